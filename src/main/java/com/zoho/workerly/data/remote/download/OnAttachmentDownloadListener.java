/*
 * Callback receiving an attachment download's progress as an int percent.
 */
package com.zoho.workerly.data.remote.download;

/** @noinspection ALL*/
public interface OnAttachmentDownloadListener {
    void onAttachmentDownloadUpdate(int percent);
}
