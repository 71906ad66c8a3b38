package com.zoho.apptics.feedback.annotation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zoho.apptics.DebugLogger

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.tan

/**
 * A viewModel class used in [AppticsImageAnnotation] activity.
 */
internal class AppticsImageAnnotationViewModel : ViewModel() {
    /**
     * Stays -1 until the first orientation is recorded.
     */
    internal var initialOrientation = -1
    internal var resConfigOrient = 0
    internal lateinit var detector: GestureDetectorCompat
    internal var typedArray: TypedArray? = null

    internal var image: Bitmap? = null
    internal var emptyBitmap: Bitmap? = null

    /**
     * setScale replaces the whole matrix, so after either smart-mask transform method it holds
     * only that method's second scale.
     */
    internal val matrix = Matrix() // Matrix used for scaling paths from Regular mode to Portrait/Landscape Transformed mode

    /**
     * The below variables are config variables
     */
    private var startX = 0f
    private var startY = 0f
    internal var imageStart = 0f
    internal var imageTop = 0f
    internal var portStartX = 0f
    internal var portStartY = 0f
    internal var portWidth = 0
    internal var portHeight = 0
    internal var landStartX = 0f
    internal var landStartY = 0f
    internal var landWidth = 0
    internal var landHeight = 0
    internal var diagonalRatioPort = 0f
    internal var diagonalRatioLand = 0f
    internal var isPortraitMode = false

    /**
     * Reads as an empty rect: left and right are equal, and so are top and bottom.
     */
    internal val dummyRect: Rect = Rect(-1, -1, -1, -1)
    /**
     * Tap tolerance in physical pixels, set by convertDpToPixels. It stays 0 until then, so
     * smart-mask hit tests would need an exact hit.
     */
    private var dp16 = 0
    internal var hasTouchStoppedWhileDrawingArrow = false

    /**
     * Its width and height are also used as the visible bounds when smart masks are tested and
     * clipped. Every caller dereferences it with !!, so it must be set first.
     */
    internal var blurredBitmap: Bitmap? = null // For Blur Approximation

    /**
     * [pathListSmartMaskPortraitOriginal] & [pathListSmartMaskLandscapeOriginal] - Will Hold the initially sent path list and will be used to revert changes after deleting/using any smart paths
     * [pathListSmartMaskPortraitUsed] & [pathListSmartMaskLandscapeUsed] - Will be used to delete smart masks by user.
     */
    private val pathListSmartMaskPortraitOriginal = ArrayList<Any>()
    /**
     * Original lists keep the full set for enableSmartMask to restore. Used lists lose entries as
     * the user taps masks away. Both hold the same Path references.
     */
    private val pathListSmartMaskLandscapeOriginal = ArrayList<Any>()
    private val pathListSmartMaskPortraitUsed = ArrayList<Any>()
    private val pathListSmartMaskLandscapeUsed = ArrayList<Any>()

    /**
     * Path list variables for Portrait mode
     */
    internal val portRectFOfBitmap = RectF()
    /**
     * Indexed in step with pathListForBlurForPortrait: entry i is the blurred crop for blur path
     * i.
     */
    internal val bitmapArrayForPortrait = ArrayList<Bitmap>(2)

    //Transform because when the orientation is changed, the paths have to be transformed
    internal val bitmapArrayForPortraitTransform = ArrayList<Bitmap>()
    internal val pathListForScribbleForPortrait = ArrayList<Any>(2)
    internal val pathListForBlurForPortrait = ArrayList<Any>(2)
    internal val pathListForArrowForPortrait = ArrayList<Any>(2)
    internal val pathListForRectangleForPortrait = ArrayList<Any>(2)
    internal val coordinatesListsForArrowForPortrait = ArrayList<Any>(2)

    internal val pathListForScribbleForPortraitTransform = ArrayList<Any>()
    internal val pathListForBlurForPortraitTransform = ArrayList<Any>()
    internal val pathListSmartMaskPortraitTransform = ArrayList<Any>()
    internal val pathListForArrowForPortraitTransform = ArrayList<Any>()
    internal val pathListForRectangleForPortraitTransform = ArrayList<Any>()

    /**
     * Path list variables for Landscape mode
     */
    internal val landRectFOfBitmap = RectF()

    /**
     * Indexed in step with pathListForBlurForLandscape, as in portrait.
     */
    internal val bitmapArrayForLandscape = ArrayList<Bitmap>(2)

