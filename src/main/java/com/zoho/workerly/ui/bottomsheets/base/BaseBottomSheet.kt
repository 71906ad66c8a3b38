/*
 * Provides a base for bottom sheet dialogs. Subclasses supply the content view, the listener setup
 * and a behaviour callback. setupDialog installs the content view, then calls setListeners, and
 * wires the behaviour callback when the dialog is shown. onCreateDialog also gives the window a
 * background that paints only below the display height white.
 */
package com.zoho.workerly.ui.bottomsheets.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until the first show finds the design_bottom_sheet container.
     */
    private var behaviour: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setWhiteNavigationBar(dialog)
        return dialog
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // get the views and attach the listener
        dialog.setContentView(getLayoutView())
        // The behaviour is looked up on show because the bottom sheet container is only reachable
        // through the shown dialog. If the container is missing, no callback is attached.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val fl =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (fl != null) {
                behaviour = BottomSheetBehavior.from(fl)
            }
            behaviour?.setBottomSheetCallback(getBottomSheetCallback())
        }
        // This runs after setContentView, so subclasses can look up their layout's views through
        // getViewByID.
        setListeners()
    }

    abstract fun setListeners()

    abstract fun getLayoutView(): View

    abstract fun getBottomSheetCallback(): AppBottomSheetCallback

    /**
     * Returns null when there is no dialog or no view with that id.
     */
    fun getViewByID(@IdRes rID: Int): View? {

        return dialog?.findViewById(rID)
    }

    /**
     * Layer 0 is an empty GradientDrawable with no colour, so it draws nothing. Layer 1 is white
     * and inset from the top by the full display height, for example 2000 px, so it shows only
     * below that height, where the navigation bar sits.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

}
