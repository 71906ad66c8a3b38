/*
 * Supplies SchedulesDao instances to the injection graph. Each get() resolves a WorkerlyDataBase
 * through dbProvider and passes it, with the stored module, to the static giveSchedulesDao, which
 * asks the module for the DAO.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.SchedulesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveSchedulesDaoFactory implements Factory<SchedulesDao> {
  private final ZWRoomDBModule module;

  private final Provider<WorkerlyDataBase> dbProvider;

  private ZWRoomDBModule_GiveSchedulesDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SchedulesDao get() {
    // The provider is called on every get(), so each DAO request also triggers a database lookup.
    return giveSchedulesDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveSchedulesDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveSchedulesDaoFactory(module, dbProvider);
  }

  public static SchedulesDao giveSchedulesDao(ZWRoomDBModule instance, WorkerlyDataBase db) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.giveSchedulesDao(db));
  }
}
