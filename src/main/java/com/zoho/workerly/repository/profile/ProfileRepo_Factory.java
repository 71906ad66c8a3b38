/*
 * Supplies ProfileRepo instances to Dagger from five providers: error reporting, the API, a
 * profile mapper, an Android Context and an RxJava TestScheduler. create() stores the providers,
 * and get() resolves each one and forwards the values to newInstance(). newInstance() alone calls
 * the ProfileRepo constructor, so a dependency added to the repository needs a matching field,
 * constructor parameter, create() parameter and get() argument here.
 */
package com.zoho.workerly.repository.profile;

import android.content.Context;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private ProfileRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<ProfileMapper> profileMapperProvider,
      Provider<Context> contextProvider, Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.contextProvider = contextProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public ProfileRepo get() {
    // Each provider is asked again on every call and a new ProfileRepo is built each time. A later
    // repository may therefore hold different dependency objects than an earlier one, unless the
    // providers return the same instances.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), profileMapperProvider.get(), contextProvider.get(), testSchedulerProvider.get());
  }

  public static ProfileRepo_Factory create(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<ProfileMapper> profileMapperProvider, Provider<Context> contextProvider, Provider<TestScheduler> testSchedulerProvider) {
    return new ProfileRepo_Factory(errorLiveDataProvider, apiProvider, profileMapperProvider, contextProvider, testSchedulerProvider);
  }

  /**
   * Lets callers build a ProfileRepo from concrete values without any providers, bypassing this
   * factory's fields entirely.
   */
  public static ProfileRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      ProfileMapper profileMapper, Context context, TestScheduler scheduler) {
    return new ProfileRepo(errorLiveData, api, profileMapper, context, scheduler);
  }
}
