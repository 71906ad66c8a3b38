/*
 * Builds an AlertDialog.Builder that adds its positive, negative and neutral buttons only when
 * each label is non-null, and hands it to BaseDialogHelper through getBuilder.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

class ActionDialogHelper constructor(
    private val clickCallBack: ((String) -> Unit)? = null,
    context: Context,
    private val posBtnTxt : String? = null,
    private val negBtnTxt : String? = null,
    private val neutralBtnTxt : String? = null
) : BaseDialogHelper() {
    private val dialogHelper = this

    override fun getBuilder(): AlertDialog.Builder = builder

    /**
     * All buttons report through the one callback with a fixed word: "Yes" for positive, "Cancel"
     * for negative and "Neutral" for neutral. With a null callback, a click only closes the
     * dialog.
     */
    private val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        .apply {
            posBtnTxt?.let {
                this.setPositiveButton(it) { _, _ ->
                    clickCallBack?.invoke("Yes")
                }
            }

            negBtnTxt?.let {
                this.setNegativeButton(it) { _, _ ->
                    clickCallBack?.invoke("Cancel")
                }
            }

            neutralBtnTxt?.let {
                this.setNeutralButton(it) { _, _ ->
                    clickCallBack?.invoke("Neutral")
                }
            }
        }
}
