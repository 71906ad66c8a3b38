/*
 * Fills one timesheet card in a RecyclerView list from a TRow: status tag and colour, logged hours
 * or days, the period's date range and, for submitted sheets, the submission time. The holder gets
 * an optional log date and an id callback. Each bindTo call reports the row's timesheet id through
 * that callback when the log date falls inside the row's period. Card clicks go, throttled, to the
 * onClick passed to bindTo, with the position and row. Formatting the submission time resets the
 * pattern of the date formatter shared through WorkerlyDelegate.INSTANCE, and that pattern stays
 * changed after binding.
 */
package com.zoho.workerly.ui.details.viewholders

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.databinding.TimeSheetBasicDetailBinding
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.appendDays
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.setOnClickWithThrottle

class TimeSheetBasicDetailViewHolder(
    private val binding: TimeSheetBasicDetailBinding,
    private val logDate: String?,
    private val idCheckCallback: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindTo(position: Int, tRow: TRow, onClick: ((Position: Int, Data: TRow?) -> Unit)?) {
        // This runs only when a log date was given. The log date is always read as MM/dd/yyyy,
        // while each period bound picks MM/dd/yyyy or yyyy-MM-dd by whether it contains a slash.
        // All three are then compared as millisecond times.
        logDate?.let {
            val clickedDate = it.convertStringToDate("MM/dd/yyyy")!!.time
            val startDate = tRow.timesheetStartPeriod!!.run {
                if (contains("/")) convertStringToDate(
                    "MM/dd/yyyy"
                ) else convertStringToDate(
                    "yyyy-MM-dd"
                )
            }!!.time

            val endDate = tRow.timesheetEndPeriod!!.run {
                if (contains("/")) convertStringToDate(
                    "MM/dd/yyyy"
                ) else convertStringToDate(
                    "yyyy-MM-dd"
                )
            }!!.time

            // Both ends are inclusive, so a log date equal to the first or last day of the period
            // still matches.
            if (startDate <= clickedDate && clickedDate <= endDate) {
                idCheckCallback!!.invoke(tRow.timesheetId!!)
            }
        }
        binding.baseCardView
            .setOnClickWithThrottle {
                if(onClick != null){
                    onClick(position, tRow)
                }
            }
        val status = tRow.timesheetStatus
        status?.let { st ->
            binding.topLabelTag.text = st.replace("-", " ")
            // The tag is green for "Saved", or for any status that reads "Yet to submit" once
            // dashes become spaces, so "Yet-to-submit" is green too. Every other status is orange.
            binding.topLabelTag.background =
                if (st.equals(
                        "Saved",
                        ignoreCase = true
                    ) || st.replace("-", " ")
                        .equals("Yet to submit", ignoreCase = true)
                ) ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.text_green_bg
                ) else ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.text_orange_bg
                )
        }

        try {
            // A value such as "08:05" becomes 8, SMALL_H, a space, 5 and SMALL_M, because parseInt
            // drops leading zeros. A value without a colon leaves the text as it was.
            tRow.timesheetHours?.split(":")?.let {
                if (it.size > 1) {
                    binding.hrsTxtView.text =
                        String.format(
                            "%d",
                            Integer.parseInt(it[0])
                        ) + ConstantsUtil.SMALL_H + " " + String.format(
                            "%d",
                            Integer.parseInt(it[1])
                        ) + ConstantsUtil.SMALL_M
                }
            }
            // When logged days are present, they overwrite the hours text set just above.
            tRow.timesheetLoggedDays?.let {
                binding.hrsTxtView.text = it.appendDays()
            }
        } catch (e: Exception) {
            // A non-numeric hour part throws before this point, which also skips the logged-days
            // step. The error is only printed.
            e.printStackTrace()
        }

        if (tRow.timesheetStartPeriod != null && tRow.timesheetEndPeriod != null) {
            val fromDate =
                StringUtils.dateConverter(tRow.timesheetStartPeriod!!)
            val toDate = StringUtils.dateConverter(tRow.timesheetEndPeriod!!)
            // This picks one of three forms. If both ends convert to the same text, it shows that
            // single date. If they share a year, it shows the start text minus its last four
            // characters, then "- " and the end text. Otherwise it shows both full texts joined by
            // " - ".
            binding.dateRangeTxtView.text = run {
                {
                    if (fromDate == toDate) {
                        toDate
                    } else if (StringUtils.isBothSameYear(
                            fromDate,
                            toDate
                        )
                    ) {
                        fromDate.substring(
                            0,
                            fromDate.length - 4
                        ) + "- " + StringUtils.dateConverter(tRow.timesheetEndPeriod!!)
                    } else {
                        "${StringUtils.dateConverter(tRow.timesheetStartPeriod!!)} - ${StringUtils.dateConverter(tRow.timesheetEndPeriod!!)}"
                    }
                }.invoke()
            }
        }

        // The text is cleared first so that a reused holder does not keep the time from a row
        // bound earlier.
        binding.actionOnTimeTxtView.text = ""
        if (tRow.timesheetStatus?.equals("Submitted", ignoreCase = true) == true) {
            biLets(
                Pair(
                    tRow.timesheetSubmittedTime,
                    tRow.timesheetStatus
                )
            ) { submittedTime, timeSheetStatus ->
                if (!submittedTime.equals("null", ignoreCase = true) && timeSheetStatus.equals(
                        "Submitted",
                        ignoreCase = true
                    )
                ) {
                    // The literal text "null" counts as no time. The incoming time is parsed with
                    // dateSdf, so it must match that formatter's pattern. The output pattern is
                    // set on the shared sdf right before use.
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("dd MMM, hh:mm a")

                    // The am/pm marker is uppercased by plain text replacement on the formatted
                    // string.
                    binding.actionOnTimeTxtView.text = WorkerlyDelegate.INSTANCE.getString(R.string.on) + " " +
                            WorkerlyDelegate.INSTANCE.sdf.format(
                                WorkerlyDelegate.INSTANCE.dateSdf.parse(submittedTime)!!
                            ).replace("am", "AM")
                                .replace("pm", "PM")
                }
            }
        }
    }

}