    //Transform because when the orientation is changed, the paths have to be transformed
    internal val bitmapArrayForLandscapeTransform = ArrayList<Bitmap>()
    internal val pathListForScribbleForLandscape = ArrayList<Any>(2)
    internal val pathListForBlurForLandscape = ArrayList<Any>(2)
    internal val pathListForArrowForLandscape = ArrayList<Any>(2)
    internal val pathListForRectangleForLandscape = ArrayList<Any>(2)
    internal val coordinatesListsForArrowForLandscape = ArrayList<Any>(2)

    internal val pathListForScribbleForLandscapeTransform = ArrayList<Any>()
    internal val pathListForBlurForLandscapeTransform = ArrayList<Any>()
    internal val pathListSmartMaskLandscapeTransform = ArrayList<Any>()
    internal val pathListForArrowForLandscapeTransform = ArrayList<Any>()
    internal val pathListForRectangleForLandscapeTransform = ArrayList<Any>()

    internal var rect = RectF()
        /**
         * Shared scratch bounds. Each setRectFor… call overwrites it, so read it before the next
         * call.
         */
        private set
    /**
     * Holds the untranslated bounds, either from setRectForPathWithOriginAtZero or from
     * setRectCopyForPath.
     */
    internal val rectCopy = RectF()

    /**
     * Angles Used for arrow shape
     */
    private val headBigAngle = PI / 6
    /**
     * In degrees: head angles 30 and 20, tail angles 4 and 8. The big pair gives the outer barb
     * points, the small pair the shaft points.
     */
    private val headSmallAngle = PI / 9
    private val tailSmallAngle = PI / 45
    private val tailBigAngle = PI / 22.5

    /**
     *  [paintListMap] - A hash map for indexing the styles used and drawn Objects
     * // Values for [paintListMap] - 0 -> Arrow
     * // Values for [paintListMap] - 1 -> Blur
     * // Values for [paintListMap] - 2 -> Pen
     * // Values for [paintListMap] - 3 -> Rectangle
     */
    private var paintListMap = hashMapOf<Int, Int>()

    /** Paint for scribble
     */
    internal val scribblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Paint for rectangle
     */
    internal val rectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Paint for arrow
     */
    internal val arrowPaintFilled = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Live data which holds the draw style selected by user.
     * // Values for [drawStyle]  - 0 -> Arrow
     * // Values for [drawStyle]  - 1 -> Blur
     * // Values for [drawStyle]  - 2 -> Pen
     * // Values for [drawStyle]  - 3 -> Rectangle
     */
    internal val drawStyle = MutableLiveData(2)

    /**
     * Maps an index in the smart mask transform list to the index in the used smart mask list
     */
    private val mapSmartMaskPortraitTransformToActual = hashMapOf<Int, Int>()
    /**
     * Keys are positions in the transform list. Values are positions in whichever Used list the
     * path was taken from.
     */
    private val mapSmartMaskLandscapeTransformToActual = hashMapOf<Int, Int>()

    /**
     * A live data which holds whether smart mask is enabled
     */
    private var isSmartMaskEnabled = MutableLiveData(true)

    fun isSmartMaskEnabled(): Boolean {
        // Safe only because the live data starts as true and is only ever given a Boolean.
        return isSmartMaskEnabled.value!!
    }

    /**
     * A method to convert device independent pixel to physical pixel
     *
     * @param context Context used to get display metrics
     *
     */
    internal fun convertDpToPixels(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        val dpi = displayMetrics.densityDpi
        /*
            dpi - physical pixels per inch
            160 - device independent pixels per inch
        */
        dp16 = dpi * 16 / 160
    }

    /**
     * Returns a new empty path
     */
    private fun getEmptyPath(): Path {
        return Path()
    }

