/*
 * Empty final class holding no state, with only a no-argument constructor.
 */
package com.zoho.workerly.data.model.util;

public final class TimeWrapperClass {

    public TimeWrapperClass() {
    }
}
