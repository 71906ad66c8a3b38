/*
 * Builds BottomNavigationRepo instances from five providers. create records them, get resolves all
 * five in turn, and newInstance calls the constructor with the results. Resolution is deferred
 * until get, and each call produces a separate repository.
 */
package com.zoho.workerly.repository.navigation;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFieldsMapper;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class BottomNavigationRepo_Factory implements Factory<BottomNavigationRepo> {
  private final Provider<ErrorLiveData> errorLiveDataaProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<AppDynamicFieldsMapper> appDynamicFieldsMapperProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  /**
   * Private, so create is its only caller. It keeps the providers exactly as passed, without
   * resolving or checking them.
   */
  private BottomNavigationRepo_Factory(Provider<ErrorLiveData> errorLiveDataaProvider,
      Provider<Moshi> moshiProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<AppDynamicFieldsMapper> appDynamicFieldsMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataaProvider = errorLiveDataaProvider;
    this.moshiProvider = moshiProvider;
    this.apiProvider = apiProvider;
    this.appDynamicFieldsMapperProvider = appDynamicFieldsMapperProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public BottomNavigationRepo get() {
    // Moshi is resolved second here because the constructor takes it second, ahead of the API. The
    // order in this call must stay in step with newInstance's parameter list.
    return newInstance(errorLiveDataaProvider.get(), moshiProvider.get(), apiProvider.get(), appDynamicFieldsMapperProvider.get(), testSchedulerProvider.get());
  }

  public static BottomNavigationRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataaProvider, Provider<Moshi> moshiProvider,
      Provider<WorkerlyAPIs> apiProvider,
      Provider<AppDynamicFieldsMapper> appDynamicFieldsMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new BottomNavigationRepo_Factory(errorLiveDataaProvider, moshiProvider, apiProvider, appDynamicFieldsMapperProvider, testSchedulerProvider);
  }

  /**
   * Builds the repository from plain objects, so a caller can pass its own Moshi instance or
   * TestScheduler without going through providers.
   */
  public static BottomNavigationRepo newInstance(ErrorLiveData errorLiveDataa, Moshi moshi,
      WorkerlyAPIs api, AppDynamicFieldsMapper appDynamicFieldsMapper,
      TestScheduler testScheduler) {
    return new BottomNavigationRepo(errorLiveDataa, moshi, api, appDynamicFieldsMapper, testScheduler);
  }
}
