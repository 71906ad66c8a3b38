/*
 * Builds timesheet note payloads in a Timesheets/row/TFL XML shape, posts them to the timesheet
 * API, and separately works out total, worked and overtime hours for a time log row.
 * syncTimeSheetNotes updates an existing timesheet, or, when the row has no timesheet id, creates
 * one and then updates it using the id read back from the create response; both paths build their
 * XML through createNotesXMLData. syncTimeSheetNotesForTimer posts only note fields to a timesheet
 * id it is given. Results reach callers through a String callback and preference writes, and the
 * returned subscriber (null when nothing is sent) can be disposed by the caller. doCalculations
 * works on four counters held by the object, resetting them at the start of every call.
 */
package com.zoho.workerly.data.model.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.addUpdatePrefValue
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timer.FL
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.attribute
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMm
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.document
import com.zoho.workerly.util.element
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import io.reactivex.subscribers.DisposableSubscriber

object TimeLogSyncUtil {

    /**
     * Scratch counters for doCalculations only, kept at object level and therefore shared by every
     * caller; they are reset at the start of each call so values from an earlier row never carry
     * over.
     */
    private var chosenBreakTimeInSecs = 0
    private var timeDiff = 0
    private var neededWorkingSecs = 0
    private var actualWorkedSecs = 0

