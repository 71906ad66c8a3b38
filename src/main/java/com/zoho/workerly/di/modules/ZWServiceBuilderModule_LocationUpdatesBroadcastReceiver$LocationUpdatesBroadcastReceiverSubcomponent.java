/*
 * Declares a subcomponent extending the raw AndroidInjector type, whose instances come from the
 * nested AndroidInjector.Factory interface.
 */
package com.zoho.workerly.di.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent extends AndroidInjector {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {}
}
