/*
 * Glance action callback: when the widget's action fires, it asks the shared CANTRepo instance to
 * check sign-in status and reach the server for this widget, then finishes.
 */
package com.zoho.workerly.ui.widget;

import android.content.Context;

import androidx.glance.GlanceId;
import androidx.glance.action.ActionParameters;
import androidx.glance.appwidget.action.ActionCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RefreshCallback implements ActionCallback {
    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters actionParameters, Continuation<? super Unit> $completion) {
        // Passes the glanceId through so the work is tied to the widget instance that triggered
        // the action.
        CANTRepo.Companion.getInstance().checkSignInStatusAndReachServer(context, glanceId);
        // Returns Unit without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
