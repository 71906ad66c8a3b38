/*
 * Builds JobsRepo instances from six providers. create stores them, and get resolves each one and
 * passes the results to newInstance, which calls the JobsRepo constructor. Providers are read only
 * inside get, so nothing is resolved when the factory itself is built.
 */
package com.zoho.workerly.repository.jobs;

import com.zoho.workerly.data.local.db.dao.JobsDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.jobs.JobsMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class JobsRepo_Factory implements Factory<JobsRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<JobsDao> jobsDaoProvider;

  private final Provider<JobsMapper> jobsMapperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  /**
   * Only reached through create. The references are stored as given, so a null provider is
   * reported only when get dereferences it.
   */
  private JobsRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<JobsDao> jobsDaoProvider,
      Provider<JobsMapper> jobsMapperProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.jobsDaoProvider = jobsDaoProvider;
    this.jobsMapperProvider = jobsMapperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public JobsRepo get() {
    // Resolves the providers left to right in constructor order and yields a new JobsRepo on every
    // call. Reuse of the dependencies is left to the providers.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), jobsDaoProvider.get(), jobsMapperProvider.get(), appExecutorsProvider.get(), testSchedulerProvider.get());
  }

  public static JobsRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<JobsDao> jobsDaoProvider, Provider<JobsMapper> jobsMapperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new JobsRepo_Factory(errorLiveDataProvider, apiProvider, jobsDaoProvider, jobsMapperProvider, appExecutorsProvider, testSchedulerProvider);
  }

  /**
   * Lets a caller build JobsRepo from already-resolved objects, skipping the providers. The
   * parameter order matches the constructor's.
   */
  public static JobsRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      JobsDao jobsDao, JobsMapper jobsMapper, AppExecutors appExecutors,
      TestScheduler testScheduler) {
    return new JobsRepo(errorLiveData, api, jobsDao, jobsMapper, appExecutors, testScheduler);
  }
}
