/*
 * Callbacks for push arrival, time log sync results and connectivity changes.
 */
package com.zoho.workerly.data.model.ui;

/** @noinspection ALL*/
public interface IActivityToFragment {

    void pushMsgReceived();

    void timeLogSynced(String timeLogId);

    void internetAvailable();

    void internetUnAvailable();

    void onTimeLogSyncError(String errorString);
}
