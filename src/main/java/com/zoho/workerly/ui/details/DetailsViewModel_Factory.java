/*
 * Supplies DetailsViewModel objects. create() keeps a DetailsRepo provider, and each get() takes a
 * repo from it and builds a new view model through newInstance(), which can also be called
 * directly with a repo.
 */
package com.zoho.workerly.ui.details;

import com.zoho.workerly.repository.details.DetailsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<DetailsRepo> detailsRepoProvider;

  private DetailsViewModel_Factory(Provider<DetailsRepo> detailsRepoProvider) {
    this.detailsRepoProvider = detailsRepoProvider;
  }

  @Override
  public DetailsViewModel get() {
    return newInstance(detailsRepoProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<DetailsRepo> detailsRepoProvider) {
    return new DetailsViewModel_Factory(detailsRepoProvider);
  }

  public static DetailsViewModel newInstance(DetailsRepo detailsRepo) {
    return new DetailsViewModel(detailsRepo);
  }
}
