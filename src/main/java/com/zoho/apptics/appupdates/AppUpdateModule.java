/*
 * Contract for an in-app update component. It checks Google services, reports the installed
 * version and installer, and supplies the Play AppUpdateManager, preferences and alert data. It
 * also sends update stats.
 */
package com.zoho.apptics.appupdates;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.android.play.core.appupdate.AppUpdateManager;

public interface AppUpdateModule {
    boolean isGoogleServicesAvailable(Context context);
    String getAppVersionName();
    int currentVersion();
    void sendStats(String installerName, AppticsInAppUpdates.AppticsInAppUpdateStats appticsInAppUpdateStats);
    String getInstallerPackageName();
    AppUpdateManager getUpdateManager();
    SharedPreferences getSharedPreferences();
    LiveData getAppUpdateDataFromAppticsModule();
    /**
     * Cached alert data is read here and replaced through setUpdateDataCached; both work on the
     * same stored value.
     */
    AppticsAppUpdateAlertData getUpdateDataCached();
    void setUpdateDataCached(AppticsAppUpdateAlertData updateDataCached);
}
