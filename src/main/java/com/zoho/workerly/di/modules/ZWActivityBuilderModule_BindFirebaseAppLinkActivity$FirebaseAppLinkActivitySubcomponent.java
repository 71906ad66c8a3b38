/*
 * Dagger Android subcomponent injector; its nested Factory creates an injector per instance.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public interface ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory { }

}
