/*
 * Draws an outer circle in one color with an inner circle in another color on top, both centered
 * in the view. Attributes are read once at construction, and init() builds the paints from them.
 * When both radius attributes are positive, those radii are used; otherwise the outer circle spans
 * the width and the inner circle is inset by the stroke width, which leaves a ring.
 */
package com.zoho.workerly.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zoho.workerly.R

class BorderCircleView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    private var innerPaint: Paint? = null
    private var outerPaint: Paint? = null
    private var radius = 0f
    private var strokeWidth = 0
    /**
     * -1 marks an unset radius, and any value not above 0 makes onDraw fall back to the
     * width-based radii.
     */
    private var outerCircleRadius = -1.0f
    private var innerCircleRadius = -1.0f
    private var innerPaintColor = 0
    private var outerPaintColor = 0
    /**
     * Null keeps the attribute color; a set value replaces the paint color on the next draw.
     */
    var dynInnerPaintColor : Int? = null
    var dynOuterPaintColor : Int? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.custom_circle_view)
        strokeWidth = arr.getInteger(R.styleable.custom_circle_view_stroke_width, 7)
        innerPaintColor = arr.getInteger(R.styleable.custom_circle_view_circle_paint_color,
                android.R.attr.defaultValue
            )

        outerPaintColor = arr.getInteger(R.styleable.custom_circle_view_outer_circle_paint_color,
            android.R.attr.defaultValue)
        outerCircleRadius = arr.getInteger(R.styleable.custom_circle_view_outer_circle_radius,
            -1).toFloat()
        innerCircleRadius = arr.getInteger(R.styleable.custom_circle_view_inner_circle_radius,
            -1).toFloat()

        arr.recycle()
        // Must come after the attributes are read, since init() copies the colors just read into
        // the paints.
        init()
    }

    fun init() {
        innerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        innerPaint!!.isDither = true
        innerPaint!!.color = innerPaintColor

        outerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        outerPaint!!.isDither = true
        outerPaint!!.color = outerPaintColor

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width is used, so on a view that is not square the circle fits the width, not the
        // shorter side.
        radius = width / 2f
    }

    override fun onDraw(canvas: Canvas) {

        dynInnerPaintColor?.let { innerPaint?.color =  it }
        dynOuterPaintColor?.let { outerPaint?.color =  it }

        if (outerCircleRadius > 0 && innerCircleRadius > 0) {
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                outerCircleRadius,
                outerPaint!!
            )
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                innerCircleRadius,
                innerPaint!!
            )
        } else {
            // Example: a width of 100 and the default stroke of 7 give an outer radius of 50 and
            // an inner radius of 43, which leaves a 7-pixel ring.
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                radius,
                outerPaint!!
            )
            canvas.drawCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                radius - strokeWidth,
                innerPaint!!
            )
        }
    }
}
