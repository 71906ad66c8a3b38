/*
 * Exposes the device's tracking choice as an int state with boolean views of it. Callers can set
 * that state, mark it dirty, register a change listener, and suspend while it syncs.
 */
package com.zoho.apptics.core.device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppticsDeviceTrackingState {
    boolean isAnonymousEnabled();

    boolean isUsageTrackingEnabled();

    boolean isCrashTrackingEnabled();

    boolean isCompleteTrackingDisabled();

    int getCurrentTrackingState();

    void setCurrentTrackingState(int trackingState);

    void setStateChangeListener(AppticsTrackingStateChangeListener listener);

    void setDirty(boolean isDirty);

    Object syncDeviceTrackingState(Continuation<? super Unit> $completion);
}
