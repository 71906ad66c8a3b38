/*
 * Supplies JobsViewModel objects. create() keeps a JobsRepo provider, and each get() takes a repo
 * from it and passes it to newInstance(), which calls the constructor. newInstance() also works on
 * its own with a ready repo.
 */
package com.zoho.workerly.ui.jobs;

import com.zoho.workerly.repository.jobs.JobsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobsViewModel_Factory implements Factory<JobsViewModel> {
  private final Provider<JobsRepo> jobsRepoProvider;

  private JobsViewModel_Factory(Provider<JobsRepo> jobsRepoProvider) {
    this.jobsRepoProvider = jobsRepoProvider;
  }

  @Override
  public JobsViewModel get() {
    return newInstance(jobsRepoProvider.get());
  }

  public static JobsViewModel_Factory create(Provider<JobsRepo> jobsRepoProvider) {
    return new JobsViewModel_Factory(jobsRepoProvider);
  }

  public static JobsViewModel newInstance(JobsRepo jobsRepo) {
    return new JobsViewModel(jobsRepo);
  }
}
