/*
 * Dagger factory that yields the module's Moshi instance. get() and the static giveMoshiInstance
 * share one path into the module. No value is cached here, so each request calls the module again.
 */
package com.zoho.workerly.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZWAPIModule_GiveMoshiInstanceFactory implements Factory<Moshi> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveMoshiInstanceFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return giveMoshiInstance(module);
  }

  public static ZWAPIModule_GiveMoshiInstanceFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveMoshiInstanceFactory(module);
  }

  public static Moshi giveMoshiInstance(ZWAPIModule instance) {
    // A null provision fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.giveMoshiInstance());
  }
}
