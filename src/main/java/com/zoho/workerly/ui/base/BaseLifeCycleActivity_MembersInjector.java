/*
 * Sets the ViewModelProvider.Factory field on an already constructed BaseLifeCycleActivity by
 * direct field assignment.
 */
package com.zoho.workerly.ui.base;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLifeCycleActivity_MembersInjector {
  public static void injectFactory(BaseLifeCycleActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
