/*
 * Dagger factory supplying the module's dynamic-queries interceptor. get() and the static
 * giveQueriesInterceptor both route to the module and fail on a null result. The factory holds
 * only the module, so each request is served by a fresh module call.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZWAPIModule_GiveQueriesInterceptorFactory implements Factory<ZWAPIModule.DynamicQueriesInterceptor> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveQueriesInterceptorFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public ZWAPIModule.DynamicQueriesInterceptor get() {
    return giveQueriesInterceptor(module);
  }

  public static ZWAPIModule_GiveQueriesInterceptorFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveQueriesInterceptorFactory(module);
  }

  public static ZWAPIModule.DynamicQueriesInterceptor giveQueriesInterceptor(ZWAPIModule instance) {
    // A null interceptor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.giveQueriesInterceptor());
  }
}
