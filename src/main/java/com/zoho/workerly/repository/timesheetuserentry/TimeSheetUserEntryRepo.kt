/*
 * Serves one timesheet's screen: it fetches a timesheet's dates or its record, creates a timesheet
 * from XML built out of fetched dates, submits and updates timesheets, lists attachments and
 * uploads several files with progress. Each request goes through makeFlowableRxConnection with a
 * tag string, and results come back into onSuccess, which switches on that tag. onSuccess then
 * writes preferences, publishes to the two LiveData fields and signals the view layer through
 * string codes on generalPurposeCallback or generalPurposeBiCallback. Shared state links the
 * calls: chosenFiles, set by uploadMultipleFiles, is read by the progress math and by
 * upload-response parsing, and listOfDatesResponseBackUp, saved during creation, is mapped again
 * when the creation result arrives. fileAttachmentList builds up across uploads until a
 * related-records result with rows, or clearUpAttachmentList, empties it.
 */
package com.zoho.workerly.repository.timesheetuserentry

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.addUpdatePrefValue
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.attachment.FLL
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.data.model.api.attachment.FileAttachmentResponse
import com.zoho.workerly.data.model.api.attachment.FileAttachmentSuccess
import com.zoho.workerly.data.model.api.attachment.RecordDetail
import com.zoho.workerly.data.model.api.attachment.Roww
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.listofdates.ListOfDatesResponse
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper
import com.zoho.workerly.data.model.api.timer.FL
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.data.remote.upload.OnAttachmentUploadListener
import com.zoho.workerly.data.remote.upload.UploadProgressRequestBody
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.attribute
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertBytesToKBMB
import com.zoho.workerly.util.document
import com.zoho.workerly.util.element
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.xmlpull.v1.XmlSerializer
import java.io.File

/**
 * Every request method passes this repository as the result receiver and passes the optional
 * testScheduler to makeFlowableRxConnection, so a TestScheduler can be substituted for scheduling.
 */
