/*
 * Supplies one app-wide SharedPreferences file, opened in private mode, and a single Editor on it;
 * every injection point shares that Editor's pending changes until someone applies or commits
 * them.
 */
package com.zoho.workerly.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the app's [SharedPreferences] and its editor.
 */
@Module
class ZWPrefModule {

    @Provides
    @Singleton
    fun giveAppPreference(context: Context): SharedPreferences =
            context.getSharedPreferences("WorkerlyAppPreference", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun giveAppPreferenceEditor(pref: SharedPreferences): SharedPreferences.Editor = pref.edit()
}
