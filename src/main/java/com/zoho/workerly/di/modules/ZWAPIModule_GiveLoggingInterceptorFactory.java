/*
 * Dagger factory for the module's HttpLoggingInterceptor. get() forwards to the static
 * giveLoggingInterceptor, which calls the module and fails fast on null. The factory stores only
 * the module, so every get() goes back to the module.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ZWAPIModule_GiveLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveLoggingInterceptorFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return giveLoggingInterceptor(module);
  }

  public static ZWAPIModule_GiveLoggingInterceptorFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor giveLoggingInterceptor(ZWAPIModule instance) {
    // A null return from the module raises NullPointerException here, not later at the use site.
    return Preconditions.checkNotNullFromProvides(instance.giveLoggingInterceptor());
  }
}