    /**
     * A method to generate the path of arrow
     *
     * @param path The coordinates of the arrow's tail and tip
     * @return Returns a path of arrow
     */
    internal fun getArrowPath(path: ArrayList<*>): Path {

        //  4 points which needs to be calculated

        val x1 = (path[0] as Point).x
        // Index 0 is the tail and index 1 is the tip, as stored by createPathOnTouchActionDown.
        val y1 = (path[0] as Point).y

        val x2 = (path[1] as Point).x
        val y2 = (path[1] as Point).y

        val deltaX = (x2 - x1).toDouble()
        // A vertical arrow makes deltaX zero, and atan of the infinite ratio gives ±PI/2. atan
        // never returns the direction, but that is not needed: tan has period PI, so the lines
        // below are the same whichever way the arrow points.
        val slope = atan((y2 - y1) / deltaX) // slope in radians
        val deltaY = (y1 - y2).toDouble()

        // Each point is where a line from the tail meets a line from the tip, both tilted from the slope
        val tanTailSmallDown = tan(slope - tailSmallAngle)
        val tanHeadSmallUp = tan(slope + headSmallAngle)
        val pointADenominator = tanHeadSmallUp - tanTailSmallDown
        // Intersection of the tail line y - y1 = tanT * (x - x1) and the tip line y - y2 = tanH *
        // (x - x2), solved for x and then y. The same formula is reused for B, C and D.
        val pointAx = ((deltaY - tanTailSmallDown * x1 + tanHeadSmallUp * x2) / pointADenominator).toFloat()
        val pointAy =
            ((y1 * tanHeadSmallUp - y2 * tanTailSmallDown + deltaX * tanTailSmallDown * tanHeadSmallUp) / pointADenominator).toFloat()

        val tanTailBigDown = tan(slope - tailBigAngle)
        val tanHeadBigUp = tan(slope + headBigAngle)
        val pointBDenominator = tanHeadBigUp - tanTailBigDown
        val pointBx = ((deltaY - tanTailBigDown * x1 + tanHeadBigUp * x2) / pointBDenominator).toFloat()
        val pointBy =
            ((y1 * tanHeadBigUp - y2 * tanTailBigDown + tanTailBigDown * deltaX * tanHeadBigUp) / pointBDenominator).toFloat()

        val tanTailBigUp = tan(slope + tailBigAngle)
        val tanHeadBigDown = tan(slope - headBigAngle)
        val pointCDenominator = tanHeadBigDown - tanTailBigUp
        val pointCx = ((deltaY - tanTailBigUp * x1 + tanHeadBigDown * x2) / pointCDenominator).toFloat()
        val pointCy =
            ((y1 * tanHeadBigDown - y2 * tanTailBigUp + tanTailBigUp * deltaX * tanHeadBigDown) / pointCDenominator).toFloat()

        val tanTailSmallUp = tan(slope + tailSmallAngle)
        val tanHeadSmallDown = tan(slope - headSmallAngle)
        val pointDDenominator = tanHeadSmallDown - tanTailSmallUp
        val pointDx = ((deltaY - tanTailSmallUp * x1 + tanHeadSmallDown * x2) / pointDDenominator).toFloat()
        val pointDy =
            ((y1 * tanHeadSmallDown - y2 * tanTailSmallUp + tanTailSmallUp * deltaX * tanHeadSmallDown) / pointDDenominator).toFloat()

        // adding them to a path for fill
        val arrowPath = getEmptyPath()
        // Outline order is tail, A, B, tip, C, D, tail. A and D sit beside the shaft; B and C are
        // the barb points on either side.
        arrowPath.moveTo(x1, y1)
        arrowPath.lineTo(pointAx, pointAy)
        arrowPath.lineTo(pointBx, pointBy)
        arrowPath.lineTo(x2, y2)
        arrowPath.lineTo(pointCx, pointCy)
        arrowPath.lineTo(pointDx, pointDy)
        arrowPath.lineTo(x1, y1)
        arrowPath.close()

        return arrowPath
    }

    /**
     * A method to set bound for the provided rect
     *
     * @param path Path for which bound needs to be set
     */
    private fun setRectForPath(path: Path) {
        rect.setEmpty()
        path.computeBounds(rect, true)
    }

    /**
     * Method to calculate the bounds of paths to be drawn. Also considers the translation created because of imageView X and Y
     * @param path Path for which bound needs to be set
     */
    private fun setRectForPathWithOriginAtZero(path: Path) {
        rect.setEmpty()
        rectCopy.setEmpty()
        path.computeBounds(rect, true)
        path.computeBounds(rectCopy, true)
        // Moves the bounds from screen coordinates into image-local ones, with the image's
        // left/top as 0. rectCopy keeps the screen coordinates.
        rect.left -= imageStart
        rect.right -= imageStart
        rect.top -= imageTop
        rect.bottom -= imageTop
    }

