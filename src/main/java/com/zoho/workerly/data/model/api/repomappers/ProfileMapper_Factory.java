/*
 * Supplies ProfileMapper objects: create captures a Moshi provider, and each get takes a Moshi
 * from it and passes it to newInstance, which builds a new mapper.
 */
package com.zoho.workerly.data.model.api.repomappers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  // Queried per get call, so each new mapper receives the provider's Moshi at that moment.
  private final Provider<Moshi> moshiProvider;

  private ProfileMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ProfileMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static ProfileMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new ProfileMapper_Factory(moshiProvider);
  }

  public static ProfileMapper newInstance(Moshi moshi) {
    return new ProfileMapper(moshi);
  }
}
