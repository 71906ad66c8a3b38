/*
 * Dagger factory for the WorkerlyAPIs service, which the module builds on top of an OkHttpClient.
 * get() first resolves the client from okHttpClientProvider and then hands it to
 * giveRetrofitAPIService, which null-checks the module's result. Which client arrives depends on
 * what the component binds to that provider.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ZWAPIModule_GiveRetrofitAPIServiceFactory implements Factory<WorkerlyAPIs> {
  private final ZWAPIModule module;

  /**
   * Source of the HTTP client for the service; it is queried on every get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private ZWAPIModule_GiveRetrofitAPIServiceFactory(ZWAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WorkerlyAPIs get() {
    return giveRetrofitAPIService(module, okHttpClientProvider.get());
  }

  public static ZWAPIModule_GiveRetrofitAPIServiceFactory create(ZWAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ZWAPIModule_GiveRetrofitAPIServiceFactory(module, okHttpClientProvider);
  }

  public static WorkerlyAPIs giveRetrofitAPIService(ZWAPIModule instance, OkHttpClient okHttpClient) {
    // NullPointerException if the module returns no service.
    return Preconditions.checkNotNullFromProvides(instance.giveRetrofitAPIService(okHttpClient));
  }
}
