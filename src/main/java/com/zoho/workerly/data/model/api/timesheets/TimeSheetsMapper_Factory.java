/*
 * Supplies TimeSheetsMapper objects: create holds a Moshi provider, and each get fetches a Moshi
 * from it and passes it to newInstance, which constructs a new mapper.
 */
package com.zoho.workerly.data.model.api.timesheets;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeSheetsMapper_Factory implements Factory<TimeSheetsMapper> {
  // Asked on every get, so no Moshi is requested until a mapper is actually needed.
  private final Provider<Moshi> moshiProvider;

  private TimeSheetsMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TimeSheetsMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static TimeSheetsMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new TimeSheetsMapper_Factory(moshiProvider);
  }

  public static TimeSheetsMapper newInstance(Moshi moshi) {
    return new TimeSheetsMapper(moshi);
  }
}
