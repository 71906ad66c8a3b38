/*
 * Supplies JobsMapper objects without dependencies: create always returns one shared factory,
 * while get and newInstance build a new mapper on every call.
 */
package com.zoho.workerly.data.model.api.jobs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobsMapper_Factory implements Factory<JobsMapper> {
  @Override
  public JobsMapper get() {
    return newInstance();
  }

  public static JobsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobsMapper newInstance() {
    return new JobsMapper();
  }

  // The holder class is initialised only on first use of create, so the shared factory is built
  // lazily and only once.
  private abstract static class InstanceHolder {
    static final JobsMapper_Factory INSTANCE = new JobsMapper_Factory();
  }
}
