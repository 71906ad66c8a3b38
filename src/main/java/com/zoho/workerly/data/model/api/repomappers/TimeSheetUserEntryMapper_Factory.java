/*
 * Supplies TimeSheetUserEntryMapper objects: create wraps a Moshi provider in a factory, and each
 * get call pulls a Moshi from it and gives it to newInstance, which builds a new mapper.
 */
package com.zoho.workerly.data.model.api.repomappers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeSheetUserEntryMapper_Factory implements Factory<TimeSheetUserEntryMapper> {
  // Read on every get rather than once, so each mapper is built with the provider's Moshi at that
  // call.
  private final Provider<Moshi> moshiProvider;

  private TimeSheetUserEntryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TimeSheetUserEntryMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static TimeSheetUserEntryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new TimeSheetUserEntryMapper_Factory(moshiProvider);
  }

  public static TimeSheetUserEntryMapper newInstance(Moshi moshi) {
    return new TimeSheetUserEntryMapper(moshi);
  }
}
