/*
 * Builds UnAvailabilityViewModel objects from an UnAvailabilityRepo provider. create() wraps the
 * provider in a new factory, and each get() reads one repository from it and passes it to
 * newInstance(), which always constructs a new view model.
 */
package com.zoho.workerly.ui.unavailability;

import com.zoho.workerly.repository.unavailability.UnAvailabilityRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnAvailabilityViewModel_Factory implements Factory<UnAvailabilityViewModel> {
  private final Provider<UnAvailabilityRepo> unAvailabilityRepoProvider;

  private UnAvailabilityViewModel_Factory(
      Provider<UnAvailabilityRepo> unAvailabilityRepoProvider) {
    this.unAvailabilityRepoProvider = unAvailabilityRepoProvider;
  }

  @Override
  public UnAvailabilityViewModel get() {
    // Any exception from the provider escapes get() and no view model is made.
    return newInstance(unAvailabilityRepoProvider.get());
  }

  public static UnAvailabilityViewModel_Factory create(
      Provider<UnAvailabilityRepo> unAvailabilityRepoProvider) {
    return new UnAvailabilityViewModel_Factory(unAvailabilityRepoProvider);
  }

  public static UnAvailabilityViewModel newInstance(UnAvailabilityRepo unAvailabilityRepo) {
    return new UnAvailabilityViewModel(unAvailabilityRepo);
  }
}
