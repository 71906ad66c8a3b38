/*
 * Builds UnAvailabilityRepo objects for Dagger's dependency graph. create() stores eight
 * providers, one for each constructor parameter. Each get() call asks every provider for a value
 * in declaration order and hands the eight values to newInstance(), which calls the
 * UnAvailabilityRepo constructor. newInstance() can also be called directly with ready values,
 * bypassing the providers. Nothing is cached here, so whether two repos share a DAO, Moshi or
 * scheduler depends only on how each provider behaves.
 */
package com.zoho.workerly.repository.unavailability;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.JobsDao;
import com.zoho.workerly.data.local.db.dao.SchedulesDao;
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

/**
 * Holds one provider per repo dependency. The fields are final and set once in the private
 * constructor, so create() is the only way to obtain a factory.
 */
public final class UnAvailabilityRepo_Factory implements Factory<UnAvailabilityRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<JobsDao> jobsDaoProvider;

  private final Provider<UnAvailabilityDao> unAvailabilityDaoProvider;

  private final Provider<SchedulesDao> schedulesDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private UnAvailabilityRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<JobsDao> jobsDaoProvider,
      Provider<UnAvailabilityDao> unAvailabilityDaoProvider,
      Provider<SchedulesDao> schedulesDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Moshi> moshiProvider, Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.jobsDaoProvider = jobsDaoProvider;
    this.unAvailabilityDaoProvider = unAvailabilityDaoProvider;
    this.schedulesDaoProvider = schedulesDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.moshiProvider = moshiProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public UnAvailabilityRepo get() {
    // All eight providers are resolved again on every call and a new repo is built each time. If
    // any provider throws, the call ends before the constructor runs.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), jobsDaoProvider.get(), unAvailabilityDaoProvider.get(), schedulesDaoProvider.get(), appExecutorsProvider.get(), moshiProvider.get(), testSchedulerProvider.get());
  }

  public static UnAvailabilityRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<JobsDao> jobsDaoProvider, Provider<UnAvailabilityDao> unAvailabilityDaoProvider,
      Provider<SchedulesDao> schedulesDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Moshi> moshiProvider, Provider<TestScheduler> testSchedulerProvider) {
    return new UnAvailabilityRepo_Factory(errorLiveDataProvider, apiProvider, jobsDaoProvider, unAvailabilityDaoProvider, schedulesDaoProvider, appExecutorsProvider, moshiProvider, testSchedulerProvider);
  }

  public static UnAvailabilityRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      JobsDao jobsDao, UnAvailabilityDao unAvailabilityDao, SchedulesDao schedulesDao,
      AppExecutors appExecutors, Moshi moshi, TestScheduler testScheduler) {
    // Arguments pass straight through in the constructor's parameter order, TestScheduler
    // included, with no checks or defaults applied.
    return new UnAvailabilityRepo(errorLiveData, api, jobsDao, unAvailabilityDao, schedulesDao, appExecutors, moshi, testScheduler);
  }
}
