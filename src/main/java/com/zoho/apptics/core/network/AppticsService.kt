/*
 * Declares the Retrofit feedback calls. One is a form-encoded post that creates a feedback entry,
 * and the other is a multipart upload that attaches one file to an existing feedback by its id.
 * Each returns a Call that the caller must still execute.
 */
package com.zoho.apptics.core.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The feedback calls of the Apptics server.
 */
interface AppticsService {

    /**
     * Retrofit leaves out query parameters whose value is null, so guestMam and the device and
     * user ids are sent only when known.
     */
    @FormUrlEncoded
    @POST("api/v1/feedback")
    fun addFeedback(
        @Header("Authorization") authorization: String,
        @Query("mapid") mapId: String,
        @Query("apid") apid: String,
        @Query("guestmam") guestMam: String?,
        @Query("mode") mode: String,
        @Query("deviceid") deviceId: String?,
        @Query("anonymousid") anonymousId: String?,
        @Query("appticsuserid") appticsUserId: String?,
        @Field("payload") payload: String
    ): Call<ResponseBody>

    @Multipart
    @POST("api/v1/feedback/{feedid}/attachment")
    fun uploadAttachment(
        @Header("Authorization") authorization: String,
        // Retrofit takes no @Path after a @Query, so these two go as headers.
        @Header("mapid") mapId: String,
        @Header("apid") apid: String,
        @Path("feedid") feedId: Long,
        @Part attachment: MultipartBody.Part
    ): Call<ResponseBody>
}
