/*
 * Declares the app's HTTP endpoints as one Retrofit service interface, and Retrofit builds the
 * implementation at runtime. The endpoints cover jobs, timesheets, timers, attachments, temp
 * records, push feeds, availability, pre-check-in and GPS tracking. Most methods return an RxJava
 * Flowable or Single, so the request runs only when the stream is subscribed; the two download
 * methods return a Call<ResponseBody> that the caller must execute or enqueue. Several methods
 * share one endpoint and differ only in how parameters are sent (query, form fields or multipart).
 * Some defaults, such as tempId and attachTypeId, are read from preferences each time a caller
 * omits them.
 */
package com.zoho.workerly.data.remote

import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.attachment.DeleteAttachmentResponse
import com.zoho.workerly.data.model.api.attachment.FileAttachmentResponse
import com.zoho.workerly.data.model.api.attachment.FileAttachmentSuccess
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.dynamicfields.TimeSheetStatusFields
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.data.model.api.job.JobAcceptRejectResponse
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import com.zoho.workerly.data.model.api.listofdates.ListOfDatesResponse
import com.zoho.workerly.data.model.api.login.InitialPortalConfResponse
import com.zoho.workerly.data.model.api.photouploadresponse.PhotoUploadResponse
import com.zoho.workerly.data.model.api.portalnameid.PortalNameToIdResponse
import com.zoho.workerly.data.model.api.precheckin.PreCheckin
import com.zoho.workerly.data.model.api.pushnotification.BadgeCountResponse
import com.zoho.workerly.data.model.api.pushnotification.NotifFeedsResponse
import com.zoho.workerly.data.model.api.tempdetail.TempDetailResponse
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import com.zoho.workerly.data.model.api.timechange.TimeChangeResponse
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PeriodicDatesResponse
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.data.model.api.timesheetslisting.TimeSheetsListingResponse
import com.zoho.workerly.data.model.api.unavailability.UnAvailabilityDeleteResponse
import com.zoho.workerly.data.model.api.unavailability.UnAvailabilityResponse
import com.zoho.workerly.data.model.api.unavailability.UnAvailabilitySchedulesResponse
import com.zoho.workerly.gps.BackgroundApiPojo

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Kotlin compiles parameter types like Map<String, Any> to Java wildcard types such as Map<String,
 * ? extends Object>. Retrofit rejects parameter types containing wildcards when it parses a
 * method, so this annotation keeps the generated signatures wildcard-free for every method in the
 * interface.
 */
@JvmSuppressWildcards
interface WorkerlyAPIs {

    /**
     * Get job details using job id
     */
    @POST("private/json/Jobs/getAssociatedJobs")
    fun getJobDetail(@Query("jobId") id: String?): Flowable<JobsResponse>

    /**
     * Get New jobs
     */
    @FormUrlEncoded
    @POST("private/json/Jobs/getAssociatedJobs")
    fun fetchNewJobs(@FieldMap searchCondition: Map<String, Any?>): Flowable<JobsResponse>

    /**
     * Get Past jobs
     */
    @FormUrlEncoded
    @POST("private/json/Jobs/getAssociatedJobs")
    fun fetchPastJobs(
        @FieldMap searchCondition: Map<String, Any>,
        @Query("fromIndex") fromIndex: String,
        @Query("toIndex") toIndex: String
    ): Flowable<JobsResponse>


    /**
     * Get jobs with Search conditions
     */
    @FormUrlEncoded
    @POST("private/json/Jobs/getAssociatedJobs")
    fun getJobsWithConditions(@FieldMap searchCondition: MutableMap<String, String>): Flowable<JobsResponse>

    /**
     * Get time sheets
     */
    @POST("internal/json/Timesheets/getRecords")
    fun getTimeSheets(
        @Query("fromIndex") fromIndex: String = "0",
        @Query("toIndex") toIndex: String = "20",
        @Query("sortColumnString") sortColumnString: String = "Modified Time",
        @Query("sortOrderString") sortOrderString: String = "desc"
    ):
            Single<TimeSheetsListingResponse>

