/*
 * Exposes the module's in-memory-database flag as a Boolean binding, read anew from the module on
 * each get().
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;

public final class ZWRoomDBModule_GiveUseInMemoryDBFactory implements Factory<Boolean> {
  private final ZWRoomDBModule module;

  private ZWRoomDBModule_GiveUseInMemoryDBFactory(ZWRoomDBModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return giveUseInMemoryDB(module);
  }

  public static ZWRoomDBModule_GiveUseInMemoryDBFactory create(ZWRoomDBModule module) {
    return new ZWRoomDBModule_GiveUseInMemoryDBFactory(module);
  }

  /**
   * Returns a primitive boolean with no null check; get() boxes it into a Boolean.
   */
  public static boolean giveUseInMemoryDB(ZWRoomDBModule instance) {
    return instance.giveUseInMemoryDB();
  }
}
