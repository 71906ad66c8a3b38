/*
 * Supplies a SharedPreferences.Editor to Dagger by handing the SharedPreferences resolved from
 * prefProvider to ZWPrefModule.giveAppPreferenceEditor. An instance is obtained through create,
 * and each get then delegates to the static giveAppPreferenceEditor, which rejects a null result.
 */
package com.zoho.workerly.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZWPrefModule_GiveAppPreferenceEditorFactory implements Factory<SharedPreferences.Editor> {
  private final ZWPrefModule module;

  /**
   * Resolved again on every get call, because this class keeps no cached preferences or editor.
   */
  private final Provider<SharedPreferences> prefProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private ZWPrefModule_GiveAppPreferenceEditorFactory(ZWPrefModule module,
      Provider<SharedPreferences> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    return giveAppPreferenceEditor(module, prefProvider.get());
  }

  public static ZWPrefModule_GiveAppPreferenceEditorFactory create(ZWPrefModule module,
      Provider<SharedPreferences> prefProvider) {
    return new ZWPrefModule_GiveAppPreferenceEditorFactory(module, prefProvider);
  }

  /**
   * Callable directly when the preferences are already at hand; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static SharedPreferences.Editor giveAppPreferenceEditor(ZWPrefModule module,
      SharedPreferences pref) {
    return Preconditions.checkNotNullFromProvides(module.giveAppPreferenceEditor(pref));
  }
}
