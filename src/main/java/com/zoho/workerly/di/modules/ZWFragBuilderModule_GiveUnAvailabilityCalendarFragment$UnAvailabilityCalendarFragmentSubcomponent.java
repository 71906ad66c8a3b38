/*
 * An AndroidInjector subcomponent interface; its nested Factory extends AndroidInjector.Factory
 * and declares no extra methods.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public  interface ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent extends AndroidInjector {
  public  interface Factory extends AndroidInjector.Factory { }
}
