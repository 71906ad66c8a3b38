/*
 * Supplies BottomNavigationViewModel objects to Dagger by holding a provider for the navigation
 * repository. Each get() pulls a repository from that provider and hands it to newInstance(), so
 * every call yields a new view model. Whether repositories are shared depends on the provider.
 */
package com.zoho.workerly.ui.navigation;

import com.zoho.workerly.repository.navigation.BottomNavigationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  private final Provider<BottomNavigationRepo> navigationRepoProvider;

  private BottomNavigationViewModel_Factory(Provider<BottomNavigationRepo> navigationRepoProvider) {
    this.navigationRepoProvider = navigationRepoProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    // Nothing checks for null here, so a null repository from the provider goes into the
    // constructor unchanged.
    return newInstance(navigationRepoProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<BottomNavigationRepo> navigationRepoProvider) {
    return new BottomNavigationViewModel_Factory(navigationRepoProvider);
  }

  public static BottomNavigationViewModel newInstance(BottomNavigationRepo navigationRepo) {
    return new BottomNavigationViewModel(navigationRepo);
  }
}
