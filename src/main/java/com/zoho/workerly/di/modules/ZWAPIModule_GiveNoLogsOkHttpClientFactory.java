/*
 * Dagger factory for the OkHttpClient that the module builds in giveNoLogsOkHttpClient from a
 * Context and four interceptors. The constructor only stores the module and five providers, and
 * nothing is resolved until get(). get() then pulls one value from each provider and passes them
 * to the static helper. That helper calls the module and rejects a null client.
 */
package com.zoho.workerly.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ZWAPIModule_GiveNoLogsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZWAPIModule module;

  /**
   * Providers are held instead of values, so each dependency is looked up again on every get()
   * call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider;

  private final Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider;

  private final Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider;

  private ZWAPIModule_GiveNoLogsOkHttpClientFactory(ZWAPIModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider,
      Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider,
      Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.dynamicQueriesInterceptorProvider = dynamicQueriesInterceptorProvider;
    this.oAuthTokenInterceptorProvider = oAuthTokenInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Pulls each provider exactly once per call, in the order context, logging, queries, OAuth,
    // cache. Whether an instance is shared depends on how each provider is scoped.
    return giveNoLogsOkHttpClient(module, contextProvider.get(), loggingInterceptorProvider.get(), dynamicQueriesInterceptorProvider.get(), oAuthTokenInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  /**
   * Builds the factory only; a null provider passed here fails at get(), not at creation.
   */
  public static ZWAPIModule_GiveNoLogsOkHttpClientFactory create(ZWAPIModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider,
      Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider,
      Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider) {
    return new ZWAPIModule_GiveNoLogsOkHttpClientFactory(module, contextProvider, loggingInterceptorProvider, dynamicQueriesInterceptorProvider, oAuthTokenInterceptorProvider, cacheInterceptorProvider);
  }

  /**
   * Lets callers that already hold all five dependencies get the client without providers. A null
   * from the module throws NullPointerException.
   */
  public static OkHttpClient giveNoLogsOkHttpClient(ZWAPIModule instance, Context context,
      HttpLoggingInterceptor loggingInterceptor,
      ZWAPIModule.DynamicQueriesInterceptor dynamicQueriesInterceptor,
      ZWAPIModule.OAuthTokenInterceptor oAuthTokenInterceptor, ZWAPIModule.CacheInterceptor cacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.giveNoLogsOkHttpClient(context, loggingInterceptor, dynamicQueriesInterceptor, oAuthTokenInterceptor, cacheInterceptor));
  }
}