    /**
     * path1 is the portrait set and path2 the landscape set. This resets both the restore copies
     * and the editable copies.
     */
    fun addAllSmartMaskPath(path1: ArrayList<Any>, path2: ArrayList<Any>) {
        with(pathListSmartMaskLandscapeOriginal) {
            clear()
            addAll(path2)
        }
        with(pathListSmartMaskPortraitOriginal) {
            clear()
            addAll(path1)
        }

        with(pathListSmartMaskPortraitUsed) {
            clear()
            addAll(path1)
        }

        with(pathListSmartMaskLandscapeUsed) {
            clear()
            addAll(path2)
        }
    }

    internal fun addBitmapForBlurWithTransforms() {
        // Uses whatever rect the last setBitmapForBlur…Transform call left behind.
        val bitmap = getBitmapWithTheCorrectRegion()
        bitmap?.let { bit ->
            if (isPortraitMode)
                bitmapArrayForPortraitTransform.add(bit)
            else
                bitmapArrayForLandscapeTransform.add(bit)
        }
    }

    private fun getBitmapWithTheCorrectRegion(): Bitmap? {
        // Negative edges are clamped to 0 before the subtraction. For left -5.3 and right 40.9 the
        // width is 40 - 0 = 40.
        val rectWidth = abs((rect.right.toInt().takeIf { it > 0 } ?: 0) - (rect.left.toInt().takeIf { it > 0 } ?: 0))
        val rectHeight = abs((rect.bottom.toInt().takeIf { it > 0 } ?: 0) - (rect.top.toInt().takeIf { it > 0 } ?: 0))

        val rectLeft = (rect.left.toInt().takeIf { it > 0 } ?: 0)
        val rectTop = (rect.top.toInt().takeIf { it > 0 } ?: 0)

        /*
            Sometimes these values exceed the maximum values possible.

            To prevent it crashing we need to check them appropriately.
         */
        var rectWidth2 = rectWidth
        var rectHeight2 = rectHeight
        // Clipping is done against blurredBitmap, which must not be null here.
        if (rectLeft + rectWidth > blurredBitmap!!.width) { // Left + Width is out of bounds
            rectWidth2 = blurredBitmap!!.width - rectLeft  // Width is adjusted by bitmap width
        }

        if (rectTop + rectHeight > blurredBitmap!!.height) { // Top + Height is out of bounds
            rectHeight2 = blurredBitmap!!.height - rectTop
        }

        /*
            If rectWidth2 or rectHeight2 is 0 or less, the rect area is invalid for creating a bitmap.
         */
        if (rectWidth2 > 0 && rectHeight2 > 0)
            // Starts one pixel up and left of the rect and adds one to each size. For example left
            // 10, width 40 crops x 9 to 49, which covers the truncated fractional edges.
            return Bitmap.createBitmap(
                blurredBitmap!!,
                if (rectLeft > 0) rectLeft - 1 else 0,
                if (rectTop > 0) rectTop - 1 else 0,
                if (rectLeft > 0) rectWidth2 + 1 else minOf(rectWidth2 + 1, blurredBitmap!!.width),
                if (rectTop > 0) rectHeight2 + 1 else minOf(rectHeight2 + 1, blurredBitmap!!.height)
            )

        return null
    }

    internal fun setBitmapForBlurForPortraitTransform(i: Int) {
        setRectForPathWithOriginAtZero(pathListForBlurForPortraitTransform[i] as Path)
    }

    internal fun setBitmapForBlurForLandscapeTransform(i: Int) {
        setRectForPathWithOriginAtZero(pathListForBlurForLandscapeTransform[i] as Path)
    }

    /**
     * A method to set bitmaps for path at particular index of blur path list
     * @param indexOfTransformPathList index of Path in blur path list
     * @param pathListSize size of the blur path list
     */
    internal fun setBitmapForBlurWithoutTransforms(indexOfTransformPathList : Int, pathListSize : Int)
    {
        val path =
            if (isPortraitMode)
                pathListForBlurForPortrait[indexOfTransformPathList] as Path
            else
                pathListForBlurForLandscape[indexOfTransformPathList] as Path

        setRectForPathWithOriginAtZero(path)
        // Only the newest blur path has its crop redone. The earlier entries keep the bitmaps they
        // already have.
        if(indexOfTransformPathList == pathListSize - 1) // Only for the last path in the list
        {
            // While another style is selected, the blur bitmap is left unchanged.
            if (drawStyle.value!! == 1) { // Blur Style
                //Recalculating the bitmap
                val blurredBitmap = getBitmapWithTheCorrectRegion()
                blurredBitmap?.let { bit ->
                    if (isPortraitMode)
                        bitmapArrayForPortrait[indexOfTransformPathList] = bit
                    else
                        bitmapArrayForLandscape[indexOfTransformPathList] = bit
                }
            }
        }
    }

