/*
 * Produces TimeSheetsDao instances for injection. The factory keeps the module and a
 * WorkerlyDataBase provider. Each get() resolves the database and calls the static
 * giveTimeSheetsDao, which has the module derive the DAO from it.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveTimeSheetsDaoFactory implements Factory<TimeSheetsDao> {
  private final ZWRoomDBModule module;

  private final Provider<WorkerlyDataBase> dbProvider;

  private ZWRoomDBModule_GiveTimeSheetsDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TimeSheetsDao get() {
    // No caching happens here, so every call repeats both the database lookup and the module call.
    return giveTimeSheetsDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveTimeSheetsDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveTimeSheetsDaoFactory(module, dbProvider);
  }

  public static TimeSheetsDao giveTimeSheetsDao(ZWRoomDBModule instance, WorkerlyDataBase db) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.giveTimeSheetsDao(db));
  }
}
