/*
 * Supplies an NJobDao to Dagger by giving the WorkerlyDataBase resolved from dbProvider to
 * ZWRoomDBModule.giveNextJobDao. An instance is made through create, and each get forwards to the
 * static giveNextJobDao, which throws if the module returns null.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.NJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveNextJobDaoFactory implements Factory<NJobDao> {
  private final ZWRoomDBModule module;

  /**
   * Queried on each get; the resolved database is not kept in this class.
   */
  private final Provider<WorkerlyDataBase> dbProvider;

  /**
   * Private, so instances exist only through create.
   */
  private ZWRoomDBModule_GiveNextJobDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NJobDao get() {
    return giveNextJobDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveNextJobDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveNextJobDaoFactory(module, dbProvider);
  }

  /**
   * Usable without a provider; checkNotNullFromProvides converts a null module result into a
   * NullPointerException.
   */
  public static NJobDao giveNextJobDao(ZWRoomDBModule module, WorkerlyDataBase db) {
    return Preconditions.checkNotNullFromProvides(module.giveNextJobDao(db));
  }
}
