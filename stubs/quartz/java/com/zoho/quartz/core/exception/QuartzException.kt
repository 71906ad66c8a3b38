// Stand-in for the outside Quartz SDK (Zoho's screen-recording library), which cannot be had.
package com.zoho.quartz.core.exception

enum class ErrorCode {
    RECORDING_NOT_AVAILABLE,
    UPLOAD_FAILED
}

class QuartzException(val errorCode: ErrorCode, message: String) : Exception(message)
