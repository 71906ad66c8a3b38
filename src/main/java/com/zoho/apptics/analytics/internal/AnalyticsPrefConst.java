/*
 * Holder with no members; the private constructor makes INSTANCE its only instance.
 */
package com.zoho.apptics.analytics.internal;

public final class AnalyticsPrefConst {

    public static final AnalyticsPrefConst INSTANCE = new AnalyticsPrefConst();

    private AnalyticsPrefConst() {
    }
}