    /**
     * Get time sheets
     */
    @FormUrlEncoded
    @POST("internal/json/Timesheets/getRecords")
    fun getTimeSheetsWithSearchCondition(
        @Query("fromIndex") fromIndex: String = "0",
        @Query("toIndex") toIndex: String = "20",
        @Query("sortColumnString") sortColumnString: String = "Modified Time",
        @Query("sortOrderString") sortOrderString: String = "desc",
        @FieldMap searchConditionMap: MutableMap<String, String>
    ):
            Single<TimeSheetsListingResponse>

    /**
     * Sends only query parameters and no body. The tempId default calls
     * readStringFromPref("TEMP_ID") on every call that omits it, so it reflects whatever is stored
     * at that moment rather than a value captured once.
     */
    @POST("private/json/Jobs/acceptJob")
    fun acceptNewJob(
        @Query("jobId") jobId: String,
        @Query("tempId") tempId: String = readStringFromPref("TEMP_ID")
    ): Flowable<JobAcceptRejectResponse>

    @POST("private/json/Jobs/acceptJob")
    fun acceptNewOpenShift(
        @Query("jobId") jobId: String, @Query("openShiftId") openShiftId: String? = null,
        @Query("tempId") tempId: String = readStringFromPref("TEMP_ID")
    ): Flowable<JobAcceptRejectResponse>

    /**
     * Mirrors acceptNewJob against the rejectJob endpoint, with the same tempId default read from
     * preferences at call time.
     */
    @POST("private/json/Jobs/rejectJob")
    fun rejectNewJob(
        @Query("jobId") jobId: String,
        @Query("tempId") tempId: String = readStringFromPref("TEMP_ID")
    ): Flowable<JobAcceptRejectResponse>

    /**
     * Like acceptNewOpenShift, a null openShiftId is dropped from the query, so the request then
     * matches rejectNewJob for the same jobId.
     */
    @POST("private/json/Jobs/rejectJob")
    fun rejectNewOpenShift(
        @Query("jobId") jobId: String, @Query("openShiftId") openShiftId: String? = null,
        @Query("tempId") tempId: String = readStringFromPref("TEMP_ID")
    ): Flowable<JobAcceptRejectResponse>

    /**
     * Get Temp's current timesheet and next timesheet
     */
    @POST("internal/json/Timesheets/currentAndNextTimesheets")
    fun currentAndNextTimsheets(): Flowable<CurrentNextTimeSheetsResponse>

    /**
     * Trigger timer
     */
    @Multipart
    @POST("internal/json/Timesheets/triggerTimer")
    fun triggerTimer(
        @Query("operation") operation: String? = null,
        @QueryMap fields: MutableMap<String, String>,
        @Part file: MultipartBody.Part?,
        @Part("fromKiosk") fromKiosk: String = "false",
        @Query("latitude") latitude: String = "",
        @Query("longitude") longitude: String = ""

    ): Flowable<TimerResponse>

    /**
     * clear Timer
     */
    @FormUrlEncoded
    @POST("internal/json/Timesheets/clearTimer")
    fun resetTimer(@FieldMap fields: Map<String, String?>): Flowable<TimerResponse>

    /**
     * Get time sheet field values
     */
    @POST("internal/json/Timesheets/getAllFields")
    fun getTimeSheetsFieldValues(
        @Query("version") version: String = "2"
    ): Flowable<AppDynamicFields>

    /**
     * Uses the same version default of "2" as the getAllFields calls, but targets the status
     * endpoint and parses a TimeSheetStatusFields response instead of AppDynamicFields.
     */
    @POST("internal/json/Timesheets/getTimesheetStatus")
    fun getTimeSheetStatusFieldValues(
        @Query("version") version: String = "2"
    ): Flowable<TimeSheetStatusFields>

