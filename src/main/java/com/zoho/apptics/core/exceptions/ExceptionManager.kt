package com.zoho.apptics.core.exceptions

/**
 * Sends the stored crashes and non-fatals.
 */
interface ExceptionManager {
    suspend fun syncCrash(): Boolean

    suspend fun syncNonFatal(): Boolean
}
