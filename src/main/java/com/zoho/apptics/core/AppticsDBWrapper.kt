package com.zoho.apptics.core

import android.content.Context

/**
 * Opens the Apptics database on first use; safeDbCall runs calls on it.
 */
class AppticsDBWrapper(private val context: Context) {
    val db: AppticsDB by lazy { AppticsDB(context) }
}
