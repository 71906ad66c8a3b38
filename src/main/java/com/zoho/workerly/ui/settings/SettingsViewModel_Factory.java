/*
 * Builds SettingsViewModel instances, taking a SettingsRepo from its provider on each get call.
 * Each call returns a new view model.
 */
package com.zoho.workerly.ui.settings;

import com.zoho.workerly.repository.settings.SettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepo> settingsRepoProvider;

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  private SettingsViewModel_Factory(Provider<SettingsRepo> settingsRepoProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(settingsRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsRepo> settingsRepoProvider) {
    return new SettingsViewModel_Factory(settingsRepoProvider);
  }

  /**
   * Lets callers build the view model from a repo they already hold, without a provider.
   */
  public static SettingsViewModel newInstance(SettingsRepo settingsRepo) {
    return new SettingsViewModel(settingsRepo);
  }
}
