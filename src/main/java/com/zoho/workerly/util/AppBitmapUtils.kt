package com.zoho.workerly.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.TypedValue

object AppBitmapUtils {

    /**
     * The temp's profile picture: onSuccess gets it, onFailure runs when there is none. Both run on
     * the main thread: the callers set views with it, some from a download's network thread.
     */
    fun getTempProfilePic(bitmap: Bitmap?, onFailure: () -> Unit, onSuccess: (Bitmap?) -> Unit) {
        Handler(Looper.getMainLooper()).post { if (bitmap == null) onFailure() else onSuccess(bitmap) }
    }

    /**
     * A copy of bitmap with corners rounded by cornerDips and a border of borderDips in color
     * (both in dp).
     */
    fun getRoundedCornerBitmap(
        bitmap: Bitmap,
        color: Int,
        cornerDips: Float,
        borderDips: Float,
        context: Context
    ): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val metrics = context.resources.displayMetrics
        val borderSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderDips, metrics)
        val cornerSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerDips, metrics)
        val paint = Paint().apply { isAntiAlias = true }
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        // The rounded shape first, then the picture drawn only where the shape is.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = Color.WHITE
        canvas.drawRoundRect(rectF, cornerSizePx, cornerSizePx, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        // The border over the picture's edge.
        if (borderSizePx > 0) {
            paint.xfermode = null
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderSizePx
            canvas.drawRoundRect(rectF, cornerSizePx, cornerSizePx, paint)
        }
        return output
    }
}
