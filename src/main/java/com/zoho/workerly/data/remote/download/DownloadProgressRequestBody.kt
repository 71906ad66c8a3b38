package com.zoho.workerly.data.remote.download

import com.zoho.workerly.data.model.api.attachment.FileAttachment
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps a downloaded body and tells the listener the percent read so far, each time the percent
 * changes. When the server sends no length, the attachment's size (in bytes) is the total.
 */
class DownloadProgressRequestBody(
    private val responseBody: ResponseBody,
    private val listener: OnAttachmentDownloadListener,
    private val attachment: FileAttachment
) : ResponseBody() {

    private val bufferedSource: BufferedSource by lazy {
        object : ForwardingSource(responseBody.source()) {
            var totalBytesRead = 0L
            var lastPercent = -1

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                if (bytesRead != -1L) totalBytesRead += bytesRead
                val total = contentLength().takeIf { it > 0 } ?: attachment.size?.toLongOrNull() ?: -1L
                val percent = if (bytesRead == -1L) 100 else if (total > 0) (totalBytesRead * 100 / total).toInt().coerceAtMost(100) else return bytesRead
                if (percent != lastPercent) {
                    lastPercent = percent
                    listener.onAttachmentDownloadUpdate(percent)
                }
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = bufferedSource
}
