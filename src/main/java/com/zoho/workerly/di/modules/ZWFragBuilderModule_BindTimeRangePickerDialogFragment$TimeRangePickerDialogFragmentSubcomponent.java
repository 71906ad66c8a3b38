/*
 * Declares an AndroidInjector subcomponent type; its nested Factory extends
 * AndroidInjector.Factory and declares no methods.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public  interface ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent extends AndroidInjector {
  public  interface Factory extends AndroidInjector.Factory { }
}
