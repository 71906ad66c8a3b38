/*
 * Dagger factory for an OkHttpClient.Builder produced by the module's giveOkHttpClientBuilder. It
 * takes the same five inputs as the client factories: a Context plus logging, dynamic-query,
 * OAuth-token and cache interceptors. The constructor just stores the module and providers. get()
 * resolves every provider and forwards to the static helper, which null-checks what the module
 * returns. A caller that receives the builder still has to call build() to get a client.
 */
package com.zoho.workerly.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ZWAPIModule_GiveOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ZWAPIModule module;

  /**
   * Each dependency is kept as a provider, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider;

  private final Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider;

  private final Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider;

  private ZWAPIModule_GiveOkHttpClientBuilderFactory(ZWAPIModule module,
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
  public OkHttpClient.Builder get() {
    // Resolves the five providers once each, left to right, before calling the module. A provider
    // that throws stops the call before the module is reached.
    return giveOkHttpClientBuilder(module, contextProvider.get(), loggingInterceptorProvider.get(), dynamicQueriesInterceptorProvider.get(), oAuthTokenInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  /**
   * Only constructs the factory; resolution is deferred to get().
   */
  public static ZWAPIModule_GiveOkHttpClientBuilderFactory create(ZWAPIModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider,
      Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider,
      Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider) {
    return new ZWAPIModule_GiveOkHttpClientBuilderFactory(module, contextProvider, loggingInterceptorProvider, dynamicQueriesInterceptorProvider, oAuthTokenInterceptorProvider, cacheInterceptorProvider);
  }

  /**
   * Direct entry that skips providers when the five dependencies are already in hand. A null
   * builder from the module causes NullPointerException.
   */
  public static OkHttpClient.Builder giveOkHttpClientBuilder(ZWAPIModule instance, Context context,
      HttpLoggingInterceptor loggingInterceptor,
      ZWAPIModule.DynamicQueriesInterceptor dynamicQueriesInterceptor,
      ZWAPIModule.OAuthTokenInterceptor oAuthTokenInterceptor, ZWAPIModule.CacheInterceptor cacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.giveOkHttpClientBuilder(context, loggingInterceptor, dynamicQueriesInterceptor, oAuthTokenInterceptor, cacheInterceptor));
  }
}
