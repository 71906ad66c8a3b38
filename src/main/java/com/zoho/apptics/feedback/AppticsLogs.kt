package com.zoho.apptics.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.data.LogData
import java.io.File

/**
 * The app's log file and diagnostics (section, key, value) that a feedback may carry.
 */
object AppticsLogs {

    @get:JvmName("getLogsList\$feedback_release")
    internal val logsList = ArrayList<LogData>()

    @get:JvmName("getDiagnosticsList\$feedback_release")
    internal val diagnosticsList = ArrayList<LogData>()

    fun isLogsAvailable(): Boolean = logsList.isNotEmpty()

    fun isDiagnosticsAvailable(): Boolean = diagnosticsList.isNotEmpty()

    /**
     * Reads the log file's lines as the logs (replacing earlier ones); a missing file gives none.
     */
    fun addLogFile(file: File?) {
        logsList.clear()
        try {
            file?.takeIf { it.exists() }?.forEachLine { logsList.add(LogData(it, false)) }
        } catch (e: Exception) {
            DebugLogger.error("AppticsLogs - Log file could not be read.", e)
        }
    }

    fun addDiagnosticsInfo(section: String, key: String, value: String?) {
        if (diagnosticsList.none { it.isHeader && it.log == section }) {
            diagnosticsList.add(LogData(section, true))
            diagnosticsList.add(LogData("$key : ${value.orEmpty()}", false))
            return
        }
        // A section's lines stay together: the new line goes after the section's last line.
        val start = diagnosticsList.indexOfFirst { it.isHeader && it.log == section }
        var end = start + 1
        while (end < diagnosticsList.size && !diagnosticsList[end].isHeader) end++
        diagnosticsList.add(end, LogData("$key : ${value.orEmpty()}", false))
    }

    fun resetLogsAndDiagnostics() {
        logsList.clear()
        diagnosticsList.clear()
    }
}
