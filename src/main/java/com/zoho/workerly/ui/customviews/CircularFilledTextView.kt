/*
 * Draws either a filled circle or an outlined circle behind the text of a TextView. setSolidColor
 * and setStrokeColor switch between the two modes and trigger a redraw. The circle is painted in
 * draw before the text, so the text sits on top.
 */
package com.zoho.workerly.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zoho.workerly.R

class CircularFilledTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {

    var showStrokeColor = true
    var showSolidColor = false
    internal var strokeColor: Int = ContextCompat.getColor(context, R.color.app_txt_gray_50)
    internal var solidColor: Int = 0
    private var strokeWidth = 1f

    fun setSolidColor(color : Int, textColor : Int) {
        showSolidColor = true
        showStrokeColor = false
        solidColor = color
        setTextColor(textColor)
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        showStrokeColor = true
        showSolidColor = false
        strokeColor = color
        setTextColor(color)
        invalidate()
    }

    public override fun draw(canvas: Canvas) {
        val solidBackgroundColor = Paint()
        solidBackgroundColor.color = solidColor
        solidBackgroundColor.flags = Paint.ANTI_ALIAS_FLAG

        val paint = Paint()
        paint.color = strokeColor
        paint.strokeWidth = 2F
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        var height = height
        val width = width
        // Forces a square: e.g. a width of 80 and a height of 40 give a height of 80, a radius of
        // 40 and a circle of radius 39 centered at (40, 40).
        if (height <= width) {
            height = width
        }

        val radius = height / 2f
        setHeight(height)
        setWidth(height)

        if (showSolidColor) {
            // The solid fill wins: once it is drawn, the outline stays switched off for later
            // draws too.
            showStrokeColor = false
            canvas.drawCircle(radius, radius, radius - strokeWidth, solidBackgroundColor)
        }

        if (showStrokeColor) {
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint)
        }

        super.draw(canvas)
    }
}
