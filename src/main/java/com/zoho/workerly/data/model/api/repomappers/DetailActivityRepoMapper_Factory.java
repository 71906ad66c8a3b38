/*
 * Supplies DetailActivityRepoMapper objects: create stores a Moshi provider in a new factory, and
 * each get call reads a Moshi from that provider and passes it to newInstance, which constructs a
 * new mapper.
 */
package com.zoho.workerly.data.model.api.repomappers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailActivityRepoMapper_Factory implements Factory<DetailActivityRepoMapper> {
  // Read on every get, never cached here, so each mapper gets the provider's current Moshi.
  private final Provider<Moshi> moshiProvider;

  private DetailActivityRepoMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DetailActivityRepoMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static DetailActivityRepoMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new DetailActivityRepoMapper_Factory(moshiProvider);
  }

  public static DetailActivityRepoMapper newInstance(Moshi moshi) {
    return new DetailActivityRepoMapper(moshi);
  }
}
