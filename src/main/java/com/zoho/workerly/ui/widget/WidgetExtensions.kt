/*
 * Gives Glance modifiers a rounded-corner helper that works below Android 12: from API 31 it uses
 * the native cornerRadius, and on older versions it draws a filled rounded-rectangle bitmap and
 * sets it as the background.
 */
package com.zoho.workerly.ui.widget

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.os.Build
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.BitmapImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate

fun GlanceModifier.cornerRadiusCompat(dp: Int): GlanceModifier = run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        cornerRadius(dp.dp)
    } else {
        // Older versions lack native corner radius, so draw a rounded bitmap as the background
        val radius: Float = dp.toFloat()
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // all corners get the same rounding.
        val cornerRadii = floatArrayOf(
            radius, radius, radius, radius,
            radius, radius, radius, radius
        )

        // Null inset and inner radii make a solid shape with no cut-out.
        val rectShape: Shape = RoundRectShape(cornerRadii, null, null)
        val shapeDrawable = ShapeDrawable(rectShape)
        // Alpha is forced to 255, so the fill is fully opaque whatever alpha the color resource
        // has.
        shapeDrawable.paint.color =
            ColorUtils.setAlphaComponent(
                ResourcesCompat.getColor(
                    WorkerlyDelegate.INSTANCE.resources,
                    R.color.notif_item_text_blue,
                    null
                ), 255
            )

        val DEFAULT_WIDTH = 150
        val DEFAULT_HEIGHT = 75
        // Fixed 150 by 75 pixel bitmap, used as the background for any size of view.
        val bmp = shapeDrawable.toBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT)
        this.background(BitmapImageProvider(bmp))
    }
}
