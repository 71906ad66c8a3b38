/*
 * Holds no-op hooks: both functions have empty bodies, so calling them does nothing.
 */
package com.zoho.workerly.util

import android.app.Application
import okhttp3.OkHttpClient

object ZWFlipperUtils {
    fun initializeSoLoaderAndFlipper(application: Application) {}
    fun addFlipperInterceptor(httpClientBuilder: OkHttpClient.Builder) {}
}
