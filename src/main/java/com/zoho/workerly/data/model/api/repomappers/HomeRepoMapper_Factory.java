/*
 * Supplies HomeRepoMapper objects: create keeps a Moshi provider, and every get asks it for a
 * Moshi and forwards that to newInstance, which returns a new mapper.
 */
package com.zoho.workerly.data.model.api.repomappers;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepoMapper_Factory implements Factory<HomeRepoMapper> {
  // Consulted on each get call, so nothing is fetched until a mapper is requested.
  private final Provider<Moshi> moshiProvider;

  private HomeRepoMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HomeRepoMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static HomeRepoMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new HomeRepoMapper_Factory(moshiProvider);
  }

  public static HomeRepoMapper newInstance(Moshi moshi) {
    return new HomeRepoMapper(moshi);
  }
}
