/*
 * Supplies SharedPreferences to Dagger by passing the Context resolved from contextProvider to
 * ZWPrefModule.giveAppPreference. Callers obtain an instance through create; every get resolves
 * the context and forwards it to the static giveAppPreference, which refuses a null result.
 */
package com.zoho.workerly.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWPrefModule_GiveAppPreferenceFactory implements Factory<SharedPreferences> {
  private final ZWPrefModule module;

  /**
   * Queried once per get call; this class never stores the Context it returns.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create.
   */
  private ZWPrefModule_GiveAppPreferenceFactory(ZWPrefModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return giveAppPreference(module, contextProvider.get());
  }

  public static ZWPrefModule_GiveAppPreferenceFactory create(ZWPrefModule module,
      Provider<Context> contextProvider) {
    return new ZWPrefModule_GiveAppPreferenceFactory(module, contextProvider);
  }

  /**
   * Usable without a provider; throws NullPointerException through checkNotNullFromProvides when
   * the module yields null.
   */
  public static SharedPreferences giveAppPreference(ZWPrefModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.giveAppPreference(context));
  }
}
