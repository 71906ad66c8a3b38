/*
 * Holds a time picker dialog whose hour and minute pickers and close and save buttons are exposed
 * for the caller to configure and handle. The layout is inflated during construction, because the
 * builder field reads dialogView, and getBuilder returns that single builder on every call.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zoho.workerly.R

class TimeChooserDialogHelper(context: Context) : BaseDialogHelper() {

    val dialogView: View? by lazy { LayoutInflater.from(context).inflate(R.layout.time_chooser_dialog, null) }
    /**
     * Initialising this forces the lazy dialogView, so the views exist before any picker is
     * touched.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView)

    override fun getBuilder(): AlertDialog.Builder = builder

    val dialogHelper: BaseDialogHelper = this

    private val baseLayout by lazy { dialogView?.findViewById<RelativeLayout>(R.id.base_rlayout) }
    val dialogTitle by lazy { dialogView?.findViewById<TextView>(R.id.dialog_title) }
    val hrPicker by lazy { dialogView?.findViewById<NumberPicker>(R.id.hrPicker) }
    val minPicker by lazy { dialogView?.findViewById<NumberPicker>(R.id.minPicker) }
    val closeBtn by lazy { dialogView?.findViewById<Button>(R.id.close_btn) }
    val saveBtn by lazy { dialogView?.findViewById<Button>(R.id.save_btn) }
}
