/*
 * Copies an input stream into a file chunk by chunk, closing the input even if writing fails.
 */
package com.zoho.apptics.feedback.ui

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

private fun writeAttachment(file: File, input: InputStream, buffer: ByteArray) {
    try {
        file.outputStream().use { output: FileOutputStream ->
            var read = input.read(buffer)
            // Stops at end of stream (-1); an empty buffer reads 0 and copies nothing.
            while (read > 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }
    } finally {
        input.close()
    }
}
