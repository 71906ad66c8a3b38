package com.zoho.workerly.data.model.api.jobs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsMapper_Factory implements Factory<DetailsMapper> {
  @Override
  public DetailsMapper get() {
    return newInstance();
  }

  public static DetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailsMapper newInstance() {
    return new DetailsMapper();
  }

  // Lazy holder: the single factory is built the first time create() runs, yet get() still makes
  // new mappers.
  private abstract static class InstanceHolder {
    static final DetailsMapper_Factory INSTANCE = new DetailsMapper_Factory();
  }
}
