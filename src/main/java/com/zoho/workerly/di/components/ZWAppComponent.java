/*
 * Root Dagger Android injector; its nested Factory builds the component from a Context.
 */
package com.zoho.workerly.di.components;

import android.content.Context;

import dagger.android.AndroidInjector;

public interface ZWAppComponent extends AndroidInjector {

    interface Factory {
        ZWAppComponent create(Context context);
    }
}
