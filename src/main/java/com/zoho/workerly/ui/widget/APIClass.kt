package com.zoho.workerly.ui.widget

import android.content.Context
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.di.modules.ZWAPIModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.HttpException

/**
 * The widget's own call for the temp's current and next timesheets, read with kotlinx
 * serialization into the widget's models.
 */
object APIClass {

    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    /**
     * Throws HttpException for an unsuccessful answer, and what OkHttp throws when the server
     * can't be reached.
     */
    suspend fun getCANTData(context: Context): CANTModel? = withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder()
            .addInterceptor(ZWAPIModule.DynamicQueriesInterceptor())
            .addInterceptor(ZWAPIModule.OAuthTokenInterceptor(context))
            .build()
        val request = Request.Builder()
            .url(WorkerlyAPIEndPoints.transformURL() + "internal/json/Timesheets/currentAndNextTimesheets")
            .post(FormBody.Builder().build())
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw HttpException(
                    retrofit2.Response.error<Any>(
                        response.code,
                        okhttp3.ResponseBody.create(null, body)
                    )
                )
            }
            json.decodeFromString(CANTModel.serializer(), body)
        }
    }
}
