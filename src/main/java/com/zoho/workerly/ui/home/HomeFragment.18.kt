package com.zoho.workerly.ui.home

import android.view.View
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.home.UpcomingJobDetails
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.setOnClickWithThrottle

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(),
    UIInterface {

    /**
     * Persists between calls, so it must be reset after each use.
     */
    private var isSameMonth = false

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Fills the upcoming job card (job, client, shift dates, hours and day count)
     * and opens the job details screen when the card is tapped.
     */
    private fun showNormalJob(details: UpcomingJobDetails) {
        viewDataBinding.jobNameTxtView.text =
            details.jobName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]

        // Caps the name at 25 characters plus "...". A 30-character name shows as 28 characters.
        if (viewDataBinding.jobNameTxtView.text.length > 25)
            viewDataBinding.jobNameTxtView.text =
                viewDataBinding.jobNameTxtView.text.subSequence(0, 25).toString() + "..."

        viewDataBinding.clientNameTxtView.text =
            details.clientName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

        // Same truncation with a 14-character limit.
        if (viewDataBinding.clientNameTxtView.text.length > 14)
            viewDataBinding.clientNameTxtView.text =
                viewDataBinding.clientNameTxtView.text.subSequence(0, 14).toString() + "..."

        // If this is null, shiftDetailTxtView keeps whatever text it had before.
        extractShiftDates(details)?.let {
            biLets(it) { startDatee, endDatee ->
                if (startDatee == endDatee) {
                    viewDataBinding.shiftDetailTxtView.text =
                        startDatee.convertStringDateToTextWithFormatDate("MM/dd/yyyy")
                } else {
                    var startdate = StringUtils.dateConverter(startDatee)
                    val enddate = StringUtils.dateConverter(endDatee)

                    // Drop the parts of the start date that repeat in the end date
                    if (startdate.split(" ")[2] == enddate.split(" ")[2]) {
                        // Cuts the last five characters, meaning the third space-separated token
                        // and the space before it when that token is four characters long.
                        startdate = startdate.substring(0, startdate.length - 5)
                        if (startdate.split(" ")[1] == enddate.split(" ")[1]) {
                            isSameMonth = true
                            // Once the second tokens also match, only the first two characters of
                            // the start date are kept.
                            startdate = startdate.substring(0, 2)
                        }
                        // Only when all three tokens match is the start date blanked, so the range
                        // shows just the end date with no " - " separator.
                        if (startdate.split(" ")[0] == enddate.split(" ")[0]
                            && isSameMonth
                        ) startdate = ""
                    }

                    val textView = viewDataBinding.shiftDetailTxtView
                    textView.text = startdate
                    if (startdate != "") {
                        textView.append(" ")
                        textView.append("-")
                        textView.append(" ")
                    }
                    textView.append(enddate)

                    // Resets the flag so a later card does not inherit a same-month result from
                    // this one.
                    isSameMonth = false
                }
            }
        }

        viewDataBinding.jobDaysCountTxtView.text = details.numOfJobDays

        // toInt throws if numOfJobDays is not a plain integer string, for example "2.5".
        details.numOfJobDays?.let {
            viewDataBinding.jobDaysLabelTxtView.text =
                context?.resources?.getQuantityString(R.plurals.day, it.toInt())
        }

        biLets(Pair(details.startDate, details.endDate)) { startDatee, endDatee ->
            val s1 = StringUtils.dateConverter(startDatee)
            val e1 = StringUtils.dateConverter(endDatee)

            viewDataBinding.oneDayJobDateTxtView.text =
                if (StringUtils.isBothSameYear(s1, e1)) {
                    // When the years match, the last four characters of the start date are dropped
                    // before "- " and the full end date.
                    val s2 = s1.substring(0, s1.length - 4) + "- " + StringUtils.dateConverter(endDatee)
                    s2
                } else {
                    (StringUtils.dateConverter(startDatee) + " - "
                            + StringUtils.dateConverter(endDatee))
                }
        }

        // A literal "null" in either time field, in any case, counts as missing and falls through
        // to the working-hours text.
        viewDataBinding.jobStartEndTimeTxtView.text = if (details.startTime != null
            && details.endTime != null
            && !details.startTime.equals("null", true)
            && !details.endTime.equals("null", true)
        )
            StringUtils.convertTimeTo12HFormat(details.startTime) +
                    " - " + StringUtils.convertTimeTo12HFormat(details.endTime)
        else if (details.numOfWorkingHours == null) null else {
            // Expects "H:M". Anything that does not split into exactly two parts shows the
            // zero_zero text, and non-numeric parts make toInt throw.
            var dateListResult = details.numOfWorkingHours!!.split(":")
            if (dateListResult.isNullOrEmpty() || dateListResult.size != 2)
                getString(R.string.zero_zero) + ""
            else if (dateListResult[0].toInt() == 0) {
                if (dateListResult[1].toInt() == 0)
                    getString(R.string.all_day) + " (" + dateListResult[0] + " " +
                            resources.getQuantityText(R.plurals.hour, dateListResult[0].toInt()) +
                            " " + dateListResult[1] + " " +
                            resources.getQuantityText(R.plurals.min_lower_case, dateListResult[1].toInt()) +
                            "/" + getString(R.string.per_day) + ")" + ""
                else
                    getString(R.string.all_day) + " (" + dateListResult[1] + " " +
                            resources.getQuantityText(R.plurals.min_lower_case, dateListResult[1].toInt()) +
                            "/" + getString(R.string.per_day) + ")" + ""
            } else if (dateListResult[1].toInt() == 0)
                getString(R.string.all_day) + " (" + dateListResult[0] + " " +
                        resources.getQuantityText(R.plurals.hour, dateListResult[0].toInt()) +
                        "/" + getString(R.string.per_day) + ")" + ""
            else
                getString(R.string.all_day) + " (" + dateListResult[0] + " " +
                        resources.getQuantityText(R.plurals.hour, dateListResult[0].toInt()) +
                        " " + dateListResult[1] + " " +
                        resources.getQuantityText(R.plurals.min_lower_case, dateListResult[1].toInt()) +
                        "/" + getString(R.string.per_day) + ")" + ""
        }

        // The entity passed on carries only these five fields from the card.
        viewDataBinding.jobCardView3.setOnClickWithThrottle {
            val jobsDBEntity =
                JobsDBEntity()
            jobsDBEntity.billingDuration = details.billingDuration
            jobsDBEntity.jobId = details.jobId
            jobsDBEntity.jobName = details.jobName
            jobsDBEntity.clientName = details.clientName
            jobsDBEntity.numOfWorkingHours = details.numOfWorkingHours

            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.jobdetailscreennavigation.jobdetailscreennavigation,
                "SCREEN",
                "HomeScreen",
                "TYPE",
                "NextJobCard"
            )
            startActivity(JobDetailsActivity.newIntent(jobsDBEntity, isFromHome = true))
        }

        // The empty state and the PFA layout are hidden so that only the job card is visible.
        hideEmptyState()
        viewDataBinding.oneDayJobBaseLayout.visibility = View.VISIBLE
        hidePFADetailLayout()
    }

}
