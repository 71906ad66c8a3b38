/*
 * Supplies PushNotifRepo instances to Dagger, combining error reporting, AppExecutors, the remote
 * API, the PushNotifsDao, a Moshi instance and an RxJava TestScheduler. create() keeps the six
 * providers, and get() resolves them in constructor order and hands the values to newInstance(),
 * the only call to the PushNotifRepo constructor. Because the parameters are positional, a change
 * to the repository's constructor signature must be mirrored in the field list, the private
 * constructor, create(), get() and newInstance().
 */
package com.zoho.workerly.repository.pushnotification;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.PushNotifsDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class PushNotifRepo_Factory implements Factory<PushNotifRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<PushNotifsDao> pushNotifsDaoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private PushNotifRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<PushNotifsDao> pushNotifsDaoProvider, Provider<Moshi> moshiProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiProvider = apiProvider;
    this.pushNotifsDaoProvider = pushNotifsDaoProvider;
    this.moshiProvider = moshiProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public PushNotifRepo get() {
    // Nothing is cached in the factory: every get() calls all six providers and builds a distinct
    // PushNotifRepo. Its dependencies are shared with earlier repositories only if the providers
    // return the same instances.
    return newInstance(errorLiveDataProvider.get(), appExecutorsProvider.get(), apiProvider.get(), pushNotifsDaoProvider.get(), moshiProvider.get(), testSchedulerProvider.get());
  }

  public static PushNotifRepo_Factory create(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<PushNotifsDao> pushNotifsDaoProvider, Provider<Moshi> moshiProvider, Provider<TestScheduler> testSchedulerProvider) {
    return new PushNotifRepo_Factory(errorLiveDataProvider, appExecutorsProvider, apiProvider, pushNotifsDaoProvider, moshiProvider, testSchedulerProvider);
  }

  /**
   * Builds the repository straight from supplied values, so code outside Dagger can pass its own
   * DAO, executors or Moshi without wrapping them in providers.
   */
  public static PushNotifRepo newInstance(ErrorLiveData errorLiveData,
      AppExecutors appExecutors, WorkerlyAPIs api, PushNotifsDao pushNotifsDao, Moshi moshi,
      TestScheduler scheduler) {
    return new PushNotifRepo(errorLiveData, appExecutors, api, pushNotifsDao, moshi, scheduler);
  }
}
