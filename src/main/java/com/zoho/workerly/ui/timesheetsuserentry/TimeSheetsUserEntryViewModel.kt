/*
 * Backs the timesheet user-entry screen. It passes date-list responses from TimeSheetUserEntryRepo
 * into mediatorResponseLiveData, and it hands the repo's requests (date list, record by id,
 * attachments, submit, file upload) to the disposable containers inherited from BaseViewModel.
 * Submitting turns the entered rows into an XML time-log document. Devices above API 23 build it
 * with the injected XmlSerializer and older ones with hand-built strings, so both paths must keep
 * the same element and attribute layout.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.repository.timesheetuserentry.TimeSheetUserEntryRepo
import com.zoho.workerly.ui.base.BaseViewModel
import com.zoho.workerly.util.attribute
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.document
import com.zoho.workerly.util.element
import com.zoho.workerly.util.showVLog
import java.io.File
import org.xmlpull.v1.XmlSerializer

class TimeSheetsUserEntryViewModel(
    private val xmlSerializer: XmlSerializer,
    val userEntryRepo: TimeSheetUserEntryRepo
) : BaseViewModel() {

    /**
     * Observers of the screen read date-list results here, not from the repo's LiveData directly.
     */
    val mediatorResponseLiveData = MediatorLiveData<DetailActivityRepoMapper.PeriodDataWrapper>()

    val weekGroupingValuesTypedArrayVM = MutableLiveData<Array<MutableList<Row>>>()

    /**
     * Starts as true, so the full-page progress shows until something in the screen clears it.
     */
    override var fullPageProgressVisibility = ObservableField(true)

    /**
     * Scratch buffer for the concatenated per-row fragments, kept between calls and cleared by
     * makeXMLData.
     */
    private var xmlTimeLogs = ""

    private var xmlData = ""

    init {
        // The cast exposes the repo's mutable source as plain LiveData; each value it emits is
        // copied unchanged into the mediator.
        mediatorResponseLiveData.addSource(userEntryRepo.datesResponseMutableLiveData as LiveData<DetailActivityRepoMapper.PeriodDataWrapper>) {
            mediatorResponseLiveData.value = it
        }
    }

    fun getTimesheetsListDates(
        jobId: String,
        startDate: String,
        endDate: String,
        tempStartDate: String,
        tempEndDate: String,
        purposeOfActivity: String,
        status: String?, userId: String?
    ): Boolean {
        // Returns whatever compositeDisposable.add reports for the repo's request.
        return compositeDisposable.add(
            userEntryRepo.getTimesheetsListOfDates(
                jobId = jobId,
                startDate = startDate,
                endDate = endDate,
                tempStartDate = tempStartDate,
                tempEndDate = tempEndDate,
                purposeOfActivity = purposeOfActivity,
                dayCharge = status, durationInString = userId
            )
        )
    }

    fun getTimeSheetRecordById(timeSheetId: String): Boolean {
        return compositeDisposable.add(userEntryRepo.getTimesheetRecordById(timeSheetId))
    }

    fun saveSubmitTimeSheet(
        rows: List<Row>,
        jobId: String,
        timeSheetId: String,
        finalized: Boolean = false,
        logType: String?
    ) {
        // The XML is built and logged, but only timeSheetId is sent with the submit request below.
        xmlData = makeXMLData(rows, logType)
        showVLog("saveSubmitTimeSheet NOT USING XML DATA TimeLogs : finalized : xmlData : $xmlData")
        compositeDisposable.add(userEntryRepo.submitTimeSheet(timeSheetId))
        // The flag is written as soon as the submit request is added, without waiting for its
        // outcome.
        true.writeToPref("IsTimesheetSubmitted")
    }

    private fun makeXMLData(rows: List<Row>, logType: String?): String {
        // Clearing both buffers first stops rows from an earlier call from being appended again.
        xmlTimeLogs = ""
        xmlData = ""
        // Row order decides numbering, so a list of three rows yields row no="1" to no="3".
        rows.forEachIndexed { index, item ->
            xmlTimeLogs += makeXMLTimeLogs(index, item, logType)
        }
        showVLog("makeXMLData TimeLogs : xmlTimeLogs : $xmlTimeLogs")
        // Both branches produce one row no="1" whose TFL TimeLog element is empty, so the return
        // step has a placeholder to expand.
        xmlData = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            xmlSerializer.document {
                element("Timesheets") {
                    element("row") {
                        attribute("no", "1")
                        element("TFL") {
                            attribute("val", "TimeLog")
                        }
                    }
                }
            }
        } else {
            "<Timesheets><row no=\"1\"><TFL val=\"TimeLog\" /></row></Timesheets>"
        }

        // Inserts the generated time log rows into the TimeLog placeholder
        return xmlData.replace(
            "<TFL val=\"TimeLog\" />",
            "<TFL val=\"TimeLog\">${xmlTimeLogs}</TFL>"
        )
    }

    /**
     * Builds one <row> fragment per entry, and detailItem may be null. The fields written depend
     * on logType, so the same row yields different XML for hours, day-rate and time-range entries.
     */
    private fun makeXMLTimeLogs(
        index: Int,
        detailItem: Row?,
        logType: String?
    ): String {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return xmlSerializer.document {
                showVLog("makeXMLTimeLogs it is logType: $logType")
                element("row") {
                    // The index is zero-based while the row number is one-based: index 0 becomes
                    // no="1".
                    attribute("no", "${index + 1}")

                    element("FL", detailItem?.date ?: "") {
                        attribute("val", "logDate")
                    }

                    // Matching is exact and case-sensitive; null or any unlisted logType falls to
                    // the time-range branch.
                    when (logType) {
                        "Hours" -> {
                            element("FL", detailItem?.totalHrs ?: "") {
                                attribute("val", "totalHours")
                            }
                        }
                        "Daily", "DayRates" -> {
                            // A missing day charge type is sent as "None", not as an empty value.
                            element("FL", detailItem?.dayChargeType ?: "None") {
                                attribute("val", "dayChargeType")
                            }
                        }
                        else -> {
                            // Each optional field is skipped both when it is null and when it
                            // holds the literal text "null".
                            if (detailItem?.startTime != null && detailItem.startTime != "null") {
                                element("FL", detailItem.startTime ?: "") {
                                    attribute("val", "startTime")
                                }
                            }
                            if (detailItem?.endTime != null && detailItem.endTime != "null") {
                                element("FL", detailItem.endTime ?: "") {
                                    attribute("val", "endTime")
                                }
                            }
                            if (detailItem?.breakTime != null && detailItem.breakTime != "null") {
                                element("FL", detailItem.breakTime ?: "") {
                                    attribute("val", "breakHours")
                                }
                            }
                        }
                    }
                    // Notes are added for every logType, after the type-specific fields.
                    if (detailItem?.notes != null && detailItem.notes != "null") element(
                        "FL",
                        detailItem.notes ?: ""
                    ) {
                        attribute("val", "noteContent")
                    }
                }
            }
        } else {
            // Fallback for API 23 and below; it must emit the same element names, attribute values
            // and order as the serializer branch above.
            var xmlTimeLogsTemp = ""
            xmlTimeLogsTemp += "<row no=\"${index + 1}\">"

            xmlTimeLogsTemp += "<FL val=\"logDate\">${detailItem?.date ?: ""}</FL>"

            when (logType) {
                "Hours" -> xmlTimeLogsTemp += "<FL val=\"totalHours\">${detailItem?.totalHrs ?: ""}</FL>"
                "Daily", "DayRates" -> xmlTimeLogsTemp += "<FL val=\"dayChargeType\">${detailItem?.dayChargeType ?: "None"}</FL>"
                else -> {
                    if (detailItem?.startTime != null && detailItem.startTime != "null") {
                        xmlTimeLogsTemp += "<FL val=\"startTime\">${detailItem.startTime ?: ""}</FL>"
                    }
                    if (detailItem?.endTime != null && detailItem.endTime != "null") {
                        xmlTimeLogsTemp += "<FL val=\"endTime\">${detailItem.endTime ?: ""}</FL>"
                    }
                    if (detailItem?.breakTime != null && detailItem.breakTime != "null") {
                        xmlTimeLogsTemp += "<FL val=\"breakHours\">${detailItem.breakTime ?: ""}</FL>"
                    }
                }
            }
            if (detailItem?.notes != null && detailItem.notes != "null") {
                xmlTimeLogsTemp += "<FL val=\"noteContent\">${detailItem.notes ?: ""}</FL>"
            }
            xmlTimeLogsTemp += "</row>"
            return xmlTimeLogsTemp
        }
    }

    fun getTimeSheetAttachmentsDetail(timeSheetId: String): Boolean? {
        // If the repo returns no request, nothing is added and the result is null rather than
        // false.
        return userEntryRepo.getTimeSheetAttachmentsDetail(timeSheetId)?.let { compositeDisposable.add(it) }
    }

    fun uploadMultipleFiles(localFilesList: ArrayList<File>, timeSheetId: String) {

        val apiFiles = ArrayList<FileWrapper>()

        // For a file named report.pdf, the extension is pdf and ".pdf" already appears in the
        // name, so report.pdf is kept; a name without ".<ext>" gets it appended.
        localFilesList.forEach { file ->
            Pair(file.name, file.extension).biLets { name, ext ->
                apiFiles.add(
                    FileWrapper(
                        file, if (!name.contains(".$ext"))
                            "$name.$ext"
                        else
                            name
                    )
                )
            }
        }

        // The whole batch goes up in a single repo call tied to this timesheet id.
        addToVMDisposable(
            userEntryRepo.uploadMultipleFiles(
                apiFiles,
                timeSheetId,
                "TIMESHEETS", "2"
            )
        )
    }

    /**
     * Pairs each local file with the name it is uploaded under, which may differ from File.name.
     */
    data class FileWrapper(val file: File, val fileName: String)
}
