/*
 * Dagger factory that builds an AttachmentRepo from five providers. create keeps the providers
 * without calling them. get asks each provider for a value and hands the results to newInstance,
 * which runs the AttachmentRepo constructor. Nothing is cached here, so every get call constructs
 * a new AttachmentRepo. newInstance can also be called on its own with dependencies already in
 * hand, bypassing the providers.
 */
package com.zoho.workerly.repository.attachment;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AttachmentRepo_Factory implements Factory<AttachmentRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private AttachmentRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public AttachmentRepo get() {
    // Each provider's get runs once per call, left to right: error data, API, Retrofit builder,
    // OkHttp builder, then scheduler. The values are then passed positionally, so this order must
    // match newInstance's parameter list.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), retrofitBuilderProvider.get(), okHttpBuilderProvider.get(), testSchedulerProvider.get());
  }

  /**
   * Only entry point for making this factory, because the constructor is private. Storing the
   * providers resolves no dependency; that waits until get is called.
   */
  public static AttachmentRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new AttachmentRepo_Factory(errorLiveDataProvider, apiProvider, retrofitBuilderProvider, okHttpBuilderProvider, testSchedulerProvider);
  }

  /**
   * Plain pass-through to the constructor with the same five arguments in the same order, so a
   * change to AttachmentRepo's constructor signature must be mirrored here and in get.
   */
  public static AttachmentRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpBuilder,
      TestScheduler testScheduler) {
    return new AttachmentRepo(errorLiveData, api, retrofitBuilder, okHttpBuilder, testScheduler);
  }
}
