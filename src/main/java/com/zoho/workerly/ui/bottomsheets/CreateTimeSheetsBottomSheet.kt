/*
 * A bottom sheet where the user picks a timesheet period and a log type, then gets the choice back
 * through a callback. setListeners reads the fragment arguments: a parcelable PRow list under
 * "ARRAY_LIST", log type strings under "ARRAY", and the "DayRates" and "BillingDuration" values.
 * Both spinners' listeners write into one shared BottomSheetDataWrapper. Done passes that wrapper
 * to the function given to setBottomSheetDataCallback and then dismisses the dialog. setListeners
 * must run before getBottomSheetCallback, because the lateinit callback field is assigned there.
 */
package com.zoho.workerly.ui.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.BundleCompat
import com.zoho.workerly.R
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PRow
import com.zoho.workerly.ui.bottomsheets.base.AppBottomSheetCallback
import com.zoho.workerly.ui.bottomsheets.base.BaseBottomSheet
import com.zoho.workerly.util.setOnClickWithThrottle

class CreateTimeSheetsBottomSheet() : BaseBottomSheet() {

    /**
     * Assigned only in setListeners, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBottomSheetCallback: AppBottomSheetCallback
    private var durationSpinner: AppCompatSpinner? = null
    private var logTypeSpinner: AppCompatSpinner? = null
    private var datesArray: Array<String>? = null
    private var logTypeSpinnerAdapter: ArrayAdapter<String>? = null
    private var datesSpinnerAdapter: ArrayAdapter<String>? = null
    private var dateTxtView: TextView? = null
    private var doneBtn: AppCompatButton? = null
    private var cancelBtn: AppCompatButton? = null
    /**
     * When this is null, Done only dismisses the dialog and the selection is discarded.
     */
    private var bottomSheetDataCallback: ((BottomSheetDataWrapper) -> Unit)? = null

    fun setBottomSheetDataCallback(bottomSheetDataCallback: ((BottomSheetDataWrapper) -> Unit)?) {
        this.bottomSheetDataCallback = bottomSheetDataCallback
    }

    /**
     * Spinner adapter with two layouts: the closed spinner shows the plain label, while dropdown
     * rows can mark the current week or month. arrayListOfPRows is read by the same index as
     * strings.
     */
    inner class DateCycleAdapter(
        context: Context,
        private val strings: Array<String>,
        private val inflater: LayoutInflater,
        private val arrayListOfPRows: ArrayList<PRow>
    ) : ArrayAdapter<String>(context, 0, strings) {

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return getCustomDropDownView(position, parent)
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // This method handles the display of the selected item in the closed spinner

            return getSelectedCustomView(position, parent)
        }

        // Helper function to create custom drop-down view
        private fun getCustomDropDownView(position: Int, parent: ViewGroup): View {
            // convertView is ignored and each call inflates a fresh row, so badge text set in the
            // monthly branch never carries over into another row.
            val view = inflater.inflate(R.layout.spinner_item, parent, false)
            val textView = view.findViewById<CheckedTextView>(R.id.text_view)
            val currentWeekTextView = view.findViewById<TextView>(R.id.current_week_text_view)
            val midTextView = view.findViewById<CheckedTextView>(R.id.mid_text_view)

            textView.text = strings[position]
            midTextView.text = strings[position]

            // The weekly badge shows only when this PRow's currentWeek equals "true" ignoring case
            // and billingDuration is Weekly. For example, position 2 with currentWeek "TRUE" and
            // duration "weekly" shows the top label plus the badge and hides the centred label.
            // The size check keeps the index inside the list.
            if (position < arrayListOfPRows.size && arrayListOfPRows[position].currentWeek?.equals("true", true) == true
                && billingDuration.equals("Weekly", true)
            ) {
                midTextView.visibility = View.INVISIBLE
                textView.visibility = View.VISIBLE
                currentWeekTextView.visibility = View.VISIBLE
            } else {
                // The monthly case reuses the week badge view, replacing its text with thisMonth.
                if (position < arrayListOfPRows.size && arrayListOfPRows[position].currentMonth?.equals(
                        "true",
                        true
                    ) == true && billingDuration.equals("Monthly", true)
                ) {
                    midTextView.visibility = View.INVISIBLE
                    textView.visibility = View.VISIBLE
                    currentWeekTextView.text = thisMonth
                    currentWeekTextView.visibility = View.VISIBLE
                } else {
                    // All other rows show only the centred label.
                    midTextView.visibility = View.VISIBLE
                    textView.visibility = View.INVISIBLE
                    currentWeekTextView.visibility = View.INVISIBLE
                }
            }
            return view
        }

        // Helper function to create custom selected item view
        private fun getSelectedCustomView(position: Int, parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.spinner_base_item, parent, false)
            val textView = view.findViewById<CheckedTextView>(R.id.text_view)

