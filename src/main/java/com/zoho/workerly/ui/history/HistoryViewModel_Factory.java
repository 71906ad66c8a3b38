/*
 * Supplies HistoryViewModel objects from a HistoryRepo provider. Each get() fetches a repo and
 * builds a new view model through newInstance().
 */
package com.zoho.workerly.ui.history;

import com.zoho.workerly.repository.history.HistoryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Provider of the HistoryRepo passed to create(). It is asked for a value once per get() call.
   */
  private final Provider<HistoryRepo> homeRepoProvider;

  private HistoryViewModel_Factory(Provider<HistoryRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<HistoryRepo> homeRepoProvider) {
    return new HistoryViewModel_Factory(homeRepoProvider);
  }

  public static HistoryViewModel newInstance(HistoryRepo homeRepo) {
    return new HistoryViewModel(homeRepo);
  }
}
