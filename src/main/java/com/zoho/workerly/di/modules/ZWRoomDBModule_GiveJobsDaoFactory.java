/*
 * Supplies a JobsDao to Dagger by passing the WorkerlyDataBase from dbProvider to
 * ZWRoomDBModule.giveJobsDao. Instances come from create; each get delegates to the static
 * giveJobsDao, which rejects null.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.JobsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveJobsDaoFactory implements Factory<JobsDao> {
  private final ZWRoomDBModule module;

  /**
   * Resolved on every get; this class holds no reference to a resolved database.
   */
  private final Provider<WorkerlyDataBase> dbProvider;

  /**
   * Private, so create is the only way in.
   */
  private ZWRoomDBModule_GiveJobsDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public JobsDao get() {
    return giveJobsDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GiveJobsDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GiveJobsDaoFactory(module, dbProvider);
  }

  /**
   * Can be called directly with a database; a null from the module becomes a NullPointerException
   * via checkNotNullFromProvides.
   */
  public static JobsDao giveJobsDao(ZWRoomDBModule module, WorkerlyDataBase db) {
    return Preconditions.checkNotNullFromProvides(module.giveJobsDao(db));
  }
}
