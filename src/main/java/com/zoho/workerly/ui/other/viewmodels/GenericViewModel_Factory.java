/*
 * Hands out GenericViewModel objects. The view model needs no dependencies, so one shared factory
 * instance is enough, and each get() still makes a new view model.
 */
package com.zoho.workerly.ui.other.viewmodels;

import dagger.internal.Factory;

public final class GenericViewModel_Factory implements Factory<GenericViewModel> {
  @Override
  public GenericViewModel get() {
    return newInstance();
  }

  public static GenericViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericViewModel newInstance() {
    return new GenericViewModel();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and class
   * initialization builds the single factory once even if callers race.
   */
  private abstract static class InstanceHolder {
    static final GenericViewModel_Factory INSTANCE = new GenericViewModel_Factory();
  }
}
