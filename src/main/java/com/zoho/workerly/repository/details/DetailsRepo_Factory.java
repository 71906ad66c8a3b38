/*
 * Dagger factory for DetailsRepo built from seven providers. create only stores them. Each get
 * call pulls one value from every provider and forwards them to newInstance, which calls the
 * DetailsRepo constructor. No instance is kept, so repeated get calls each produce a separate
 * DetailsRepo. The three methods share one fixed argument order: error data, API, activity mapper,
 * details mapper, executors, DAO, scheduler.
 */
package com.zoho.workerly.repository.details;

import com.zoho.workerly.data.local.db.dao.JobsDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.jobs.DetailsMapper;
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class DetailsRepo_Factory implements Factory<DetailsRepo> {
  private final Provider<ErrorLiveData> errorLiveDataaProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<DetailActivityRepoMapper> detailActivityRepoMapperProvider;

  private final Provider<DetailsMapper> detailsMapperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<JobsDao> jobsDaoProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private DetailsRepo_Factory(Provider<ErrorLiveData> errorLiveDataaProvider,
      Provider<WorkerlyAPIs> apiProvider,
      Provider<DetailActivityRepoMapper> detailActivityRepoMapperProvider,
      Provider<DetailsMapper> detailsMapperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<JobsDao> jobsDaoProvider, Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataaProvider = errorLiveDataaProvider;
    this.apiProvider = apiProvider;
    this.detailActivityRepoMapperProvider = detailActivityRepoMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.jobsDaoProvider = jobsDaoProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public DetailsRepo get() {
    // All seven providers are queried on every call, in field order, before construction. The
    // positional hand-off means a reordering in newInstance would need the same change here.
    return newInstance(errorLiveDataaProvider.get(), apiProvider.get(), detailActivityRepoMapperProvider.get(), detailsMapperProvider.get(), appExecutorsProvider.get(), jobsDaoProvider.get(), testSchedulerProvider.get());
  }

  /**
   * The private constructor makes this the only way to get a factory. The providers are held for
   * later, so even an unresolvable dependency surfaces only when get runs, not here.
   */
  public static DetailsRepo_Factory create(Provider<ErrorLiveData> errorLiveDataaProvider,
      Provider<WorkerlyAPIs> apiProvider,
      Provider<DetailActivityRepoMapper> detailActivityRepoMapperProvider,
      Provider<DetailsMapper> detailsMapperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<JobsDao> jobsDaoProvider, Provider<TestScheduler> testSchedulerProvider) {
    return new DetailsRepo_Factory(errorLiveDataaProvider, apiProvider, detailActivityRepoMapperProvider, detailsMapperProvider, appExecutorsProvider, jobsDaoProvider, testSchedulerProvider);
  }

  /**
   * Direct construction path that skips the providers, so callers with their own mapper, DAO or
   * scheduler instances can build a DetailsRepo without setting up any Provider.
   */
  public static DetailsRepo newInstance(ErrorLiveData errorLiveDataa, WorkerlyAPIs api,
      DetailActivityRepoMapper detailActivityRepoMapper, DetailsMapper detailsMapper,
      AppExecutors appExecutors, JobsDao jobsDao, TestScheduler testScheduler) {
    return new DetailsRepo(errorLiveDataa, api, detailActivityRepoMapper, detailsMapper, appExecutors, jobsDao, testScheduler);
  }
}
