/*
 * Creates UnAvailabilityActionViewModel objects from an UnAvailabilityRepo provider, the same
 * repository type the list view model factory takes. Whether both receive the same repository
 * object depends on the providers passed to create(). Each get() fetches a repository and builds a
 * new view model.
 */
package com.zoho.workerly.ui.unavailability.detail;

import com.zoho.workerly.repository.unavailability.UnAvailabilityRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnAvailabilityActionViewModel_Factory implements Factory<UnAvailabilityActionViewModel> {
  private final Provider<UnAvailabilityRepo> unAvailabilityRepoProvider;

  private UnAvailabilityActionViewModel_Factory(
      Provider<UnAvailabilityRepo> unAvailabilityRepoProvider) {
    this.unAvailabilityRepoProvider = unAvailabilityRepoProvider;
  }

  @Override
  public UnAvailabilityActionViewModel get() {
    return newInstance(unAvailabilityRepoProvider.get());
  }

  public static UnAvailabilityActionViewModel_Factory create(
      Provider<UnAvailabilityRepo> unAvailabilityRepoProvider) {
    return new UnAvailabilityActionViewModel_Factory(unAvailabilityRepoProvider);
  }

  public static UnAvailabilityActionViewModel newInstance(UnAvailabilityRepo unAvailabilityRepo) {
    // Any repository given here is handed straight to the constructor, with no null check.
    return new UnAvailabilityActionViewModel(unAvailabilityRepo);
  }
}
