/*
 * Dagger factory for the module's SimpleDateFormat. get() and the static giveSDF call the module
 * and null-check the result. No instance is kept here, so each request calls the module.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ZWAPIModule_GiveSDFFactory implements Factory<SimpleDateFormat> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveSDFFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    return giveSDF(module);
  }

  public static ZWAPIModule_GiveSDFFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveSDFFactory(module);
  }

  public static SimpleDateFormat giveSDF(ZWAPIModule instance) {
    // Throws NullPointerException on a null provision.
    return Preconditions.checkNotNullFromProvides(instance.giveSDF());
  }
}
