/*
 * Dagger factory for the module's RxJava TestScheduler. get() forwards to the static
 * giveTestScheduler, which returns whatever the module gives back.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;

import io.reactivex.schedulers.TestScheduler;

public final class ZWAPIModule_GiveTestSchedulerFactory implements Factory<TestScheduler> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveTestSchedulerFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public TestScheduler get() {
    return giveTestScheduler(module);
  }

  public static ZWAPIModule_GiveTestSchedulerFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveTestSchedulerFactory(module);
  }

  public static TestScheduler giveTestScheduler(ZWAPIModule instance) {
    // Unlike the sibling factories, there is no null check here, so a null from the module reaches
    // the caller unchanged.
    return instance.giveTestScheduler();
  }
}