    /**
     * Unlike most calls here, this is a GET. Both values are required non-null strings and are
     * placed in the URL as query parameters, where Retrofit escapes them.
     */
    @GET("internal/json/Setup/getInitialPortalConf")
    fun getInitialPortalConf(
        @Query("zaid") zaid: String, @Query("zgid") zgid: String
    ): Flowable<InitialPortalConfResponse>

    /**
     * The portal name is not marked encoded, so Retrofit percent-escapes it. A name containing
     * spaces or "&" is sent safely as a single query value.
     */
    @GET("internal/json/Setup/getPortalConfigFromPortalName")
    fun portalNameToId(@Query("portalName") portalName: String): Flowable<PortalNameToIdResponse>


    /**
     * Get Temp record
     */
    @POST("internal/json/Temps/getRecordById")
    fun getTempDetail(): Flowable<TempDetailResponse>

    /**
     * Get Temps records
     */
    @POST("internal/json/Temps/getTempDetailsForMobile")
    fun getTempDetailsForMobile(): Flowable<TempDetailsForMobileResponse>

    /**
     * Get Temps Fields value
     */
    @POST("internal/json/Temps/getAllFields")
    fun getTempsFieldValues(
        @Query("version") version: String = "2"
    ): Flowable<AppDynamicFields>

    /**
     * Get Jobs Field value
     */
    @POST("internal/json/Jobs/getAllFields")
    fun getJobsFieldValues(
        @Query("version") version: String = "2"
    ): Flowable<AppDynamicFields>

    /**
     * Get time sheets records by id
     */
    @POST("internal/json/Timesheets/getRecordById")
    fun getTimeSheetsRecordsById(@Query("id") recordId: String?): Flowable<TimeSheetsResponse>

    /**
     * All three parameters are non-null strings sent as query values. newFormat is passed through
     * as text, so the caller chooses its exact spelling.
     */
    @POST("private/json/Attachments/getRelatedRecords")
    fun getTimeSheetAttachments(@Query("newFormat") newFormat:String,
                                @Query("parentModule") parentModule:String,
                                @Query("id") id:String) : Flowable<FileAttachmentResponse>

    /**
     * Update time sheet record
     */
    @Multipart
    @POST("private/json/Timesheets/updateRecords")
    fun saveRecordsTimeSheetInFormEncoded(
        @Query("id") id: String,
        @Query("operation") operation: String? = null,
        @QueryMap fieldMap: MutableMap<String, String>,
        @Part photoFilePart: MultipartBody.Part?,
        @Part("fromKiosk") fromKiosk: String = "false"

    ): Flowable<TimerResponse>


    /**
     * Create new timesheet
     */
    @Multipart
    @POST("private/json/Timesheets/addRecords")
    fun addRecordsTimeSheetInFormEncoded(
        @QueryMap fields: MutableMap<String, String>,
        @Part file: MultipartBody.Part?,
        @Part("fromKiosk") fromKiosk: String = "false"

    ): Flowable<TimerResponse>


    /**
     * Hits the same addRecords endpoint as addRecordsTimeSheetInFormEncoded, but sends the values
     * as a URL-encoded form body instead of query parameters plus a multipart photo. No file can
     * be attached this way. Retrofit writes fields in declaration order: a map of {a=1} yields the
     * body a=1&fromKiosk=false, with the map entries first.
     */
    @FormUrlEncoded
    @POST("private/json/Timesheets/addRecords")
    fun addRecordsTimeSheetInFormEncodedForCreateTimesheet(
        @FieldMap paramMap: MutableMap<String, String>,
        @Field("fromKiosk") fromKiosk: String = "false"
    ): Flowable<TimerResponse>

    /**
     * For submit timesheet
     */
    @POST("private/json/Timesheets/submitTimesheet")
    fun submitTimeSheet(@Query("id") id: String): Flowable<ListOfDatesResponse>

