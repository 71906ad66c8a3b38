/*
 * Draws its image clipped to a rounded outline that touches each edge's midpoint: onDraw has
 * testOnDraw build the path and clip the canvas before the image view draws into it.
 */
package com.zoho.apptics.crosspromotion

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CrossPromoImageView @JvmOverloads constructor(context: Context,
                                                    attributeSet: AttributeSet
 ) : AppCompatImageView(context, attributeSet){

    private val clipPath = Path()

    private val p1 = PointF()
    private val p2 = PointF()
    private val p3 = PointF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(testOnDraw(canvas,clipPath))
    }

        fun testOnDraw(canvas: Canvas, clipPath: Path): Canvas {
            // Without the reset, each redraw would append another outline to the reused path.
            clipPath.reset()
            val radius = height / 2f
            p1.set(0f,height.toFloat())
            p2.set(0f,height.toFloat())
            p3.set(width / 2f,height.toFloat())
            // Example for a 100 by 60 view: start at (0,30) and curve to (50,60) with both
            // controls at corner (0,60), then continue around the right, top and left the same
            // way.
            clipPath.moveTo(0f,radius)
            clipPath.cubicTo(p1.x,p1.y,p2.x,p2.y,p3.x,p3.y)
            p1.set(width.toFloat(),height.toFloat())
            p2.set(width.toFloat(),height.toFloat())
            p3.set(width.toFloat(),height / 2f)
            clipPath.cubicTo(p1.x,p1.y,p2.x,p2.y,p3.x,p3.y)
            p1.set(width.toFloat(),0f)
            p2.set(width.toFloat(),0f)
            p3.set(width / 2f,0f)
            clipPath.cubicTo(p1.x,p1.y,p2.x,p2.y,p3.x,p3.y)
            p1.set(0f,0f)
            p2.set(0f,0f)
            p3.set(0f,height / 2f)
            clipPath.cubicTo(p1.x,p1.y,p2.x,p2.y,p3.x,p3.y)
            canvas.clipPath(clipPath)
            return canvas
        }

}
