/*
 * An AndroidInjector subcomponent interface paired with a nested AndroidInjector.Factory that
 * declares no members.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public  interface ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent extends AndroidInjector {
  public  interface Factory extends AndroidInjector.Factory { }
}