    /**
     * Update Temp record
     */
    @FormUrlEncoded
    @POST("internal/json/Temps/updateRecords")
    fun updateTempRecord(@FieldMap fields: Map<String, Any?>): Flowable<TimerResponse>


    /**
     * Register for UNS push notifications
     */
    @FormUrlEncoded
    @POST("internal/json/Users/registerUns")
    fun regUns(@FieldMap fields: MutableMap<String, String>): Flowable<ResponseBody>


    /**
     * Unregister from UNS push notifications
     */

    @FormUrlEncoded
    @POST("internal/json/Users/unregisterUns")
    fun unRegUns(@FieldMap fields: MutableMap<String, String>): Flowable<ResponseBody>


    /**
     * Get list of dates for timesheets
     */
    @POST("private/json/Timesheets/getListOfDatesTimeSheets")
    fun getTimesheetsListOfDates(
        @QueryMap paramMap: MutableMap<String, String>
    ):
            Flowable<ListOfDatesResponse>

    /**
     * Multi attachment delete
     */
    @POST("internal/json/Timesheets/deleteFile")
    fun deleteMultiAttachments(
        @Query(value = "idlist", encoded = true) fileIdList: String
    ): Flowable<DeleteAttachmentResponse>


    /**
     * Single Attachment delete
     */

    @POST("internal/json/Timesheets/deleteFile")
    fun deleteAttachment(
        @Query("id") fileId: String
    ): Flowable<DeleteAttachmentResponse>


    @Multipart
    @POST("internal/json/Timesheets/uploadFile")
    fun uploadMultipleFiles(
        @Part files: MutableList<MultipartBody.Part>,
        @Query("id") id: String,
        @Query("attachTypeId") attachTypeId: String = readStringFromPref(
            "attachmentCategoryId"
        ),
        @Query("version") version: String
    ): Single<FileAttachmentSuccess>


    /**
     * Download attachment
     */
    @POST("internal/json/Timesheets/downloadFile")
    @Streaming
    fun downloadAttachment(
        @Query("id") fileId: String,
        @Query("version") version: String
    ): Call<ResponseBody>

    /**
     * Download user image
     */
    @POST("private/json/Temps/downloadPhoto")
    fun downloadTempProfilePic(
        @Query("id") fileId: String
    ): Call<ResponseBody>

    /**
     * Upload user profile image.
     */
    @Multipart
    @POST("private/json/Temps/uploadPhoto")
    fun uploadTempProfilePic(
        @Query("id") fileId: String,
        @Part part: MultipartBody.Part
    ): Flowable<PhotoUploadResponse>

    /**
     * To fetch the timesheets periodic dates
     */
    @POST("private/json/Timesheets/getTimeSheetsPeriodicDates")
    fun getTimesheetsPeriodDates(@Query("JOBID") jobId: String): Flowable<PeriodicDatesResponse>

    /**
     * To get the user current time
     */
    @POST("private/json/info/getCurrentTime")
    fun getUserCurrentTime(): Flowable<TimeChangeResponse>

    /**
     * Notification apis
     */

    @POST("internal/json/MobileFeeds/notificationList")
    fun pNFeeds(
        @Query("nfchannel")
        nfChannel: String, @Query("count") count: String, @Query("morekey") moreKey: String?
    ): Flowable<NotifFeedsResponse>

    /**
     * Sends only the channel as a query parameter and returns a BadgeCountResponse, the same type
     * that pNResetBadge returns.
     */
    @POST("internal/json/MobileFeeds/badgeCount")
    fun pNBadgeCount(
        @Query("nfchannel")
        nfChannel: String
    ): Flowable<BadgeCountResponse>

    /**
     * Takes the same single channel parameter as pNBadgeCount and parses the same
     * BadgeCountResponse type, but calls the resetBadge endpoint.
     */
    @POST("internal/json/MobileFeeds/resetBadge")
    fun pNResetBadge(
        @Query("nfchannel")
        nfChannel: String
    ): Flowable<BadgeCountResponse>

