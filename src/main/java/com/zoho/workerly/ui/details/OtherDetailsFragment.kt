/*
 * Renders one job's approver, owner, base pay, address, submission cycle and HTML description from
 * the DetailsViewModel's jobsDBEntityLiveData. onViewCreated first sets the submission-cycle rows
 * from a stored permission flag, then subscribes. Every emitted entity reruns loadJobInfo, which
 * rewrites the views and recomputes mapLocation. The location icon's click handler reads
 * mapLocation and tries a maps app, then the store app, then the store web page.
 */
package com.zoho.workerly.ui.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.FragmentOtherDetailsBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog

class OtherDetailsFragment :
    BaseLifeCycleFragment<FragmentOtherDetailsBinding, DetailsViewModel>() {

    /**
     * Written by loadJobInfo and read by the location click handler at the moment it fires, so a
     * tap uses the address from the most recently loaded entity.
     */
    private var mapLocation = ""

    /**
     * Lazy, so the bound views are looked up on first access; the binding must exist by then.
     */
    private val submissionCycleViews: List<View> by lazy {
        listOf(
            viewDataBinding.submissionCycleLbTxtView,
            viewDataBinding.submissionCycleTxtView,
            viewDataBinding.submissionCycleDivider
        )
    }

    companion object {
        /** Use this factory method to create a new instance of [OtherDetailsFragment].  */
        fun newInstance(): OtherDetailsFragment {
            return OtherDetailsFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_other_details

    override fun getViewModelClass(): Class<*> = DetailsViewModel::class.java

    override fun getBindingVariable() = 10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A value of "1" shows the submission-cycle rows and "0" hides them; any other value
        // leaves the layout's visibility as it is.
        if (readStringFromPref("timesheetPermissions") == "1") {
            for (item in submissionCycleViews) {
                item.visibility = View.VISIBLE
            }
        } else if (readStringFromPref("timesheetPermissions") == "0") {
            for (item in submissionCycleViews) {
                item.visibility = View.GONE
            }
        }

        initApiDataListener()
    }

    override fun internetAvailable() {
    }

    override fun internetUnAvailable() {
    }

    override fun initAPIErrorLiveData() {
    }

    private fun initApiDataListener() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; each entity
        // re-renders the whole panel.
        viewModel.jobsDBEntityLiveData?.observe(viewLifecycleOwner) {
            MLog.i(
                this::class.java.simpleName,
                "Observer_checks :: ODF jobsDBEntityLiveData, it = $it \n"
            )
            loadJobInfo(it)
        }
    }

    private val basePayRateViews: List<View> by lazy {
        listOf(
            viewDataBinding.baseRateLbTxtView,
            viewDataBinding.baseRateTxtView,
            viewDataBinding.basePayBottomDivider
        )
    }

    private fun loadJobInfo(jobEntity: JobsDBEntity) {
        viewDataBinding.approverNameTxtView.text = jobEntity.approverName
        viewDataBinding.jobOwnerNameTxtView.text = jobEntity.jobOwner
        // Only the exact string "Based on Task Rate" hides the base-pay rows; every other billing
        // method shows and fills them.
        if (jobEntity.billingMethod == "Based on Task Rate") {
            for (item in basePayRateViews) {
                item.visibility = View.GONE
            }
        } else {
            for (item in basePayRateViews) {
                item.visibility = View.VISIBLE
            }
            Pair(jobEntity.currencySymbol, jobEntity.basePayRate).biLets { l, r ->
                viewDataBinding.baseRateTxtView.text = buildString {
                    append(l)
                    append(" ")
                    // Drops a zero fraction: "12.00" splits into ["12","00"], "00".toInt() is 0,
                    // so "12" is shown; "12.50" and "12" pass through unchanged.
                    append(with(r.split(".")) { if (this.size > 1 && this[1].toInt() <= 0) r.toFloat().toInt().toString() else r })
                    append(" / ")
                    append(
                        with(jobEntity.chargeType) {
                            // A charge type of "Daily" or "Day", ignoring case, gives the day
                            // label; anything else falls back to the hour label, giving text like
                            // "$ 12 / " followed by that label.
                            if (equals(
                                    "Daily",
                                    ignoreCase = true
                                ) || equals(
                                    "Day",
                                    ignoreCase = true
                                )
                            ) {
                                getString(R.string.day)
                            } else {
                                getString(R.string.hr)
                            }
                        }
                    )
                }
            }
        }
        //Address
        with(viewDataBinding.addressTxtView) {
            // Reset before rebuilding so an entity without an address hides the navigator icon
            // instead of keeping the previous job's location.
            mapLocation = ""
            var address = ""
            // Each present part is followed by ", " and the country by ".", so a job with only
            // city A and country B yields "A, B."; with no parts the string is empty.
            buildString {
                jobEntity.street?.let { append("$it, ") }
                jobEntity.city?.let { append("$it, ") }
                jobEntity.state?.let { append("$it, ") }
                jobEntity.zipCode?.let { append("$it, ") }
                jobEntity.country?.let { append("$it.") }
            }.let {
                address = it
            }
            if (address.isNotBlank()) {
                this.text = address
                this.visibility = View.VISIBLE
                viewDataBinding.addressLbTxtView.visibility = View.VISIBLE
                // The whole address becomes the map query.
                mapLocation = address.substring(0, address.length)
            } else {
                this.visibility = View.GONE
                viewDataBinding.addressLbTxtView.visibility = View.GONE
            }

            viewDataBinding.locationNavigatorImage.apply {
                if (mapLocation.isEmpty()) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    setOnClickWithThrottle {
                        try {
                            // Try catch block for geo search
                            val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(mapLocation)}")
                            this.showVLog("maps: URI URI URI URI: $gmmIntentUri")
                            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            // Make the Intent explicit by setting the Google Maps package
                            mapIntent.setPackage("com.google.android.apps.maps")
                            // Attempt to start an activity that can handle the Intent
                            startActivity(mapIntent)
                        } catch (e: ActivityNotFoundException) {
                            // If no app handles the explicit maps intent, open the maps app's
                            // store listing, and if no store app exists either, open its web page.
                            try {
                                val gmmIntentUri = Uri.parse("market://details?id=com.google.android.apps.maps")
                                startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
                            } catch (e2: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            "https://play.google.com/store/apps/details?id=com.google.android.apps.maps"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        //Submission cycle
        viewDataBinding.submissionCycleTxtView.text = jobEntity.billingDuration

        //Desc
        val descContent = jobEntity.jobDescHtml

        // The description is shown only when the HTML is non-null and not the literal text "null"
        // in any case; otherwise the label and web view keep their existing visibility.
        if (descContent != null && !descContent.equals("null", true)) {
            viewDataBinding.descLabelTxtView.visibility = View.VISIBLE
            viewDataBinding.descWebView.visibility = View.VISIBLE
            viewDataBinding.descWebView.setContent(descContent)
        }
    }
}
