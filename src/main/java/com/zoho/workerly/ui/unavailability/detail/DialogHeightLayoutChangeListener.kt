/*
 * Caps the height of a dialog's content view after a layout pass. On a layout change it reads that
 * content height through a shared mutable reference. If the height is over 2000, it swaps in
 * full-width FrameLayout params 2000 high. It then removes itself from that content view.
 */
package com.zoho.workerly.ui.unavailability.detail

import android.view.View
import android.widget.FrameLayout
import com.zoho.workerly.ui.dialogs.UnAvailabilityInfoDialogHelper
import com.zoho.workerly.util.MLog
import kotlin.jvm.internal.Ref

/**
 * The Ref wrapper lets the helper be assigned after this listener is built; while its element is
 * null, contentHeight reads as 0 and nothing is resized or removed.
 */
class DialogHeightLayoutChangeListener(private val dHelper: Ref.ObjectRef<UnAvailabilityInfoDialogHelper?>) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val height = v.height
        val contentHeight = dHelper.element?.dialogView?.height ?: 0
        MLog.w(
            this::class.java.simpleName,
            "showUnAvailabilityInfoDialog: height: $height, " +
                    "contentHeight: $contentHeight"
        )

        // Only strictly greater heights shrink: content 2400 high becomes 2000, while content
        // exactly 2000 high keeps its params.
        if (contentHeight > 2000) {
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2000)
            dHelper.element?.dialogView?.layoutParams = layoutParams
            MLog.w(
                this::class.java.simpleName,
                "showUnAvailabilityInfoDialog: inside if height: $height, " +
                        "contentHeight: $contentHeight, needHeight: 2000"
            )
        }

        // Ensure the listener is removed after it's triggered
        dHelper.element?.dialogView?.removeOnLayoutChangeListener(this)
    }
}
