/*
 * Dagger factory that supplies the module's cache interceptor. Both get() and the static
 * giveCacheInterceptor delegate to the module and reject a null result. Each get() asks the module
 * again, because this class keeps no copy of the value.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZWAPIModule_GiveCacheInterceptorFactory implements Factory<ZWAPIModule.CacheInterceptor> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveCacheInterceptorFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public ZWAPIModule.CacheInterceptor get() {
    return giveCacheInterceptor(module);
  }

  public static ZWAPIModule_GiveCacheInterceptorFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveCacheInterceptorFactory(module);
  }

  public static ZWAPIModule.CacheInterceptor giveCacheInterceptor(ZWAPIModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.giveCacheInterceptor());
  }
}
