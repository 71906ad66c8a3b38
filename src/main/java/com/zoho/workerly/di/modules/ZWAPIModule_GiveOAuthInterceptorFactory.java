/*
 * Dagger factory for the module's OAuth token interceptor, which needs an Android Context. get()
 * resolves the Context from its provider and then calls the static giveOAuthInterceptor. That
 * method delegates to the module and rejects a null result.
 */
package com.zoho.workerly.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWAPIModule_GiveOAuthInterceptorFactory implements Factory<ZWAPIModule.OAuthTokenInterceptor> {
  private final ZWAPIModule module;

  /**
   * The Context is looked up through this provider on each get(), not captured at construction.
   */
  private final Provider<Context> contextProvider;

  private ZWAPIModule_GiveOAuthInterceptorFactory(ZWAPIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZWAPIModule.OAuthTokenInterceptor get() {
    return giveOAuthInterceptor(module, contextProvider.get());
  }

  public static ZWAPIModule_GiveOAuthInterceptorFactory create(ZWAPIModule module,
      Provider<Context> contextProvider) {
    return new ZWAPIModule_GiveOAuthInterceptorFactory(module, contextProvider);
  }

  public static ZWAPIModule.OAuthTokenInterceptor giveOAuthInterceptor(ZWAPIModule instance, Context context) {
    // Throws NullPointerException if the module returns a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.giveOAuthInterceptor(context));
  }
}
