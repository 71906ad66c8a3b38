/*
 * Dagger Android subcomponent injector; its nested Factory creates an injector per instance.
 */
package com.zoho.workerly.di.modules;

import dagger.android.AndroidInjector;

public interface ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent extends AndroidInjector {

  interface Factory extends AndroidInjector.Factory { }

}
