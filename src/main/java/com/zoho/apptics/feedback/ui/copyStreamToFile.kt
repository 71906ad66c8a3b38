/*
 * Copies a stream into a file through the caller's buffer, then closes the input and the output
 * even if reading or writing throws.
 */
package com.zoho.apptics.feedback.ui

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

suspend fun copyStreamToFile(file: File, stream: InputStream, buffer: ByteArray) {
    val outputStream = FileOutputStream(file)
    try {
        var read: Int
        read = stream.read(buffer)
        while (read > 0) {
            outputStream.write(buffer, 0, read)
            read = stream.read(buffer)
        }
    } finally {
        try {
            stream.close()
        } finally {
            outputStream.close()
        }
    }
}