            textView.text = strings[position]
            return view
        }

    }

    /**
     * Treated as false when arguments or the key are missing.
     */
    private val isDayRates: Boolean by lazy {
        arguments?.getBoolean("DayRates") ?: false
    }

    /**
     * Defaults to "Weekly"; the adapter compares it ignoring case.
     */
    val billingDuration: String by lazy {
        arguments?.getString("BillingDuration") ?: "Weekly"
    }

    /**
     * Falls back to a two-entry list when no "ARRAY" argument is given.
     */
    private val logTypeArray: Array<String> by lazy {
        arguments?.getStringArray("ARRAY") ?: arrayOf(
            getString(R.string.start_end),
            getString(R.string.total_hours)
        )
    }

    val thisMonth by lazy {
        getString(R.string.this_month)
    }

    /**
     * One instance is mutated by every listener and handed by reference to the callback on Done.
     */
    val bottomSheetDataWrapper by lazy {
        BottomSheetDataWrapper()
    }

    class BottomSheetDataWrapper {
        var logType: String? = null
        var selectedPRow: PRow? = null
        override fun toString(): String {
            return "BottomSheetDataWrapper(logType=$logType, selectedPRow=$selectedPRow)"
        }
    }


    override fun getLayoutView(): View {
        return View.inflate(context, R.layout.create_time_sheets_b_sheet, null)
    }

    override fun setListeners() {
        appBottomSheetCallback = object : AppBottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Not Implemented
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Not Implemented
            }
        }
        durationSpinner = getViewByID(R.id.duration_spinner) as AppCompatSpinner?
        val logTypeLbTxtView = getViewByID(R.id.log_type_lb_txt_view) as TextView?
        logTypeSpinner = getViewByID(R.id.log_type_spinner) as AppCompatSpinner?
        dateTxtView = getViewByID(R.id.date_cycle_txt_view) as TextView?

        doneBtn = getViewByID(R.id.done_btn) as AppCompatButton

        // Throttled so a quick double tap does not deliver the result twice.
        doneBtn?.setOnClickWithThrottle {
            bottomSheetDataCallback?.invoke(bottomSheetDataWrapper)
            dialog?.dismiss()
        }

        cancelBtn = getViewByID(R.id.cancel_btn) as AppCompatButton
        cancelBtn?.setOnClickWithThrottle {
            dialog?.dismiss()
        }

        // Arguments
        arguments?.let { bundle ->

            val arrayListOfPRows = BundleCompat.getParcelableArrayList(
                bundle,
                "ARRAY_LIST",
                PRow::class.java
            )

            // Both the period setup and the log type setup live inside this block. Without an
            // "ARRAY_LIST" argument, the log type spinner gets no adapter and logType stays null.
            arrayListOfPRows?.let { arrayListPRow ->

                if (arrayListPRow.isNotEmpty()) {
                    // Preselects the first period, so tapping Done without touching the spinner
                    // still returns a PRow.
                    bottomSheetDataWrapper.selectedPRow = arrayListPRow[0]
                }

                // With exactly one period, a static text replaces the spinner.
                if (arrayListPRow.size == 1) {
                    dateTxtView?.text = arrayListPRow[0].label
                    dateTxtView?.visibility = View.VISIBLE
                    durationSpinner?.visibility = View.GONE
                    bottomSheetDataWrapper.selectedPRow = arrayListPRow[0]
                } else {

                    // The !! throws if any PRow label is null.
                    datesArray =
                        Array(arrayListPRow.size) { arrayListPRow[it].label!! }

                    datesSpinnerAdapter =
                        DateCycleAdapter(
                            requireContext(),
                            datesArray!!,
                            LayoutInflater.from(context),
                            arrayListPRow
                        )

                    durationSpinner?.adapter = datesSpinnerAdapter

                    // Each selection replaces selectedPRow with the PRow at the same index.
                    durationSpinner?.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {

                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                if (position <= arrayListPRow.size.minus(1)) {
                                    bottomSheetDataWrapper.selectedPRow = arrayListPRow[position]
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                                // Not Implemented
                            }

                        }

                }
                // Default log type is the first entry of the array
                try {
                    // An empty "ARRAY" makes index 0 throw; the catch leaves logType null instead
                    // of crashing.
                    bottomSheetDataWrapper.logType = logTypeArray[0]
                } catch (_: Exception) {
                }

                // Log Type

                if (logTypeSpinnerAdapter == null) {
                    // Built only once, so a repeated setListeners call reuses the existing
                    // adapter.
                    logTypeSpinnerAdapter =
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            logTypeArray
                        ).apply {
                            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                }

                logTypeSpinner?.apply {
                    adapter = logTypeSpinnerAdapter
                    // Set listener to handle spinner item selection
                    this.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onNothingSelected(
                                parent: AdapterView<*>?
                            ) {
                                try {
                                    // Falls back to the first log type when the selection is
                                    // cleared.
                                    bottomSheetDataWrapper.logType = logTypeArray[0]
                                } catch (_: Exception) {
                                }
                            }

                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {

                                // The position comes from an adapter built on the same
                                // logTypeArray, so it indexes that array directly.
                                bottomSheetDataWrapper.logType = logTypeArray[position]
                            }
                        }
                }
            }
        }

        // Set Visibility
        if (isDayRates) {

            // Day-rate mode hides the log type controls, but logType already holds the first entry
            // and is still returned on Done.
            logTypeLbTxtView?.visibility = View.GONE
            logTypeSpinner?.visibility = View.GONE
        }
    }

    /**
     * Supplies the callback built in setListeners, whose state and slide handlers do nothing.
     */
    override fun getBottomSheetCallback(): AppBottomSheetCallback {
        return appBottomSheetCallback
    }
}
