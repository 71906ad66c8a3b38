/*
 * Runs the home screen's network calls for timesheets, timers, pre-check-in and temp details, and
 * routes each result into shared preferences, LiveData fields and listener callbacks. Each request
 * is handed to makeFlowableRxConnection together with this repository and a tag string, and
 * onSuccess branches on those same tag strings, so a request tag and its branch in onSuccess must
 * stay identical. The home screen call caches the combined timesheet and jobs response in
 * homeWrapper and replays it on later calls. Two flows create a timesheet before acting on it:
 * checkForTimesheetAndUpdate subscribes by itself and then calls updateTimeSheet, and
 * submitTimeSheet chains creation and submission with flatMap.
 */
package com.zoho.workerly.repository.home

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.common.AppticsUser
import com.zoho.workerly.R
import com.zoho.workerly.ServiceLocator
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.db.dao.CJobDao
import com.zoho.workerly.data.local.db.dao.NJobDao
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.local.pref.addUpdatePrefValue
import com.zoho.workerly.data.model.api.fieldvalues.FieldValues
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.data.model.api.home.HomeWrapper
import com.zoho.workerly.data.model.api.jobs.JobsMapper
import com.zoho.workerly.data.model.api.listofdates.ListOfDatesResponse
import com.zoho.workerly.data.model.api.precheckin.PreCheckin
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import com.zoho.workerly.data.model.api.timer.FL
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.gps.GPSDataPojo
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The DAOs, context and mappers are injected. testScheduler is forwarded to most
 * makeFlowableRxConnection calls, but submitTimeSheet does not forward it. moshi is nullable, so
 * every parse that goes through it is skipped when it is null, while the submit and timer paths
 * use WorkerlyDelegate.INSTANCE.moshi instead.
 */
