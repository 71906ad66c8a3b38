package com.zoho.apptics.feedback.data

/**
 * One line of the logs or diagnostics shown and sent with a feedback; a header starts a section.
 */
class LogData(val log: String, val isHeader: Boolean)
