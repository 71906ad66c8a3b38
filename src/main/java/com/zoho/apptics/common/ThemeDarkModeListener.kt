package com.zoho.apptics.common

/**
 * Tells the app whether the Apptics screens are shown in dark mode.
 */
fun interface ThemeDarkModeListener {
    fun isDarkMode(): Boolean
}
