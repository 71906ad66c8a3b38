/*
 * Declares a Dagger AndroidInjector subcomponent whose nested Factory creates that injector.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public interface ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent extends AndroidInjector {
  interface Factory extends AndroidInjector.Factory {}
}
