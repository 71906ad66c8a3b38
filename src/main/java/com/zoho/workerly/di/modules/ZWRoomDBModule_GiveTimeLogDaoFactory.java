/*
 * Builds TimeLogDataDao instances from the module and a WorkerlyDataBase provider. get() resolves
 * the database first and then delegates to the static giveTimeLogDao, which other callers can also
 * use directly with a database they already hold.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveTimeLogDaoFactory implements Factory<TimeLogDataDao> {
  private final ZWRoomDBModule module;

  private final Provider<WorkerlyDataBase> dbProvider;

  private ZWRoomDBModule_GiveTimeLogDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TimeLogDataDao get() {
    return giveTimeLogDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveTimeLogDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveTimeLogDaoFactory(module, dbProvider);
  }

  public static TimeLogDataDao giveTimeLogDao(ZWRoomDBModule instance, WorkerlyDataBase db) {
    // A null DAO from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.giveTimeLogDao(db));
  }
}
