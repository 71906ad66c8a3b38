/*
 * Builds MultipleBreakRepo instances from five providers. create stores the providers, and each
 * get call resolves them in constructor order and passes the values to newInstance, which
 * constructs a new repository. The factory holds no other state.
 */
package com.zoho.workerly.repository.multiplebreak;

import android.content.Context;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class MultipleBreakRepo_Factory implements Factory<MultipleBreakRepo> {
  private final Provider<ErrorLiveData> errorLiveDataaProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeRepoMapper> homeRepoMapperProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  /**
   * Private, so instances come only from create. No provider is called here.
   */
  private MultipleBreakRepo_Factory(Provider<ErrorLiveData> errorLiveDataaProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<Context> contextProvider,
      Provider<HomeRepoMapper> homeRepoMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataaProvider = errorLiveDataaProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.homeRepoMapperProvider = homeRepoMapperProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public MultipleBreakRepo get() {
    // Each call resolves all five providers and returns a new MultipleBreakRepo. If any provider
    // throws, no repository is built and the exception propagates to the caller.
    return newInstance(errorLiveDataaProvider.get(), apiProvider.get(), contextProvider.get(), homeRepoMapperProvider.get(), testSchedulerProvider.get());
  }

  public static MultipleBreakRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataaProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<Context> contextProvider, Provider<HomeRepoMapper> homeRepoMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new MultipleBreakRepo_Factory(errorLiveDataaProvider, apiProvider, contextProvider, homeRepoMapperProvider, testSchedulerProvider);
  }

  /**
   * Direct construction path for callers that already hold the Context, mapper and scheduler.
   * Arguments are passed through unchanged.
   */
  public static MultipleBreakRepo newInstance(ErrorLiveData errorLiveDataa, WorkerlyAPIs api,
      Context context, HomeRepoMapper homeRepoMapper, TestScheduler testScheduler) {
    return new MultipleBreakRepo(errorLiveDataa, api, context, homeRepoMapper, testScheduler);
  }
}
