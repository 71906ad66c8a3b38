package com.zoho.workerly.data.remote.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps a request body and tells the listener how many of its bytes have been written so far, out
 * of its full length, as the upload goes.
 */
class UploadProgressRequestBody(
    private val requestBody: RequestBody,
    private val listener: OnAttachmentUploadListener
) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var bytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                listener.onRequestProgress(bytesWritten, contentLength)
            }
        }.buffer()
        requestBody.writeTo(countingSink)
        countingSink.flush()
    }
}
