/*
 * Dagger factory for HistoryRepo that wraps seven providers, including a PastJobDao and a Moshi
 * instance. create stores the providers untouched. get resolves each one and passes the values to
 * newInstance, which invokes the HistoryRepo constructor. No result is cached, so every get call
 * returns a freshly constructed HistoryRepo.
 */
package com.zoho.workerly.repository.history;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.PastJobDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.jobs.JobsMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class HistoryRepo_Factory implements Factory<HistoryRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<PastJobDao> pastJobDaoProvider;

  private final Provider<JobsMapper> jobsMapperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private HistoryRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<PastJobDao> pastJobDaoProvider,
      Provider<JobsMapper> jobsMapperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Moshi> moshiProvider, Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.pastJobDaoProvider = pastJobDaoProvider;
    this.jobsMapperProvider = jobsMapperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.moshiProvider = moshiProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public HistoryRepo get() {
    // Providers are asked in field order: error data, API, DAO, mapper, executors, Moshi,
    // scheduler. The values go positionally into newInstance, so this list must track its
    // parameter order.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), pastJobDaoProvider.get(), jobsMapperProvider.get(), appExecutorsProvider.get(), moshiProvider.get(), testSchedulerProvider.get());
  }

  /**
   * Sole way to build the factory, since the constructor is private. Providers are not called
   * here; resolution is deferred to each get.
   */
  public static HistoryRepo_Factory create(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<PastJobDao> pastJobDaoProvider,
      Provider<JobsMapper> jobsMapperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Moshi> moshiProvider, Provider<TestScheduler> testSchedulerProvider) {
    return new HistoryRepo_Factory(errorLiveDataProvider, apiProvider, pastJobDaoProvider, jobsMapperProvider, appExecutorsProvider, moshiProvider, testSchedulerProvider);
  }

  /**
   * Calls the HistoryRepo constructor with its seven arguments unchanged. This lets callers that
   * already hold the dependencies skip the providers entirely.
   */
  public static HistoryRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      PastJobDao pastJobDao, JobsMapper jobsMapper, AppExecutors appExecutors, Moshi moshi,
      TestScheduler testScheduler) {
    return new HistoryRepo(errorLiveData, api, pastJobDao, jobsMapper, appExecutors, moshi, testScheduler);
  }
}
