/*
 * Holder with no members; the private constructor makes INSTANCE its only instance.
 */
package com.zoho.apptics.analytics;

public final class AppticsScreenTracker {

    public static final AppticsScreenTracker INSTANCE = new AppticsScreenTracker();

    private AppticsScreenTracker() {
    }
}