class HomeRepo(
    errorLiveDataa: ErrorLiveData,
    val api: WorkerlyAPIs,
    val appExecutors: AppExecutors,
    val timeLogDao: TimeLogDataDao,
    private val currentDayJobDao: CJobDao,
    private val nextScheduleJobDao: NJobDao,
    val homeRepoMapper: HomeRepoMapper,
    private val jobsMapper: JobsMapper,
    private val timeSheetUserEntryMapper: TimeSheetUserEntryMapper,
    private val moshi: Moshi?,
    private val context: Context,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveDataa), IHomeRepo {

    /**
     * Holds the last combined home response emitted by getHomeScreenFlowable, so a repeat call can
     * emit it before the network answers. It is replaced on every emission.
     */
    private var homeWrapper: HomeWrapper? = null

    /**
     * Listener slot that no method shown here invokes. Outside code can assign it.
     */
    var callBackListener: ((String?) -> Unit)? = null

    /**
     * Shared result channel for most branches of onSuccess and for checkForTimesheetAndUpdate. Its
     * argument type varies: it can be an error message, a request tag, an error-code string, "-",
     * the value from mapTimerState, or the Long 4500 on a timesheet-creation error. A listener
     * therefore has to check the type and value of what it receives.
     */
    var generalPurposeCallback: ((Any?) -> Unit)? = null

    /**
     * Receives two values: either the message "Timesheet updated successfully" with the
     * TimeLogTaskId found (or null), or the getRecordByIdTimerEnded tag with the mapped entry
     * list.
     */
    var generalPurposeBiCallback: ((Any?, Any?) -> Unit)? = null

    /**
     * Invoked with true only when the non-invoiced timesheet mapping yields an empty list, in
     * place of posting that list to timeSheetsListLiveData.
     */
    var homeNoMoreDataListener: ((Boolean?) -> Unit)? = null

    /**
     * Both branches post the same xmlData to the same endpoint under the response tag
     * "private/json/Timesheets/updateRecords". They differ only in the tag argument given to the
     * API.
     */
    override fun updateTimeSheet(timeSheetId: String, xmlData: String, tag: String?): Disposable {
        MLog.v(
            HomeRepo::class.java.simpleName,
            "UpdateRecords API :: updateTimesheet() called."
        )
        // Only the exact tag "addnotes" is forwarded to the API. Any other value, including
        // "start" from checkForTimesheetAndUpdate and null, sends null instead.
        return if (tag == "addnotes") {
            makeFlowableRxConnection(
                api.saveRecordsTimeSheetInFormEncoded(
                    timeSheetId,
                    tag,
                    mutableMapOf("xmlData" to xmlData),
                    ConstantsUtil.photoFilePart
                ),
                this,
                "private/json/Timesheets/updateRecords",
                testScheduler
            )
        } else {
            makeFlowableRxConnection(
                api.saveRecordsTimeSheetInFormEncoded(
                    timeSheetId,
                    null,
                    mutableMapOf("xmlData" to xmlData),
                    ConstantsUtil.photoFilePart
                ),
                this,
                "private/json/Timesheets/updateRecords",
                testScheduler
            )
        }

    }

    /**
     * The long tag string concatenates two endpoint paths and a parameter name. It must match the
     * HomeWrapper branch in onSuccess character for character.
     */
    override fun getHomeScreenDetails(searchCondition: Map<String, Any?>): Disposable {
        return makeFlowableRxConnection(
            getHomeScreenFlowable(searchCondition),
            this,
            "internal/json/Timesheets/currentAndNextTimesheetsprivate/json/Jobs/getAssociatedJobssearchCondition",
            testScheduler
        )
    }

    /**
     * Zips the current/next timesheets call with the jobs call, so a HomeWrapper is built only
     * after both have emitted, pairing the first item of each. If either call fails, the zipped
     * stream fails.
     */
    private fun getHomeScreenFlowable(searchCondition: Map<String, Any?>): Flowable<*> {
        // The field is copied into a local first, so the choice between the two branches and the
        // value emitted from the cache are the same object.
        val cachedWrapper = homeWrapper
        return if (cachedWrapper == null) {
            // First call: there is no cache, so only the fresh zipped result is emitted and then
            // cached.
            Flowable.zip(
                api.currentAndNextTimsheets(),
                api.fetchNewJobs(searchCondition),
                { t1, t2 ->
                    HomeWrapper(t1, t2)
                },
            )
                .doOnNext {
                    // Stores the result so that the next call to getHomeScreenDetails can emit it
                    // immediately.
                    homeWrapper = it
                }
        } else {
            // Emit the cached data first, then the fresh response
            Flowable.just(cachedWrapper)
                .mergeWith(
                    Flowable.zip(
                        api.currentAndNextTimsheets(),
                        api.fetchNewJobs(searchCondition),
                        { t1, t2 ->
                            HomeWrapper(t1, t2)
                        },
                    ),
                )
                .doOnNext {
                    // The cached value also passes through here and is written back unchanged
                    // before the fresh result replaces it. onSuccess therefore runs twice on a
                    // repeat call: first with the older data, then with the new data.
                    homeWrapper = it
                }
        }
    }

    /**
     * The result lands in the getTempDetailsForMobile branch of onSuccess, which writes the temp's
     * profile and feature flags to preferences.
     */
    override fun getTempDetailsForMobile(): Disposable {
        return makeFlowableRxConnection(
            api.getTempDetailsForMobile(),
            this,
            "internal/json/Temps/getTempDetailsForMobile",
            testScheduler
        )
    }

    /** ------------------------ Start Region - Timer Related functions --------------------- */

    override fun startTimer(
        xmlData: String,
        timerState: String,
        file: File?,
        gpsDataPojo: GPSDataPojo?,
        operation: String
    ): Disposable {
        // timerState is passed below as the response tag. onSuccess only handles it if it equals
        // one of the triggerTimer* tag strings, for example
        // "internal/json/Timesheets/triggerTimerstart" or
        // "internal/json/Timesheets/triggerTimerresume".
        showVLog(this, "startTimer() TIMER_START: xmlData: $xmlData, timerState: $timerState")
        showVLog(this, "startTimer() TIMER_START: currentLocation: ${listOf(gpsDataPojo)}, timerState: $timerState")

        // An optional photo is sent as the multipart part "tempImage" with the file's own name.
        // When no file is given, null is passed and no image part is built.
        val partImage = if (file != null) {
            val uriFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("tempImage", file.name, uriFile)
        } else {
            null
        }
        // operation selects the timer action on the API. A missing GPS fix sends empty latitude
        // and longitude strings rather than null.
        return makeFlowableRxConnection(
            api.triggerTimer(
                operation,
                mutableMapOf("xmlData" to xmlData),
                partImage,
                "false",
                gpsDataPojo?.latitude ?: "",
                gpsDataPojo?.longitude ?: ""
            ),
            this,
            timerState,
            testScheduler
        )

    }

    /**
     * Same request shape as startTimer, with the operation fixed to "stop". Its tag is the one
     * onSuccess uses to add points after a stop that returns no error.
     */
    override fun stopTimer(xmlData: String, file: File?, gpsDataPojo: GPSDataPojo?): Disposable {
        showVLog(this, "stopTimer() TIMER_STOP: xmlData: $xmlData")
        showVLog(this, "stopTimer() TIMER_STOP: xmlData: $xmlData")

        val partImage = if (file != null) {
            val uriFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("tempImage", file.name, uriFile)
        } else {
            null
        }
        // Latitude and longitude fall back to empty strings when gpsDataPojo is null or lacks
        // them.
        return makeFlowableRxConnection(
            api.triggerTimer(
                "stop",
                mutableMapOf("xmlData" to xmlData),
                partImage,
                "false",
                gpsDataPojo?.latitude ?: "",
                gpsDataPojo?.longitude ?: ""
                ),
            this,
            "internal/json/Timesheets/triggerTimerstop",
            testScheduler
        )
    }

    /**
     * Same as stopTimer but with the operation "pause" and the pause tag. No points are added for
     * this tag in onSuccess.
     */
    override fun pauseTimer(xmlData: String, file: File?, gpsDataPojo: GPSDataPojo?): Disposable {
        showVLog(this, "pauseTimer() TIMER_PAUSE: xmlData: $xmlData")
        val partImage = if (file != null) {
            val uriFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("tempImage", file.name, uriFile)
        } else {
            null
        }
        return makeFlowableRxConnection(
            api.triggerTimer("pause",
                mutableMapOf("xmlData" to xmlData),
                partImage,
                "false",
                gpsDataPojo?.latitude ?: "",
                gpsDataPojo?.longitude ?: ""),
            this,
            "internal/json/Timesheets/triggerTimerpause", testScheduler
        )
    }

    /**
     * Sends no image or location. Its tag "clearTimer" is handled by the same onSuccess branch as
     * the triggerTimer* tags.
     */
    override fun resetTimer(xmlData: String): Disposable {
        showVLog(this, "resetTimer() WorkerlyAPIEndPoints.RESET_TIMER: xmlData: $xmlData")
        return makeFlowableRxConnection(
            api.resetTimer(mutableMapOf("xmlData" to xmlData)), this, "internal/json/Timesheets/clearTimer", testScheduler
        )
    }

    /**
     * onSuccess answers this by invoking generalPurposeCallback with this same tag, but only if
     * the response is a PreCheckin.
     */
    override fun preCheckinAction(jobId: String, tempId: String, date: String): Disposable {
        return makeFlowableRxConnection(
            api.preCheckin(jobId, tempId, date),
            this,
            "v2/schedules/precheckin/checkin",
            testScheduler
        )
    }

    /**
     * Handled in onSuccess like checkin: a PreCheckin response invokes generalPurposeCallback with
     * the revoke tag.
     */
    override fun preCheckinRevoke(jobId: String, tempId: String, date: String): Disposable {
        return makeFlowableRxConnection(
            api.preCheckinRevoke(jobId, tempId, date),
            this,
            "v2/schedules/precheckin/revoke",
            testScheduler
        )
    }

    /**
     * The caller's tag is appended to the endpoint path. For example, tag "TimerEnded" gives
     * "internal/json/Timesheets/getRecordByIdTimerEnded", which is the only suffix onSuccess
     * handles. Other suffixes get no handling in onSuccess.
     */
    override fun getTimesheetRecordById(timeSheetId: String, tag: String): Disposable {
        return makeFlowableRxConnection(
            api.getTimeSheetsRecordsById(timeSheetId),
            this,
            "internal/json/Timesheets/getRecordById" + tag,
            testScheduler
        )
    }

    /** ------------------------ End Region - Timer Related functions --------------------- */

    /** ------------------------ Start Region - Timesheet Related functions --------------------- */

    var newTimesheetId: String? = null
    /**
     * Two-step flow. The add XML creates a timesheet, then the created id is read from the
     * response, stored in newTimesheetId, and used to send the update XML through updateTimeSheet.
     * The add response bypasses onSuccess because it is subscribed to here. Only the follow-up
     * update reaches onSuccess, under the updateRecords tag.
     */
    override fun checkForTimesheetAndUpdate(
        add: String,
        update: String,
        action: String?
    ): Disposable {
        // Subscribes immediately on the schedulers from AppRxSchedulers, so the add request starts
        // before this method returns.
        val subscriber = api.addRecordsTimeSheetInFormEncoded(
            mutableMapOf("xmlData" to add),
            ConstantsUtil.photoFilePart
        )
            .compose(AppRxSchedulers.applyFlowableSchedulers())
            .subscribeWith(object : DisposableSubscriber<TimerResponse>() {
                // A response can carry both an error message and a record. The error is reported
                // first, and the id scan below still runs.
                override fun onNext(t: TimerResponse?) {
                    t?.response?.error?.message?.let { generalPurposeCallback?.invoke(it) }

                    // Get the created TIMESHEET_ID
                    t?.response?.result?.recordDetail?.fl?.let { fl ->
                        if (fl is ArrayList<*>) {
                            // Each field entry arrives as an untyped map. It is turned back into
                            // JSON with the Any adapter and then parsed as FL, so that value and
                            // content can be read. Entries that fail to parse are skipped by the
                            // safe calls.
                            fl.forEach {
                                moshi?.adapter(FL::class.java)
                                    ?.fromJson(moshi.adapter(Any::class.java).toJson(it))
                                    ?.let { field ->
                                        biLets(Pair(field.value, field.content)) { value, content ->
                                            if (value.equals("id", true)) {
                                                showVLog(
                                                    this,
                                                    "TimeLogSyncService onNext() : TIMESHEET UPDATERECORDS, updated timesheetId: $content"
                                                )
                                                // Every field whose value equals "id" (ignoring
                                                // case) triggers its own update. If the response
                                                // lists two such fields, two updates are sent and
                                                // newTimesheetId keeps the last one.
                                                newTimesheetId = content
                                                // The "start" tag does not equal "addnotes", so the
                                                // update is sent with a null API tag.
                                                updateTimeSheet(content, update, "start")
                                                MLog.v(
                                                    javaClass.simpleName,
                                                    "UpdateRecords API :: Timesheet created, ID = $content" +
                                                            ", called updateTimesheet()"
                                                )
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }

                // On failure, listeners receive the Long 4500 rather than a String, so a listener
                // can tell this path apart from the message strings sent in onNext.
                override fun onError(t: Throwable?) {
                    generalPurposeCallback?.invoke(4500L)
                    val errorMessage = t?.message
                    val message = t?.printStackTrace()
                    showVLog(
                        this,
                        "TimeLogSyncService onError() : TIMESHEET UPDATERECORDS: message = $errorMessage $message"
                    )
                }

                override fun onComplete() {
                }
            })
        // subscribeWith returns the DisposableSubscriber itself, which implements Disposable. The
        // caller can dispose it to stop the add request.
        return subscriber as Disposable
    }

    /**
     * With an existing timesheetId the timesheet is submitted directly. Without one, a timesheet
     * is first created from the row's XML and then submitted with the id returned by the creation.
     * Both paths use the submitTimesheet tag, so onSuccess sees only the submit response.
     */
    override fun submitTimeSheet(currentTimeSheetRow: CurrentTimeSheetRow): Disposable {

        // A null timesheetId falls through the elvis operator to the create-then-submit chain.
        return currentTimeSheetRow.timesheetId?.let {
            showWLog(
                it,
                "submitTimeSheet() with timesheetId: $it"
            )
            makeFlowableRxConnection(
                api.submitTimeSheet(it),
                this,
                "private/json/Timesheets/submitTimesheet"
            )
        } ?: makeFlowableRxConnection(
            api.addRecordsTimeSheetInFormEncoded(
                mutableMapOf(
                    "xmlData" to
                            AppUtil.makeXML(currentTimeSheetRow)
                            .apply {
                                showWLog(
                                    this@HomeRepo,
                                    "submitTimeSheet() with creation timesheet, xmlData: $this"
                                )
                            }
                ),
                ConstantsUtil.photoFilePart
            )
                .flatMap {
                    // Starts empty and is overwritten by each FL field whose value is "id". If no
                    // such field appears, the empty string is what gets submitted.
                    var createdTimeSheetId = ""
                    // Only a List-shaped fl is scanned. Any other shape leaves createdTimeSheetId
                    // unchanged.
                    it.response?.result?.recordDetail?.apply {
                        this.fl?.apply {
                            when (this) {
                                is ArrayList<*> -> {
                                    this.forEach {
                                        // Same untyped-map to FL round trip as in
                                        // checkForTimesheetAndUpdate, but using the app-wide Moshi
                                        // instance, so it does not depend on the nullable injected
                                        // one.
                                        WorkerlyDelegate.INSTANCE.moshi.adapter(FL::class.java)
                                            .fromJson(WorkerlyDelegate.INSTANCE.moshi.adapter(Any::class.java).toJson(it))
                                            ?.apply {
                                                biLets(Pair(value, content)) { value, content ->
                                                    if (value.equals("id", true)) {
                                                        createdTimeSheetId = content
                                                        showWLog(
                                                            this@HomeRepo,
                                                            "submitTimeSheet() onNext() : TIMESHEET ADD_RECORDS, created timesheetId: $content"
                                                        )
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        }
                    }
                    showWLog(
                        this@HomeRepo,
                        "submitTimeSheet() with creation timesheet, createdTimeSheetId: $createdTimeSheetId"
                    )
                    // The submit call runs only after the create response has been emitted,
                    // because flatMap chains them. A failed create therefore never reaches submit.
                    api.submitTimeSheet(createdTimeSheetId)
                },
            this,
            "private/json/Timesheets/submitTimesheet"
        )
    }

    /** ------------------------ End Region - Timesheet Related functions --------------------- */


    fun removeRunningPrefs() {
        // Removes the four preference keys that describe a running timer. Nothing shown here reads
        // them back.
        removeFromPref("TimerRunningJobId")
        removeFromPref("RunningKey")
        removeFromPref("TimerRunningTimesheetId")
        removeFromPref("TimerRunningTaskID")
    }

    /**
     * Copies every non-null declared field of FieldValues into the app-wide fieldValuesMap, keyed
     * by the Kotlin field name and stored as its toString() text. Existing keys are overwritten
     * and keys absent from this object are kept, so the map accumulates values across calls.
     */
    private fun absorbFieldValues(fieldValues: FieldValues) {
        // Reflection reads private backing fields, which is why accessibility is toggled around
        // each read.
        fieldValues.javaClass.declaredFields.forEach {
            it.run {
                isAccessible = true
                if (get(fieldValues) != null) {
                    try {
                        WorkerlyDelegate.INSTANCE.fieldValuesMap.put(name, get(fieldValues).toString())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    } finally {
                        isAccessible = !isAccessible
                    }
                }
                isAccessible = !isAccessible
            }
        }
        showVLog(
            this,
            "mapFieldValues() absorbFieldValues() map: size(): ${WorkerlyDelegate.INSTANCE.fieldValuesMap.size} WorkerlyDelegate.INSTANCE.fieldValuesMap.keys: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.keys}\nWorkerlyDelegate.INSTANCE.fieldValuesMap.values: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.values}"
        )
    }

    /**
     * Dispatches every successful response by the tag given when the request was made. An
     * unmatched tag does nothing. Branches set LiveData.value, which LiveData allows only on the
     * main thread, so this method has to run there.
     */
    override fun onSuccess(response: Any?, tag: String) {
        MLog.justChecking("#GPS :: CAME ONSUCCESS!... :: $tag...$response")
        MLog.v(HomeRepo::class.java.simpleName, "company info : onSuccess FUNCTION BLOCK CAME 2 :GET_USER_CURRENT_TIME ")
        when (tag) {
            "internal/json/Temps/getTempDetailsForMobile" -> {
                (response as? TempDetailsForMobileResponse)?.apply {
                    MLog.v(
                        HomeRepo::class.java.simpleName,
                        "Current tempID = $tempId"
                    )
                    // Runs when the response has any non-null message. The profile fields below
                    // are written only for "Success", while the real-time check-in, kioskKey,
                    // leave label and hideReset writes after that block happen for any message.
                    message?.apply {
                        MLog.v("JustChecking", "cameinto homerepo for writing")

                        // The comparison ignores case, so "SUCCESS" or "success" also stores the
                        // logo, organisation, tempId, contact details, time zone and feature
                        // flags.
                        if (this.equals("Success",ignoreCase = true)){
                            logoUrl?.apply { writeToPref(this, "AGENT_LOGO_URL") }
                            orgName?.apply { writeToPref(this, "AGENT_ORG_NAME") }
                            tempId?.apply {
                                writeToPref(this, "TEMP_ID")
                                showVLog(this, "HomeRepo getTempDetailsForMobile() tempId:$this")
                            }
                            mobile?.apply { writeToPref(this, "TEMP_MOBILE_NO") }
                            mailID?.apply { writeToPref(this, "TEMP_MAIL_ID") }
                            MLog.justChecking("PandoraFix :: 1 :: $timeZone")
                            timeZone?.apply { writeToPref(this, "TEMP_TIME_ZONE") }


                            MLog.v("JustChecking", "cameinto homerepo for writing")
                            mandatePhoto?.apply { writeToPref(this, "mandatePhoto") }
                            orgUnavailability?.apply { writeToPref(this, "orgUnavailability") }
                            mandatePhoto?.apply { writeToPref(this, "mandatePhoto") }
                            // weekStart arrives as text and is stored as an Int, for example "1"
                            // becomes 1.
                            weekStart?.apply { writeToPref(this.toInt(), "weekstart") }
                            allowpreCheckIn?.apply { writeToPref(this, "allowprecheckin") }
                            MLog.justChecking("uzhaip :: $gpsCheckIn")
                            gpsCheckIn?.apply { writeToPref(this,"GPS") }
                            // Only true is written. A false from the server leaves any earlier
                            // stored value in place.
                            if (showMultiBreakHours) {
                                writeToPref(
                                    showMultiBreakHours,
                                    "is_multi_break_hours_flow"
                                )
                            }
                            attachTypeId?.apply { writeToPref(this, "attachmentCategoryId") }
                            attachmentIsBulk?.apply {
                                writeToPref(
                                    this,
                                    "isAttachmentMoreThanOne"
                                )
                            }
                            // If value is null, default value false will set to Pref
                            writeToPref(forceLogout ?: "false",
                                "FORCE_LOG_OUT")
                            MLog.v(HomeRepo::class.java.simpleName,
                                "ForceLogOut :: writeToPref 4, server value = $forceLogout" +
                                        ". If it is null, false will set to the pref")
                        }

                        // Read into a local so the LiveData and the preference get the same value.
                        // The LiveData is set even when the value is null, but the preference is
                        // written only when it is non-null.
                        val realTimeCheckInState = realTimeCheckin
                        realTimeCheckInLiveData.value = realTimeCheckInState
                        realTimeCheckInState?.apply {
                            writeToPref(this, "isOnlyRealTimeCheckInEnabled")
                        }

                        // If value is null, default empty string value will set to Pref
                        writeToPref(kioskKey ?: "", "kioskKey")
                        unavailabilityLabel?.apply {
                            writeToPref(this, "LEAVE_LABEL_TYPE")
                        }

                        // If value is null, default value false will set to Pref
                        writeToPref(hideReset ?: false, "HIDE_RESET")
                    }

                }
            }
            "internal/json/Timesheets/currentAndNextTimesheetsprivate/json/Jobs/getAssociatedJobssearchCondition" -> {
                (response as? HomeWrapper)?.apply {
                    // Refreshes identity and many preferences from the
                    // tempDetailsForMobileResponse embedded in the timesheet response. Missing
                    // values get defaults: "" for most strings, "1" for weekStart,
                    // "GPS_NOT_REQUIRED" for GPS, "false" for FORCE_LOG_OUT and false for
                    // HIDE_RESET.
                    this.currentNextTimeSheetsResponse?.apply {
                        // The mobile number takes priority over the mail ID as the analytics
                        // identity. The mail ID is consulted only when no mobile number is
                        // present.
                        val mobile = this.response?.tempDetailsForMobileResponse?.mobile
                        if (mobile != null) {
                            // The Apptics user is switched only when the number differs from the
                            // stored one. For example, stored and received both equal to the same
                            // number means no switch, and the preference is then just rewritten.
                            if (readStringFromPref("TEMP_MOBILE_NO") != mobile) {
                                AppticsUser.removeCurrentUser()
                                AppticsUser.setUserWithOrgId(
                                    mobile,
                                    readStringFromPref("PORTAL_NAME")
                                )
                            }
                            writeToPref(mobile, "TEMP_MOBILE_NO")
                        } else {
                            // Fallback identity path. If both mobile and mailID are null, neither
                            // the analytics user nor these preferences are changed.
                            val mailID = this.response?.tempDetailsForMobileResponse?.mailID
                            if (mailID != null) {
                                if (readStringFromPref("TEMP_MAIL_ID") != mailID) {
                                    AppticsUser.removeCurrentUser()
                                    AppticsUser.setUserWithOrgId(
                                        mailID,
                                        readStringFromPref("PORTAL_NAME")
                                    )
                                }
                                writeToPref(mailID, "TEMP_MAIL_ID")
                            }
                        }

                        this.response?.tempDetailsForMobileResponse?.realTimeCheckin?.apply {
                            writeToPref(this, "isOnlyRealTimeCheckInEnabled")
                        }
                        val kioskKey =
                            this.response?.tempDetailsForMobileResponse?.kioskKey ?: ""
                        writeToPref(kioskKey, "kioskKey")

                        val mandatePhoto =
                            this.response?.tempDetailsForMobileResponse?.mandatePhoto
                                ?: ""
                        writeToPref(mandatePhoto, "mandatePhoto")

                        val realTimeCheckInState =
                            this.response?.tempDetailsForMobileResponse?.realTimeCheckin
                                ?: ""
                        writeToPref(
                            realTimeCheckInState,
                            "isOnlyRealTimeCheckInEnabled"
                        )

                        val allowprecheckin =
                            this.response?.tempDetailsForMobileResponse?.allowpreCheckIn
                                ?: ""
                        writeToPref(allowprecheckin, "allowprecheckin")

                        val timeZone =
                            this.response?.tempDetailsForMobileResponse?.timeZone ?: ""
                        writeToPref(timeZone, "TEMP_TIME_ZONE")

                        // A missing weekStart defaults to "1" before the Int conversion, so the
                        // preference always gets an Int here.
                        val weekStart = this.response?.tempDetailsForMobileResponse?.weekStart
                            ?: "1"
                        writeToPref(weekStart.toInt(), "weekstart")

                        val gpsCheckIn = this.response?.tempDetailsForMobileResponse?.gpsCheckIn
                            ?: "GPS_NOT_REQUIRED"
                        MLog.justChecking("uzhaip :: $gpsCheckIn")
                        writeToPref(this.response?.tempDetailsForMobileResponse?.gpsCheckIn ?: "GPS_NOT_REQUIRED","GPS")
                        // The old permissions must be read before the write below overwrites them.
                        // For example, a stored "A" and a received "A,B" differ, so the bottom
                        // navigation re-checks timesheet visibility.
                        val currentPermission: String? = readStringFromPref("timesheetPermissions")
                        val newPermission: String? = this.response?.tempDetailsForMobileResponse?.timesheetPermissions ?: ""
                        writeToPref(this.response?.tempDetailsForMobileResponse?.timesheetPermissions ?: "",
                            "timesheetPermissions")
                        // A null from the server is already turned into "", so a stored ""
                        // followed by a null response counts as unchanged.
                        if (newPermission != currentPermission) {
                            ServiceLocator.bottomNavigationActivity?.get()?.checkForTimesheetVisibility()
                        }

                        val allowprecheckin1 = this.response?.tempDetailsForMobileResponse?.allowpreCheckIn ?: ""
                        writeToPref(allowprecheckin1, "allowprecheckin")
                        val timeZone1 = this.response?.tempDetailsForMobileResponse?.timeZone ?: ""
                        writeToPref(timeZone1, "TEMP_TIME_ZONE")

                        val orgUnavailability = this.response?.tempDetailsForMobileResponse?.orgUnavailability
                            ?: ""
                        writeToPref(orgUnavailability, "orgUnavailability")

                        // If value is null, default value false will set to Pref
                        val forceLogout = this.response?.tempDetailsForMobileResponse?.forceLogout ?: "false"
                        writeToPref(forceLogout, "FORCE_LOG_OUT")
                        MLog.v(HomeRepo::class.java.simpleName, "ForceLogOut :: writeToPref 3, server value = " +
                                "${this.response?.tempDetailsForMobileResponse?.forceLogout}. If it is null, false will set to the pref")

                        MLog.v(HomeRepo::class.java.simpleName, "ForceLogOut :: HomeRepo forceLogout value --> "
                                +
                                "${this.response?.tempDetailsForMobileResponse?.forceLogout}")
                        MLog.v(HomeRepo::class.java.simpleName, "ForceLogOut :: Pref value --> " +
                                "${readStringFromPref("FORCE_LOG_OUT")}")

                        this.response?.tempDetailsForMobileResponse?.canEditRealtimeCheckIn?.apply {
                            writeToPref(this,"CAN_EDIT_REALTIME_ENTRY")
                        }

                        // If value is null, default value false will set to Pref
                        val hideReset =
                            this.response?.tempDetailsForMobileResponse?.hideReset ?: false
                        writeToPref(hideReset, "HIDE_RESET")

                        // Merged into the shared fieldValuesMap together with the job field values
                        // further down.
                        this.response?.fieldValues?.apply {
                            absorbFieldValues(this)
                        }

                        // When parsedTimesheets is null, the LiveData is not updated and listeners
                        // get "-" instead.
                        val timesheets = this.response?.result?.parsedTimesheets
                        if (timesheets == null) {
                            generalPurposeCallback?.invoke("-")
                        } else {
                            // The first parsed element is placed into result.timesheets before the
                            // whole response is posted, so observers read that element from there.
                            this.response?.result?.timesheets = timesheets[0]
                            currentNextTimeSheetsLiveData.value = this
                        }
                    }
                    // The jobs half is processed independently of the timesheet half. Either half
                    // being null skips only that part.
                    this.jobsResponse?.apply {
                        this.response?.result?.jobs?.details?.fieldValues?.apply {
                            absorbFieldValues(this)
                        }

                        // Every job error message is shown as a toast except the one whose code
                        // string is "11155.0".
                        val errorCode = this.response?.error?.convertCodeToString()
                        errorCode?.let {
                            if (it != "11155.0")
                            this.response?.error?.message?.apply {
                                this.showToast()
                            }
                        }

                        // Only a MutableList result is posted to newJobsListLiveData. Any other
                        // mapper output leaves the previous list in place.
                        when (val convertedList = jobsMapper.map(this)) {
                            is MutableList<*> -> {
                                newJobsListLiveData.value = convertedList as List<Any>
                            }
                        }
                    }
                }
            }
            "private/json/Timesheets/updateRecords" -> {
                (response as? TimerResponse)?.apply {
                    MLog.v(
                        HomeRepo::class.java.simpleName,
                        "UpdateRecords API :: Response came :: obj = $this\n"
                    )
                    // Any error message reaches generalPurposeCallback. Messages about a
                    // cancellation request are also shown as a toast and replaced by the fixed
                    // string "Requested For Cancellation", so listeners can match on it.
                    this.response?.error?.message?.apply {
                        // The second contains() already covers the first, so any message
                        // containing "Requested For Cancellation" in any case takes this branch.
                        if (this.contains("TimeSheet can't be updated when timesheet status is Requested For Cancellation", true) ||
                            this.contains("Requested For Cancellation", true)
                        ) {
                            this.showToast()
                            generalPurposeCallback?.invoke("Requested For Cancellation")
                        } else {
                            generalPurposeCallback?.invoke(this)
                        }
                    }
                    // This can fire right after the message callback above, so a listener may
                    // receive both the message and "12122.0" for one response.
                    this.response?.error?.convertCodeToString()?.let { errorCode ->
                        when (errorCode) {
                            "12122.0" -> {
                                this.response?.error?.message?.apply {
                                    this.showToast()
                                }
                                writeToPref(
                                    "true",
                                    "isOnlyRealTimeCheckInEnabled"
                                )
                                generalPurposeCallback?.invoke("12122.0")
                            }
                        }
                    }
                    // A successful update is recognised only by this exact message, compared
                    // without regard to case.
                    this.response?.result?.let { result ->
                        result.message?.let { message ->
                            if (message.equals("Record(s) updated successfully", true)) {
                                val fields = result.recordDetail?.fl as ArrayList<*>
                                var timeLogId: String? = null
                                fields.forEach {
                                    moshi?.adapter(FL::class.java)?.fromJson(
                                        moshi.adapter(
                                            Any::class.java
                                        ).toJson(it)
                                    )?.apply {
                                        // Keeps the content of the last field whose value is
                                        // "TimeLogTaskId". timeLogId stays null if there is none,
                                        // and it is passed on either way.
                                        if (value?.equals("TimeLogTaskId", true) == true) {
                                            timeLogId = content
                                        }
                                    }
                                }
                                generalPurposeBiCallback?.invoke("Timesheet updated successfully", timeLogId)
                            }
                        }
                    }
                }
            }
            "internal/json/Timesheets/triggerTimerstart", "internal/json/Timesheets/triggerTimerstop", "internal/json/Timesheets/triggerTimerpause", "internal/json/Timesheets/triggerTimerresume", "internal/json/Timesheets/clearTimer" -> {
                // A null from mapTimerState means the response is ignored, so no timeLogId is
                // stored, no points are added and no callback fires.
                if (homeRepoMapper.mapTimerState(response, tag) != null) {
                    val timerResponse = response as TimerResponse
                    timerResponse.response?.result?.fl
                    // The record's field list is scanned for the field named by
                    // WorkerlyAPIEndPoints.timeLogId, compared without case, and its content is
                    // stored under "timeLogId" for later timer calls.
                    timerResponse.response?.result?.recordDetail?.fl?.apply {
                        when (this) {
                            is ArrayList<*> -> {
                                MLog.justChecking("hawkblank :: 2")
                                forEach {
                                    WorkerlyDelegate.INSTANCE.moshi.adapter(FL::class.java)
                                        .fromJson(
                                            WorkerlyDelegate.INSTANCE.moshi.adapter(Any::class.java)
                                                .toJson(it)
                                        )?.apply {
                                            biLets(Pair(value, content)) { value, content ->
                                                if (value.equals(
                                                        WorkerlyAPIEndPoints.timeLogId,
                                                        true
                                                    )
                                                ) {
                                                    writeToPref(content,
                                                        "timeLogId"
                                                    )
                                                    showWLog(this@HomeRepo,
                                                        "TIMELOG_ID_STRING $content"
                                                    )
                                                }
                                            }
                                        }
                                }
                            }
                            else -> {
                                MLog.justChecking("hawkblank :: 3")
                            }
                        }
                    }
                    // Points go up by 10 only for the stop tag and only when the response has no
                    // error object. Start, pause, resume and clear never add points.
                    homeRepoMapper.mapTimerState(response, tag)?.let {
                        MLog.justChecking("hawkblank :: 4")
                        // Points are added only after a confirmed stop.
                        if (tag == "internal/json/Timesheets/triggerTimerstop" && timerResponse.response?.error == null) {
                            addUpdatePrefValue(10, "POINTS")
                        }
                        // Listeners get the mapped timer state, which is a different type from the
                        // String messages this callback carries elsewhere.
                        generalPurposeCallback?.invoke(it)
                    }
                } else {
                    MLog.justChecking("hawkblank :: 5")
                }
            }
            "private/json/Jobs/getCurrentDayActiveJob:private/json/Jobs/getNextScheduledJob" -> {
            }
            "internal/json/Timesheets/getRecordByIdTimerEnded" -> {
                // Only reached through getTimesheetRecordById with the tag "TimerEnded". The
                // mapped list goes to generalPurposeBiCallback with the full tag as the first
                // argument.
                when (val convertedList = timeSheetUserEntryMapper.map(response)) {
                    is MutableList<*> -> {
                        convertedList.apply {
                            generalPurposeBiCallback?.invoke(tag, this)
                        }
                    }
                }
            }
            "private/json/Timesheets/submitTimesheet" -> {
                (response as? ListOfDatesResponse)?.apply {
                    // An error code is forwarded as a string before the success message is
                    // checked. Both can fire for one response.
                    this.response?.error?.convertCodeToString()?.apply {
                        generalPurposeCallback?.invoke(this)
                    }
                    // Success is recognised only by this message, compared without regard to case.
                    // It triggers the analytics event, the callback, a toast and 15 points, in
                    // that order.
                    this.response?.result?.timesheets?.message?.apply {
                        if (this.equals("timesheet submitted successfully", true)) {

                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                ZAEvents.j_default.timeSheet_Submitted,"SCREEN","TimeLogDetailScreen"
                            )
                            // The callback receives the request tag itself, which a listener can
                            // compare against the same string.
                            generalPurposeCallback?.invoke("private/json/Timesheets/submitTimesheet")

                            context.getString(R.string.timesheet_submitted_successfully).showToast()
                            addUpdatePrefValue(15, "POINTS")
                        }
                    }
                }
            }
            "v2/schedules/precheckin/checkin" -> {
                MLog.justChecking("PRECHECKIN :: AT REPO")
                (response as? PreCheckin)?.apply {
                    // Responses that are not PreCheckin are ignored silently, so no callback
                    // fires.
                    generalPurposeCallback?.invoke("v2/schedules/precheckin/checkin")
                }
            }
            "v2/schedules/precheckin/revoke" -> {
                (response as? PreCheckin)?.apply {
                    MLog.justChecking("PRECHECKIN :: AT REPO")
                    generalPurposeCallback?.invoke("v2/schedules/precheckin/revoke")
                }
            }
            "private/json/Timesheets/getNonInvoicedTimeSheets" -> {
                (response).let {
                    // An empty mapped list signals the end of paging through
                    // homeNoMoreDataListener, and only non-empty lists reach
                    // timeSheetsListLiveData. For example, 0 items means the listener gets true
                    // and the LiveData keeps its previous value.
                    when (val convertedList = homeRepoMapper.map(it)) {
                        is MutableList<*> -> {
                            if (convertedList.size == 0){
                                homeNoMoreDataListener?.invoke(true)
                            }else{
                                timeSheetsListLiveData.value = convertedList
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set from temp details whenever a message is present, even when realTimeCheckin is null.
     */
    val realTimeCheckInLiveData: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
    val newJobsListLiveData: MutableLiveData<List<Any>?> by lazy { MutableLiveData<List<Any>?>() }
    /**
     * Posted only when parsedTimesheets is non-null, after its first element has been copied into
     * result.timesheets.
     */
    val currentNextTimeSheetsLiveData: MutableLiveData<CurrentNextTimeSheetsResponse?> by lazy { MutableLiveData<CurrentNextTimeSheetsResponse?>() }
    val timeSheetsListLiveData: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
}
