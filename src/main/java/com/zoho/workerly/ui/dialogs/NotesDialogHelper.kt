/*
 * Builds a notes dialog from an inflated layout and exposes its date title, note field and task
 * fields for callers to fill. The close and save buttons share one throttled handler that runs the
 * caller's function and then dismisses the stored dialog, so create() must run before a click.
 * readOnlySetup turns the same layout into a view-only state.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zoho.workerly.R
import com.zoho.workerly.util.setOnClickWithThrottle

class NotesDialogHelper(context: Context) : BaseDialogHelper() {

    val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.notes_dialog, null)
    }

    private val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(dialogView)

    val dialogHelper = this

    override fun getBuilder(): AlertDialog.Builder {
        return builder
    }

    /**
     * Set to true only by the save button's handler, and nothing here resets it.
     */
    private var isSaveClicked = false

    val titleTxtView: TextView by lazy {
        dialogView.findViewById(R.id.notes_date)
    }

    val notesTxtInputLayout: TextInputLayout by lazy {
        dialogView.findViewById(R.id.notes_txt_input_layout)
    }

    val eText: TextInputEditText by lazy {
        dialogView.findViewById(R.id.notes_etxt_view)
    }

    val realTimeEditMsg: TextView by lazy {
        dialogView.findViewById(R.id.realtime_edit_msg)
    }

    val closeBtn: Button? by lazy {
        dialogView.findViewById(R.id.close_btn)
    }

    val saveBtn: Button? by lazy {
        dialogView.findViewById(R.id.save_btn)
    }

    val taskEditText: EditText by lazy {
        dialogView.findViewById(R.id.task_edit_text)
    }

    val taskName: TextView by lazy {
        dialogView.findViewById(R.id.task_name)
    }

    private val buttonsLayout: LinearLayout by lazy {
        dialogView.findViewById(R.id.buttonsLayout)
    }

    private val baseConstLayout: ConstraintLayout by lazy {
        dialogView.findViewById(R.id.base_const_layout)
    }

    fun readOnlySetup() {
        buttonsLayout.visibility = View.GONE
        eText.isEnabled = false
        taskEditText.isEnabled = false

        // The bottom padding is set to the top value, so the spacing stays even once the buttons
        // are hidden. For example, top 16 and bottom 48 become 16 and 16.
        baseConstLayout.setPadding(baseConstLayout.paddingLeft, baseConstLayout.paddingTop,
                baseConstLayout.paddingRight, baseConstLayout.paddingTop)
    }

    fun closeIconClickListener(function: (()-> Unit)?) {
        setClickListenerToDialogIcon(closeBtn!!, function)
    }

    fun doneIconClickListener(function: (()-> Unit)?) {
        setClickListenerToDialogIcon(saveBtn!!, function)
    }

    private fun setClickListenerToDialogIcon(view: View, function: (() -> Unit)?) {
        view.setOnClickWithThrottle(){
            // The shared handler uses the view id to tell save apart from close.
            if (view.id == R.id.save_btn) {
                isSaveClicked = true
            }
            function?.invoke()
            // When dialog is null because create() never ran, the function still runs but nothing
            // is dismissed.
            dialog?.dismiss()
        }
    }

    /**
     * This is a member extension, usable only with this helper in scope. Any TextView other than
     * save_btn is left unchanged.
     */
    fun TextView.toEnable(enable: Boolean) {
        if(id == R.id.save_btn) {
            isEnabled = enable
            // The colour is resolved with a null theme, so the resource's own value is used,
            // without theme attributes.
            setTextColor(ResourcesCompat.getColor(resources, if(enable) R.color.colorPrimary else R.color.un_avail_text_color, null))

        }
    }

}
