/*
 * Creates TimeSheetsViewModel objects from a TimesheetListingRepo provider. get() reads a
 * repository from the provider and builds a new view model via newInstance(), while create() wraps
 * the provider because the constructor is private.
 */
package com.zoho.workerly.ui.timesheets;

import com.zoho.workerly.repository.timesheetlisting.TimesheetListingRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeSheetsViewModel_Factory implements Factory<TimeSheetsViewModel> {
  private final Provider<TimesheetListingRepo> listingRepoProvider;

  private TimeSheetsViewModel_Factory(Provider<TimesheetListingRepo> listingRepoProvider) {
    this.listingRepoProvider = listingRepoProvider;
  }

  @Override
  public TimeSheetsViewModel get() {
    // A repository is requested anew on each call; whether it is the same object each time depends
    // on the provider.
    return newInstance(listingRepoProvider.get());
  }

  public static TimeSheetsViewModel_Factory create(Provider<TimesheetListingRepo> listingRepoProvider) {
    return new TimeSheetsViewModel_Factory(listingRepoProvider);
  }

  public static TimeSheetsViewModel newInstance(TimesheetListingRepo listingRepo) {
    return new TimeSheetsViewModel(listingRepo);
  }
}
