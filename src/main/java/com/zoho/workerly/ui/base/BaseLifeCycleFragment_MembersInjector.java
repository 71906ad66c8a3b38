/*
 * Sets the ViewModelProvider.Factory field on an already constructed BaseLifeCycleFragment by
 * direct field assignment.
 */
package com.zoho.workerly.ui.base;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLifeCycleFragment_MembersInjector {
  public static void injectFactory(BaseLifeCycleFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
