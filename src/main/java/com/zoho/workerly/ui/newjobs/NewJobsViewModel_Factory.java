/*
 * Builds NewJobsViewModel objects on demand. get() asks the stored provider for a NewJobsRepo and
 * passes it to newInstance(), which calls the constructor. create() is the way in, since the
 * constructor is private.
 */
package com.zoho.workerly.ui.newjobs;

import com.zoho.workerly.repository.newjobs.NewJobsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewJobsViewModel_Factory implements Factory<NewJobsViewModel> {
  private final Provider<NewJobsRepo> newJobsRepoProvider;

  private NewJobsViewModel_Factory(Provider<NewJobsRepo> newJobsRepoProvider) {
    this.newJobsRepoProvider = newJobsRepoProvider;
  }

  @Override
  public NewJobsViewModel get() {
    // Any exception thrown by the provider propagates out of get() and no view model is built.
    return newInstance(newJobsRepoProvider.get());
  }

  public static NewJobsViewModel_Factory create(Provider<NewJobsRepo> newJobsRepoProvider) {
    return new NewJobsViewModel_Factory(newJobsRepoProvider);
  }

  public static NewJobsViewModel newInstance(NewJobsRepo newJobsRepo) {
    return new NewJobsViewModel(newJobsRepo);
  }
}
