/*
 * Callback reporting upload progress as bytes written so far and total length.
 */
package com.zoho.workerly.data.remote.upload;

/** @noinspection ALL*/
public interface OnAttachmentUploadListener {
    void onRequestProgress(long bytesWritten, long contentLength);
}
