/*
 * Provides UnAvailabilityDao instances. The module and a WorkerlyDataBase provider are captured
 * once by create. Each get() resolves the database and forwards it to the static
 * giveUnAvailabilityDao, which obtains the DAO from the module.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveUnAvailabilityDaoFactory implements Factory<UnAvailabilityDao> {
  private final ZWRoomDBModule module;

  private final Provider<WorkerlyDataBase> dbProvider;

  private ZWRoomDBModule_GiveUnAvailabilityDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UnAvailabilityDao get() {
    // Whether repeated calls see the same database depends on dbProvider, because it is consulted
    // on each call.
    return giveUnAvailabilityDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveUnAvailabilityDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveUnAvailabilityDaoFactory(module, dbProvider);
  }

  public static UnAvailabilityDao giveUnAvailabilityDao(ZWRoomDBModule instance,
      WorkerlyDataBase db) {
    // If the module returns null, a NullPointerException is thrown before the value reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.giveUnAvailabilityDao(db));
  }
}
