/*
 * Supplies AppDynamicFieldsMapper objects: create wraps a Moshi provider in a factory, and each
 * get call pulls a Moshi from that provider and hands it to newInstance, which builds a new
 * mapper.
 */
package com.zoho.workerly.data.model.api.dynamicfields;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDynamicFieldsMapper_Factory implements Factory<AppDynamicFieldsMapper> {
  // Asked on every get, so each mapper receives whatever Moshi the provider returns at that
  // moment.
  private final Provider<Moshi> moshiProvider;

  private AppDynamicFieldsMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppDynamicFieldsMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static AppDynamicFieldsMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new AppDynamicFieldsMapper_Factory(moshiProvider);
  }

  public static AppDynamicFieldsMapper newInstance(Moshi moshi) {
    return new AppDynamicFieldsMapper(moshi);
  }
}
