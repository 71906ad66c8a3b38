package com.zoho.workerly;

import com.zoho.workerly.ui.navigation.BottomNavigationActivity;

import java.lang.ref.WeakReference;

/**
 * Lets the repositories reach the open bottom navigation activity, without keeping it alive.
 */
public final class ServiceLocator {

    /**
     * The bottom navigation activity while it is created; null otherwise.
     */
    public static WeakReference<BottomNavigationActivity> bottomNavigationActivity;

    private ServiceLocator() {
    }

    public static void setBottomNavigationActivity(WeakReference<BottomNavigationActivity> activity) {
        bottomNavigationActivity = activity;
    }
}
