/*
 * Lets a worker view and edit their profile: text fields, a read-only list of contact and skill
 * rows, and a round profile photo taken with the camera or picked from the gallery. Profile rows
 * arrive either through the launching intent or from the view model's profileRowsLiveData; both
 * fill the edit fields, and the live data also rebuilds the display list. Every watched field's
 * text flows through onTextChanged into dataHashMap, which updateTempDetails sends to the view
 * model. The toolbar action's title doubles as the mode flag: "edit" switches to edit mode, and
 * "done" uploads any pending photo from uploadPhotoStream or else sends the details. Server
 * replies come back through generalPurposeCallback in initAPIListener, which closes the screen or
 * retries the details update.
 */
package com.zoho.workerly.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputEditText
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.getBitmapFromPref
import com.zoho.workerly.data.local.pref.putBitmapInPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.tempdetail.FL
import com.zoho.workerly.databinding.ActivityEditProfileBinding
import com.zoho.workerly.databinding.EditProfileItemBinding
import com.zoho.workerly.repository.profile.ProfileRepo
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.adapterdelegates.ListDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.AppBitmapUtils
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.getDrawableIcon
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setLocaleText
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Also acts as the TextWatcher for all nine edit fields, so one onTextChanged serves every field.
 */
class EditProfileActivity : BaseLifeCycleActivity<ActivityEditProfileBinding, ProfileViewModel>(), TextWatcher {

    private val viewModelClass = ProfileViewModel::class.java
    /**
     * Field label to entered text, keyed by the same labels the server rows use ("First Name",
     * "City", ...); an empty map means nothing to send and turns "done" back into view mode.
     */
    private val dataHashMap by lazy { mutableMapOf<String, String>() }
    /**
     * Target file for the camera's full-size output, created fresh on each camera launch.
     */
    private var photoFile: File? = null
    /**
     * Bounds passed to calculateInSampleSize when downscaling a camera shot; both are 1000, so
     * their order in that call does not change the result.
     */
    private val MAX_HEIGHT = 1000
    private val MAX_WIDTH = 1000
    /**
     * Content URI for photoFile handed to the camera app as EXTRA_OUTPUT.
     */
    private var cameraUri: Uri? = null
    private lateinit var rAdapter: ListDelegationAdapter
    /**
     * Rows passed in by newIntent under "ARRAY_LIST"; null when the activity was started without
     * them.
     */
    private val profileFLRows by lazy {
        intent?.extras?.let {
            BundleCompat.getParcelableArrayList(it, "ARRAY_LIST", FL::class.java)
        }
    }
    /**
     * The toolbar action item; its title text records whether the screen is in view or edit mode.
     */
    private var menuIcon: MenuItem? = null
    /**
     * Created once and reused; showPhotoPickingDialog sets its items again on every call.
     */
    val builder by lazy { AlertDialog.Builder(this) }
    /**
     * The order matters: index 0 is the camera and index 1 is the gallery in
     * showPhotoPickingDialog.
     */
    private val options by lazy {
        arrayOf(
            WorkerlyDelegate.INSTANCE.getString(R.string.take_picture),
            WorkerlyDelegate.INSTANCE.getString(R.string.choose_from_gallery)
        )
    }

    /**
     * Handles the camera's reply by reading the full-size image from AppUtil.imageFilePath, not
     * from the returned intent, then downscaling, rotating by EXIF, showing it circular and
     * keeping JPEG bytes in uploadPhotoStream for the next "done".
     */
    private val cameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showVLog(this, "CAMERA result.data: ${result.data}")
                val imageReturnedIntent = result.data
                showVLog(this, "CAMERA imageReturnedIntent?.extras?.get(\"data\") : ${imageReturnedIntent?.extras?.get("data")}")
                showVLog(this, "CAMERA cameraUri: $cameraUri")
                // Create a bitmap and scale the stream down to prevent out of memory issue
                var options = BitmapFactory.Options()
                // With inJustDecodeBounds set, this first pass fills only outWidth and outHeight
                // and returns no bitmap, so the full image is never held in memory just to measure
                // it.
                options.inJustDecodeBounds = true
                var bitMap = BitmapFactory.decodeStream(
                    FileInputStream(File(AppUtil.imageFilePath)).apply {
                        uploadPhotoStream = this
                        showVLog(
                            this@EditProfileActivity,
                            "CAMERA cameraUri: $cameraUri, before compression UPLOADPHOTOSTREAM size: ${uploadPhotoStream?.available()}"
                        )
                    }, null, options
                )
                // Each pass opens its own FileInputStream and closes it right after decoding,
                // because a consumed stream cannot be decoded twice.
                uploadPhotoStream?.close()