    internal fun makeSmartMaskPortraitListTransform(displayMetrics: DisplayMetrics) {
        pathListSmartMaskPortraitTransform.clear()

        // For example a 1000 px wide portrait image on a 1080 px wide screen gives scaleX 1000 /
        // 1080 ≈ 0.93.
        var scaleX = (portWidth.toFloat()) / (displayMetrics.widthPixels)
        var scaleY = (portHeight.toFloat()) / (displayMetrics.heightPixels)
        matrix.setScale(scaleX, scaleY)

        for (i in pathListSmartMaskPortraitUsed.indices) {
            val path = pathListSmartMaskPortraitUsed[i] as Path

            setRectForPath(path)

            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskPortraitTransformToActual[pathListSmartMaskPortraitTransform.size] = i
                pathListSmartMaskPortraitTransform.add(pathListSmartMaskPortraitUsed[i])
            }
        }

        // Width and height are swapped because the landscape smart-mask paths were laid out on the
        // rotated screen.
        scaleX = (portWidth.toFloat()) / (displayMetrics.heightPixels)
        scaleY = (portHeight.toFloat()) / (displayMetrics.widthPixels)
        matrix.setScale(scaleX, scaleY)

        for (i in pathListSmartMaskLandscapeUsed.indices) {
            val path = pathListSmartMaskLandscapeUsed[i] as Path

            setRectForPath(path)

            if (shouldAddForSmartMaskTransform()) {
                // Landscape-sourced entries go into the portrait transform list too. Their map
                // value is an index into pathListSmartMaskLandscapeUsed.
                mapSmartMaskPortraitTransformToActual[pathListSmartMaskPortraitTransform.size] = i
                pathListSmartMaskPortraitTransform.add(pathListSmartMaskLandscapeUsed[i])
            }

        }
    }

    internal fun makeSmartMaskLandscapeListTransform(displayMetrics: DisplayMetrics) {

        pathListSmartMaskLandscapeTransform.clear()

        var scaleX = (landWidth.toFloat()) / (displayMetrics.widthPixels)
        var scaleY = (landHeight.toFloat()) / (displayMetrics.heightPixels)
        matrix.setScale(scaleX, scaleY)

        for (i in pathListSmartMaskLandscapeUsed.indices) {
            val path = pathListSmartMaskLandscapeUsed[i] as Path

            setRectForPath(path)

            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskLandscapeTransformToActual[pathListSmartMaskLandscapeTransform.size] = i
                pathListSmartMaskLandscapeTransform.add(pathListSmartMaskLandscapeUsed[i])
            }
        }

        //In landscape mode, smartMask need to have transform for portrait as well as landscape
        scaleX = (landWidth.toFloat()) / (displayMetrics.heightPixels)
        scaleY = (landHeight.toFloat()) / (displayMetrics.widthPixels)
        matrix.setScale(scaleX, scaleY)

        for (i in pathListSmartMaskPortraitUsed.indices) {
            val path = pathListSmartMaskPortraitUsed[i] as Path

            setRectForPath(path)

            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskLandscapeTransformToActual[pathListSmartMaskLandscapeTransform.size] = i
                pathListSmartMaskLandscapeTransform.add(pathListSmartMaskPortraitUsed[i])
            }
        }
    }

    fun setDrawStyleValue(view: View)
    {
        // The view's tag must be an integer string from 0 to 3. A missing or non-numeric tag
        // throws NumberFormatException before the range check runs.
        val v = view.tag.toString().toInt()
        if (v != 0 && v != 1 && v != 2 && v != 3)
            throw RuntimeException("You are trying to set an invalid drawStyleValue : $v")
        drawStyle.value = v
    }

    internal fun shouldAddForSmartMaskTransform(): Boolean {
        /*
            Check whether current Rect is Out of Screen. If yes, then don't add this raw path.
         */

        if (blurredBitmap!!.width < rect.left || blurredBitmap!!.height < rect.top) {
            return false
        }

        /*
            If areas which are out of screen but inside imageview should be added to raw paths.
            However drawing it into our canvas would be a waste.
         */

        if (blurredBitmap!!.width < rect.width() + rect.left)
            // Only the shared rect is clipped here. The path itself is added unchanged.
            rect.right = blurredBitmap!!.width.toFloat()

        if (blurredBitmap!!.height < rect.height() + rect.top)
            rect.bottom = blurredBitmap!!.height.toFloat()

        return true
    }

    fun onSingleTapConfirmed(e: MotionEvent) {
        var isPathRemoved = false
        if (isPortraitMode) {
            for (i in pathListSmartMaskPortraitTransform.indices) {
                val path = (pathListSmartMaskPortraitTransform[i] as Path)

                setRectForPath(path)
                // The tap is moved into image-local coordinates, and the rect is widened by dp16
                // on every side. With dp16 = 48, a tap up to 48 px outside a mask still hits it.
                if (rect.left <= (e.x - imageStart + dp16) && rect.right >= (e.x - imageStart - dp16) &&
                    rect.top <= (e.y - imageTop + dp16) && rect.bottom >= (e.y - imageTop - dp16)
                ) {
                    isPathRemoved = true
                    // Removing inside the indices loop is fine only because of the break right
                    // after.
                    pathListSmartMaskPortraitTransform.removeAt(i)

                    try { // ArrayIndexOutOfBoundException Can Occur
                        pathListSmartMaskPortraitUsed.remove(path)
                    } catch (e: Exception) {
                        DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                    }

                    try { // ArrayIndexOutOfBoundException Can Occur
                        pathListSmartMaskLandscapeUsed.remove(path)
                    } catch (e: Exception) {
                        DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                    }
                    break
                }
            }
        } else {
            for (i in pathListSmartMaskLandscapeTransform.indices) {
                val path = (pathListSmartMaskLandscapeTransform[i] as Path)

                setRectForPath(path)
                if (rect.left <= (e.x - imageStart + dp16) && rect.right >= (e.x - imageStart - dp16) &&
                    rect.top <= (e.y - imageTop + dp16) && rect.bottom >= (e.y - imageTop - dp16)
                ) {
                    isPathRemoved = true
                    pathListSmartMaskLandscapeTransform.removeAt(i)

                    try { // ArrayIndexOutOfBoundException Can Occur
                        pathListSmartMaskLandscapeUsed.remove(path)
                    } catch (e: Exception) {
                        DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                    }

                    try { // ArrayIndexOutOfBoundException Can Occur
                        pathListSmartMaskPortraitUsed.remove(path)
                    } catch (e: Exception) {
                        DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                    }

                    break
                }
            }
        }

        // The last drawn object is only undone when a smart mask was tapped
        if (!isPathRemoved) return

        // paintListMap keys are 0 to size-1 in drawing order, so key size-1 is the newest drawn
        // object.
        val lastValue = paintListMap[paintListMap.size - 1]
        if (lastValue != null && lastValue == 3) {
            if (isPortraitMode) {
                // Rectangle entries are popped twice. The second pop is guarded because the list
                // may have held only one entry.
                pathListForRectangleForPortrait.removeLast()
                try {
                    pathListForRectangleForPortrait.removeLast()
                } catch (e: Exception) {
                    DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                }
            } else {
                pathListForRectangleForLandscape.removeLast()
                try {
                    pathListForRectangleForLandscape.removeLast()
                } catch (e: Exception) {
                    DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                }
            }
        } else if (lastValue != null && lastValue == 2) {
            if (isPortraitMode)
                // removeLast throws NoSuchElementException on an empty list. Here it relies on
                // paintListMap and the style's list being in step.
                pathListForScribbleForPortrait.removeLast()
            else
                pathListForScribbleForLandscape.removeLast()
        } else if (lastValue != null && lastValue == 1) {
            if (isPortraitMode) {
                pathListForBlurForPortrait.removeLast()
                bitmapArrayForPortrait.removeLast()
            } else {
                pathListForBlurForLandscape.removeLast()
                bitmapArrayForLandscape.removeLast()
            }
        } else if (lastValue != null && lastValue == 0) {
            if (isPortraitMode) {
                coordinatesListsForArrowForPortrait.removeLast()
                pathListForArrowForPortrait.removeLast()
            } else {
                coordinatesListsForArrowForLandscape.removeLast()
                pathListForArrowForLandscape.removeLast()
            }
        }

        // Dropping the highest key keeps the keys contiguous, which createPathOnTouchActionDown
        // depends on when it appends at key size.
        paintListMap.remove(paintListMap.size - 1)
    }

    /**
     * A method to reset all the changes made while drawing
     */
    internal fun clearPaths() {
        // Smart-mask lists are left untouched. Only drawn objects are cleared.
        pathListForScribbleForPortrait.clear()
        pathListForBlurForPortrait.clear()
        pathListForRectangleForPortrait.clear()
        pathListForArrowForPortrait.clear()
        bitmapArrayForPortrait.clear()
        coordinatesListsForArrowForPortrait.clear()

        pathListForScribbleForPortraitTransform.clear()
        pathListForBlurForPortraitTransform.clear()
        pathListForRectangleForPortraitTransform.clear()
        pathListForArrowForPortraitTransform.clear()
        bitmapArrayForPortraitTransform.clear()

        pathListForScribbleForLandscape.clear()
        pathListForBlurForLandscape.clear()
        pathListForArrowForLandscape.clear()
        pathListForRectangleForLandscape.clear()
        bitmapArrayForLandscape.clear()
        coordinatesListsForArrowForLandscape.clear()

        pathListForScribbleForLandscapeTransform.clear()
        pathListForBlurForLandscapeTransform.clear()
        pathListForRectangleForLandscapeTransform.clear()
        pathListForArrowForLandscapeTransform.clear()
        bitmapArrayForLandscapeTransform.clear()

        paintListMap.clear()
        // Marks any arrow gesture as finished after the reset.
        hasTouchStoppedWhileDrawingArrow = true
    }

    /**
     * A method which creates path on ACTION_DOWN event
     * @param event The motion event
     */
    internal fun createPathOnTouchActionDown(event: MotionEvent) {
        startX = event.x
        startY = event.y

        when (drawStyle.value!!) {
            0 -> {
                val actualXandYin = ArrayList<Any>(4)
                hasTouchStoppedWhileDrawingArrow = false
                actualXandYin.apply {
                    // Both points start at the touch-down position. Only index 1 follows the
                    // finger on move, so a tap alone gives a zero-length shape.
                    add(Point(startX, startY))
                    add(Point(startX, startY))
                }
                if (isPortraitMode) {
                    coordinatesListsForArrowForPortrait.add(actualXandYin)
                    pathListForArrowForPortrait.add(getEmptyPath())
                } else {
                    coordinatesListsForArrowForLandscape.add(actualXandYin)
                    pathListForArrowForLandscape.add(getEmptyPath())
                }
            }

            1 -> {
                val path = getEmptyPath()
                path.moveTo(startX, startY)
                if (isPortraitMode) {
                    pathListForBlurForPortrait.add(path)
                    // A placeholder keeps the bitmap list index-aligned with the blur path list.
                    // emptyBitmap must be set before a blur stroke begins.
                    bitmapArrayForPortrait.add(emptyBitmap!!)
                } else {
                    pathListForBlurForLandscape.add(path)
                    bitmapArrayForLandscape.add(emptyBitmap!!)
                }
            }

            2 -> {
                val path = getEmptyPath()
                path.moveTo(startX, startY)
                if (isPortraitMode)
                    pathListForScribbleForPortrait.add(path)
                else
                    pathListForScribbleForLandscape.add(path)
            }

            3 -> {
                val actualXandYin = ArrayList<Any>(4)
                actualXandYin.apply {
                    add(Point(startX, startY))
                    add(Point(startX, startY))
                }
                if (isPortraitMode) pathListForRectangleForPortrait.add(
                    actualXandYin
                )
                else pathListForRectangleForLandscape.add(actualXandYin)
            }
        }

        // Records this object's style under the next free key, which is the current size.
        paintListMap[paintListMap.size] = drawStyle.value!!
    }

    /**
     * A method which changes path on ACTION_MOVE event
     * @param event The motion event
     */
    internal fun changePathOnTouchActionMove(event: MotionEvent) {
        // If nothing has been drawn, the key -1 is missing, lastValue is null and the move is
        // ignored.
        val lastValue = paintListMap[paintListMap.size - 1]
        if (lastValue != null && lastValue == 3) {
            if (isPortraitMode) {
                /*
                    Path is (startX,startY)->(endX,endY)
                    startX and startY will be Point Value
                    endX and endY will be Point Value.
                 */
                val pathLastRectangle = pathListForRectangleForPortrait.last() as ArrayList<Any>

                (pathLastRectangle[1] as Point).apply {
                    x = event.x
                    y = event.y
                }

            } else {
                val pathLastRectangle = pathListForRectangleForLandscape.last() as ArrayList<Any>

                (pathLastRectangle[1] as Point).apply {
                    x = event.x
                    y = event.y
                }
            }
        } else if (lastValue != null && lastValue == 2) {
            if (isPortraitMode)
                (pathListForScribbleForPortrait.last() as Path).lineTo(event.x, event.y)
            else
                (pathListForScribbleForLandscape.last() as Path).lineTo(event.x, event.y)
        } else if (lastValue != null && lastValue == 1) {
            val linePath: Path =
                if (isPortraitMode) pathListForBlurForPortrait.last() as Path else pathListForBlurForLandscape.last() as Path

            // A blur stroke is always a single straight segment from the touch-down point to the
            // current point. It is rebuilt on every move rather than extended.
            val temp = Path()
            temp.reset()
            temp.moveTo(startX, startY)
            temp.lineTo(event.x, event.y)

            linePath.set(temp)
        } else if (lastValue != null && lastValue == 0) {
            val pathLastArrow: ArrayList<Any> =
                if (isPortraitMode
                ) coordinatesListsForArrowForPortrait.last() as ArrayList<Any>
                else coordinatesListsForArrowForLandscape.last() as ArrayList<Any>

            (pathLastArrow[1] as Point).apply {
                x = event.x
                y = event.y
            }

        }
    }

    internal fun setRectCopyForPath(path: Path) {
        rectCopy.setEmpty()
        path.computeBounds(rectCopy, true)
    }

    /**
     * Reverses setRectForPathWithOriginAtZero, taking image-local bounds back to screen
     * coordinates.
     */
    internal fun setRectForPathWithOriginAsImageStart(path: Path) {
        rect.setEmpty()
        path.computeBounds(rect, true)

        rect.left += imageStart
        rect.right += imageStart
        rect.top += imageTop
        rect.bottom += imageTop
    }

    fun enableSmartMask(enable: Boolean, displayMetrics: DisplayMetrics) {
        // Setting the value needs the main thread.
        isSmartMaskEnabled.value = enable

        // Enabling restores every mask removed by taps. Disabling only flips the flag and keeps
        // the current lists.
        if (enable) {
            with(pathListSmartMaskLandscapeUsed) {
                clear()
                addAll(pathListSmartMaskLandscapeOriginal)
            }

            with(pathListSmartMaskPortraitUsed) {
                clear()
                addAll(pathListSmartMaskPortraitOriginal)
            }

            if (isPortraitMode)
                makeSmartMaskPortraitListTransform(displayMetrics)
            else
                makeSmartMaskLandscapeListTransform(displayMetrics)
        }
    }

    /**
     * Expects options already filled with outWidth/outHeight, for example by a bounds-only decode.
     * Turning inJustDecodeBounds off makes the next decode return pixels.
     */
    internal fun getOptions(
        options: BitmapFactory.Options,
        requestWidth: Int,
        requestHeight: Int
    ): BitmapFactory.Options {
        if (options.outWidth > requestWidth || options.outHeight > requestHeight) {
            options.inScaled = true
            // The larger of the two overshoot ratios picks which side is scaled down to its
            // request. For example 4000x3000 into 1000x1000: 3 < 4, so width drives it, inDensity
            // 4000 and inTargetDensity 1000, and the result is 1000x750.
            if (((options.outHeight).toDouble() / requestHeight) > ((options.outWidth).toDouble() / requestWidth)) {
                if (requestHeight < options.outHeight) {
                    options.inDensity = options.outHeight
                    options.inTargetDensity = requestHeight
                } else {
                    options.inDensity = options.outWidth
                    options.inTargetDensity = requestWidth
                }
            } else {
                if (requestWidth >= options.outWidth) {
                    options.inDensity = options.outHeight
                    options.inTargetDensity = requestHeight
                } else {
                    options.inDensity = options.outWidth
                    options.inTargetDensity = requestWidth
                }
            }
        } else options.inScaled = false

        options.inJustDecodeBounds = false

        return options
    }

}
