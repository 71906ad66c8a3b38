/*
 * Holds a dialog that shows one day's unavailability entries in a RecyclerView under a day title;
 * the layout is inflated and a single builder is created at construction.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.R

class UnAvailabilityInfoDialogHelper(context: Context): BaseDialogHelper() {

    val dialogView: View? by lazy { LayoutInflater.from(context).inflate(R.layout.unavailability_info_dialog, null) }
    /**
     * Every getBuilder call reuses this builder, so each dialog from this helper gets the same
     * view instance.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView)

    override fun getBuilder(): AlertDialog.Builder = builder

    val dialogHelper: BaseDialogHelper = this

    val dayTitle by lazy { dialogView?.findViewById<TextView>(R.id.day_title_tag) }
    val dayItemsRecyclerView by lazy {  dialogView?.findViewById<RecyclerView>(R.id.day_entries_list) }

    /**
     * Rebinds the day's entries so the rows are laid out again for the dialog's new size.
     */
    fun resetScheduleView() {
        // Does nothing when the RecyclerView or its adapter is missing.
        dayItemsRecyclerView?.adapter?.notifyDataSetChanged()
    }
}
