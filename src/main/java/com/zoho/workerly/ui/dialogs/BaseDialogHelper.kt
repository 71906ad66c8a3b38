/*
 * Gives subclasses a shared way to build dialogs: each subclass supplies an AlertDialog.Builder,
 * and create() applies the cancelable flag and an optional transparent background, then stores the
 * result in dialog. The listener helpers act on that stored dialog, so create() must run first.
 */
package com.zoho.workerly.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog

abstract class BaseDialogHelper {
    var dialog: AlertDialog? = null
    /**
     * JvmName keeps these generated setters from clashing on the JVM with the explicit setters
     * below.
     */
    @set:JvmName("setCancelableValue")
    var cancelable = true
    @set:JvmName("setBackGroundTransparentValue")
    var isBackGroundTransparent = true

    fun setCancelable(value: Boolean) {
        cancelable = value
    }

    fun setBackGroundTransparent(value: Boolean) {
        isBackGroundTransparent = value
    }
    // Values <= 0 leave the window's soft input mode unchanged
    val keyBoardMode = -1

    abstract fun getBuilder(): AlertDialog.Builder

    fun create(): AlertDialog {
        dialog = getBuilder().setCancelable(cancelable).create()
        if (keyBoardMode > 0) {
            dialog?.window?.setSoftInputMode(keyBoardMode)
        }
        if (isBackGroundTransparent) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog as AlertDialog
    }

    /**
     * Returns null and attaches nothing if create() has not yet run.
     */
    fun onShowListener(func: () -> Unit): Unit? {
        return dialog?.setOnShowListener { func.invoke() }
    }

    fun onDismissListener(func: () -> Unit): Unit? {
        return dialog?.setOnDismissListener { func.invoke() }
    }


}