    /**
     * UnAvailability Apis
     */
    //To create UnAvailability
    @POST("{apiVersion}/Availability")
    fun createUnAvailability(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",

        @Body map: Map<String, Any>
    ): Flowable<UnAvailabilityResponse>


    //To make UnAvailability and Id For Recurring Events
    @POST("{apiVersion}/Availability")
    fun makeUnAvailabilityId(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",
        @Query("parentid")
        id: String,

        @Body map: Map<String, Any>
    ): Flowable<UnAvailabilityResponse>

    //To update UnAvailability
    @PATCH("{apiVersion}/Availability/{id}")
    fun updateUnAvailability(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",
        @Path(value = "id", encoded = true)
        id: String, @Body map: Map<String, Any>
    ): Flowable<UnAvailabilityResponse>

    //To update UnAvailability with Added Id
    @PATCH("{apiVersion}/Availability/{id}")
    fun updateWithAddedUnAvailabilityId(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",
        @Path(value = "id", encoded = true)
        id: String, @Query("addedAvailabilityId") addedId: String? = null,
        @Body map: Map<String, Any>
    ): Flowable<UnAvailabilityResponse>

    //To get UnAvailability
    @GET("{apiVersion}/Availability")
    fun getUnAvailability(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",
        @Query(
            "month"
        ) month: String, @Query("year") year: String, @Query("includeSchedules") isIncludeSchedules: String = "true"
    ): Flowable<UnAvailabilitySchedulesResponse>

    //To Delete a Current Date UnAvailability
    @DELETE("{apiVersion}/Availability/{id}")
    fun deleteCurrentDateUnAvailability(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",

        @Path(value = "id", encoded = true)
        id: String,

        @Query("currentDate")
        date: String

    ): Flowable<UnAvailabilityDeleteResponse>


    //To Delete UnAvailability of a Future Days(Recurring Events)
    @DELETE("{apiVersion}/Availability/{id}")
    fun deleteFutureDaysUnAvailability(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",

        @Path(value = "id", encoded = true)
        id: String,

        @Query("currentDate")
        date: String,

        @Query("isdeletefuture")
        isDeleteFuture: String = "true"


    ): Flowable<UnAvailabilityDeleteResponse>

    //To Delete A UnAvailability
    @DELETE("{apiVersion}/Availability/{id}")
    fun deleteAllUnAvailability(
        @Path(value = "apiVersion", encoded = true) version: String = "v2",

        @Path(value = "id", encoded = true)
        id: String,

        ): Flowable<UnAvailabilityDeleteResponse>


    @POST("v2/schedules/precheckin/checkin")
    @FormUrlEncoded
    fun preCheckin(
        @Field("jobId") jobId: String,
        @Field("tempId") tempId: String,
        @Field("date")
        date: String
    ): Flowable<PreCheckin>

    /**
     * Takes the same three form fields and returns the same PreCheckin type as preCheckin, but
     * posts to the revoke path.
     */
    @POST("v2/schedules/precheckin/revoke")
    @FormUrlEncoded
    fun preCheckinRevoke(
        @Field("jobId") jobId: String,
        @Field("tempId") tempId: String,
        @Field("date")
        date: String
    ): Flowable<PreCheckin>


    /**
     * Because the path is marked encoded, timeId is inserted into the path unescaped. An id
     * containing "/" or "?" would change the URL, so it must already be path-safe. As in the
     * Availability calls, the body here is non-null and is always sent.
     */
    @POST("v2/Gps/Track/{timeLogId}")
    fun gpsTracking(
        @Path(value = "timeLogId", encoded = true)
        timeId: String,
        @Body
        body: Map<String, Any>
    ): Flowable<BackgroundApiPojo>

    @get:POST("internal/json/Users/getInsId")
    val insId: Flowable<ResponseBody>
}
