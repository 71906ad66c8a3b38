package com.zoho.workerly

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends timestamped entries to one file and keeps it within fileSizeLimit bytes by dropping the
 * oldest bytes.
 */
internal object ZWAppticsLogHelper {

    // Lazily initializing the logFile property
    @get:JvmName("logFileValue")
    val logFile: File by lazy {
        val zohoWorkerlyFolderPath = File(
            WorkerlyDelegate.INSTANCE.filesDir.path + File.separator + "Zoho-Workerly" + File.separator
        ).path
        val folder = File(zohoWorkerlyFolderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // Created on first access under filesDir/Zoho-Workerly.
        val file = File(folder, "apiLogs.txt")
        if (!file.exists()) {
            file.createNewFile()
        }
        file
    }

    // The screens that share the log call this.
    fun getLogFile(): File = logFile

    // private properties with lazy initialisation
    private val fileSizeLimit: Int by lazy { 1024 * 1024 } // 1MB
    private val logTimeFormat: String by lazy { "yyyy-MM-dd HH:mm:ss.SSS" }
    private val divider: String by lazy { "\n------------------------------\n" }

    // sdf with lazy initialisation
    private val sdf: SimpleDateFormat by lazy {
        SimpleDateFormat(logTimeFormat, Locale.getDefault())
    }

    // regular private properties
    private var newLogValue: String = ""
    private var combinedSize: Int = 0
    private var newValueBytes: ByteArray = byteArrayOf()
    private var existingValueBytes: ByteArray = byteArrayOf()
    private var bytesToRemove: Int = 0

    /**
     * Adds a new log entry for a message to the log file.
     * @param msg : The message to be added to the log file.
     */
    fun addNewLogForMsg(msg: String) {
        sdf.applyPattern(logTimeFormat) // Ensure next operation uses this date pattern
        newLogValue =
            "${sdf.format(Date())} :   Message: $msg$divider"
        // Read the existing content of the file
        trimOldIfNeeded()
        // Clears the buffers so file contents are not held between calls.
        clearTemporaryVariables()
    }

    /**
     * Trims the old content of the file if the file size exceeds the specified limit.
     */
    private fun trimOldIfNeeded() {
        // Reads the whole file, up to about 1 MB, on every call.
        existingValueBytes = logFile.readBytes()
        newValueBytes = newLogValue.toByteArray()
        combinedSize = existingValueBytes.size + newValueBytes.size
        if (combinedSize <= fileSizeLimit) {  // if no need to trim
            logFile.appendBytes(newValueBytes) // Append the new content
            return
        }
        // Example: 1,048,500 existing bytes plus 100 new makes 1,048,600, so the oldest 24 are
        // removed. The cut is by bytes, so the first kept entry may start mid-line.
        bytesToRemove = combinedSize - fileSizeLimit
        // If the new entry alone exceeds the limit, drop returns empty and the file holds just
        // that entry, over the limit.
        val newByteArray = existingValueBytes.drop(bytesToRemove).toByteArray() + newValueBytes
        logFile.writeBytes(newByteArray)
    }

    private fun clearTemporaryVariables() {
        newLogValue = ""
        combinedSize = 0
        newValueBytes = byteArrayOf()
        existingValueBytes = byteArrayOf()
        bytesToRemove = 0
    }
}
