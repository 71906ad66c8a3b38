/*
 * Dagger factory that yields the module's Retrofit.Builder, with no other inputs. get() forwards
 * to the static giveRetrofitBuilder, which calls the module and rejects null. Nothing is cached,
 * so each request reaches the module again.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ZWAPIModule_GiveRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveRetrofitBuilderFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return giveRetrofitBuilder(module);
  }

  public static ZWAPIModule_GiveRetrofitBuilderFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder giveRetrofitBuilder(ZWAPIModule instance) {
    // A null builder from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.giveRetrofitBuilder());
  }
}
