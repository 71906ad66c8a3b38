/*
 * Two suspend operations, reset and resetIfDCSwitched, each completing with Unit through the
 * continuation passed in.
 */
package com.zoho.apptics.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResetApptics {
    Object reset(Continuation<? super Unit> $completion);

    Object resetIfDCSwitched(Continuation<? super Unit> $completion);
}
