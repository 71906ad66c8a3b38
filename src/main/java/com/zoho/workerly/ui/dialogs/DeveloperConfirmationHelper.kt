/*
 * Shows a dialog with one text field and calls the callback with "Success" when the trimmed entry
 * equals a fixed code. On success it also hides the keyboard. An empty or non-matching entry only
 * shows a toast.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.util.showToast

class DeveloperConfirmationHelper(private val clickCallBack: ((String) -> Unit)?, private val context: Context) : BaseDialogHelper() {

    override fun getBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(context).
                setView(getDialogView())
                .setTitle(context.getString(R.string.are_you_a_developer))
                .setPositiveButton(context.getString(R.string.ok)) { _, _ ->
                    if (TextUtils.isEmpty(editText.text)) {
                        showToast(context.getString(R.string.invalid_entry))
                        // This exits only the lambda. The AlertDialog positive button still
                        // dismisses the dialog afterwards.
                        return@setPositiveButton
                    } else if (editText.text.trim().toString() == "AzBzCz") {
                        clickCallBack?.invoke("Success")
                        WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
                    } else {
                        showToast(context.getString(R.string.invalid_entry))
                    }
                }
    }

    /**
     * One EditText per helper. The dialog's view and the button handler both read this same
     * instance.
     */
    private val editText: EditText by lazy {
        EditText(context)
    }

    private val lParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * lParams is shared, so each call lowers the left and right margins by another 20. For
     * example, starting from 0, the first call gives -20 and a second gives -40.
     */
    fun getDialogView(): View {
        lParams.setMargins(
            lParams.leftMargin - 20,
            lParams.topMargin,
            lParams.rightMargin - 20,
            lParams.bottomMargin
        )
        editText.layoutParams = lParams
        return editText
    }
}
