/*
 * Shows a job's shifts in two lists, regular shifts and open shifts, and lets the worker accept or
 * reject them. The view model's jobsDBEntityLiveData feeds loadJobInfo, which splits the job's
 * shifts on whether openShiftID is set, copies the job's workDays and jobType onto each shift,
 * sets which sections are visible, and hands both lists to their adapters. Accept and reject taps
 * go through a confirmation dialog to the view model, and the repository's biCallBack reports the
 * outcome. A result shows a toast and reloads the job through JobDetailsActivity, while "Error"
 * closes the activity. The adapters and callback are set up in onViewCreated before the observer
 * is attached, because loadJobInfo relies on the lateinit adapters.
 */
package com.zoho.workerly.ui.details

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.addUpdatePrefValue
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.FragmentScheduleDetailsBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegatesManager
import com.zoho.workerly.ui.adapterdelegates.ListDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.jobs.ShiftItemDelegate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.MLog

class ScheduleDetailsFragment :
    BaseLifeCycleFragment<FragmentScheduleDetailsBinding, DetailsViewModel>() {
    override fun getViewModelClass(): Class<*> = viewModelClass
    override fun getBindingVariable(): Int = 10
    override fun getLayoutId(): Int = R.layout.fragment_schedule_details

    private val viewModelClass = DetailsViewModel::class.java

    /**
     * Both lists are kept for the fragment's life: each loadJobInfo call clears and refills them,
     * and the same list objects are handed to the adapters again.
     */
    private var normalShiftsList = mutableListOf<JobDetailRow>()
    private var openShiftsList = mutableListOf<JobDetailRow>()
    private lateinit var normalShiftListAdapter: ListDelegationAdapter
    private lateinit var openShiftListAdapter: ListDelegationAdapter

    /**
     * Read once, on first use, from the JOB_ID argument that newInstance stores, and an empty
     * string is used if there are no arguments or no such key.
     */
    private val jobId by lazy {
        arguments?.getString("JOB_ID") ?: ""
    }


    companion object {
        /**
         * Values go into the arguments bundle rather than fields so they are still there when
         * Android re-creates the fragment.
         */
        fun newInstance(showPending: Boolean, showNonPending: Boolean, jobId: String) =
            ScheduleDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("SHOW_PENDING", showPending)
                    putBoolean("SHOW_NON_PENDING", showNonPending)
                    putString("JOB_ID", jobId)
                }
            }
    }


    override fun initAPIErrorLiveData() {
    }

    override fun internetAvailable() {
    }

    override fun internetUnAvailable() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Setup Normal Shifts RecyclerView **/
        viewDataBinding.normalShiftsRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        // This delegate gets no click lambda, so normal shift rows have no accept or reject action
        // of their own and rely on the shared accept/reject buttons.
        val delegatesManager = AdapterDelegatesManager(ShiftItemDelegate())
        normalShiftListAdapter = ListDelegationAdapter(delegatesManager)
        viewDataBinding.normalShiftsRecyclerView.adapter = normalShiftListAdapter

        /** Setup Open Shifts RecyclerView **/
        viewDataBinding.openShiftsRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        // Open shift rows pass their action type and openShiftID straight into
        // acceptOrRejectClickEvent, so each open shift can be accepted or rejected on its own.
        val openDelegatesManager = AdapterDelegatesManager(ShiftItemDelegate{type,openShiftID->
            this.acceptOrRejectClickEvent(type,openShiftID)
        })
        openShiftListAdapter = ListDelegationAdapter(openDelegatesManager)
        viewDataBinding.openShiftsRecyclerView.adapter = openShiftListAdapter

        /** init listeners **/
        initClickListeners()
        // The repository callback is set before the observer starts so that results from later
        // accept or reject requests are handled.
        initRepoCallbacks()

        /** Observe Data **/
        initApiDataListener()
    }

    private fun initApiDataListener() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, and
        // if the live data is null nothing is observed at all.
        viewModel.jobsDBEntityLiveData?.observe(viewLifecycleOwner, {
            MLog.i(
                javaClass.simpleName, "Observer_checks :: SDF jobsDBEntityLiveData, it = $it \n"
            )
            loadJobInfo(it!!)
        })
    }

    private fun loadJobInfo(jobData: JobsDBEntity) {
        // When listOfShifts is null the method does nothing, so the earlier lists and visibility
        // stay as they were.
        jobData.listOfShifts?.let { shifts ->
            normalShiftsList.clear()
            openShiftsList.clear()

            // Hidden first, then shown only for a "New" job (case-insensitive) that has at least
            // one normal shift. For example, one normal shift and two open shifts make it visible,
            // while only open shifts keep it hidden.
            viewDataBinding.normalScheduleAcceptanceLayout.visibility = View.GONE
            shifts.forEach {
                it.workDays = jobData.workDays
                it.jobPeriod = jobData.jobType
                if (it.openShiftID != null) openShiftsList.add(it)
                else normalShiftsList.add(it)
                if(jobData.jobType.equals("New", true) && it.openShiftID == null) {
                    viewDataBinding.normalScheduleAcceptanceLayout.visibility = View.VISIBLE
                    MLog.v(ScheduleDetailsFragment::class.java.simpleName, "2 Normal_Acceptance visibility = true")
                }
            }

            // Each section's label and card are shown or hidden together, depending on whether
            // that section's list has any rows.
            viewDataBinding.normalShiftLabelContainer.visibility = when (normalShiftsList.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            viewDataBinding.normalShiftCardView.visibility = when (normalShiftsList.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            viewDataBinding.openShiftLabelTxtView.visibility = when (openShiftsList.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            viewDataBinding.openShiftCardView.visibility = when (openShiftsList.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            normalShiftListAdapter.submitList(normalShiftsList)
            openShiftListAdapter.submitList(openShiftsList)
        }
    }


    private fun initClickListeners() {
        viewDataBinding.acceptRejectInclude.imgReject.setOnClickWithThrottle {
            acceptOrRejectClickEvent("REJECT")
        }

        viewDataBinding.acceptRejectInclude.imgAccept.setOnClickWithThrottle {
            acceptOrRejectClickEvent("ACCEPT")
        }
    }


    private fun initRepoCallbacks() {

        // Only String results are handled, and the second value is ignored. Any string other than
        // "Error" reloads the job, but only "Rejected" and "Accepted" (case-insensitive) also show
        // a toast. The cast assumes the host activity is a JobDetailsActivity.
        viewModel.detailsRepo.biCallBack = { first, _ ->
            when (first) {
                is String -> {
                    if (first.equals("Error", true)) {
                        requireActivity().finish()
                    } else {
                        when {
                            first.equals("Rejected", true) -> {
                                showToast(WorkerlyDelegate.INSTANCE.getString(R.string.shift_rejected))
                            }
                            first.equals("Accepted", true) -> {
                                showToast(WorkerlyDelegate.INSTANCE.getString(R.string.shift_accepted_and_moved))
                            }
                        }
                        /* refreshing the view */
                        (requireActivity() as JobDetailsActivity).getJobDetailFromServer()
                    }
                }
            }
        }

    }

    /**
     * openShiftId is null for the shared buttons and set for open-shift rows. Without a network
     * connection, or for any action other than "REJECT" or "ACCEPT", nothing happens and no
     * message is shown.
     */
    private fun acceptOrRejectClickEvent(st: String, openShiftId: String? = null) {
        if (isNetworkConnected(requireActivity())) {
            when (st) {
                "REJECT" -> {
                    requireActivity().showAlertDialog(
                        null,
                        getString(R.string.reject),
                        getString(R.string.reject_confirmation),
                        getString(R.string.yes),
                        getString(R.string.no),
                        true,
                        positiveAction = { dialog, which ->
                            MLog.v(javaClass.simpleName, "selectedJob?.jobId = $jobId")
                            viewModel.rejectJob(jobId,openShiftId)
                        }
                    )
                }
                "ACCEPT" -> {
                    // After confirmation, addUpdatePrefValue is called with 5 and the POINTS key
                    // before the accept request is sent, so it runs whatever the request's result.
                    requireActivity().showAlertDialog(
                        null,
                        getString(R.string.accept),
                        getString(R.string.accept_confirmation),
                        getString(R.string.yes),
                        getString(R.string.no),
                        true,
                        positiveAction = { dialog, which ->
                            MLog.v(javaClass.simpleName, "selectedJob?.jobId = $jobId")
                            addUpdatePrefValue(5, "POINTS")
                            viewModel.acceptJob(jobId,openShiftId)
                        }
                    )
                }
            }
        }
    }


}