                // The decoder may round a sample size that is not a power of two down to one, so
                // the final size can be larger than calculateInSampleSize suggests.
                options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)
                options.inJustDecodeBounds = false
                bitMap = BitmapFactory.decodeStream(
                    FileInputStream(File(AppUtil.imageFilePath)).apply {
                        uploadPhotoStream = this
                    }, null, options
                )
                uploadPhotoStream?.close()
                // If the second decode yields no bitmap, the !! throws here and nothing below
                // runs.
                bitMap!!.also { bmp ->
                    //Compression
                    val compressedStream = ByteArrayOutputStream().apply {
                        // Quality 100 keeps full JPEG quality; this first stream holds the
                        // unrotated image and is replaced at the end of the block.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        ByteArrayInputStream(this.toByteArray()).apply {
                            uploadPhotoStream = this
                            showVLog(
                                this@EditProfileActivity,
                                "CAMERA cameraUri: $cameraUri, after compression UPLOADPHOTOSTREAM size: ${uploadPhotoStream?.available()}"
                            )
                        }
                    }

                    //Handling Rotation
                    val exifInterface = ExifInterface(AppUtil.imageFilePath)
                    // Orientation is read from the original file, because the decoded bitmap
                    // carries no EXIF data.
                    val orientation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    // Only the three right-angle rotations are handled; any other orientation
                    // value, including undefined or mirrored ones, keeps the bitmap as decoded.
                    val rotatedBitmap = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            showVLog(this, "CAMERA : ORIENTATION_ROTATE_90")
                            // rotateBitmap recycles bmp, so after a rotation only rotatedBitmap
                            // may be used.
                            rotateBitmap(bmp, 90)
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            showVLog(this, "CAMERA : ORIENTATION_ROTATE_180")
                            rotateBitmap(bmp, 180)
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            showVLog(this, "CAMERA : ORIENTATION_ROTATE_270")
                            rotateBitmap(bmp, 270)
                        }

                        else -> {
                            showVLog(this, "CAMERA : ORIENTATION_ROTATE_0")
                            bmp
                        }
                    }
                    compressedStream.reset()
                    rotatedBitmap.copyPixelsToBuffer(ByteBuffer.allocate(rotatedBitmap.byteCount))
                    showVLog(
                        this,
                        "CAMERA cameraUri: $cameraUri, after ROTATE compression UPLOADPHOTOSTREAM size: ${uploadPhotoStream?.available()}"
                    )
                    // Shows the circular version on screen; the upload below still uses the square
                    // rotated bitmap.
                    applyCircleTransform(rotatedBitmap)

                    // Replaces uploadPhotoStream with the rotated JPEG, so the bytes sent match
                    // the orientation shown.
                    ByteArrayOutputStream().apply {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        uploadPhotoStream = ByteArrayInputStream(this.toByteArray())
                    }

                }

                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.photofromcamera)
            }
        }

    /**
     * Handles a gallery pick: the decoded bitmap is only shown, while the upload holds the file's
     * original bytes unchanged, so gallery photos are neither downscaled nor rotated and can hit
     * the size limit in uploadImage.
     */
    private val readExternalStorageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showVLog(this, "GALLERY READ_EXTERNAL_STORAGE_PERM_REQUEST_CODE result?.data : ${result.data}")
                showVLog(this, "GALLERY READ_EXTERNAL_STORAGE_PERM_REQUEST_CODE result?.data?.data : ${result.data?.data}")
                result.data?.let {
                    it.data?.let { uri ->
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                        applyCircleTransform(bitmap)
                        // The whole content stream is copied into memory so it can be reset and
                        // read again on a repeated "done"; if the resolver returns no stream,
                        // uploadPhotoStream becomes null and no photo is sent.
                        uploadPhotoStream = contentResolver.openInputStream(uri)?.use { input ->
                            ByteArrayInputStream(input.readBytes())
                        }
                        showVLog(this, "GALLERY READ_EXTERNAL_STORAGE_PERM_REQUEST_CODE uri: $uri, uploadPhotoStream : $uploadPhotoStream")
                    }
                }
                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.photopickfromgallery)
            }
        }
    /**
     * Built fresh on each live-data emission from the address rows in the order they arrive.
     */
    private var address: String = ""
    /**
     * Kept so the header name can be rebuilt after both name rows have been read.
     */
    private var firstName = ""
    private var lastName = ""
    /**
     * The keys accepted in displayDataMap and the order in which their rows appear in the list;
     * RViewHolder handles exactly these five tags.
     */
    private val displayDetailKeyArray by lazy {
        arrayOf<String>(
            "mobNo",
            "eMail",
            "exp",
            "skills",
            "address",
        )
    }
    /**
     * The list shown by the recycler view; it is refilled in place rather than replaced.
     */
    private val displayDataList by lazy { ArrayList<DisplayDataWrapper>() }
    /**
     * Key from displayDetailKeyArray to text, rebuilt on each emission and then copied into
     * displayDataList in key order.
     */
    private val displayDataMap by lazy { mutableMapOf<String, String>() }

    companion object {
        /**
         * Extras are added only when rows are given; the list is stored under "ARRAY_LIST", the
         * key profileFLRows reads back.
         */
        fun newIntent(profileFLRows: List<FL>? = null): Intent {
            return Intent(WorkerlyDelegate.INSTANCE, EditProfileActivity::class.java).apply {
                profileFLRows?.let {
                    Bundle().apply {
                        putParcelableArrayList("ARRAY_LIST", profileFLRows as ArrayList<FL>)
                        putExtras(this)
                    }
                }
            }
        }
    }

    /**
     * The class supplied to the base activity when it creates the view model.
     */
    override fun getViewModelClass(): Class<ProfileViewModel> = viewModelClass
    override fun getLayoutId(): Int = R.layout.activity_edit_profile

    /**
     * The data-binding variable id the base class binds the view model to.
     */
    override fun getBindingVariable(): Int = 19

    /**
     * All four network failures get the same snackbar and hide the full-page progress; any other
     * error value is ignored.
     */
    override fun initErrorLiveDataObserver() {
        viewModel.profileRepo.errorLiveData.observe(this) {
            when (it) {
                NetworkError.SOCKET_TIMEOUT -> {
                    showSnackBar(getString(R.string.something_went_wrong_txt))
                    viewModel.fullPageProgressVisibility.set(false)
                }

                NetworkError.DISCONNECTED -> {
                    showSnackBar(getString(R.string.something_went_wrong_txt))
                    viewModel.fullPageProgressVisibility.set(false)
                }

                NetworkError.BAD_URL -> {
                    showSnackBar(getString(R.string.something_went_wrong_txt))
                    viewModel.fullPageProgressVisibility.set(false)
                }

                NetworkError.UNKNOWN -> {
                    showSnackBar(getString(R.string.something_went_wrong_txt))
                    viewModel.fullPageProgressVisibility.set(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Fetches the details again when connectivity is reported back.
     */
    override fun internetAvailable() {
        viewModel.getTempDetail()
    }

    override fun internetUnAvailable() {
        showSnackBar(getString(R.string.no_internet))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.profilescreenlaunched)
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.editProfileActivity)

        setSupportActionBar(viewDataBinding.baseToolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }

        // The request starts before the response observer is registered on the next line; LiveData
        // still delivers the latest value once the activity starts.
        viewModel.getTempDetail()
        initAPIResponseListener()

        // The throttled click first hides the keyboard, then on Android versions below 13 asks for
        // WRITE_EXTERNAL_STORAGE with request code 4000 before offering the picker, and on 13 and
        // above shows the picker at once.
        viewDataBinding.tempProfilePicBaseLayout.setOnClickWithThrottle {
            WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(
                viewDataBinding.tempProfilePic.windowToken,
                0
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                !isPermissionGrantedOrNot(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                if (!isPermissionGrantedOrNot(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    askPermissionFromUser(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4000)
            } else {
                showPhotoPickingDialog()
            }
        }
        // Shows the photo cached under "ProfilePic" straight away, then downloads the current one
        // and updates both image views.
        with(viewDataBinding) {
            // The first callback installs the placeholder avatar in both views; the second shows a
            // non-null result.
            AppBitmapUtils.getTempProfilePic(
                getBitmapFromPref("ProfilePic"), {
                    this.tpic.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.ic_user_avatar
                        )
                    )
                    this.tempProfilePic.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.ic_user_avatar
                        )
                    )
                }, { bitmap ->
                    if (bitmap != null) {
                        this.tpic.setImageBitmap(bitmap)
                        this.tempProfilePic.setImageBitmap(bitmap)
                    }
                })
            viewModel.profileRepo.downloadProfilePic(object : ProfileRepo.BitmapCommnInterface {
                override fun onBitmapAvailable(bitmap: Bitmap?) {
                    showVLog(this, "downloadProfilePic : onBitmapAvailable : bitmap : $bitmap")
                    AppBitmapUtils.getTempProfilePic(
                        bitmap, {
                            this@with.tpic.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_user_avatar
                                )
                            )
                            this@with.tempProfilePic.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_user_avatar
                                )
                            )
                        }, { profileBitmap ->
                            if (profileBitmap != null) {
                                // The raw downloaded bitmap, not the processed one, is cached, so
                                // the next launch starts from the newest picture.
                                if (bitmap != null) putBitmapInPref(bitmap, "ProfilePic")
                                this@with.tpic.setImageBitmap(profileBitmap)
                                this@with.tempProfilePic.setImageBitmap(profileBitmap)
                            }
                        })
                }
            })
        }

        // Watchers are attached before the fields are prefilled below, so each setText fires
        // onTextChanged and the prefilled values land in dataHashMap too.
        viewDataBinding.apply {
            addTextWatchersAndFilters(
                this.firstName,
                this.lastName,
                this.experience,
                this.skillSet,
                this.zipCode,
                this.street,
                this.city,
                this.state,
                this.country
            )
        }

        // Rows are matched by their label text; a matching row must have non-null content, because
        // the cursor position uses content!!.length.
        profileFLRows?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { flRow ->
                if (flRow.value == "First Name") {
                    viewDataBinding.firstName.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
                if (flRow.value == "Last Name") {
                    viewDataBinding.lastName.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }

                if (flRow.value == "Experience in Years")
                    viewDataBinding.experience.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                if (flRow.value == "Skill Set") {
                    viewDataBinding.skillSet.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
                if (flRow.value == "Zip Code") {
                    viewDataBinding.zipCode.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
                if (flRow.value == "Street") {
                    viewDataBinding.street.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
                if (flRow.value == "City") {
                    viewDataBinding.city.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
                if (flRow.value == "State") {
                    viewDataBinding.state.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
                if (flRow.value == "Country") {
                    viewDataBinding.country.apply {
                        setText(flRow.content)
                        setSelection(flRow.content?.length!!)
                    }
                }
            }
        }
        // Registered after prefill so no callback runs against fields that are not set yet.
        initAPIListener()
        setLocaleTexts()
        viewDataBinding.apply {
            // The header starts from the saved name and title and is overwritten when the profile
            // rows arrive.
            tnameTv.setText(readStringFromPref("TempFullName"))
            tdesignationTv.setText(readStringFromPref("TempTitle"))
        }
        // rAdapter is lateinit; the profile observer touches it only after LiveData notifies,
        // which happens once the activity has started and this setup has run.
        setUpRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.editProfileActivity)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.editProfileActivity)
    }

    override fun onDestroy() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.editProfileActivity)
        super.onDestroy()
    }

    /**
     * Attaches a single-delegate adapter over displayDataList; the profile observer later fills
     * that same list and calls notifyDataSetChanged.
     */
    private fun setUpRecyclerView() {
        viewDataBinding.prRecyclerView.let {
            rAdapter = ListDelegationAdapter(ProfileItemDelegate())
            it.adapter = rAdapter
            rAdapter.submitOriginalList(displayDataList)
        }
    }

    /**
     * Labels each input layout with the text that WorkerlyDelegate.INSTANCE.fieldValuesMap holds
     * for the matching AppDynamicFields key.
     */
    private fun setLocaleTexts() {
        viewDataBinding.apply {
            setLocaleText(
                this.firstNameLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.firstName],
                true
            )
            setLocaleText(
                this.lastNameLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.lastName],
                true
            )
            setLocaleText(
                this.experienceLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.experienceInYears],
                true
            )
            setLocaleText(
                this.skillSetLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.skillSet],
                true
            )
            setLocaleText(
                this.streetLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.street],
                true
            )
            setLocaleText(
                this.stateLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.state],
                true
            )
            setLocaleText(this.cityLayout, WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.city], true)
            setLocaleText(
                this.zipCodeLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.zipCode],
                true
            )
            setLocaleText(
                this.countryLayout,
                WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.country],
                true
            )
        }
    }

    /**
     * A camera pick first needs the CAMERA permission (request code 2000, answered in
     * permissionResult); the gallery needs no check here.
     */
    private fun showPhotoPickingDialog() {
        builder.setItems(options) { dialog, which ->

            when (which) {
                0 -> {
                    if (!isPermissionGrantedOrNot(Manifest.permission.CAMERA)) askPermissionFromUser(
                        Manifest.permission.CAMERA,
                        2000
                    ) else launchDeviceCamera()
                }

                1 -> {
                    launchDeviceGallery()
                }
            }
        }
        builder.create().show()
    }

    /**
     * ACTION_PICK on the external images collection, wrapped in a chooser; the reply goes to
     * readExternalStorageResult.
     */
    private fun launchDeviceGallery() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        readExternalStorageResult.launch(
            Intent.createChooser(
                galleryIntent,
                getString(R.string.select_from_gallery)
            )
        )
    }

    /**
     * Does nothing when no app can handle ACTION_IMAGE_CAPTURE or when no photo file is available.
     */
    private fun launchDeviceCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            try {
                photoFile = AppUtil.createImageFile(applicationContext)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            showVLog(this, "launchDeviceCamera photoFile : $photoFile")
            photoFile?.let {
                // The authority string has to match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                cameraUri =
                    FileProvider.getUriForFile(
                        this,
                        "com.zoho.workerly.provider",
                        it
                    )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                cameraResult.launch(cameraIntent)
            }

        }
    }

    /**
     * Returns a new bitmap rotated clockwise by degrees, with filtering on, and recycles the
     * input, so callers must switch to the returned bitmap.
     */
    private fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
        return rotatedBitmap
    }

    /**
     * Assigning filters replaces any filters already set, so each field ends up with the emoji
     * filter alone.
     */
    private fun addTextWatchersAndFilters(vararg views: TextInputEditText) {
        for (view in views) {
            view.addTextChangedListener(this)
            view.filters = arrayOf<InputFilter>(AppUtil.emojiFilter)
        }
    }

    /**
     * Works out which field changed by comparing s's hash code with each field's current text
     * hash, checked in the order listed; the first match decides the label under which the full
     * text is stored, and no match stores nothing.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val sHashCode = s.hashCode()
        if (sHashCode == (viewDataBinding.firstName.text?.hashCode() ?: 0)) dataHashMap["First Name"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.lastName.text?.hashCode() ?: 0)) dataHashMap["Last Name"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.experience.text?.hashCode() ?: 0)) dataHashMap["Experience in Years"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.skillSet.text?.hashCode() ?: 0)) dataHashMap["Skill Set"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.zipCode.text?.hashCode() ?: 0)) dataHashMap["Zip Code"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.street.text?.hashCode() ?: 0)) dataHashMap["Street"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.city.text?.hashCode() ?: 0)) dataHashMap["City"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.state.text?.hashCode() ?: 0)) dataHashMap["State"] =
            s.toString()
        else if (sHashCode == (viewDataBinding.country.text?.hashCode() ?: 0)) dataHashMap["Country"] =
            s.toString()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only String replies are handled: the success text shows a toast, closes the dialog and
     * finishes with result code 9999; "4800" runs updateTempDetails; "9832.0" shows an error and
     * finishes; any other value is ignored.
     */
    private fun initAPIListener() {
        viewModel.profileRepo.generalPurposeCallback = {
            if (it is String) {

                if (it.equals("Record(s) updated successfully", true)) {
                    showToast(getString(R.string.records_updated))
                    dismissAppDialog()
                    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.profileedited)
                    setResult(9999, Intent());
                    finish()
                } else if (it.equals("4800", true)) {
                    updateTempDetails()
                } else if (it.equals("9832.0", true)) {
                    showToast(getString(R.string.something_went_wrong))
                    finish()
                }
            }
        }
    }

    /**
     * The keyboard is hidden only when the activity is really finishing, not on every pause.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(
                viewDataBinding.tempProfilePic.windowToken,
                0
            )
        }
    }

    /**
     * Starts in view mode with the edit title and icon; onOptionsItemSelected reads this title to
     * know the mode.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        this.menuIcon = menu?.findItem(R.id.action_icon)
        menuIcon?.apply {
            this.title = getString(R.string.edit_profile)
            this.icon = getDrawableIcon(R.drawable.ic_profile_edit) as Drawable
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_icon -> {
                // With no menu item yet, the tap falls through to the default handling.
                val titleTxt = menuIcon?.title?.toString() ?: return super.onOptionsItemSelected(item)
                // Edit mode: switch the action to "done", show the edit layout, force the keyboard
                // open and put the cursor at the end of the first name.
                if (titleTxt.equals(getString(R.string.edit_profile), true)) {
                    menuIcon?.apply {
                        this.title = getString(R.string.done)
                        this.icon = getDrawableIcon(R.drawable.ic_done_white_24dp) as Drawable
                    }
                    toggleProfileLayout(false)
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                    viewDataBinding.firstName.requestFocus()
                    viewDataBinding.firstName.text?.let {
                        viewDataBinding.firstName.setSelection(it.length)
                    }
                } else {
                    // Done: without a network connection nothing is sent and the screen stays in
                    // edit mode.
                    if (!isNetworkConnected(this)) {
                        showSnackBar(getString(R.string.no_internet))
                        return super.onOptionsItemSelected(item)
                    }
                    uploadPhotoStream?.let {
                        showVLog(this, "UPLOADING IMAGE profile pic uploadPhotoStream : $it")
                        // Resetting rewinds the in-memory stream, so a second tap after a failed
                        // upload sends the same bytes again; only uploadImage runs on this branch.
                        if (it.markSupported()) it.reset()
                        uploadImage(it.readBytes())
                    } ?: run {
                        updateTempDetails()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An empty map leaves the server untouched and just returns to view mode with the edit title
     * and icon.
     */
    private fun updateTempDetails() {
        if (dataHashMap.isNotEmpty()) {
            // An "Email" entry blocks the update only when it is non-empty and fails the pattern
            // check; a missing or empty value is sent as is.
            val enteredEmailId = dataHashMap["Email"]
            if (enteredEmailId == null) {
                viewModel.updateTempDetails(dataHashMap)
                showVLog(this, "enteredEmailId is NULL hence updating Temp INFO")
            } else if (enteredEmailId.isEmpty()) {
                viewModel.updateTempDetails(dataHashMap)
                showVLog(this, "enteredEmailId is EMPTY hence updating Temp INFO")
            } else if (enteredEmailId.isNotEmpty() && isValidEmailAddress(enteredEmailId)) {
                viewModel.updateTempDetails(dataHashMap)
                showVLog(this, "enteredEmailId is VALID hence updating Temp INFO")
            } else {
                showSnackBar(getString(R.string.email_id_is_not_valid))
            }
        } else {
            menuIcon?.apply {
                this.title = getString(R.string.edit_profile)
                this.icon = ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_profile_edit
                )
            }
            toggleProfileLayout(true)
        }
    }

    /**
     * Non-null means a photo is waiting to be sent on the next "done"; every path that sets it
     * ends with an in-memory stream.
     */
    private var uploadPhotoStream: InputStream? = null
    private var attachmentName = "content"
    private var attachmentFileName = "profile.jpeg"
    private var crlf = "\r\n"
    private var twoHyphens = "--"
    private var boundary = "*****"
    /**
     * Sends the bytes as one multipart part with field name "content" and file name "profile.jpg";
     * the wait dialog shown here is closed by the success branch in initAPIListener.
     */
    private fun uploadImage(imageBytes: ByteArray) {
        showVLog(this, "uploadImage : imageBytes: $imageBytes")
        showVLog(this, "uploadImage : imageBytes.size ${imageBytes.size}")
        // Upload limit of 2 MB
        if (imageBytes.size > 2097152) {
            showSnackBar(getString(R.string.file_size_exceeded))
            return
        }
        // An empty array sends nothing and shows no message.
        if (imageBytes.isNotEmpty()) {
            showAppDialog(getString(R.string.please_wait))
            val requestFile = imageBytes.toRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                attachmentName,
                "profile.jpg",
                requestFile
            )
            viewModel.uploadProfilePic(body)
        }
    }

    /**
     * Code 2000 belongs to the camera and 4000 to storage; on a grant the blocked action
     * continues, when a rationale may still be shown a denial message appears, and otherwise, as
     * after a permanent denial, a dialog explains the permission.
     */
    override fun permissionResult(grantResults: IntArray, requestCode: Int) {
        super.permissionResult(grantResults, requestCode)
        when (requestCode) {
            2000 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    launchDeviceCamera()
                else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) showPermissionDeniedMessage(getString(R.string.camera_perm_denied_msg))
                else showPermissionRationaleAlertDialog(
                    getString(R.string.camera_perm_denied_msg),
                    Manifest.permission.CAMERA
                )
            }

            4000 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showPhotoPickingDialog()
                else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) showPermissionDeniedMessage(getString(R.string.ext_write_perm_denied_msg))
                else showPermissionRationaleAlertDialog(
                    getString(R.string.ext_write_perm_denied_msg),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then grows until the sampled
     * pixel count is at most twice the requested area. Example with 1000 by 1000: a 1400 high,
     * 3000 wide image gives round(1.4)=1 and round(3)=3, so 1; 4.2M pixels exceed the 2M cap, so
     * it goes to 2, giving 1.05M, and returns 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqHeight: Int, reqWidth: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Images within both bounds keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            val halfWidth = width
            val halfHeight = height
            val resultHeight = Math.round(halfHeight.toFloat() / reqHeight)
            val resultWidhth = Math.round(halfWidth.toFloat() / reqWidth)
            inSampleSize = if (resultHeight < resultWidhth) resultHeight else resultWidhth
            val totalPixels = (halfWidth * halfHeight).toFloat()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) inSampleSize++
        }
        return inSampleSize
    }

    /**
     * Binds one display row: the tag picks the icon and title, and the data text is always set.
     */
    private inner class RViewHolder(private val editProfileItemBinding: EditProfileItemBinding) :
        RecyclerView.ViewHolder(editProfileItemBinding.root) {
        fun bindTo(pos: Int, data: DisplayDataWrapper) {
            with(this@EditProfileActivity) {
                // Only the five keys in displayDetailKeyArray ever reach here, so each bound row
                // gets an icon and title.
                when (data.tag) {
                    "address" -> {
                        editProfileItemBinding.apply {
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_location_icon
                                )
                            )
                            titleTxtView.text = getString(R.string.address)
                        }
                    }

                    "skills" -> {
                        editProfileItemBinding.apply {
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_skill_icon
                                )
                            )
                            titleTxtView.text = getString(R.string.skills)
                        }
                    }

                    "exp" -> {
                        editProfileItemBinding.apply {
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_experience_icon
                                )
                            )
                            titleTxtView.text = getString(R.string.experience)
                        }
                    }

                    "eMail" -> {
                        editProfileItemBinding.apply {
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_mail_icon
                                )
                            )
                            titleTxtView.text = getString(R.string.email_id)
                        }
                    }

                    "mobNo" -> {
                        editProfileItemBinding.apply {
                            icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_call_icon
                                )
                            )
                            titleTxtView.text = getString(R.string.mobile_number_txt)
                        }
                    }
                }
                editProfileItemBinding.dataTxtView.text = data.data
            }
        }
    }

    /**
     * One display row: tag is a key from displayDetailKeyArray and data its text.
     */
    private data class DisplayDataWrapper(val tag: String, val data: String)

    /**
     * The only delegate, claiming every position, so each item must be a DisplayDataWrapper or the
     * cast below throws.
     */
    private inner class ProfileItemDelegate : AdapterDelegate<List<*>>() {
        override fun onCreateViewHolder(parent: ViewGroup) =
            RViewHolder(
                DataBindingUtil.inflate<EditProfileItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.edit_profile_item, parent, false
                )
            )

        override fun onBindViewHolder(
            items: List<*>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (holder as? RViewHolder)?.bindTo(
                position,
                items.get(position) as DisplayDataWrapper
            )
        }

        override fun isForViewType(items: List<*>, position: Int): Boolean = true
    }

    /**
     * On each emission clears the display state, fills the edit fields from the rows by label and
     * gathers display values, then rebuilds the header, photo and list and leaves edit mode.
     */
    private fun initAPIResponseListener() {
        viewModel.profileRowsLiveData.observe(this) { list ->
            displayDataMap.clear()
            displayDataList.clear()
            // firstName and lastName are not cleared here, so a later emission without a name row
            // keeps the old value.
            address = ""
            list?.let {
                it.forEach { flRow ->
                    if (flRow.value == "First Name") {
                        viewDataBinding.firstName.apply {
                            setText(flRow.content)
                            setSelection(flRow.content?.length!!)
                            flRow.content?.let {
                                firstName = it
                            }
                        }
                    }
                    if (flRow.value == "Last Name") {
                        viewDataBinding.lastName.apply {
                            setText(flRow.content)
                            setSelection(flRow.content?.length!!)
                            flRow.content?.let {
                                lastName = it
                            }
                        }
                    }

                    // As in the prefill, these setText calls fire onTextChanged, so the server
                    // values also enter dataHashMap.
                    if (flRow.value == "Experience in Years")
                        viewDataBinding.experience.apply {
                            setText(flRow.content)
                            setSelection(flRow.content?.length!!)
                            displayDataMap["exp"] = flRow.content!!
                        }

                    if (flRow.value == "Skill Set") {
                        viewDataBinding.skillSet.apply {
                            setText(flRow.content)
                            setSelection(flRow.content?.length!!)
                            displayDataMap["skills"] = flRow.content!!
                        }
                    }

                    if (flRow.value == "Zip Code") {
                        // The address text follows row order: each of zip, street, city and state
                        // adds ", " and country adds "."; street "S", city "C" and country "N" in
                        // that order give "S, C, N.".
                        address += flRow.content + ", "
                        viewDataBinding.apply {
                            this.zipCode.setText(flRow.content)
                            this.zipCode.setSelection(flRow.content?.length!!)
                        }
                    }
                    if (flRow.value == "Street") {
                        address += flRow.content + ", "
                        viewDataBinding.apply {
                            this.street.setText(flRow.content)
                            this.street.setSelection(flRow.content?.length!!)
                        }
                    }
                    if (flRow.value == "City") {
                        address += flRow.content + ", "
                        viewDataBinding.apply {
                            this.city.setText(flRow.content)
                            this.city.setSelection(flRow.content?.length!!)
                        }
                    }
                    if (flRow.value == "State") {
                        address += flRow.content + ", "
                        viewDataBinding.apply {
                            this.state.setText(flRow.content)
                            this.state.setSelection(flRow.content?.length!!)
                        }
                    }
                    if (flRow.value == "Country") {
                        address += flRow.content + "."
                        viewDataBinding.apply {
                            this.country.setText(flRow.content)
                            this.country.setSelection(flRow.content?.length!!)
                        }
                    }

                    if (flRow.value == "Current Title") {
                        viewDataBinding.apply {
                            this.tdesignationTv.setText(flRow.content)
                        }
                    }

                    // Mobile and email are only shown in the list, not placed in edit fields, so
                    // they never reach dataHashMap through onTextChanged.
                    if (flRow.value == "Mobile") {
                        displayDataMap["mobNo"] = flRow.content!!
                    }

                    if (flRow.value == "Email") {
                        displayDataMap["eMail"] = flRow.content!!
                    }
                }
            }
            // The header name becomes first name, then last name is appended after a space when
            // both exist: "Ann" and "Lee" give "Ann Lee"; with only a last name it is that name
            // alone.
            if (firstName != "") viewDataBinding.apply {
                this.tnameTv.setText(
                    this@EditProfileActivity.firstName
                )
            }
            if (lastName != "") viewDataBinding.apply {
                this.tnameTv.setText(
                    this.tnameTv.text.toString()
                        .let { if (this@EditProfileActivity.firstName != "") "${this.tnameTv.text} ${this@EditProfileActivity.lastName}" else this@EditProfileActivity.lastName }
                )
            }
            // The address row appears only when at least one address row was present.
            if (address != "") displayDataMap["address"] = address
            viewModel.profileRepo.downloadProfilePic(object : ProfileRepo.BitmapCommnInterface {
                override fun onBitmapAvailable(bitmap: Bitmap?) {
                    showVLog(this, "downloadProfilePic : onBitmapAvailable : bitmap : $bitmap")
                    AppBitmapUtils.getTempProfilePic(
                        bitmap, {
                            viewDataBinding.tempProfilePic.setImageDrawable(
                                ContextCompat.getDrawable(
                                    applicationContext,
                                    R.drawable.ic_user_avatar
                                )
                            )
                        }, { bitmap ->
                            if (bitmap != null) {
                                viewDataBinding.tempProfilePic.setImageBitmap(bitmap)
                            }
                        })
                }
            })
            // Every response returns the screen to view mode and enables the action button.
            toggleProfileLayout(true)
            menuIcon?.isEnabled = true
            // Keys without a value are skipped, so the list holds between zero and five rows in
            // key-array order.
            displayDetailKeyArray.forEach { key ->
                displayDataMap[key]?.let {
                    displayDataList.add(DisplayDataWrapper(key, it))
                }
            }
            MLog.v(
                EditProfileActivity::class.java.simpleName,
                "EditProfile: initAPIResponseListener() displayDataList: $displayDataList, \ndisplayDataMap: $displayDataMap"
            )
            rAdapter.notifyDataSetChanged()
            viewModel.fullPageProgressVisibility.set(false)
        }
    }

    /**
     * true shows the read-only layout and false the edit layout; only edit mode sets the toolbar
     * title, and executePendingBindings applies the change immediately instead of on the next
     * frame.
     */
    private fun toggleProfileLayout(isEmployee: Boolean) {
        viewDataBinding.apply {
            this.toShowEditViewBool = !isEmployee
            if (!isEmployee)
                supportActionBar?.apply {
                    title = getString(R.string.edit_profile)
                }
            executePendingBindings()
        }
    }

    /**
     * A null address counts as invalid.
     */
    private fun isValidEmailAddress(email: String?): Boolean =
        email?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false

    /**
     * Loads the bitmap through Glide with a circle crop and an error fallback, and shows the
     * result only in tempProfilePic.
     */
    private fun applyCircleTransform(bitmap: Bitmap) {
        Glide.with(WorkerlyDelegate.INSTANCE)
            .asBitmap()
            .load(bitmap)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .apply(RequestOptions().circleCrop())
            .error(R.mipmap.ic_3)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    showVLog(
                        this,
                        "getTempProfilePic: onLoadFailed(): e: $e, model: $model, target: $target, isFirstResource: $isFirstResource"
                    )
                    // Returning false lets Glide go on to its usual handling, such as the error
                    // resource.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    showVLog(
                        this,
                        "getTempProfilePic: onResourceReady(): resource: $resource, model: $model, target: $target, isFirstResource: $isFirstResource, dataSource:$dataSource"
                    )
                    // submit() delivers the result away from the main thread, so the image is set
                    // through a main-looper post.
                    Handler(Looper.getMainLooper()).post {
                        viewDataBinding.tempProfilePic.setImageBitmap(
                            resource
                        )
                    }
                    return false
                }
            })
            .submit()
    }
}