    /**
     * Sends the row's note to the server and reports the outcome through callBack: a timesheet id
     * on success, or an error code or message. It returns null when the date or note is missing or
     * the row has no jobId, because the subscriber is only assigned inside the biLets block.
     */
    fun syncTimeSheetNotes(
        currentTimeSheetRow: CurrentTimeSheetRow?,
        taskId: String? = null,
        timeLogTaskId: String? = null,
        callBack: (String) -> Unit
    ): DisposableSubscriber<TimerResponse>? {
        var subscriber: DisposableSubscriber<TimerResponse>? = null
        // The block receives the log date and the note content; the content arrives as a non-null
        // String, which createNotesXMLData requires.
        biLets(Pair(currentTimeSheetRow?.logDate, currentTimeSheetRow?.noteContent)) { logDate, notesContent ->
            //Additional point for add notes to timesheet.
            if(currentTimeSheetRow == null || currentTimeSheetRow.jobId == null) return@biLets
            // Points are added before any request is made, so they are counted even if the request
            // later fails.
            addUpdatePrefValue(5, "POINTS")
            var xmlData = ""
            showVLog(this, "syncTimeSheetNotes xmlData: $xmlData, currentTimeSheetRow: $currentTimeSheetRow")
            showVLog(this, "syncTimeSheetNotes xmlData: $xmlData, currentTimeSheetRow?.timesheetId: ${currentTimeSheetRow.timesheetId}")
            // A known timesheetId means a single update request; without one, the code first
            // creates a record and then chains an update against the new id.
            subscriber = if (currentTimeSheetRow.timesheetId != null) {
                //update existing timesheet
                xmlData = createNotesXMLData(logDate, notesContent, currentTimeSheetRow.jobId, true,
                    currentTimeSheetRow, taskId, timeLogTaskId)
                showVLog(this, "Workerly_LOGG :: syncTimeSheetNotes() notes TIMESHEET " +
                        "UPDATERECORDS timeSheetId: ${currentTimeSheetRow.timesheetId}, xmlData: $xmlData")
                // The update payload is built with isUpdateForm = true, so it carries time fields
                // but no TEMPID or JOBID.
                WorkerlyDelegate.INSTANCE.api.saveRecordsTimeSheetInFormEncoded(currentTimeSheetRow.timesheetId!!,
                    fieldMap = mutableMapOf("xmlData" to xmlData), photoFilePart = ConstantsUtil.photoFilePart)
                        .compose(AppRxSchedulers.applyFlowableSchedulers())
                        .subscribeWith(object: DisposableSubscriber<TimerResponse>() {
                            override fun onNext(timerResponse: TimerResponse?) {
                                showVLog(this, "syncTimeSheetNotes() notes " +
                                        "adding TIMESHEET UPDATERECORDS success onNext() : $timerResponse")
                                // Any error code reaches callBack first. If the error also has a
                                // message, it is toasted. In either case onNext returns before the
                                // success path.
                                timerResponse?.response?.error?.convertCodeToString()?.let { errorCode ->
                                    when (errorCode) {
                                        "12122.0" -> {
                                            "true".writeToPref("isOnlyRealTimeCheckInEnabled")//Need to add proper pref-key
                                            callBack.invoke("12122.0")
                                        }
                                        "11145.0" -> {
                                            callBack.invoke("11145.0")
                                        }
                                        else -> callBack.invoke(timerResponse.response?.error?.message ?: "Something went wrong")
                                    }
                                    val message = timerResponse.response?.error?.message
                                    message?.showToast()
                                    return
                                }
                                // Only an error-free response reaches here. It hands back the
                                // existing id and sets a flag so the timesheet list is refreshed.
                                // Transport failures go to onError, which only logs, so callBack
                                // is not called for them.
                                callBack.invoke(currentTimeSheetRow.timesheetId!!)
                                true.writeToPref("RefreshTimeSheetsList")
                            }
                            override fun onComplete() {
                                showVLog(this, "syncTimeSheetNotes() notes " +
                                        "TIMESHEET UPDATERECORDS adding onComplete()")
                            }
                            override fun onError(throwable: Throwable?) {
                                showVLog(this, "syncTimeSheetNotes() notes adding " +
                                        " onError() : TIMESHEET UPDATERECORDS: ${throwable?.printStackTrace()}")
                            }
                        })
            } else {
                xmlData = createNotesXMLData(logDate, notesContent, currentTimeSheetRow.jobId, false,
                    currentTimeSheetRow, taskId, timeLogTaskId)
                showVLog(this, "Workerly_LOGG :: syncTimeSheetNotes() notes TIMESHEET " +
                        "ADD_RECORDS xmlData: $xmlData")
                // Written inside flatMap and read again in the final onNext. It stays empty unless
                // the create response contains an FL entry whose value is "id".
                var createdTimeSheetId = ""
                WorkerlyDelegate.INSTANCE.api.addRecordsTimeSheetInFormEncoded(mutableMapOf("xmlData" to xmlData),
                    ConstantsUtil.photoFilePart)
                    .flatMap { timerResponse ->
                        // pick the id of the newly created timesheet out of the returned fields
                        val fields = timerResponse.response?.result?.recordDetail?.fl
                        if (fields is ArrayList<*>) {
                            for (item in fields) {
                                val moshi = WorkerlyDelegate.INSTANCE.moshi
                                // The list items arrive as generic objects, so each one is written
                                // back to JSON and read again as FL to get typed value and content
                                // fields. Items that fail to convert are skipped.
                                val field = moshi.adapter(FL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(item))
                                if (field != null) {
                                    biLets(Pair(field.value, field.content)) { value, content ->
                                        if (value.equals("id", true)) {
                                            createdTimeSheetId = content
                                            showVLog(this, "syncTimeSheetNotes() onNext() : TIMESHEET ADD_RECORDS, " +
                                                    "created timesheetId: $content")
                                        }
                                    }
                                }
                            }
                        }
                        // Error code 12122.0 stops the chain. The toast and the preference write
                        // are posted to the main looper so they run on the main thread whatever
                        // thread flatMap runs on, and the thrown Throwable carries the code as its
                        // message for doOnError to recognise.
                        if (timerResponse.response?.error?.convertCodeToString() == "12122.0") {
                            Handler(Looper.getMainLooper()).post {
                                timerResponse.response?.error?.message?.let { it.showToast() }
                                "true".writeToPref("isOnlyRealTimeCheckInEnabled")
                            }
                            throw Throwable("12122.0")
                        }
                        // The second request uses the update form for the record just created, so
                        // TEMPID and JOBID are not sent again.
                        xmlData = createNotesXMLData(logDate, notesContent, currentTimeSheetRow.jobId, true,
                            currentTimeSheetRow, taskId, timeLogTaskId)
                        showVLog(this, "Workerly_LOGG :: syncTimeSheetNotes() notes TIMESHEET " +
                                "ADD_RECORDS UPDATERECORDS xmlData: $xmlData")
                        WorkerlyDelegate.INSTANCE.api.saveRecordsTimeSheetInFormEncoded(createdTimeSheetId,
                            fieldMap = mutableMapOf("xmlData" to xmlData), photoFilePart = ConstantsUtil.photoFilePart)
                    }
                    .doOnError {
                        // Only the 12122.0 failure is reported to callBack. Any other error from
                        // either request reaches the subscriber's onError, which only logs.
                        if (it.message == "12122.0") {
                            callBack("12122.0")
                        }
                    }
                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(object : DisposableSubscriber<TimerResponse>() {
                        override fun onNext(timerResponse: TimerResponse?) {
                            showVLog(this, "syncTimeSheetNotes() notes adding TIMESHEET " +
                                    "ADD_RECORDS UPDATERECORDS success onNext() : $timerResponse")
                            // The new id is reported and the list refresh flag is set even when
                            // the update response carries an error. That error's message is then
                            // only shown as a toast.
                            callBack(createdTimeSheetId)
                            true.writeToPref("RefreshTimeSheetsList")
                            timerResponse?.response?.error?.message?.let { it.showToast() }
                        }

                        override fun onComplete() {
                            showVLog(this, "syncTimeSheetNotes() notes TIMESHEET " +
                                    "ADD_RECORDS UPDATERECORDS adding onComplete()")
                        }

                        // No callback here, so callers hear nothing about failures other than
                        // 12122.0.
                        override fun onError(throwable: Throwable?) {
                            showVLog(this, "syncTimeSheetNotes() notes adding " +
                                    " onError() : TIMESHEET ADD_RECORDS UPDATERECORDS: ${throwable?.printStackTrace()}")
                        }
                    })
            }
        }
        return subscriber
    }

