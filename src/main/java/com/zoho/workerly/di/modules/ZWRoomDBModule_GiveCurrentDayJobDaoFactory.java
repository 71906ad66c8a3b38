/*
 * Supplies a CJobDao to Dagger by handing the WorkerlyDataBase resolved from dbProvider to
 * ZWRoomDBModule.giveCurrentDayJobDao. An instance is made through create, and each get delegates
 * to the static giveCurrentDayJobDao, which turns a null result into an exception.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.CJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveCurrentDayJobDaoFactory implements Factory<CJobDao> {
  private final ZWRoomDBModule module;

  /**
   * Resolved on every get; nothing is memoized here, so any reuse of the database comes from the
   * provider itself.
   */
  private final Provider<WorkerlyDataBase> dbProvider;

  /**
   * Private, so create is the sole entry point.
   */
  private ZWRoomDBModule_GiveCurrentDayJobDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CJobDao get() {
    return giveCurrentDayJobDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveCurrentDayJobDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveCurrentDayJobDaoFactory(module, dbProvider);
  }

  /**
   * Callable with a database already in hand; checkNotNullFromProvides throws NullPointerException
   * when the module returns null.
   */
  public static CJobDao giveCurrentDayJobDao(ZWRoomDBModule module, WorkerlyDataBase db) {
    return Preconditions.checkNotNullFromProvides(module.giveCurrentDayJobDao(db));
  }
}
