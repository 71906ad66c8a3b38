/*
 * Holds one promoted app's display data and whether it is installed locally.
 */
package com.zoho.apptics.crosspromotion

data class AppticsAppInfo(
    val packageName: String,
    val name: String,
    val description: String,
    val appIconUrl: String,
    val crossPromoId: Long,
    var isAppInstalled: Boolean = false,
)