    /**
     * Produces the same XML tree in two ways: with the serializer DSL above API 23, and by string
     * concatenation with HTML encoding on API 23 and below. The create form (isUpdateForm false)
     * adds TEMPID, read from preferences, and JOBID. Null supId, notesDate or TEMP_ID values are
     * written as the text "null", because they pass through toString.
     */
    private fun createNotesXMLData(notesDate: String?, notesContent: String,
                                   supId: String?, isUpdateForm: Boolean, currentRow: CurrentTimeSheetRow,
                                   taskId: String?, timeLogTaskId: String?): String {
        var xmlData = ""
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            xmlData = WorkerlyDelegate.INSTANCE.xmlSerializer.document {
                element("Timesheets") {
                    element("row") {
                        attribute("no", "1")
                        // TEMPID and JOBID only go into the create request, which has no server
                        // record id yet.
                        if (!isUpdateForm) {
                            element("FL", "TEMP_ID".readStringFromPref()) { attribute("val", "TEMPID") }
                            element("FL", supId.toString()) { attribute("val", "JOBID") }
                        }
                        element("TFL") {
                            attribute("val", "TimeLog")
                            element("row") {
                                attribute("no", "1")
                                element("FL", notesContent) { attribute("val", "noteContent") }
                                element("FL", notesDate.toString()) { attribute("val", "logDate") }
                                if (taskId != null) {
                                    element("FL", taskId) { attribute("val", "taskId") }
                                }
                                if (timeLogTaskId != null) {
                                    element("FL", timeLogTaskId) { attribute("val", "timeLogTaskId") }
                                }
                                // Time fields are chosen in order: start and end times when both
                                // exist; otherwise totalHours; otherwise dayChargeType for
                                // DayRates rows; otherwise totalHours "00:00". For example, a row
                                // with only totalHours "02:30" sends totalHours 02:30.
                                if (isUpdateForm) {
                                    if (currentRow.logStartTime != null && currentRow.logEndTime != null) {
                                        element("FL", currentRow.logStartTime!!) { attribute("val", "startTime") }
                                        element("FL", currentRow.logEndTime!!) { attribute("val", "endTime") }
                                    } else if (currentRow.totalHours != null) {
                                        // A colon marks an already formatted hours value, which is
                                        // sent as is. A value without one, such as "9000", is
                                        // treated as seconds and converted, with "00:00" used if
                                        // conversion gives null.
                                        if (currentRow.totalHours!!.contains(":")) {
                                            element("FL", currentRow.totalHours!!) { attribute("val", "totalHours") }
                                        } else {
                                            element("FL", convertStringSecsToHMMSS(currentRow.totalHours!!) ?: "00:00") { attribute("val", "totalHours") }
                                        }
                                    } else if (currentRow.timesheetLogType == "DayRates") {
                                        element("FL", currentRow.dayChargeType ?: "None") { attribute("val", "dayChargeType") }
                                    } else {
                                        element("FL", "00:00") { attribute("val", "totalHours") }
                                    }

                                    // Break hours are sent for every log type except DayRates.
                                    // They are stored in seconds and converted, and an empty
                                    // string is sent when there is no break.
                                    if (currentRow.timesheetLogType != "DayRates") {
                                        element("FL", currentRow.breakHours?.let { convertStringSecsToHMMSS(it) } ?: "") { attribute("val", "breakHours") }
                                    }
                                } else {
                                    // A new record gets either the DayRates charge type
                                    // (defaulting to "None") or a placeholder start time of
                                    // "00:00".
                                    if (currentRow.timesheetLogType == "DayRates") {
                                        element("FL", currentRow.dayChargeType ?: "None") { attribute("val", "dayChargeType") }
                                    } else {
                                        element("FL", "00:00") { attribute("val", "startTime") }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On API 23 and below, each optional fragment is built as a string, and empty strings
            // stand in for absent fields so they can be joined without checks. Every text value
            // goes through xmlText so markup characters in notes or ids cannot break the document.
            val tempIdValue: String = if (!isUpdateForm) {
                "<FL val=\"TEMPID\">${xmlText("TEMP_ID".readStringFromPref())}</FL>" + "<FL val=\"JOBID\">${xmlText(supId)}</FL>"
            } else ""
            val taskIDValue = if (taskId != null) {
                "<FL val=\"taskId\">${xmlText(taskId)}</FL>"
            } else ""
            val timeSheetTaskIdValue = if (timeLogTaskId != null) {
                "<FL val=\"timeLogTaskId\">${xmlText(timeLogTaskId)}</FL>"
            } else ""

            // Follows the same priority as the serializer branch. The parenthesised if-chain picks
            // the time field, and the breakHours fragment is appended after it for non-DayRates
            // rows.
            val startEndTime = if (isUpdateForm) {
                (if (currentRow.logStartTime != null && currentRow.logEndTime != null) {
                    "<FL val=\"startTime\">${xmlText(currentRow.logStartTime!!)}</FL>" + "<FL val=\"endTime\">${xmlText(currentRow.logEndTime!!)}</FL>"
                } else if (currentRow.totalHours != null) {
                    if (currentRow.totalHours!!.contains(":")) {
                        "<FL val=\"totalHours\">" + xmlText(currentRow.totalHours!!) + "</FL>"
                    } else {
                        "<FL val=\"totalHours\">" + xmlText(convertStringSecsToHMMSS(currentRow.totalHours!!) ?: "00:00") + "</FL>"
                    }
                } else {
                    if (currentRow.timesheetLogType == "DayRates") {
                        "<FL val=\"dayChargeType\">" + xmlText(currentRow.dayChargeType ?: "None") + "</FL>"
                    } else {
                        "<FL val=\"totalHours\">" + "00:00" + "</FL>"
                    }
                }) + if (currentRow.timesheetLogType != "DayRates") {
                    "<FL val=\"breakHours\">" + xmlText(currentRow.breakHours?.let { convertStringSecsToHMMSS(it) } ?: "") + "</FL>"
                } else ""
            } else {
                if (currentRow.timesheetLogType == "DayRates") {
                    "<FL val=\"dayChargeType\">" + xmlText(currentRow.dayChargeType ?: "None") + "</FL>"
                } else {
                    "<FL val=\"startTime\">" + "00:00" + "</FL>"
                }
            }

            // The pieces are assembled in the same order the serializer branch writes them:
            // TEMPID/JOBID, noteContent, logDate, taskId, timeLogTaskId, then the time fields.
            xmlData = "<Timesheets><row no=\"1\">$tempIdValue<TFL val=\"TimeLog\">" +
                    "<row no=\"1\"><FL val=\"noteContent\">${xmlText(notesContent)}</FL><FL val=\"logDate\">${xmlText(notesDate)}</FL>" + taskIDValue +
                    timeSheetTaskIdValue + startEndTime + "</row></TFL></row></Timesheets>"

        }
        return xmlData
    }

    /**
     * HTML-encodes the text, so characters such as <, > and & become entities. Null becomes the
     * string "null" before encoding.
     */
    private fun xmlText(value: String?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Adds a note to a timesheet that already exists, sending only note, date and optional task
     * ids, with no time fields and no TEMPID or JOBID. callBack receives the server's error
     * message, "Success", or the failure's message.
     */
    fun syncTimeSheetNotesForTimer(notesDate: String? = null, notesContent: String?, timeSheetId: String,
                                   taskId: String? = null, timeLogTaskId: String? = null, callBack: (message: String) -> Unit):
            DisposableSubscriber<TimerResponse>? {
        // A missing note sends nothing, returns null and adds no points.
        if (notesContent == null) return null
        // This changes the pattern on the shared formatter in WorkerlyDelegate, which also affects
        // every other user of that instance after this call.
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        sdf.applyPattern("MM/dd/yyyy")
        // Same serializer-or-string split as createNotesXMLData. The log date falls back to
        // getCompanyDate(false) when none is passed.
        val xmlData = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            WorkerlyDelegate.INSTANCE.xmlSerializer.document {
                element("Timesheets") {
                    element("row") {
                        attribute("no", "1")
                        element("TFL") {
                            attribute("val", "TimeLog")
                            element("row") {
                                attribute("no", "1")
                                element("FL", notesContent) { attribute("val", "noteContent") }
                                element("FL", notesDate ?: getCompanyDate(false)) { attribute("val", "logDate") }
                                if (taskId != null) {
                                    element("FL", taskId) { attribute("val", "taskId") }
                                }
                                if (timeLogTaskId != null) {
                                    element("FL", timeLogTaskId) {
                                        attribute("val", "timeLogTaskId") }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val notesDateValue = if (notesDate == null) getCompanyDate(false) else notesDate
            val taskIDValue = if (taskId != null) "<FL val=\"taskId\">${xmlText(taskId)}</FL>" else ""
            val timeSheetTaskIdValue = if (timeLogTaskId != null) "<FL val=\"timeLogTaskId\">${xmlText(timeLogTaskId)}</FL>" else ""

            "<Timesheets><row no=\"1\"><TFL val=\"TimeLog\"><row no=\"1\"><FL val=\"noteContent\">${xmlText(notesContent)}</FL>" +
                    "<FL val=\"logDate\">${xmlText(notesDateValue)}</FL>" + taskIDValue + timeSheetTaskIdValue + "</row></TFL></row></Timesheets>"
        }
        // Points are added once the payload is built, before the request is sent.
        addUpdatePrefValue(5, "POINTS")
        showVLog(this, "Workerly_LOGG :: updateTimeSheetNotesForTimer() xmlData : $xmlData, for timeSheetId: $timeSheetId")
        // The "addnotes" argument is passed in the second position of
        // saveRecordsTimeSheetInFormEncoded. The other save calls here pass only the id and named
        // arguments.
        return WorkerlyDelegate.INSTANCE.api.saveRecordsTimeSheetInFormEncoded(timeSheetId, "addnotes",
            mutableMapOf("xmlData" to xmlData), ConstantsUtil.photoFilePart)
            .compose(AppRxSchedulers.applyFlowableSchedulers())
            .subscribeWith(object : DisposableSubscriber<TimerResponse>() {

                override fun onNext(timerResponse: TimerResponse?) {
                    showVLog(this, "updateTimeSheetNotesForTimer() notes adding success onNext() : $timerResponse")
                    // A server error message is passed the same way as the "Success" text, so the
                    // caller must tell the two apart by content.
                    callBack(timerResponse?.response?.error?.message ?: "Success")
                }

                override fun onComplete() {
                    showVLog(this, "updateTimeSheetNotesForTimer() notes adding onComplete()")
                }

                override fun onError(throwable: Throwable?) {
                    showVLog(this, "TimeLogSyncUtil notes adding " +
                            " onError() : TIMESHEET UPDATERECORDS: ${throwable?.printStackTrace()}")
                    // Unlike syncTimeSheetNotes, network failures here do reach the caller.
                    callBack(throwable?.localizedMessage ?: "Something went wrong")
                }
            })

    }

    /**
     * Fills in selectedRow's seconds fields, totalHrs, actualWorkedHrs, otTime and the over/under
     * flag, then returns the same object it was given. Times are read as "HH:mm". A part that is
     * not a number makes toInt throw NumberFormatException.
     */
    fun doCalculations(timeLog: String?, selectedLogForCreation: TimeLogDataEntity?, selectedRow: Row): Row {
        // Reset first, because the counters are object fields and would otherwise keep values from
        // the previous row.
        chosenBreakTimeInSecs = 0
        timeDiff = 0
        neededWorkingSecs = 0
        actualWorkedSecs = 0

        // "09:00" gives 9*3600 + 0 = 32400. A string with no colon leaves startTimeInSecs at
        // whatever value the row already held.
        selectedRow.startTime?.split(":")?.let {
            if (it.size > 1) {
                selectedRow.startTimeInSecs = it[0].toInt() * 60 * 60 + it[1].toInt() * 60
            }
        }

        showVLog(this, "TimeLogSyncService doCalculations() TimeInSecs : row.startTimeInSecs: " +
                "${selectedRow.startTimeInSecs}")

        selectedRow.endTime?.split(":")?.let {
            if (it.size > 1) {
                selectedRow.endTimeInSecs = it[0].toInt() * 60 * 60 + it[1].toInt() * 60
            }
        }
        showVLog(this, "TimeLogSyncService doCalculations() TimeInSecs : " +
                "row.endTimeInSecs: ${selectedRow.endTimeInSecs}")

        selectedRow.breakTime?.split(":")?.let {
            if (it.size > 1) {
                chosenBreakTimeInSecs = it[0].toInt() * 60 * 60 + it[1].toInt() * 60
            }
        }
        showVLog(this, "TimeLogSyncService doCalculations() TimeInSecs : " +
                "chosenBreakTimeInSecs: $chosenBreakTimeInSecs")

        // timeDiff keeps the raw difference, which may be negative, and is used only in the log
        // below.
        actualWorkedSecs = selectedRow.endTimeInSecs - selectedRow.startTimeInSecs
        timeDiff = actualWorkedSecs

        // A negative difference is read as a shift past midnight. For example, 22:00 to 06:00
        // gives 21600 - 79200 = -57600, and adding 86400 gives 28800 (8 hours).
        when {
            actualWorkedSecs > 0 -> {
                actualWorkedSecs = actualWorkedSecs
            }
            actualWorkedSecs == 0 -> {
                actualWorkedSecs = 0
            }
            else -> {
                actualWorkedSecs = 60 * 60 * 24 + actualWorkedSecs
            }
        }

        when {
            // A break longer than the shift is not subtracted. The break is reset to the zero
            // string and a toast is shown on the main thread, leaving the worked seconds
            // unchanged.
            chosenBreakTimeInSecs > actualWorkedSecs -> {
                selectedRow.breakTime = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
                WorkerlyDelegate.INSTANCE.appExecutors.mainThread().execute {
                    WorkerlyDelegate.INSTANCE.getString(R.string.invalid_break_time).showToast()
                }
            }
            // For example, 09:00 to 17:30 is 30600 seconds; a 00:30 break (1800) leaves 28800.
            chosenBreakTimeInSecs < actualWorkedSecs -> {
                actualWorkedSecs -= chosenBreakTimeInSecs
            }
            else -> {
                // A break equal to the whole shift leaves zero worked time.
                actualWorkedSecs = 0
            }
        }

        // Only "Start & End" uses the computed span. DayRates counts no hours. Any other log type
        // replaces the computed value with the row's own totalHrs, and the !! throws if that field
        // is null.
        if (timeLog.equals("Start & End", true)) {
            selectedRow.totalHrs = convertSecsToHhMm(actualWorkedSecs)
        } else if (timeLog.equals("DayRates", true)) {
            actualWorkedSecs = 0
        } else {
            actualWorkedSecs = selectedRow.totalHrs?.let { convertStringHhMmToSecs(it) }!!
        }

        // totalHrsInSecs always reflects the mode chosen above, not necessarily the start/end
        // span.
        selectedRow.totalHrsInSecs = actualWorkedSecs

        var neededOTTime: String
        // Planned hours come from the log's numOfWorkingHrs as "HH:mm". Without a log, or with
        // fewer than two parts, neededWorkingSecs stays 0, so any positive worked time becomes
        // overtime in full.
        selectedLogForCreation?.let {
            if(selectedLogForCreation.numOfWorkingHrs != null) {
                selectedLogForCreation.numOfWorkingHrs?.split(":")?.let {
                    if (it.size >= 2) {
                        neededWorkingSecs = it[0].toInt() * 60 * 60 + it[1].toInt() * 60
                    }
                }
            }
        }

        showVLog(this, "TimeLogSyncService doCalculations() notifyTimeChange " +
                "chosenBreakTimeInSecs : $chosenBreakTimeInSecs, timeDiff : $timeDiff, " +
                "neededWorkingSecs : $neededWorkingSecs, actualWorkedSecs : $actualWorkedSecs")
        // Worked time below plan is recorded as is, with zero overtime. For example, a plan of
        // 08:00 (28800) and 7 hours worked (25200) gives actualWorkedHrs for 25200 and otTime
        // zero.
        when {
            neededWorkingSecs > actualWorkedSecs -> {
                selectedRow.workedMoreThanPlanned = false
                selectedRow.actualWorkedHrs = convertSecsToHhMm(actualWorkedSecs)
                neededOTTime = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
                selectedRow.otTime = neededOTTime
                showVLog(this, "TimeLogSyncService doCalculations() " +
                        "selectedRowPos : notifyTimeChange is UNDER WORKED")
            }
            // Worked time above plan is capped at the plan and the rest goes to overtime. For
            // example, a plan of 28800 and 30600 worked gives actualWorkedHrs for 28800 and otTime
            // for 1800 seconds.
            neededWorkingSecs < actualWorkedSecs -> {
                selectedRow.workedMoreThanPlanned = true
                selectedRow.actualWorkedHrs = convertSecsToHhMm(neededWorkingSecs)
                neededOTTime = convertSecsToHhMm(actualWorkedSecs - neededWorkingSecs)
                selectedRow.otTime = neededOTTime
                showVLog(this, "TimeLogSyncService doCalculations()" +
                        " selectedRowPos : notifyTimeChange is OVER WORKED")
            }
            else -> {
                // An exact match also sets workedMoreThanPlanned to true, with zero overtime.
                selectedRow.workedMoreThanPlanned = true
                selectedRow.actualWorkedHrs = convertSecsToHhMm(neededWorkingSecs)
                neededOTTime = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
                selectedRow.otTime = neededOTTime
                showVLog(this, "TimeLogSyncService doCalculations() " +
                        "selectedRowPos : notifyTimeChange is worked for CORRECT TIME WORKED")
            }
        }

        showVLog(this, "TimeLogSyncService doCalculations() notifyItem(), " +
                "notifyTimeChange() FINAL VALUES row: $selectedRow")

        return selectedRow
    }
}
