/*
 * Holder with no members; the private constructor makes INSTANCE its only instance.
 */
package com.zoho.apptics.analytics;

public final class AppticsApiTracker {

    public static final AppticsApiTracker INSTANCE = new AppticsApiTracker();

    private AppticsApiTracker() {
    }
}
