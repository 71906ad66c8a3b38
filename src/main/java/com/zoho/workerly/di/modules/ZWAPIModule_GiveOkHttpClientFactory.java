/*
 * Dagger factory for the OkHttpClient returned by the module's giveOkHttpClient. It is wired with
 * a Context provider and four interceptor providers: logging, dynamic queries, OAuth token and
 * cache. Construction stores them untouched, and get() resolves each one and passes the values to
 * the static helper. The helper asks the module for the client and refuses a null.
 */
package com.zoho.workerly.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ZWAPIModule_GiveOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZWAPIModule module;

  /**
   * Kept as providers so the values are fetched fresh on each get(), subject to their own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider;

  private final Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider;

  private final Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider;

  private ZWAPIModule_GiveOkHttpClientFactory(ZWAPIModule module,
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
    // One get() on each provider per call, in parameter order. The resulting five values go
    // straight into the module method.
    return giveOkHttpClient(module, contextProvider.get(), loggingInterceptorProvider.get(), dynamicQueriesInterceptorProvider.get(), oAuthTokenInterceptorProvider.get(), cacheInterceptorProvider.get());
  }

  /**
   * Wiring entry; it creates the factory and does no resolution.
   */
  public static ZWAPIModule_GiveOkHttpClientFactory create(ZWAPIModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ZWAPIModule.DynamicQueriesInterceptor> dynamicQueriesInterceptorProvider,
      Provider<ZWAPIModule.OAuthTokenInterceptor> oAuthTokenInterceptorProvider,
      Provider<ZWAPIModule.CacheInterceptor> cacheInterceptorProvider) {
    return new ZWAPIModule_GiveOkHttpClientFactory(module, contextProvider, loggingInterceptorProvider, dynamicQueriesInterceptorProvider, oAuthTokenInterceptorProvider, cacheInterceptorProvider);
  }

  /**
   * Usable without providers when the caller already has a Context and all four interceptors. A
   * null client from the module raises NullPointerException.
   */
  public static OkHttpClient giveOkHttpClient(ZWAPIModule instance, Context context,
      HttpLoggingInterceptor loggingInterceptor,
      ZWAPIModule.DynamicQueriesInterceptor dynamicQueriesInterceptor,
      ZWAPIModule.OAuthTokenInterceptor oAuthTokenInterceptor, ZWAPIModule.CacheInterceptor cacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.giveOkHttpClient(context, loggingInterceptor, dynamicQueriesInterceptor, oAuthTokenInterceptor, cacheInterceptor));
  }
}
