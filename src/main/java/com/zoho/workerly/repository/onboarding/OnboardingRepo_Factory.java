/*
 * Supplies OnboardingRepo instances to Dagger from two providers, one for ErrorLiveData and one
 * for WorkerlyAPIs. create() captures the providers, and get() resolves both on each call and
 * passes the results to newInstance(), the one place the repository constructor is called.
 */
package com.zoho.workerly.repository.onboarding;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingRepo_Factory implements Factory<OnboardingRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private OnboardingRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OnboardingRepo get() {
    // Both providers are read on every call, so whether two repositories share an API object
    // depends on how those providers are scoped.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get());
  }

  public static OnboardingRepo_Factory create(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider) {
    return new OnboardingRepo_Factory(errorLiveDataProvider, apiProvider);
  }

  public static OnboardingRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api) {
    return new OnboardingRepo(errorLiveData, api);
  }
}
