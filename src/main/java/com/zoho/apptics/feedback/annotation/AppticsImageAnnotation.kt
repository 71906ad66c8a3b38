/*
 * Shows one image centred in a custom View and lets the user annotate it with scribbles,
 * rectangles, arrows, blur regions and smart-mask blurs. It can then export the annotated image as
 * a bitmap cropped to the image. Almost all state lives in an activity-scoped
 * AppticsImageAnnotationViewModel, so shapes drawn in one orientation persist across rotation.
 * Each layout pass decodes the image, centres it, rebuilds its blurred copy and maps the other
 * orientation's shapes onto the current image rectangle with a Matrix. Touch events go through a
 * gesture detector and the view model, then invalidate, and onDraw layers everything; drawing and
 * export need a completed layout.
 */
package com.zoho.apptics.feedback.annotation

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.R

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Needs an AttributeSet, so it is built by layout inflation. The context must be an
 * AppCompatActivity, because init casts it to both AppCompatActivity and Activity and a
 * ClassCastException follows otherwise.
 */
internal class AppticsImageAnnotation(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {


    /**
     * Metrics of the whole default display, filled once in init. getBitmapOfZAImageAnnotation
     * scales the image to these pixel sizes, and the smart-mask calls receive them.
     */
    private val displayMetrics: DisplayMetrics
    var imageUri:Uri? = null
    /**
     * Obtained from the hosting activity's ViewModelProvider, so it outlives configuration changes
     * and is shared with any other AppticsImageAnnotation in the same activity. Rotation therefore
     * keeps the portrait and landscape shape lists, rects and orientation fields.
     */
    val viewModel: AppticsImageAnnotationViewModel
    /**
     * Runs when the image set through imageUri fails to decode, and on any onDraw call that finds
     * the image or its blurred copy missing. The default does nothing.
     */
    var bitmapFromUriError: () -> Unit = {}

    init {

        viewModel = ViewModelProvider(context as AppCompatActivity)[AppticsImageAnnotationViewModel::class.java]
        displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The detector is stored before any touch can arrive, since onTouchEvent forwards every
        // event to it.
        viewModel.detector = GestureDetectorCompat(context, SmartMaskGestureListener())
        viewModel.convertDpToPixels(context)

        // Read on every onLayout while attached. It is recycled when the view is detached.
        viewModel.typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.AppticsImageAnnotation,
            0, 0
        )
    }

    /**
     * Function fetches the RenderScript blurred image by applying the image onto a scaled Bitmap
     * and later into a new Bitmap which prevents changes to the original image bitmap
     * @return Bitmap which is RenderScript blurred image
     */
    private fun blurRenderScript(): Bitmap {
        //Copying the incoming image bitmap and scaling it with filtering.
        val scaledBitmap = Bitmap.createScaledBitmap(
            viewModel.image!!,
            viewModel.image!!.width,
            viewModel.image!!.height,
            true
        )

        //Creating a blank Bitmap which is transparent throughout, to be used as the blurred bitmap
        val blurredBitmap = Bitmap.createBitmap(
            viewModel.image!!.width, viewModel.image!!.height, Bitmap.Config.ARGB_8888
        )
        // The scaled copy feeds an input Allocation and the transparent bitmap backs the output
        // Allocation. Both are created for the same RenderScript context as the script.
        val rs = RenderScript.create(context)
        // U8_4 matches the four 8-bit channels of ARGB_8888, the config of the output bitmap.
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val scaledImageAllocation = Allocation.createFromBitmap(
            rs,
            scaledBitmap
        )
        val blurredImageAllocation = Allocation.createFromBitmap(
            rs,
            blurredBitmap
        )
        // 25 is the largest radius ScriptIntrinsicBlur accepts, so this is the strongest blur it
        // gives in one pass.
        blurScript.setRadius(25f)
        blurScript.setInput(scaledImageAllocation)
        blurScript.forEach(blurredImageAllocation)
        // forEach writes only into the Allocation; copyTo moves the result back into
        // blurredBitmap's pixels before the Allocations are freed.
        blurredImageAllocation.copyTo(blurredBitmap)
        // Native resources are released with the script and context last. Each call creates and
        // destroys its own RenderScript context.
        scaledImageAllocation.destroy()
        blurredImageAllocation.destroy()
        blurScript.destroy()
        rs.destroy()
        return blurredBitmap
    }

    /**
     * Internal function to get an AppticsSDK specific drawable resource
     * by decoding it to Bitmap.
     */
    private fun getBitmapFromResource(appticsDrawable: Int) {

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            // With this flag the decode below returns no bitmap but fills outWidth and outHeight,
            // so the real size is known without allocating pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(context.resources, appticsDrawable, options)

        // The bounds-only options and the measured view size go to viewModel.getOptions, and the
        // options it returns drive the real decode. measuredWidth and measuredHeight hold values
        // here because this runs from onLayout.
        viewModel.image = BitmapFactory.decodeResource(
            context.resources,
            appticsDrawable,
            viewModel.getOptions(options, measuredWidth, measuredHeight)
        )
    }

    /**
     * Internal function to inflate image from URI to Bitmap
     */
    private fun getBitmapFromUri(uriToLoad: Uri) {
        // Declared outside try so the catch can close the descriptor if it was opened before the
        // failure.
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        // Any failure is logged by the catch and leaves viewModel.image as it was, which may be
        // null. This includes an unreadable Uri, a null descriptor hitting the !!, or a decode
        // error.
        try {
            // Get a file descriptor for the file
            parcelFileDescriptor =
                context.contentResolver.openFileDescriptor(uriToLoad, "r")!!
            val fileDescriptor = parcelFileDescriptor.fileDescriptor

            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

            // Same two-pass pattern as getBitmapFromResource: this pass only fills
            // options.outWidth and outHeight for getOptions. dummyRect is passed as the outPadding
            // argument.
            BitmapFactory.decodeFileDescriptor(fileDescriptor, viewModel.dummyRect, options)

            // BitmapFactory returns null for data it can't read. The imageUri branch of
            // initViewPropertiesFromAttributeSet checks for that.
            viewModel.image = BitmapFactory.decodeFileDescriptor(
                fileDescriptor,
                viewModel.dummyRect,
                viewModel.getOptions(options, measuredWidth, measuredHeight)
            )

            // Close the file descriptor
            parcelFileDescriptor.close()

        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
            // Uses ?. because the descriptor stays null when opening it failed.
            parcelFileDescriptor?.close()
        }
    }

    /**
     * Function sets the attributes from the custom attribute set - received from the XML layout to
     * the appropriate fields of AppticsAnnotationImageView.
     * Function also fetches the RenderScript blurred image in the case of Uri image being used
     */
    private fun initViewPropertiesFromAttributeSet() {
        // Image sources are tried in order: the imageUri property first, then the appticsDrawable
        // attribute, then appticsUri. An attribute source decodes again, and its image replaces
        // the one loaded here, since every branch writes viewModel.image.
        if(imageUri != null){
            getBitmapFromUri(imageUri!!)
            // A null image means the Uri couldn't be decoded, so the caller's callback runs and
            // the image is not positioned.
            if(viewModel.image == null ){
                bitmapFromUriError()
            } else {
                // Fixed widths: 10 for rectangles and 20 for scribbles. The attribute branches
                // read the same defaults from the layout instead.
                setImageBitmapWithAdjustedDimensions(10f, 20f)
            }
        }
        // typedArray is null after the view has been detached, so later layouts skip the paint
        // colours and the attribute images and keep the current paint state.
        viewModel.typedArray?.let { typedArray ->
            try {
                //For paints
                viewModel.scribblePaint.apply {
                    // Each colour falls back to the SDK colour resource when the layout leaves the
                    // attribute unset. The style is forced on every pass: STROKE for scribbles and
                    // rectangles, FILL for arrows.
                    color = typedArray.getColor(
                        R.styleable.AppticsImageAnnotation_scribblePaintColor,
                        ContextCompat.getColor(context, R.color.apptics_scribble_color)
                    )
                    style = Paint.Style.STROKE
                }
                viewModel.rectanglePaint.apply {
                    color = typedArray.getColor(
                        R.styleable.AppticsImageAnnotation_rectanglePaintColor,
                        ContextCompat.getColor(context, R.color.apptics_box_color)
                    )
                    style = Paint.Style.STROKE
                }
                viewModel.arrowPaintFilled.apply {
                    color = typedArray.getColor(
                        R.styleable.AppticsImageAnnotation_arrowFillColor,
                        ContextCompat.getColor(context, R.color.apptics_arrow_color)
                    )
                    style = Paint.Style.FILL
                }

                /*
                If appticsDrawable is provided use that,
                if not, check for appticsUri
                */

                if (typedArray.hasValue(R.styleable.AppticsImageAnnotation_appticsDrawable)) {
                    // The 0 default of getResourceId is not reached, because hasValue was checked
                    // first.
                    getBitmapFromResource(
                        typedArray.getResourceId(
                            R.styleable.AppticsImageAnnotation_appticsDrawable,
                            0
                        )
                    )

                    setImageBitmapWithAdjustedDimensions(
                        typedArray.getFloat(
                            R.styleable.AppticsImageAnnotation_rectanglePaintStrokeWidth,
                            10f
                        ),
                        typedArray.getFloat(
                            R.styleable.AppticsImageAnnotation_scribblePaintStrokeWidth,
                            20f
                        ),
                    )
                } else if (typedArray.hasValue(R.styleable.AppticsImageAnnotation_appticsUri)) {
                    val uri = typedArray.getString(R.styleable.AppticsImageAnnotation_appticsUri)
                    // This local imageUri shadows the property of the same name, so an attribute
                    // Uri leaves the property unchanged.
                    val imageUri = Uri.parse(uri)

                    getBitmapFromUri(imageUri)

                    setImageBitmapWithAdjustedDimensions(
                        typedArray.getFloat(
                            R.styleable.AppticsImageAnnotation_rectanglePaintStrokeWidth,
                            10f
                        ),
                        typedArray.getFloat(
                            R.styleable.AppticsImageAnnotation_scribblePaintStrokeWidth,
                            20f
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures while reading attributes or loading the attribute image are printed and
                // logged, not rethrown, so layout carries on. Paints set before the failure keep
                // their new values.
                println(
                    "Error while inflating bitmap from TypedArray"
                )
                    DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
            }
        }
    }

    /**
     * Function sets the image bitmap and centers it on the view.
     * Used for setting image drawable resource/uri.
     * Note : The stroke width is set to default 10f for rectanglePaint and 20f for scribblePaint,
     * but the sizes need to be fine tuned by user in the case of app Resources and uri images.
     * On orientation change the stroke widths are scaled by the diagonal ratio of the image.
     */
    private fun setImageBitmapWithAdjustedDimensions(
        rectStroke: Float,
        pathStroke: Float,
    ) {
        // The 1x1 bitmap is made once and kept in the view model; later calls reuse it.
        if (viewModel.emptyBitmap == null )
            viewModel.emptyBitmap = Bitmap.createBitmap(1, 1,Bitmap.Config.ARGB_8888)
        // initialOrientation keeps its -1 sentinel only until the first call, so it records the
        // orientation the session started in. The stroke scaling at the end compares against it.
        viewModel.resConfigOrient = this.resources.configuration.orientation
        if(viewModel.initialOrientation == -1)
        viewModel.initialOrientation = viewModel.resConfigOrient
        viewModel.isPortraitMode = viewModel.resConfigOrient== Configuration.ORIENTATION_PORTRAIT
        // Centres the image in the measured view: a 1080-wide view and a 900-wide image give
        // imageStart 90. An image larger than the view gets a negative offset and is drawn partly
        // outside it.
        viewModel.imageStart = (measuredWidth - viewModel.image!!.width) / 2f
        viewModel.imageTop =
            ((measuredHeight) - viewModel.image!!.height) / 2f
        // Rebuilt from the current image on each call, so the blurred copy's size always equals
        // viewModel.image's.
        viewModel.blurredBitmap = blurRenderScript()
        if (viewModel.isPortraitMode) {
            // The portrait rectangle is recorded only the first time the image is laid out in
            // portrait. Later passes keep it, so shapes stay tied to that first placement.
            if (viewModel.portRectFOfBitmap.isEmpty) {
                viewModel.portWidth = viewModel.image!!.width
                viewModel.portHeight = viewModel.image!!.height
                viewModel.portStartX = viewModel.imageStart
                viewModel.portStartY = viewModel.imageTop
                viewModel.portRectFOfBitmap.left = viewModel.portStartX
                viewModel.portRectFOfBitmap.top = viewModel.portStartY
                viewModel.portRectFOfBitmap.right = viewModel.portStartX + viewModel.portWidth
                viewModel.portRectFOfBitmap.bottom = viewModel.portStartY + viewModel.portHeight
            }
            // The ratio is computed only once a landscape size is known. Example: a 1080x1920
            // portrait image has a diagonal of about 2203 and a 960x540 landscape one about 1101.
            // diagonalRatioPort is then about 2, and portrait strokes become twice as wide.
            if (viewModel.landWidth != 0)
                viewModel.diagonalRatioPort = (
                        sqrt((viewModel.portWidth.toDouble().pow(2.0)
                                + viewModel.portHeight.toDouble()
                            .pow(2.0))) / sqrt(
                            (viewModel.landWidth.toDouble()
                                .pow(2.0) + viewModel.landHeight.toDouble().pow(2.0))
                        )).toFloat()
            // A matrix is built only when a landscape rect exists, to map landscape shapes into
            // the portrait image rectangle. CENTER scales uniformly by the smaller of the width
            // and height ratios and centres the result. Example: a 1600x900 rect mapped into an
            // 800x900 rect scales by 0.5 and is centred vertically.
            if (!viewModel.landRectFOfBitmap.isEmpty) {
                if (!viewModel.matrix.setRectToRect(
                        viewModel.landRectFOfBitmap, viewModel.portRectFOfBitmap,
                        Matrix.ScaleToFit.CENTER
                    )
                ) {
                    throw RuntimeException()
                } else {
                    // The transformed lists are cleared and rebuilt from the landscape lists on
                    // every pass, so repeated layouts don't stack duplicate copies. Each transform
                    // writes into a new Path, leaving the stored landscape paths as they are.
                    viewModel.pathListForScribbleForPortraitTransform.clear()
                    viewModel.pathListForArrowForPortraitTransform.clear()
                    viewModel.pathListForRectangleForPortraitTransform.clear()
                    viewModel.pathListForBlurForPortraitTransform.clear()
                    viewModel.bitmapArrayForPortraitTransform.clear()
                    for (i in 0 until viewModel.pathListForScribbleForLandscape.size) {
                        val path = Path()
                        (viewModel.pathListForScribbleForLandscape[i] as Path).transform(
                            viewModel.matrix,
                            path
                        )
                        viewModel.pathListForScribbleForPortraitTransform.add(path)
                    }
                    // Rectangles are stored as two opposite corner Points, not paths. A closed
                    // path is built in the order p0, (p0.x, p1.y), p1, (p1.x, p0.y), and the
                    // matrix is then applied in place.
                    for (i in 0 until viewModel.pathListForRectangleForLandscape.size) {
                        val path = Path()
                        val poisitons =
                            (viewModel.pathListForRectangleForLandscape[i] as java.util.ArrayList<Point>)

                        path.moveTo(
                            (poisitons[0] as Point).x,
                            (poisitons[0] as Point).y
                        )
                        path.lineTo(
                            (poisitons[0] as Point).x,
                            (poisitons[1] as Point).y
                        )
                        path.lineTo(
                            (poisitons[1] as Point).x,
                            (poisitons[1] as Point).y
                        )
                        path.lineTo(
                            (poisitons[1] as Point).x,
                            (poisitons[0] as Point).y
                        )
                        path.close()
                        path.transform(viewModel.matrix)
                        viewModel.pathListForRectangleForPortraitTransform.add(path)
                    }
                    for (i in 0 until viewModel.pathListForArrowForLandscape.size) {
                        val path = Path()
                        (viewModel.pathListForArrowForLandscape[i] as Path).transform(
                            viewModel.matrix,
                            path
                        )
                        viewModel.pathListForArrowForPortraitTransform.add(path)
                    }
                    // Both blur-bitmap calls come after the path is added at index i, and the same
                    // i is passed to setBitmapForBlurForPortraitTransform.
                    for (i in 0 until viewModel.pathListForBlurForLandscape.size) {
                        val path = Path()
                        (viewModel.pathListForBlurForLandscape[i] as Path).transform(
                            viewModel.matrix,
                            path
                        )
                        viewModel.pathListForBlurForPortraitTransform.add(path)
                        viewModel.setBitmapForBlurForPortraitTransform(i)
                        viewModel.addBitmapForBlurWithTransforms()
                    }
                }
            }
            // Smart-mask shapes get their own portrait mapping, done by the view model with the
            // display metrics.
            viewModel.makeSmartMaskPortraitListTransform(displayMetrics)
        } else {
            // Mirror of the portrait branch. The landscape rect is recorded on the first landscape
            // layout, the ratio is the landscape diagonal over the portrait one, and portrait
            // shapes are mapped into the landscape rect.
            if (viewModel.landRectFOfBitmap.isEmpty) {
                viewModel.landWidth = viewModel.image!!.width
                viewModel.landHeight = viewModel.image!!.height
                viewModel.landStartX = viewModel.imageStart
                viewModel.landStartY = viewModel.imageTop
                viewModel.landRectFOfBitmap.left = viewModel.landStartX
                viewModel.landRectFOfBitmap.top = viewModel.landStartY
                viewModel.landRectFOfBitmap.right = viewModel.landRectFOfBitmap.left + viewModel.landWidth
                viewModel.landRectFOfBitmap.bottom =
                    viewModel.landRectFOfBitmap.top + viewModel.landHeight
            }
            // Example: 1600x900 landscape against 800x450 portrait gives diagonals of about 1836
            // and 918, so diagonalRatioLand is 2.
            if (viewModel.portWidth != 0)
                viewModel.diagonalRatioLand = (
                        sqrt((viewModel.landWidth.toDouble().pow(2.0)
                                + (viewModel.landHeight.toDouble().pow(2.0)))) / sqrt(
                            (viewModel.portWidth.toDouble().pow(2.0)
                                    + viewModel.portHeight.toDouble()
                                .pow(2.0))
                        )).toFloat()


            if (!viewModel.portRectFOfBitmap.isEmpty) {
                if (!viewModel.matrix.setRectToRect(
                        viewModel.portRectFOfBitmap, viewModel.landRectFOfBitmap,
                        Matrix.ScaleToFit.CENTER
                    )
                ) {
                    throw RuntimeException()
                } else {
                    viewModel.pathListForScribbleForLandscapeTransform.clear()
                    viewModel.pathListForArrowForLandscapeTransform.clear()
                    viewModel.pathListForRectangleForLandscapeTransform.clear()
                    viewModel.pathListForBlurForLandscapeTransform.clear()
                    viewModel.bitmapArrayForLandscapeTransform.clear()
                    for (i in 0 until viewModel.pathListForScribbleForPortrait.size) {
                        val path = Path()
                        (viewModel.pathListForScribbleForPortrait[i] as Path).transform(
                            viewModel.matrix,
                            path
                        )
                        viewModel.pathListForScribbleForLandscapeTransform.add(path)
                    }
                    // Same two-corner rebuild as in the portrait branch, in the same corner order.
                    for (i in 0 until viewModel.pathListForRectangleForPortrait.size) {
                        val path = Path()
                        val poisitons =
                            (viewModel.pathListForRectangleForPortrait[i] as java.util.ArrayList<Point>)

                        path.moveTo(
                            (poisitons[0] as Point).x,
                            (poisitons[0] as Point).y
                        )
                        path.lineTo(
                            (poisitons[0] as Point).x,
                            (poisitons[1] as Point).y
                        )
                        path.lineTo(
                            (poisitons[1] as Point).x,
                            (poisitons[1] as Point).y
                        )
                        path.lineTo(
                            (poisitons[1] as Point).x,
                            (poisitons[0] as Point).y
                        )
                        path.close()
                        path.transform(viewModel.matrix)
                        viewModel.pathListForRectangleForLandscapeTransform.add(path)
                    }
                    for (i in 0 until viewModel.pathListForArrowForPortrait.size) {
                        val path = Path()
                        (viewModel.pathListForArrowForPortrait[i] as Path).transform(
                            viewModel.matrix,
                            path
                        )
                        viewModel.pathListForArrowForLandscapeTransform.add(path)
                    }
                    // As in the portrait branch, the blur-bitmap calls follow the add and use the
                    // same index i.
                    for (i in 0 until viewModel.pathListForBlurForPortrait.size) {
                        val path = Path()
                        (viewModel.pathListForBlurForPortrait[i] as Path).transform(
                            viewModel.matrix,
                            path
                        )
                        viewModel.pathListForBlurForLandscapeTransform.add(path)
                        viewModel.setBitmapForBlurForLandscapeTransform(i)
                        viewModel.addBitmapForBlurWithTransforms()
                    }
                }
            }
            viewModel.makeSmartMaskLandscapeListTransform(displayMetrics)

        }

        // The base widths are multiplied by 1 in the starting orientation, otherwise by the
        // current orientation's diagonal ratio. Example: a session started in portrait, now
        // landscape with diagonalRatioLand 0.5, gives scribbles 20 x 0.5 = 10 and rectangles 10 x
        // 0.5 = 5. A ratio that was never computed keeps its view-model value.
        viewModel.scribblePaint.apply {
           strokeWidth= pathStroke * if(viewModel.resConfigOrient== viewModel.initialOrientation)1f else if(viewModel.isPortraitMode)viewModel.diagonalRatioPort else viewModel.diagonalRatioLand
        }
        viewModel.rectanglePaint.apply {
            strokeWidth= rectStroke  * if(viewModel.resConfigOrient== viewModel.initialOrientation)1f else if(viewModel.isPortraitMode)viewModel.diagonalRatioPort else viewModel.diagonalRatioLand
        }
    }

    /**
     * Clears the paths from the View.
     * Doesn't clear the Bitmap set for this View.
     */
    fun clearPaths(){
        // invalidate is needed because clearing the view model alone doesn't schedule a redraw.
        viewModel.clearPaths()
        invalidate()
    }

    /**
     * Enables or disables smart mask on this annotation view.
     * @param smartMaskEnabled Boolean which decides if smart mask is enabled or not.
     */
    fun enableSmartMask(smartMaskEnabled: Boolean){
        // No invalidate follows, so the change shows on the next draw requested elsewhere, such as
        // by the next touch.
        viewModel.enableSmartMask(smartMaskEnabled, displayMetrics)
    }

    /**
     * Returns the image with the annotations drawn over it, cropped to the bounds of the image.
     */
    fun getBitmapOfZAImageAnnotation(): Bitmap {
        //Creating a scaled copy of the original bitmap of the AppticsImageAnnotation instance
        val copyOfImage = Bitmap.createScaledBitmap(
            viewModel.image!!,
            displayMetrics.widthPixels, displayMetrics.heightPixels,
            true
        )

        //Making a mutable bitmap
        val mutableBitmap = copyOfImage.copy(Bitmap.Config.ARGB_8888, true)

        //Drawing the bitmap onto a canvas
        val canvas = Canvas(mutableBitmap)

        // draw runs onDraw for the whole view, in view coordinates, onto the display-sized copy.
        // It paints the image and annotations over the scaled copy beneath.
        this.draw(canvas)

        // The crop starts at the image's offset in the view, clamped to 0 when the image overflows
        // it, and keeps the image's own size. Example: offset (90, 370) with a 900x1600 image
        // crops exactly that rectangle. createBitmap throws if the rectangle runs past the
        // display-sized bitmap.
        val initialXPortMode = if(viewModel.imageStart.toInt() >0)viewModel.imageStart.toInt() else 0
        val initialYPortMode = if(viewModel.imageTop.toInt() >0)viewModel.imageTop.toInt() else 0

        return Bitmap.createBitmap(
            mutableBitmap,
            initialXPortMode,
            initialYPortMode,
            viewModel.image!!.width,
            viewModel.image!!.height
        )

    }

    /**
     * Drawing order sets the stacking, each layer above the ones before: image, smart-mask blurs,
     * blur regions, rectangles, scribbles, arrows. Only the current orientation's own lists and
     * the copies mapped from the other orientation are drawn.
     */
    override fun onDraw(canvas: Canvas) {
        // Without both the image and its blurred copy nothing is drawn, and the error callback
        // runs on each such frame.
        if(canvas == null || viewModel.image == null || viewModel.blurredBitmap == null){
            bitmapFromUriError()
            return

        }
            canvas.drawBitmap(viewModel.image!!, viewModel.imageStart, viewModel.imageTop, null)
            if (viewModel.isPortraitMode) {

                if (viewModel.isSmartMaskEnabled()) {
                    // Each smart-mask path sets the view model's rect and rectCopy. The region of
                    // the blurred bitmap under rectCopy, rounded out to whole pixels, is drawn
                    // into rect.
                    for (i in 0 until viewModel.pathListSmartMaskPortraitTransform.size) {
                        viewModel.setRectForPathWithOriginAsImageStart(viewModel.pathListSmartMaskPortraitTransform[i] as Path)
                        viewModel.setRectCopyForPath(viewModel.pathListSmartMaskPortraitTransform[i] as Path)
                        canvas.drawBitmap(
                            viewModel.blurredBitmap!!,
                            Rect().also { viewModel.rectCopy.roundOut(it) },
                            viewModel.rect,
                            null
                        )
                    }
                }
                // Each blur bitmap goes at rectCopy's top-left as it stands after the view-model
                // call. It is clamped so it never starts left of or above the image.
                for (i in 0 until viewModel.pathListForBlurForPortrait.size) {
                    viewModel.setBitmapForBlurWithoutTransforms(
                        i,
                        viewModel.pathListForBlurForPortrait.size
                    )
                    canvas.drawBitmap(
                        viewModel.bitmapArrayForPortrait[i],
                        if (viewModel.rectCopy.left >= viewModel.imageStart) viewModel.rectCopy.left else viewModel.imageStart,
                        if (viewModel.rectCopy.top >= viewModel.imageTop) viewModel.rectCopy.top else viewModel.imageTop, null
                    )
                }

                // Mapped blur regions are placed by the same clamped rule after their own
                // view-model call.
                for (i in 0 until viewModel.pathListForBlurForPortraitTransform.size) {
                    viewModel.setBitmapForBlurForPortraitTransform(i)
                    canvas.drawBitmap(
                        viewModel.bitmapArrayForPortraitTransform[i],
                        if (viewModel.rectCopy.left >= viewModel.imageStart) viewModel.rectCopy.left else viewModel.imageStart,
                        if (viewModel.rectCopy.top >= viewModel.imageTop) viewModel.rectCopy.top else viewModel.imageTop, null
                    )
                }
                // Rectangles drawn in this orientation go straight to drawRect from their two
                // corners; rectangles mapped from the other orientation are drawn as paths.
                for (i in 0 until viewModel.pathListForRectangleForPortrait.size) {
                    canvas.drawRect(
                        (viewModel.pathListForRectangleForPortrait[i] as ArrayList<Point>)[0].x,
                        (viewModel.pathListForRectangleForPortrait[i] as ArrayList<Point>)[0].y,
                        (viewModel.pathListForRectangleForPortrait[i] as ArrayList<Point>)[1].x,
                        (viewModel.pathListForRectangleForPortrait[i] as ArrayList<Point>)[1].y,
                        viewModel.rectanglePaint
                    )
                }

                for (i in 0 until viewModel.pathListForRectangleForPortraitTransform.size) {
                    canvas.drawPath(
                        (viewModel.pathListForRectangleForPortraitTransform[i] as Path),
                        viewModel.rectanglePaint
                    )
                }
                for (i in 0 until viewModel.pathListForScribbleForPortrait.size) {
                    canvas.drawPath(
                        (viewModel.pathListForScribbleForPortrait[i] as Path),
                        viewModel.scribblePaint
                    )
                }
                for (i in 0 until viewModel.pathListForScribbleForPortraitTransform.size) {

                    canvas.drawPath(
                        (viewModel.pathListForScribbleForPortraitTransform[i] as Path),
                        viewModel.scribblePaint
                    )
                }
                // Every arrow but the last is drawn opaque from its stored path. The last is
                // rebuilt from its coordinate list each frame, so it follows the finger while
                // being drawn.
                for (i in 0 until viewModel.pathListForArrowForPortrait.size) {

                    val path: Path
                    if (i < viewModel.pathListForArrowForPortrait.size - 1) {
                        path = viewModel.pathListForArrowForPortrait[i] as Path
                        viewModel.arrowPaintFilled.alpha = 255
                    } else {
                        path = viewModel.getArrowPath(viewModel.coordinatesListsForArrowForPortrait[i] as ArrayList<Point>)
                        if (viewModel.hasTouchStoppedWhileDrawingArrow) {
                            // The finished arrow is drawn opaque and stored in place of the in-progress one
                            viewModel.arrowPaintFilled.alpha = 255
                            canvas.drawPath(path, viewModel.arrowPaintFilled)
                            viewModel.pathListForArrowForPortrait[i] = path
                            continue
                        }
                        // Alpha 128 draws the in-progress arrow at about half opacity.
                        // arrowPaintFilled is shared, so every branch sets alpha before drawing.
                        viewModel.arrowPaintFilled.alpha = 128
                    }

                    canvas.drawPath(
                        path,
                        viewModel.arrowPaintFilled
                    )
                }
                // Reset to opaque because the loop above may have left the shared paint at alpha
                // 128.
                for(i in 0 until  viewModel.pathListForArrowForPortraitTransform.size){
                    viewModel.arrowPaintFilled.alpha = 255
                    canvas.drawPath(viewModel.pathListForArrowForPortraitTransform[i] as Path, viewModel.arrowPaintFilled)
                }
            } else {
                // Landscape mirror of the portrait layers above, using the landscape lists and
                // landscape bitmap arrays.
                if (viewModel.isSmartMaskEnabled()) {
                    for (i in 0 until viewModel.pathListSmartMaskLandscapeTransform.size) {
                        viewModel.setRectForPathWithOriginAsImageStart(viewModel.pathListSmartMaskLandscapeTransform[i] as Path)
                        viewModel.setRectCopyForPath(viewModel.pathListSmartMaskLandscapeTransform[i] as Path)
                        canvas.drawBitmap(
                            viewModel.blurredBitmap!!,
                            Rect().also { viewModel.rectCopy.roundOut(it) },
                            viewModel.rect,
                            null
                        )
                    }
                }
                for (i in 0 until viewModel.pathListForBlurForLandscape.size) {
                    viewModel.setBitmapForBlurWithoutTransforms(
                        i,
                        viewModel.pathListForBlurForLandscape.size
                    )
                    canvas.drawBitmap(
                        viewModel.bitmapArrayForLandscape[i],
                        if (viewModel.rectCopy.left >= viewModel.imageStart) viewModel.rectCopy.left else viewModel.imageStart,
                        if (viewModel.rectCopy.top >= viewModel.imageTop) viewModel.rectCopy.top else viewModel.imageTop, null
                    )
                }
                for (i in 0 until viewModel.pathListForBlurForLandscapeTransform.size) {
                    viewModel.setBitmapForBlurForLandscapeTransform(i)
                    canvas.drawBitmap(
                        viewModel.bitmapArrayForLandscapeTransform[i],
                        if (viewModel.rectCopy.left >= viewModel.imageStart) viewModel.rectCopy.left else viewModel.imageStart,
                        if (viewModel.rectCopy.top >= viewModel.imageTop) viewModel.rectCopy.top else viewModel.imageTop, null
                    )
                }
                for (i in 0 until viewModel.pathListForRectangleForLandscape.size) {
                    canvas.drawRect(
                        (viewModel.pathListForRectangleForLandscape[i] as ArrayList<Point>)[0].x,
                        (viewModel.pathListForRectangleForLandscape[i] as ArrayList<Point>)[0].y,
                        (viewModel.pathListForRectangleForLandscape[i] as ArrayList<Point>)[1].x,
                        (viewModel.pathListForRectangleForLandscape[i] as ArrayList<Point>)[1].y,
                        viewModel.rectanglePaint
                    )
                }
                for (i in 0 until viewModel.pathListForRectangleForLandscapeTransform.size) {
                    canvas.drawPath(
                        (viewModel.pathListForRectangleForLandscapeTransform[i] as Path),
                        viewModel.rectanglePaint
                    )
                }
                for (i in 0 until viewModel.pathListForScribbleForLandscape.size) {
                    canvas.drawPath(
                        (viewModel.pathListForScribbleForLandscape[i] as Path),
                        viewModel.scribblePaint
                    )
                }
                for (i in 0 until viewModel.pathListForScribbleForLandscapeTransform.size) {

                    canvas.drawPath(
                        (viewModel.pathListForScribbleForLandscapeTransform[i] as Path),
                        viewModel.scribblePaint
                    )
                }
                // Same last-arrow preview and finishing logic as the portrait loop.
                for (i in 0 until viewModel.pathListForArrowForLandscape.size) {
                    val path: Path
                    if (i < viewModel.pathListForArrowForLandscape.size - 1) {
                        path = viewModel.pathListForArrowForLandscape[i] as Path
                        viewModel.arrowPaintFilled.alpha = 255
                    } else {
                        path = viewModel.getArrowPath(viewModel.coordinatesListsForArrowForLandscape[i] as ArrayList<Point>)
                        if (viewModel.hasTouchStoppedWhileDrawingArrow) {
                            // The finished arrow is drawn opaque and stored in place of the in-progress one
                            viewModel.arrowPaintFilled.alpha = 255
                            canvas.drawPath(
                                path,
                                viewModel.arrowPaintFilled
                            )
                            viewModel.pathListForArrowForLandscape[i] = path
                            continue
                        }
                        viewModel.arrowPaintFilled.alpha = 128
                    }
                    canvas.drawPath(
                        path,
                        viewModel.arrowPaintFilled
                    )
                }
                for(i in 0 until  viewModel.pathListForArrowForLandscapeTransform.size){
                    viewModel.arrowPaintFilled.alpha = 255
                    canvas.drawPath(viewModel.pathListForArrowForLandscapeTransform[i] as Path, viewModel.arrowPaintFilled)
                }
            }
            super.onDraw(canvas)
    }

    /**
     * Inflates Bitmap from a TypedArray provided
     * in the app's layout resource
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout pass, so the image is decoded again and the blur rebuilt each time.
        // The typed array is read on each pass and recycled when the view is detached.
        initViewPropertiesFromAttributeSet()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any exception from recycle is logged, not thrown, so detaching continues.
        try {
            viewModel.typedArray?.recycle()
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
        }
        // Setting null makes initViewPropertiesFromAttributeSet skip attribute work on later
        // layouts. It also stops a second detach from recycling the same array again, which
        // TypedArray rejects with an exception.
        viewModel.typedArray = null
    }

    /**
     * onTouchEvent function checks for actions on the touch events and redirects
     * to the ViewModel for handling
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // The detector sees every event first so it can recognise a confirmed single tap; the
        // action handlers below still run for the same event.
        viewModel.detector.onTouchEvent(event)
        // Compares the raw action value. Actions with no branch get no handling but still cause a
        // redraw.
        when (event.action) {

            MotionEvent.ACTION_MOVE -> viewModel.changePathOnTouchActionMove(event)
            MotionEvent.ACTION_DOWN -> {
                viewModel.createPathOnTouchActionDown(event)
            }
            MotionEvent.ACTION_UP -> {
                // Marks the end of a stroke; onDraw reads this flag to draw the last arrow opaque
                // and store its path.
                viewModel.hasTouchStoppedWhileDrawingArrow = true
            }
        }
        invalidate()
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
        return true
    }

    /**
     * Class to handle the user finished single tap action
     */
    private inner class SmartMaskGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Called only once the double-tap timeout passes without a second tap, so a double tap
         * doesn't reach the view model here.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            viewModel.onSingleTapConfirmed(event)
            // The qualified this is needed because the listener's own this is not a View.
            this@AppticsImageAnnotation.invalidate()
            return true
        }
    }

    /**
     * Functions for setting paint properties.
     */

    /**
     * Sets properties for rectanglePaint according to values
     * specified by the user
     */
    fun setRectanglePaintProperties(color: Int) {
        // Only colour and style change; the stroke width set during layout is kept, and nothing is
        // redrawn until the next invalidate.
        viewModel.rectanglePaint.apply {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    /**
     * Sets properties for scribblePaint according to values
     * specified by the user
     */
    fun setScribblePaintProperties(color: Int) {
        // Same rule as for rectangles: the colour changes, the layout-set stroke width stays, and
        // no redraw is requested.
        viewModel.scribblePaint.apply {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    /**
     * Sets properties for arrowPaint according to values
     * specified by the user
     */
    fun setArrowPaintProperties(color: Int) {
        // Fill style matches what initViewPropertiesFromAttributeSet sets for arrows. onDraw still
        // overrides alpha per arrow.
        viewModel.arrowPaintFilled.apply {
            this.color = color
            style = Paint.Style.FILL
        }
    }
}
