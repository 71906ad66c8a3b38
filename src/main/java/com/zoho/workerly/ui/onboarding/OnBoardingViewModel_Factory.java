/*
 * Creates OnBoardingViewModel instances from an OnboardingRepo provider. create() wraps the
 * provider in a factory, and each get() reads one repository from it and builds a fresh view
 * model.
 */
package com.zoho.workerly.ui.onboarding;

import com.zoho.workerly.repository.onboarding.OnboardingRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private OnBoardingViewModel_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new OnBoardingViewModel_Factory(onboardingRepoProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static OnBoardingViewModel newInstance(OnboardingRepo onboardingRepo) {
    return new OnBoardingViewModel(onboardingRepo);
  }
}
