/*
 * Contract for an engagement component: record engagement entries, expose its manager, context and
 * preferences, and flush stored data.
 */
package com.zoho.apptics.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.core.engage.AppticsEngagement;
import com.zoho.apptics.core.engage.EngagementManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AnalyticsModule {
    void addEngagementData(AppticsEngagement engagementCode);

    EngagementManager engagementManager();

    /**
     * Kotlin suspend function as seen from Java: the result goes to the continuation, or the call
     * returns a value directly.
     */
    Object engagementFlush(Continuation<? super Unit> $completion);

    Context getEngagementContext();

    SharedPreferences getEngagementPreference();
}
