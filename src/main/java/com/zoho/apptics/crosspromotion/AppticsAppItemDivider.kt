/*
 * Draws a line along the bottom edge of each visible AppticsAppItem row, spanning the row's width,
 * after the items so it sits over their content. Other view types get no line.
 */
package com.zoho.apptics.crosspromotion

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * A 1 px line under each app row of the cross-promotion list.
 */
internal class AppticsAppItemDivider : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = 0x1F000000 }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child) !is AppticsAppItem) continue
            val y = child.bottom.toFloat()
            canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y + 1, paint)
        }
    }
}
