/*
 * Puts a PushNotifsDao into the injection graph. create stores the module and a database provider.
 * Each get() pulls a WorkerlyDataBase from dbProvider and hands it to the static
 * givePushNotifsDao, which asks the module for the DAO.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;
import com.zoho.workerly.data.local.db.dao.PushNotifsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GivePushNotifsDaoFactory implements Factory<PushNotifsDao> {
  private final ZWRoomDBModule module;

  private final Provider<WorkerlyDataBase> dbProvider;

  private ZWRoomDBModule_GivePushNotifsDaoFactory(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PushNotifsDao get() {
    // The database is fetched again on every call, so whether DAOs share one database depends on
    // dbProvider.
    return givePushNotifsDao(module, dbProvider.get());
  }

  public static ZWRoomDBModule_GivePushNotifsDaoFactory create(ZWRoomDBModule module,
      Provider<WorkerlyDataBase> dbProvider) {
    return new ZWRoomDBModule_GivePushNotifsDaoFactory(module, dbProvider);
  }

  public static PushNotifsDao givePushNotifsDao(ZWRoomDBModule instance, WorkerlyDataBase db) {
    // A null from the module throws NullPointerException here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.givePushNotifsDao(db));
  }
}
