/*
 * Builds NewJobsRepo instances from four providers. create stores them, and get resolves each one
 * and hands the values to newInstance, which calls the constructor.
 */
package com.zoho.workerly.repository.newjobs;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.jobs.JobsMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class NewJobsRepo_Factory implements Factory<NewJobsRepo> {
  private final Provider<ErrorLiveData> errorLiveDataaProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<JobsMapper> jobsMapperProvider;

  /**
   * Resolved on each get call like the other providers and forwarded unchanged. The factory itself
   * never uses the scheduler.
   */
  private final Provider<TestScheduler> testSchedulerProvider;

  /**
   * Only create calls this. The providers are stored unresolved.
   */
  private NewJobsRepo_Factory(Provider<ErrorLiveData> errorLiveDataaProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<JobsMapper> jobsMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataaProvider = errorLiveDataaProvider;
    this.apiProvider = apiProvider;
    this.jobsMapperProvider = jobsMapperProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public NewJobsRepo get() {
    // Builds a new NewJobsRepo on every call from freshly requested provider values. Any sharing
    // of those values is decided by the providers themselves.
    return newInstance(errorLiveDataaProvider.get(), apiProvider.get(), jobsMapperProvider.get(), testSchedulerProvider.get());
  }

  public static NewJobsRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataaProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<JobsMapper> jobsMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new NewJobsRepo_Factory(errorLiveDataaProvider, apiProvider, jobsMapperProvider, testSchedulerProvider);
  }

  /**
   * Constructs NewJobsRepo from resolved objects, passing them in constructor order without any
   * conversion.
   */
  public static NewJobsRepo newInstance(ErrorLiveData errorLiveDataa, WorkerlyAPIs api,
      JobsMapper jobsMapper, TestScheduler testScheduler) {
    return new NewJobsRepo(errorLiveDataa, api, jobsMapper, testScheduler);
  }
}
