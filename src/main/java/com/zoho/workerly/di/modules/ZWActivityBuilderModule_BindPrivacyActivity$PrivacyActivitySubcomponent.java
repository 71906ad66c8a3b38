/*
 * A Dagger AndroidInjector subcomponent, built through its nested AndroidInjector.Factory.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public interface ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
