/*
 * Declares an AndroidInjector subcomponent type with a nested AndroidInjector.Factory; neither
 * adds any members.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public  interface ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent extends AndroidInjector {
  public  interface Factory extends AndroidInjector.Factory { }
}
