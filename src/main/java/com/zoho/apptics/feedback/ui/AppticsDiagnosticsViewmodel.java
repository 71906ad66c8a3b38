package com.zoho.apptics.feedback.ui;

import androidx.lifecycle.ViewModel;

import com.zoho.apptics.feedback.AppticsLogs;
import com.zoho.apptics.feedback.data.LogData;

import java.util.ArrayList;

/**
 * A Viewmodel Class for Diagnostics Screen.
 */
public final class AppticsDiagnosticsViewmodel extends ViewModel {
    /**
     * The same instance is always returned and refilled in place, so holders of the reference see
     * new contents.
     */
    private final ArrayList<LogData> logsList = new ArrayList<>();

    /**
     * A list that contains Logs or Diagnostics based on the selection.
     */
    public final ArrayList<LogData> getLogsList() {
        return this.logsList;
    }

    /**
     * Loads logs or diagnostics list to `logsList` based on `isLogs`
     * @param isLogs A boolean that represents whether this screen was
     * opened as Logs or Diagnostics
     */
    public final void processData(boolean isLogs) {
        // Cleared first so switching between logs and diagnostics never mixes entries.
        logsList.clear();
        if (isLogs) {
            logsList.addAll(AppticsLogs.INSTANCE.getLogsList$feedback_release());
        } else {
            logsList.addAll(AppticsLogs.INSTANCE.getDiagnosticsList$feedback_release());
        }
    }
}
