/*
 * Fills one circle of a single color, centered, with a radius of half the view width; the color
 * comes from the circle_paint_color attribute at construction.
 */
package com.zoho.workerly.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zoho.workerly.R

class CircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private lateinit var mPaint: Paint
    private var radius = 0f
    /**
     * The paint copies this only in init(), so a later change shows only after init() runs again.
     */
    var paintColor = 0

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.custom_circle_view)
        paintColor = arr.getInteger(R.styleable.custom_circle_view_circle_paint_color,
                android.R.attr.defaultValue
            )
        arr.recycle()
        init()
    }

    fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        mPaint.isDither = true
        mPaint.color = paintColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the width, e.g. 60 for a view 120 wide.
        radius = width / 2f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            radius,
            mPaint
        )
    }
}
