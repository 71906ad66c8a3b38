/*
 * Builds the WorkerlyDataBase binding from an Android Context and the Boolean in-memory flag. Each
 * get() resolves both providers in that order and passes them, with the module, to the static
 * giveWorkerlyDataBase, which has the module create the database.
 */
package com.zoho.workerly.di.modules;

import android.content.Context;

import com.zoho.workerly.data.local.db.WorkerlyDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWRoomDBModule_GiveWorkerlyDataBaseFactory implements Factory<WorkerlyDataBase> {
  private final ZWRoomDBModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> useInMemoryProvider;

  private ZWRoomDBModule_GiveWorkerlyDataBaseFactory(ZWRoomDBModule module,
      Provider<Context> contextProvider, Provider<Boolean> useInMemoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.useInMemoryProvider = useInMemoryProvider;
  }

  @Override
  public WorkerlyDataBase get() {
    // The Boolean from useInMemoryProvider is unboxed to boolean here, so a null flag would throw
    // NullPointerException before the module is reached.
    return giveWorkerlyDataBase(module, contextProvider.get(), useInMemoryProvider.get());
  }

  public static ZWRoomDBModule_GiveWorkerlyDataBaseFactory create(ZWRoomDBModule module,
      Provider<Context> contextProvider, Provider<Boolean> useInMemoryProvider) {
    return new ZWRoomDBModule_GiveWorkerlyDataBaseFactory(module, contextProvider, useInMemoryProvider);
  }

  public static WorkerlyDataBase giveWorkerlyDataBase(ZWRoomDBModule instance, Context context,
      boolean useInMemory) {
    // A null database from the module throws NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.giveWorkerlyDataBase(context, useInMemory));
  }
}
