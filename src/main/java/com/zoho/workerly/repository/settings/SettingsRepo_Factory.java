/*
 * Supplies SettingsRepo instances to Dagger from six providers: error reporting, the API, a
 * ProfileMapper, an OkHttpClient, a Retrofit.Builder and an RxJava TestScheduler. create() stores
 * the providers, and get() resolves all of them in constructor order on each call. The values go
 * to newInstance(), which makes the single SettingsRepo constructor call. The repository receives
 * a ready WorkerlyAPIs and, alongside it, the OkHttpClient and Retrofit.Builder as separate
 * building blocks.
 */
package com.zoho.workerly.repository.settings;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SettingsRepo_Factory implements Factory<SettingsRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Retrofit.Builder is a mutable builder. If this provider returns a shared instance, settings
   * one holder applies to it are visible to every other holder of that instance.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private SettingsRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<ProfileMapper> profileMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public SettingsRepo get() {
    // Every call fetches values from all six providers and builds a new SettingsRepo; nothing is
    // kept in this factory between calls.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), profileMapperProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get(), testSchedulerProvider.get());
  }

  public static SettingsRepo_Factory create(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<ProfileMapper> profileMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new SettingsRepo_Factory(errorLiveDataProvider, apiProvider, profileMapperProvider, okHttpClientProvider, retrofitBuilderProvider, testSchedulerProvider);
  }

  /**
   * Takes the same six values in the same order as the SettingsRepo constructor, so callers can
   * build a repository without providers.
   */
  public static SettingsRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      ProfileMapper profileMapper, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, TestScheduler scheduler) {
    return new SettingsRepo(errorLiveData, api, profileMapper, okHttpClient, retrofitBuilder, scheduler);
  }
}
