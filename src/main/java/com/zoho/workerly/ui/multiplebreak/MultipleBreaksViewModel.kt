/*
 * Builds the XML timesheet payloads for the multiple-breaks screen and, for break edits, sends
 * them through MultipleBreakRepo. addBreakSlot first builds a TimeLog document with an empty
 * self-closing BreakHoursDetails element, then builds one numbered row per break, and finally
 * swaps the rows in by text replacement before calling updateTimeSheet. makeXmlData builds a
 * smaller JOBID/TEMPID/logDate document and returns it. Each payload is produced either through
 * the injected XmlSerializer with the document/element/attribute helpers (SDK newer than M) or by
 * string concatenation, and both paths are written to produce the same element layout.
 */
package com.zoho.workerly.ui.multiplebreak

import android.os.Build
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.repository.multiplebreak.MultipleBreakRepo
import com.zoho.workerly.ui.base.BaseViewModel
import com.zoho.workerly.util.attribute
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertMinsToHhMm
import com.zoho.workerly.util.document
import com.zoho.workerly.util.element
import com.zoho.workerly.util.MLog
import org.xmlpull.v1.XmlSerializer

class MultipleBreaksViewModel(
    val multipleBreakRepo: MultipleBreakRepo,
    private val xmlSerializer: XmlSerializer
) :
    BaseViewModel() {


    /**
     * Starts false, and no code in this class changes it.
     */
    override var fullPageProgressVisibility = ObservableField<Boolean>(false)

    /**
     * Every entry of breaksList is cast to BreakStartEndTime, so any other element type throws
     * ClassCastException. A null currentTimeSheetRow throws from the !! inside mainXml on either
     * branch before any request is made.
     */
    fun addBreakSlot(
        currentTimeSheetRow: CurrentTimeSheetRow?,
        breaksList: List<*>,
        taskInfo: TaskInfo?,
        fromTaskInfo: Boolean
    ) {
        // Local so it can read the parameters. It is only called at the splice step below, after
        // all break rows have been built.
        fun mainXml(): String {
            // With fromTaskInfo the times, note and task ids come from taskInfo and only logDate
            // comes from the row; otherwise every field comes from currentTimeSheetRow.
            return if (fromTaskInfo) {
                // Android M is API 23, so the serializer path runs on API 24 and up and the
                // concatenated-string branch runs on 23 and below.
                val xmlChange = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    xmlSerializer.document {
                        element("Timesheets") {
                            element("row") {
                                attribute("no", 1.toString())
                                element("TFL") {
                                    attribute("val", "TimeLog")
                                    element("row") {
                                        attribute("no", 1.toString())
                                        // These bare !! expressions throw if either argument is
                                        // null and otherwise smart-cast both for the lines below.
                                        taskInfo!!
                                        currentTimeSheetRow!!
                                        element("FL", currentTimeSheetRow.logDate!!) {
                                            attribute("val", "logDate")
                                        }
                                        // Prefers the task's own startTime and falls back to
                                        // logStartTime; if both are null it throws. endTime
                                        // follows the same rule.
                                        val startTime = (taskInfo.startTime ?: taskInfo.logStartTime!!)
                                        element("FL", startTime) {
                                            attribute("val", "startTime")
                                        }
                                        val endTime = (taskInfo.endTime ?: taskInfo.logEndTime!!)
                                        element("FL", endTime) {
                                            attribute("val", "endTime")
                                        }
                                        element("FL", taskInfo.localNoteContent) {
                                            attribute("val", "noteContent")
                                        }
                                        element("FL", taskInfo.taskId!!) {
                                            attribute("val", "taskId")
                                        }
                                        // timeLogTaskId is emitted only when present, matching the
                                        // optional fragment in the string branch.
                                        taskInfo.timeLogTaskId?.let {
                                            element("FL", it) {
                                                attribute("val", "timeLogTaskId")
                                            }
                                        }
                                        // Empty placeholder that the splice step later replaces
                                        // with the break rows.
                                        element("TFL") {
                                            attribute("val", "BreakHoursDetails")
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    taskInfo!!
                    currentTimeSheetRow!!
                    """<Timesheets><row no="1"><TFL val="TimeLog"><row no="1">""" +
                        """<FL val="logDate">${currentTimeSheetRow.logDate!!}</FL>""" +
                        """<FL val="startTime">${(taskInfo.startTime ?: taskInfo.logStartTime!!)}</FL>""" +
                        """<FL val="endTime">${(taskInfo.endTime ?: taskInfo.logEndTime!!)}</FL>""" +
                        """<FL val="noteContent">${TextUtils.htmlEncode(taskInfo.localNoteContent ?: "")}</FL>""" +
                        """<FL val="taskId">${taskInfo.taskId!!}</FL>""" +
                        (taskInfo.timeLogTaskId?.let { """<FL val="timeLogTaskId">$it</FL>""" } ?: "") +
                        """<TFL val="BreakHoursDetails" /></row></TFL></row></Timesheets>"""
                }

                xmlChange

            } else {

                val xmlChange = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    xmlSerializer.document {
                        element("Timesheets") {
                            element("row") {
                                attribute("no", 1.toString())
                                element("TFL") {
                                    attribute("val", "TimeLog")
                                    element("row") {
                                        attribute("no", 1.toString())
                                        // The ?. followed by !! throws when the row is null and
                                        // smart-casts currentTimeSheetRow for the following
                                        // fields.
                                        element("FL", currentTimeSheetRow?.logDate!!) {
                                            attribute("val", "logDate")
                                        }
                                        element("FL", currentTimeSheetRow.logStartTime!!) {
                                            attribute("val", "startTime")
                                        }
                                        element("FL", currentTimeSheetRow.logEndTime!!) {
                                            attribute("val", "endTime")
                                        }
                                        element("FL", currentTimeSheetRow.editedNotecontent) {
                                            attribute("val", "noteContent")
                                        }
                                        element("TFL") {
                                            attribute("val", "BreakHoursDetails")
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    """<Timesheets><row no="1"><TFL val="TimeLog"><row no="1">""" +
                        """<FL val="logDate">${currentTimeSheetRow?.logDate!!}</FL>""" +
                        """<FL val="startTime">${currentTimeSheetRow.logStartTime!!}</FL>""" +
                        """<FL val="endTime">${currentTimeSheetRow.logEndTime!!}</FL>""" +
                        """<FL val="noteContent">${TextUtils.htmlEncode(currentTimeSheetRow.editedNotecontent ?: "")}</FL>""" +
                        """<TFL val="BreakHoursDetails" /></row></TFL></row></Timesheets>"""
                }

                xmlChange
            }
        }

        // Collects the per-break row fragments in list order.
        var updatedXml = ""

        breaksList.forEachIndexed { i, breakTime ->
            Pair(
                (breakTime as BreakStartEndTime).jobBreakStartTimeHHMM ?: convertMinsToHhMm(breakTime.breakStartTimeMin),
                breakTime.jobBreakEndTimeHHMM ?: convertMinsToHhMm(breakTime.breakEndTimeMin)
            ).biLets { breakStartTime, breakEndTime ->

                // Hours of 24 and above belong to the next day and are wrapped back
                val startTimeSplitted = breakStartTime.split(":")
                // Assumes an H:MM form. For example, "25:30" splits to ["25","30"], 25 >= 24, so
                // it becomes "1:30:00", while "09:15" becomes "09:15:00"; the wrapped hour is not
                // zero-padded.
                val breakStartTime1 = if (startTimeSplitted[0].toInt() >= 24) {
                    "${(startTimeSplitted[0].toInt() - 24)}:${startTimeSplitted[1]}:00"
                } else {
                    "$breakStartTime:00"
                }

                val endTimeSplitted = breakEndTime.split(":")
                val breakEndTime1 = if (endTimeSplitted[0].toInt() >= 24) {
                    "${(endTimeSplitted[0].toInt() - 24)}:${endTimeSplitted[1]}:00"
                } else {
                    "$breakEndTime:00"
                }

                // Each slot is serialized as its own document so that its text can be appended to
                // updatedXml.
                val xmlSlot = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    xmlSerializer.document {
                        element("row") {
                            // Row numbers are 1-based, following the break's position in
                            // breaksList.
                            attribute("no", (i + 1).toString())

                            element("FL", breakStartTime1) {
                                attribute("val", "BreakStartTime")
                            }
                            element("FL", breakEndTime1) {
                                attribute("val", "BreakEndTime")
                            }
                        }
                    }
                } else {
                    """<row no="${i + 1}"><FL val="BreakStartTime">$breakStartTime1</FL><FL val="BreakEndTime">$breakEndTime1</FL></row>"""
                }

                updatedXml += xmlSlot
            }
        }

        // The replacement only matches when the base document contains exactly this self-closing
        // text. For example, with two breaks the result holds <TFL val="BreakHoursDetails"><row
        // no="1">…</row><row no="2">…</row></TFL>.
        mainXml().replace(
            "<TFL val=\"BreakHoursDetails\" />",
            "<TFL val=\"BreakHoursDetails\">$updatedXml</TFL>",
        )
            .let {
                // Logs the full payload, including note content, at debug level.
                MLog.d(
                    MultipleBreaksViewModel::class.java.simpleName,
                    "Workerly_LOGG :: addBreakSlot: xmlData: $it"
                )
                // No request is sent when timesheetId is null. Otherwise the updateTimeSheet
                // result is passed to addToVMDisposable from BaseViewModel.
                currentTimeSheetRow?.timesheetId?.let { timesheetId ->
                    addToVMDisposable(multipleBreakRepo.updateTimeSheet(timesheetId, it))
                }
            }

    }

    /**
     * Returns the XML text without sending it. When taskInfo is null, the inner TimeLog row holds
     * only logDate.
     */
    fun makeXmlData(jobId: String, tempId: String, logDate: String, taskInfo: TaskInfo? = null) =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            xmlSerializer.document {
            element("Timesheets") {
            element("row") {
                attribute("no", 1.toString())

                element("FL", jobId) {
                    attribute("val", "JOBID")
                }

                element("FL", tempId) {
                    attribute("val", "TEMPID")
                }

                element("TFL") {
                    attribute("val", "TimeLog")
                    element("row") {
                        attribute("no", 1.toString())
                        element("FL", logDate) {
                            attribute("val", "logDate")
                        }
                        // taskId and timeLogTaskId are each added only when non-null, so a
                        // TaskInfo with both null yields the same output as no TaskInfo.
                        if (taskInfo != null) {

                            taskInfo.taskId?.let {
                                element("FL", it) {
                                    attribute("val", "taskId")
                                }
                            }

                            taskInfo.timeLogTaskId?.let {
                                element("FL", it) {
                                    attribute("val", "timeLogTaskId")
                                }
                            }

                        }
                    }
                }

                }
            }
        }
        } else {


        // Builds the same optional task fields as the serializer branch in the same order. For
        // example, taskId "T1" with a null timeLogTaskId gives <FL val="taskId">T1</FL>.
        val taskInfoValue = taskInfo?.let {
            val taskIdValue = (if (it.taskId != null) "<FL val=\"taskId\">${it.taskId}</FL>" else "")
            val timeLogTaskValue = (if (it.timeLogTaskId != null) """<FL val="timeLogTaskId">${it.timeLogTaskId}</FL>""" else "")
            taskIdValue + timeLogTaskValue
        } ?: ""

        """<Timesheets><row no="1"><FL val="JOBID">$jobId</FL><FL val="TEMPID">$tempId</FL>""" +
            """<TFL val="TimeLog"><row no="1"><FL val="logDate">$logDate</FL>$taskInfoValue""" +
            """</row></TFL></row></Timesheets>"""
    }

}
