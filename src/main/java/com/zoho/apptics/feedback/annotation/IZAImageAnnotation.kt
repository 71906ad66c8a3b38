/*
 * A custom View that shows an image and lets the user draw over it, with paints for scribbles,
 * arrows and rectangles plus a smart mask. Nearly all state and drawing logic lives in an
 * IZAImageAnnotationViewModel scoped to the hosting activity. The view forwards layout, draw,
 * touch and confirmed single-tap events to that view model, then calls invalidate so the canvas
 * redraws. getBitmapOfZAImageAnnotation renders the view into a bitmap. The host must be an
 * AppCompatActivity, or the cast in init fails. onLayout passes imageUri and bitmapFromUriError to
 * the view model, so both need to be set before the view is laid out.
 */
package com.zoho.apptics.feedback.annotation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.R

class IZAImageAnnotation(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    // Properties
    internal val displayMetrics = DisplayMetrics()
    var bitmapFromUriError: () -> Unit = {}
    var imageUri: Uri? = null
    lateinit var viewModel: IZAImageAnnotationViewModel

    init {
        val action = IZAImageAnnotationActionImpl()
        val factory = IZAImageAnnotationViewModelFactory(action)
        // The view model comes from a ViewModelProvider bound to the activity, so it survives
        // configuration changes. It is the same instance for every IZAImageAnnotation in that
        // activity.
        viewModel = ViewModelProvider(context as AppCompatActivity, factory).get(IZAImageAnnotationViewModel::class.java)
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        viewModel.detector = GestureDetectorCompat(context, SmartMaskGestureListener())
        viewModel.convertDpToPixels(context)
        // The styled attributes are kept until onLayout has the view model read them, and are then
        // recycled there.
        viewModel.typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.AppticsImageAnnotation, 0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewModel.initViewPropertiesFromAttributeSet(this, imageUri, bitmapFromUriError)

        try {
            // Layout can run many times, so later calls may recycle an array that was already
            // recycled. The catch logs that failure instead of letting it crash the view.
            viewModel.typedArray?.recycle()
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
        }
    }

    fun setScribblePaintProperties(color: Int) {
        viewModel.scribblePaint.apply {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    fun setArrowPaintProperties(color: Int) {
        viewModel.arrowPaintFilled.apply {
            this.color = color
            style = Paint.Style.FILL
        }
    }

    fun setRectanglePaintProperties(color: Int) {
        viewModel.rectanglePaint.apply {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas) {
        viewModel.onDrawAction(canvas, bitmapFromUriError)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.onTouchEventAction(event)
        invalidate()
        // Returning true claims every touch sequence, so move and up events keep arriving.
        return true
    }

    fun clearPaths() {
        viewModel.clearPaths()
        invalidate()
    }

    fun getBitmapOfZAImageAnnotation():Bitmap {
        return viewModel.getBitmapOfZAImageAnnotation(displayMetrics) {
            // The view model supplies the canvas, and the view draws itself into it.
            draw(it)
        }
    }

    /**
     * Enables or disables smart masking, using the current display metrics.
     *
     * @param enableSmartMask A boolean flag indicating whether the smart mask feature should be enabled.
     */
    fun enableSmartMask(enableSmartMask: Boolean) {
        viewModel.enableSmartMask(enableSmartMask, displayMetrics)
    }

    private inner class SmartMaskGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            viewModel.onSingleTapConfirmed(e)
            invalidate()
            return true
        }
    }
}
