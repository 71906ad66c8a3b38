/*
 * Provides PushNotifViewModel objects to Dagger. The factory stores a PushNotifRepo provider, and
 * get() reads one repository from it and builds a new view model via newInstance(). create() is
 * the only public way to obtain a factory.
 */
package com.zoho.workerly.ui.pushnotification;

import com.zoho.workerly.repository.pushnotification.PushNotifRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotifViewModel_Factory implements Factory<PushNotifViewModel> {
  private final Provider<PushNotifRepo> pushNotifRepoProvider;

  private PushNotifViewModel_Factory(Provider<PushNotifRepo> pushNotifRepoProvider) {
    this.pushNotifRepoProvider = pushNotifRepoProvider;
  }

  @Override
  public PushNotifViewModel get() {
    // A null repository from the provider is passed on unchanged.
    return newInstance(pushNotifRepoProvider.get());
  }

  public static PushNotifViewModel_Factory create(Provider<PushNotifRepo> pushNotifRepoProvider) {
    return new PushNotifViewModel_Factory(pushNotifRepoProvider);
  }

  public static PushNotifViewModel newInstance(PushNotifRepo pushNotifRepo) {
    return new PushNotifViewModel(pushNotifRepo);
  }
}