class TimeSheetUserEntryRepo(
    errorLiveData: ErrorLiveData,
    val api: WorkerlyAPIs,
    private val moshi: Moshi,
    private val appExecutors: AppExecutors,
    private val context: Context,
    private val detailActivityRepoMapper: DetailActivityRepoMapper,
    val timeSheetUserEntryMapper: TimeSheetUserEntryMapper,
    private val xmlSerializer: XmlSerializer,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveData), ITimeSheetUserEntryRepo {

    /**
     * Receives a PeriodDataWrapper from the list-of-dates, record-by-id and create-timesheet
     * results; it is typed Any, and one observer sees all three.
     */
    val datesResponseMutableLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    /**
     * Always set to the same fileAttachmentList instance, after upload success or after parsing
     * related records, so observers see the built-up list, not only the newest items.
     */
    val timeSheetAttachmentLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    /**
     * Receives string codes such as "UploadFail", "UploadSuccess", raw server error codes, success
     * messages and "EditTimeSheet"; the view layer can tell results apart only by these strings.
     */
    var generalPurposeCallback: ((String?) -> Unit)? = null
    /**
     * Used only for upload progress, with the label "UploadedPercentage" and an integer
     * percentage.
     */
    var generalPurposeBiCallback: ((String, Int) -> Unit)? = null
    /**
     * Snapshot of the files in the current upload batch; its size divides the progress sum, and
     * its order is matched by position against the returned record details.
     */
    private val chosenFiles: ArrayList<TimeSheetsUserEntryViewModel.FileWrapper> by lazy { ArrayList() }
    private val attachmentList: ArrayList<Roww> by lazy { ArrayList() }
    private val fileAttachmentList: ArrayList<FileAttachment> by lazy { ArrayList() }
    /**
     * Set inside the create-timesheet chain before the records are added, and mapped again in
     * onSuccess when that chain's result arrives.
     */
    private var listOfDatesResponseBackUp: ListOfDatesResponse? = null
    /**
     * Last per-file percentage seen; a value lower than this one marks that the next file has
     * begun.
     */
    private var prevUploadPercentage = 0
    /**
     * Grows by 100 for each file already finished in the batch, so the percentages of separate
     * files add up.
     */
    private var localFileUploadAddingFactor = 0

    /**
     * Sends all files in one multipart request while emitting progress percentages as Doubles; the
     * Flowable completes after the reply, and the reply itself is handled separately on the main
     * thread. Progress reaches onSuccess under the uploadFile tag.
     */
    fun uploadMultipleFiles(
        fileList: ArrayList<TimeSheetsUserEntryViewModel.FileWrapper>,
        timeSheetId: String,
        type: String,
        version: String
    ): Disposable {
        // Replaced, not appended, so the progress math and response naming refer only to this
        // batch; this happens before the Flowable runs.
        chosenFiles.clear()
        chosenFiles.addAll(fileList)
        return makeFlowableRxConnection(Flowable.create<Double>({ emitter ->
            val multiFilePartList = ArrayList<MultipartBody.Part>()
            fileList.forEach {
                // Each part wraps its file in a counting body bound to this emitter, so the bytes
                // written for every file report into the same stream.
                multiFilePartList.add(createMultipartBody(it.file, emitter))
            }
            try {
                // Reset for each batch; a factor left over from an earlier upload would push the
                // first percentages above their range.
                localFileUploadAddingFactor = 0
                prevUploadPercentage = 0
                // blockingGet keeps the emitter open until the server replies, and progress
                // callbacks fire on this thread while the parts are written.
                val response = api.uploadMultipleFiles(multiFilePartList, timeSheetId, version = version).blockingGet()
                // Posted to the main thread because the handler sets LiveData.value, which Android
                // allows only there.
                appExecutors.mainThread().execute {
                    handleMultiFilesUploadResponse(response)
                    showVLog("uploadMultipleFiles() mainThread() response: $response")
                }
                showVLog("uploadMultipleFiles() response: $response")
                // Completes right after posting, so the response handler may run after completion.
                emitter.onComplete()
            } catch (e: Exception) {
                // tryOnError, unlike onError, does not throw when the stream is already cancelled
                // or terminated.
                emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST), this, "internal/json/Timesheets/uploadFile", testScheduler)
    }

    /**
     * Reads the upload reply. An error with a message shows a toast and signals "UploadFail". A
     * result whose message contains the success text is turned into FileAttachment entries, which
     * are appended to fileAttachmentList and published before "UploadSuccess" is signalled. Any
     * other reply changes nothing.
     */
    private fun handleMultiFilesUploadResponse(it: FileAttachmentSuccess?) {
        it?.response?.run {
            this.error?.let {
                val errorMessage = it.message
                if (errorMessage != null) {
                    MLog.e(FileAttachmentSuccess::class.java.simpleName, "UPLOAD Attachment error code: ${it.code?.toString()?.toFloat()} is? : 11164")
                    showToast(errorMessage)
                    generalPurposeCallback?.invoke("UploadFail")
                }
            }
            this.result?.let {
                val responseMessage = it.message
                if (responseMessage.toString().contains("File has been attached successfully", ignoreCase = true)) {
                    // recordDetail comes either as one object, decoded as a Map, or as a list of
                    // them. Both shapes are normalised by writing the raw value back to JSON with
                    // Moshi's Any adapter and parsing that as RecordDetail. Any other shape leaves
                    // this list empty, so nothing is added, yet the success signal still fires.
                    val recordDetailList = ArrayList<RecordDetail>()
                    it.recordDetail?.let {
                        when (it) {
                            is Map<*, *> -> {
                                moshi.adapter(RecordDetail::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))?.let {
                                    recordDetailList.add(it)
                                }
                            }
                            is ArrayList<*> -> {
                                it.forEach {
                                    moshi.adapter(RecordDetail::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))?.let {
                                        recordDetailList.add(it)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    // position pairs each record with the chosenFiles entry at the same index,
                    // which needs one record per uploaded file, in upload order; more records than
                    // files would index past the end of chosenFiles.
                    for ((position, recordDetail) in recordDetailList.withIndex()) {
                        recordDetail.fl.apply {
                            if (this != null && this is ArrayList<*>) {
                                // One FileAttachment is filled per record from its list of FLL
                                // name/content pairs, with names matched ignoring case; unknown
                                // names are ignored.
                                val fileAttachmentContent = FileAttachment()
                                forEach {
                                    val attachmentContent = moshi.adapter(FLL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))
                                    attachmentContent?.run {
                                        biLets(this.value to this.content) { key, value ->
                                            when {
                                                key.equals("id", true) -> fileAttachmentContent.attachmentId = value
                                                key.equals("File Name", true) -> fileAttachmentContent.fileName = value
                                                key.equals("Size", true) -> fileAttachmentContent.size = value
                                                key.equals("Modified Time", true) -> fileAttachmentContent.modifiedTime = value
                                                key.equals("SMOWNERID", true) -> fileAttachmentContent.smOwnerId = value
                                                key.equals("Attached By", true) -> fileAttachmentContent.attachedBy = value
                                                key.equals("Category", true) -> fileAttachmentContent.category = value
                                            }
                                            // Runs for every pair and overrides any server File
                                            // Name and Size with the local file's name and its
                                            // length formatted by convertBytesToKBMB.
                                            fileAttachmentContent.fileName = chosenFiles[position].fileName
                                            fileAttachmentContent.size = convertBytesToKBMB(chosenFiles[position].file.length())
                                        }
                                    }
                                }
                                addAttachmentInFinalList(fileAttachmentContent)
                            }
                        }
                    }
                    // Publishes the built-up list, which still holds earlier attachments unless it
                    // was cleared.
                    timeSheetAttachmentLiveData.value = fileAttachmentList
                    generalPurposeCallback?.invoke("UploadSuccess")
                }
            }
        }
    }

    /**
     * Dispatches each result by the tag given to makeFlowableRxConnection; tags that match no
     * branch fall into the empty else. Branches set LiveData.value directly, which Android allows
     * only on the main thread.
     */
    override fun onSuccess(it: Any?, tag: String) {
        when (tag) {
            "private/json/Timesheets/getListOfDatesTimeSheets" -> {
                // Only a PeriodDataWrapper from the mapper is published; any other mapped value is
                // dropped without notice.
                val mappedList = detailActivityRepoMapper.map(it)
                if (mappedList is DetailActivityRepoMapper.PeriodDataWrapper) {
                    datesResponseMutableLiveData.value = mappedList
                    MLog.v(TimeSheetUserEntryRepo::class.java.simpleName, "The current response of GET_LIST_OF_DATES_TIMESHEETS is $mappedList")
                }
            }
            "internal/json/Timesheets/getRecordById" -> {
                // The preference writes happen only when the result is a TimeSheetsResponse, and
                // they happen before the mapping below, which runs whatever the result type.
                if (it is TimeSheetsResponse) {
                    it.response?.result?.tempDetailsForMobileResponse?.realTimeCheckin?.let {
                        writeToPref(it, "isOnlyRealTimeCheckInEnabled")
                    }
                    // Writes an empty string when no kiosk key is returned, so a key from an
                    // earlier record does not stay behind.
                    writeToPref(it.response?.result?.tempDetailsForMobileResponse?.kioskKey ?: "", "kioskKey")
                    // Error 9422 is signalled with the tag appended, which keeps it apart from the
                    // bare "9422" sent by the attachments branch.
                    it.response?.error?.convertCodeToString()?.let {
                        if (it == "9422") {
                            generalPurposeCallback?.invoke("9422internal/json/Timesheets/getRecordById")
                        }
                    }
                    it.response?.result?.tempDetailsForMobileResponse?.canEditRealtimeCheckIn?.let {
                        writeToPref(it, "CAN_EDIT_REALTIME_ENTRY")
                    }
                }
                // A list result is wrapped in a new PeriodDataWrapper together with the task
                // rates, the task-based flag and the submitted time, all read from the mapper's
                // properties after map has run.
                val mappedList = timeSheetUserEntryMapper.map(it)
                if (mappedList is MutableList<*>) {
                    val periodDataWrapper = DetailActivityRepoMapper.PeriodDataWrapper()
                    @Suppress("UNCHECKED_CAST")
                    periodDataWrapper.listOfDatesRows?.addAll(mappedList as List<Row>)
                    // Only the parsedRow of the first task-rate entry is used.
                    timeSheetUserEntryMapper.taskRatesList?.get(0)?.let { it.parsedRow?.run { periodDataWrapper.taskRatesList = this } }
                    periodDataWrapper.isTaskBased = timeSheetUserEntryMapper.isTBJob
                    periodDataWrapper.submittedTime = timeSheetUserEntryMapper.submittedTime
                    datesResponseMutableLiveData.value = periodDataWrapper
                    MLog.v(TimeSheetUserEntryRepo::class.java.simpleName, "The current response of GET_TIMESHEETS_RECORDS_BY_ID is $mappedList")
                }
            }
            "private/json/Timesheets/submitTimesheet" -> {
                if (it is ListOfDatesResponse) {
                    // Any error code is forwarded as it is; the success message is compared
                    // ignoring case, tracked as an analytics group event and shown as a localized
                    // toast.
                    it.response?.error?.convertCodeToString()?.let {
                        generalPurposeCallback?.invoke(it)
                    }
                    it.response?.result?.timesheets?.message?.let {
                        if (it.equals("timesheet submitted successfully", true)) {
                            AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.j_default.timeSheet_Submitted, "SCREEN", "TimeSheetUserEntryScreen")
                            generalPurposeCallback?.invoke(it)
                            showToast(context.getString(R.string.timesheet_submitted_successfully))
                        }
                    }
                }
            }
            "private/json/Attachments/getRelatedRecords" -> {
                if (it is FileAttachmentResponse) {
                    // Unlike the other branches, the code here is compared in its toString form
                    // and not through convertCodeToString.
                    it.response?.error?.code?.run {
                        if (this.toString().equals("9422", true)) {
                            generalPurposeCallback?.invoke(this.toString())
                        }
                    }
                    // Both lists are cleared only when rows are present, so a reply without rows
                    // leaves earlier attachments in place.
                    it.response?.result?.attachments?.row?.let {
                        attachmentList.clear()
                        fileAttachmentList.clear()
                        // Uses the same single-object-or-list normalisation as the upload reply,
                        // here into Roww.
                        when (it) {
                            is Map<*, *> -> {
                                moshi.adapter(Roww::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))?.let {
                                    attachmentList.add(it)
                                }
                            }
                            is ArrayList<*> -> {
                                it.forEach {
                                    moshi.adapter(Roww::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))?.let {
                                        attachmentList.add(it)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        parseAttachmentList(attachmentList)
                        // Returns straight out of onSuccess; no code follows the when, so this
                        // only ends the branch early.
                        return
                    }
                }
            }
            "private/json/Timesheets/updateRecords" -> {
                if (it is TimerResponse) {
                    it.response?.let { response ->
                        response.error?.let {
                            it.message?.let {
                                // The second contains check covers the first, so any message
                                // containing "Requested For Cancellation" triggers the toast and
                                // the signal.
                                if (it.contains("TimeSheet can't be updated when timesheet status is Requested For Cancellation", true) || it.contains("Requested For Cancellation", true)) {
                                    showToast(it)
                                    generalPurposeCallback?.invoke("Requested For Cancellation")
                                }
                            }
                        }
                        // Code 12122.0, as produced by convertCodeToString, shows the server
                        // message and also sets the real-time-only check-in preference to "true".
                        response.error?.let {
                            it.convertCodeToString()?.let {
                                if (it == "12122.0") {
                                    response.error?.message?.run { showToast(this) }
                                    writeToPref("true", "isOnlyRealTimeCheckInEnabled")
                                    generalPurposeCallback?.invoke("12122.0")
                                }
                            }
                        }
                        // The server's success message itself is passed to the callback before the
                        // localized toast is shown.
                        response.result?.message?.let {
                            if (it.equals("Record(s) updated successfully", true)) {
                                generalPurposeCallback?.invoke(it)
                                showToast(context.getString(R.string.records_updated))
                            }
                        }
                    }
                }
            }
            "private/json/Timesheets/getListOfDatesTimeSheetsCreateTimeSheet" -> {
                if (it is TimerResponse) {
                    it.response?.let { response ->
                        response.error?.let {
                            // Codes 11195.0 and 12122.0 show a toast and send the code; any other
                            // code sends the raw error message, which may be null, to the
                            // callback.
                            val errorCode = it.convertCodeToString()
                            errorCode?.run {
                                when {
                                    errorCode == "11195.0" -> {
                                        response.error?.message?.run { showToast(this) }
                                        generalPurposeCallback?.invoke("11195.0")
                                    }
                                    errorCode == "12122.0" -> {
                                        response.error?.message?.run { showToast(this) }
                                        generalPurposeCallback?.invoke("12122.0")
                                        writeToPref("true", "isOnlyRealTimeCheckInEnabled")
                                    }
                                    else -> {
                                        generalPurposeCallback?.invoke(response.error?.message)
                                    }
                                }
                            }
                        }

                        // recordDetail.fl is used only when it is a list; each entry is converted
                        // to FL, and the content of its "id" entry is saved as the new timesheet's
                        // id preference.
                        response.result?.recordDetail?.fl?.let {
                            it as? ArrayList<*>
                        }?.let {
                            it.forEach {
                                moshi.adapter(FL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))?.let {
                                    biLets(it.value to it.content) { tag, content ->
                                        when {
                                            tag.equals("id", true) -> {
                                                writeToPref(content, "timeSheetId")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs whether or not an error came back: as long as the backup exists, the dates
                // fetched earlier in the chain are mapped and published, and "EditTimeSheet" is
                // signalled.
                val listOfDates = listOfDatesResponseBackUp
                if (listOfDates != null) {
                    val mappedList = detailActivityRepoMapper.map(listOfDates)
                    if (mappedList is DetailActivityRepoMapper.PeriodDataWrapper) {
                        datesResponseMutableLiveData.value = mappedList
                        generalPurposeCallback?.invoke("EditTimeSheet")
                        MLog.v(TimeSheetUserEntryRepo::class.java.simpleName, "The current response of CREATE_TIMESHEET is $mappedList")
                    }
                }
            }
            "internal/json/Timesheets/uploadFile" -> {
                if (it is Double) {
                    // toInt truncates, so 57.9 becomes 57.
                    val aDouble = it.toInt()
                    MLog.i(aDouble.javaClass.simpleName, "onSuccess() UPLOAD_ATTACHMENT prevUploadPercentage: $prevUploadPercentage, localFileUploadAddingFactor: $localFileUploadAddingFactor, chosenFiles.size: ${chosenFiles.size}")
                    // Progress restarts for every file, so add 100 for each file already finished
                    if (prevUploadPercentage > aDouble) {
                        localFileUploadAddingFactor += 100
                    }
                    // Integer math scales the whole batch to 0..50. With two files, 80% of the
                    // first gives (80+0)/2/2 = 20. When the second file reports 5, the drop adds
                    // 100, giving (5+100)/2/2 = 26. Both files finished gives (100+100)/2/2 = 50.
                    generalPurposeBiCallback?.invoke("UploadedPercentage", ((aDouble + localFileUploadAddingFactor) / (chosenFiles.size)) / 2)
                    prevUploadPercentage = aDouble
                }
            }
            else -> {
            }
        }
    }

    private fun createMultipartBody(file: File, emitter: FlowableEmitter<Double>): MultipartBody.Part {
        // Every part uses the form field name "content", so the server receives several parts
        // under one name, each with its own file name.
        return MultipartBody.Part.createFormData("content", file.name, createCountingRequestBody(file, emitter))
    }

    private fun createCountingRequestBody(file: File, emitter: FlowableEmitter<Double>): RequestBody {
        val requestBody = createRequestBody(file)
        return UploadProgressRequestBody(requestBody, object : OnAttachmentUploadListener {
            override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                // Percentage of this file's bytes written so far; 512 of 2048 bytes gives 25.0.
                // The value starts again near 0 for each following file.
                emitter.onNext(bytesWritten * 1.0 * 100 / contentLength)
            }
        })
    }

    private fun createRequestBody(file: File): RequestBody {
        // Generic media type for any file; OkHttp reads the file only when the body is written.
        return file.asRequestBody("*/*".toMediaTypeOrNull())
    }

    fun getTimeSheetAttachmentsDetail(timeSheetId: String): Disposable {
        // Results arrive in onSuccess under the getRelatedRecords tag and replace
        // fileAttachmentList when rows are returned.
        return makeFlowableRxConnection(api.getTimeSheetAttachments("1", "Timesheets", timeSheetId), this, "private/json/Attachments/getRelatedRecords", testScheduler)
    }

    fun submitTimeSheet(timeSheetId: String): Disposable {
        // The points preference is updated before the request is sent, whatever its outcome.
        addUpdatePrefValue(15, "POINTS")
        return makeFlowableRxConnection(api.submitTimeSheet(timeSheetId), this, "private/json/Timesheets/submitTimesheet", testScheduler)
    }

    override fun getTimesheetRecordById(timeSheetId: String, tag: String): Disposable {
        // The tag parameter is appended to the path tag, and onSuccess compares the whole string,
        // so only an empty tag reaches its getRecordById branch.
        return makeFlowableRxConnection(api.getTimeSheetsRecordsById(recordId = timeSheetId), this, "internal/json/Timesheets/getRecordById" + tag, testScheduler)
    }

    override fun getTimesheetsListOfDates(
        tempId: String,
        jobId: String,
        startDate: String,
        endDate: String,
        tempStartDate: String,
        tempEndDate: String,
        purposeOfActivity: String,
        dayCharge: String?,
        durationInString: String?
    ): Disposable {
        // LinkedHashMap keeps the parameters in insertion order; the end dates are added only when
        // they are non-empty.
        val params = LinkedHashMap<String, String>()
        params["TEMPID"] = tempId
        params["JOBID"] = jobId
        params["STARTDATE"] = startDate
        params["TEMPSTARTDATE"] = tempStartDate
        if (endDate != "") {
            params["ENDDATE"] = endDate
        }
        if (tempEndDate != "") {
            params["TEMPENDDATE"] = tempEndDate
        }
        showVLog("Making an empty time sheet entry since, paramMap: $params, billingDuration == $durationInString, purposeOfActivity == $purposeOfActivity &&  chosenLogType : $dayCharge")

        // Only "CreateTimeSheet" chains a second request; any other purpose just fetches the dates
        // and publishes them through the getListOfDatesTimeSheets branch.
        return if (purposeOfActivity == "CreateTimeSheet") {
            val observable = api.getTimesheetsListOfDates(paramMap = params)
            // flatMap runs after the dates arrive: it stores them for onSuccess, builds the
            // Timesheets XML from them and sends it as the xmlData form field. The result passed
            // on downstream is the add-records reply, not the dates.
            val flatMapResponse = observable.flatMap {
                MLog.justChecking("PATH*** :: 1")
                listOfDatesResponseBackUp = it
                showVLog("getTimesheetsListOfDates : purposeOfActivity : $purposeOfActivity, listOfDatesResponseBackUp : $it")
                val xmlData = makeTimeSheetsXML(listOfDatesResponse = it, jobId = jobId, tempID = tempId, dayCharge = dayCharge)
                showVLog("Workerly_LOGG :: getTimesheetsListOfDates Final TimeSheets xmlData : $xmlData")
                MLog.justChecking("PATH*** :: xmlData :: $xmlData")

                api.addRecordsTimeSheetInFormEncodedForCreateTimesheet(paramMap = mutableMapOf("xmlData" to xmlData))
            }
            makeFlowableRxConnection(flowable = flatMapResponse, baseRepository = this, tag = "private/json/Timesheets/getListOfDatesTimeSheetsCreateTimeSheet", testScheduler)
        } else makeFlowableRxConnection(flowable = api.getTimesheetsListOfDates(paramMap = params), baseRepository = this, tag = "private/json/Timesheets/getListOfDatesTimeSheets", testScheduler)
    }

    /**
     * Builds one Timesheets row holding JOBID, TEMPID and an empty TimeLog placeholder, then swaps
     * the placeholder for the joined per-date rows. The row strings are inserted as they are, as
     * XML already built.
     */
    private fun makeTimeSheetsXML(listOfDatesResponse: ListOfDatesResponse, tempID: String, jobId: String, dayCharge: String?): String {
        var listOfDatesRows = ""
        val periodDataWrapper = detailActivityRepoMapper.map(listOfDatesResponse) as? DetailActivityRepoMapper.PeriodDataWrapper
        // Rows are numbered from 1 in list order; if the mapper result is not a PeriodDataWrapper,
        // there are no time logs, but the outer document is still built.
        periodDataWrapper?.listOfDatesRows?.forEachIndexed { index, row ->
            val listRows = makeXMLTimeLogs(index, row, dayCharge)
            listOfDatesRows += listRows
        }
        var xmlData: String
        // Above API 23 the XmlSerializer DSL builds the skeleton; otherwise a hand-written string
        // with escaped values is used.
        if (Build.VERSION.SDK_INT > 23) {
            xmlData = xmlSerializer.document {
                element("Timesheets") {
                    element("row") {
                        attribute("no", "1")
                        element("FL", jobId) {
                            attribute("val", "JOBID")
                        }
                        element("FL", tempID) {
                            attribute("val", "TEMPID")
                        }
                        element("TFL") {
                            attribute("val", "TimeLog")
                        }
                    }
                }
            }
        } else {
            xmlData = "<Timesheets><row no=\"1\"><FL val=\"JOBID\">${escapeXml(jobId)}</FL><FL val=\"TEMPID\">${escapeXml(tempID)}</FL><TFL val=\"TimeLog\" /></row></Timesheets>"
        }
        showVLog("Making TimeSheets xmlData before appending timelogs : $xmlData")
        // The swap happens only if the skeleton contains exactly this self-closing text; if it
        // does not, the time logs are left out of the XML.
        var modifiedXMLData = xmlData.replace("<TFL val=\"TimeLog\" />", "<TFL val=\"TimeLog\">$listOfDatesRows</TFL>")
        showVLog("Making TimeSheets xmlData after appending timelogs : $modifiedXMLData")
        return modifiedXMLData
    }

    /**
     * Builds one time-log row, and dayCharge picks the hour fields. "Start & End" writes start,
     * end and break times; "DayRates" writes dayChargeType None; anything else, null included,
     * writes totalHours. Missing values become empty elements. For example, index 2 with
     * "DayRates" gives row no="3" with logDate, dayChargeType None and noteContent.
     */
    private fun makeXMLTimeLogs(position: Int, rows: Row, dayCharge: String?): String {
        val xmlData: String
        if (Build.VERSION.SDK_INT > 23) {
            xmlData = xmlSerializer.document {
                element("row") {
                    attribute("no", (position + 1).toString())
                    element("FL", rows.date ?: "") {
                        attribute("val", "logDate")
                    }
                    if (dayCharge == "Start & End") {
                        element("FL", rows.startTime ?: "") {
                            attribute("val", "startTime")
                        }
                        element("FL", rows.endTime ?: "") {
                            attribute("val", "endTime")
                        }
                        element("FL", rows.breakTime ?: "") {
                            attribute("val", "breakHours")
                        }
                    } else if (dayCharge == "DayRates") {
                        element("FL", "None") {
                            attribute("val", "dayChargeType")
                        }
                    } else {
                        element("FL", rows.totalHrs ?: "") {
                            attribute("val", "totalHours")
                        }
                    }
                    element("FL", rows.notes ?: "") {
                        attribute("val", "noteContent")
                    }
                }
            }
        } else {
            val dateXML =
                "<FL val=\"logDate\">${escapeXml(rows.date ?: "")}</FL>"
            val totalHrsXML =
                if (dayCharge == "Start & End") "<FL val=\"startTime\">${escapeXml(rows.startTime ?: "")}</FL><FL val=\"endTime\">${escapeXml(rows.endTime ?: "")}</FL><FL val=\"breakHours\">${escapeXml(rows.breakTime ?: "")}</FL>" else if (dayCharge == "DayRates") "<FL val=\"dayChargeType\">None</FL>" else "<FL val=\"totalHours\">${escapeXml(rows.totalHrs ?: "")}</FL>"
            val notesXML =
                "<FL val=\"noteContent\">${escapeXml(rows.notes ?: "")}</FL>"
            xmlData = "<row no=\"${position + 1}\">$dateXML$totalHrsXML$notesXML</row>"
        }
        return xmlData
    }

    // Escapes text placed into the hand-built XML strings
    private fun escapeXml(text: String): String {
        // Ampersand must be replaced first; doing it later would turn the &lt; and &gt; just
        // produced into &amp;lt; and &amp;gt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }

    /**
     * Turns each related-records row into one FileAttachment from its FL list of name/content
     * pairs, with names matched ignoring case; rows whose FL is not a list are skipped. Unlike the
     * upload path, the server's file names and sizes are kept. The list is published once at the
     * end, even when it is empty.
     */
    private fun parseAttachmentList(attachmentList: ArrayList<Roww>) {
        for (attachments in attachmentList) {
            attachments.FL.apply {
                if (this != null && this is ArrayList<*>) {
                    val fileAttachmentContent = FileAttachment()
                    forEach {
                        val attachmentContent = moshi.adapter(FLL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))
                        attachmentContent?.run {
                            biLets(this.value to this.content) { key, value ->
                                when {
                                    key.equals("id", true) -> fileAttachmentContent.attachmentId = value
                                    key.equals("File Name", true) -> fileAttachmentContent.fileName = value
                                    key.equals("Size", true) -> fileAttachmentContent.size = value
                                    key.equals("Modified Time", true) -> fileAttachmentContent.modifiedTime = value
                                    key.equals("SMOWNERID", true) -> fileAttachmentContent.smOwnerId = value
                                    key.equals("Attached By", true) -> fileAttachmentContent.attachedBy = value
                                    key.equals("Category", true) -> fileAttachmentContent.category = value
                                }
                            }
                        }
                    }
                    addAttachmentInFinalList(fileAttachmentContent)
                }
            }
        }
        timeSheetAttachmentLiveData.value = fileAttachmentList
    }

    fun clearUpAttachmentList() {
        // Empties only fileAttachmentList; chosenFiles and attachmentList keep their contents
        // until they are next refilled.
        fileAttachmentList.clear()
    }

    private fun addAttachmentInFinalList(fileAttachmentContent: FileAttachment): Boolean {
        // Both branches append, so the result is that of ArrayList.add, which is always true; no
        // duplicate check is made.
        var needRoW = false
        if (fileAttachmentList.isNullOrEmpty()) {
            needRoW = fileAttachmentList.add(fileAttachmentContent)
        } else {
            needRoW = fileAttachmentList.add(fileAttachmentContent)
        }
        return needRoW
    }
}
