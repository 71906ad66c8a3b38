/*
 * Supplies a PastJobDao to Dagger by handing the WorkerlyDataBase from dbProvider to
 * ZWRoomDBModule.givePastJobDao. Callers obtain an instance with create; every get delegates to
 * the static givePastJobDao, which refuses a null result.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.PastJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GivePastJobDaoFactory implements Factory<PastJobDao> {
  private final ZWRoomDBModule module;

  /**
   * Resolved anew on every get, since this class caches neither the database nor the DAO.
   */
  private final Provider<WorkerlyDataBase> dbProvider;

  /**
   * Private, so create is the only constructor path.
   */
  private ZWRoomDBModule_GivePastJobDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PastJobDao get() {
    return givePastJobDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GivePastJobDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GivePastJobDaoFactory(module, dbProvider);
  }

  /**
   * Callable with a database already resolved; throws NullPointerException through
   * checkNotNullFromProvides when the module yields null.
   */
  public static PastJobDao givePastJobDao(ZWRoomDBModule module, WorkerlyDataBase db) {
    return Preconditions.checkNotNullFromProvides(module.givePastJobDao(db));
  }
}
