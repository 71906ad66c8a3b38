/*
 * Inflates the day-rates layout once, hands it to a builder, and exposes its title, number picker
 * and buttons for callers to set up before create(). Each view is looked up on first access and is
 * null if the layout lacks that id.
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

class DayRatesDialogHelper(context: Context) : BaseDialogHelper() {

    val dialogView: View? by lazy {
        LayoutInflater.from(context).inflate(R.layout.day_rates_dialog, null)
    }

    /**
     * Reading dialogView here inflates the layout during construction, so the builder and every
     * view lookup share one layout instance.
     */
    private val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(dialogView)

    private val dialogHelper = this

    override fun getBuilder(): AlertDialog.Builder {
        return builder
    }

    private val baseLayout: RelativeLayout? by lazy {
        dialogView?.findViewById(R.id.base_rlayout)

    }

    val dialogTitle: TextView? by lazy {
        dialogView?.findViewById(R.id.dialog_title)

    }

    val dayPicker: NumberPicker? by lazy {
        dialogView?.findViewById(R.id.day_picker)

    }

    val closeBtn: Button? by lazy {
        dialogView?.findViewById(R.id.close_btn)

    }

    val saveBtn: Button? by lazy {
        dialogView?.findViewById(R.id.save_btn)

    }

}
