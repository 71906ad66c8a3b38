/*
 * Shows a set of file attachments as swipeable full-screen pages, one preview fragment per
 * attachment, and lets the user download or delete the page on screen. The attachment list, the
 * starting position and an optional timesheet row arrive in the launching intent's extras. The
 * pager adapter builds each fragment and records it in a map keyed by the attachment's hash, so
 * the activity can reach the visible page later. Delete and download go through the view model,
 * and their results come back through two repository callbacks that update the list, pager, title
 * and progress dialog. Leaving the screen returns RESULT_OK, and adds the trimmed list only when
 * something was deleted. Each page looks for a local copy of its file in the download folder,
 * shows it as an EXIF-rotated bitmap when it decodes as an image, and offers an action to open it
 * in another app.
 */
package com.zoho.workerly.ui.attachment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.databinding.ActivityAttachmentNewBinding
import com.zoho.workerly.databinding.FragAttachmentPreviewBinding
import com.zoho.workerly.ui.base.BaseFragment
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setProgressDialogValue
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showProgressDialog
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog
import java.io.File

/**
 * currentSelectedPagePos is the index used for delete, download and fragment lookup, so it has to
 * be kept within attachmentList's range after every removal.
 */
class AttachmentActivityNew : BaseLifeCycleActivity<ActivityAttachmentNewBinding, AttachmentViewModel>() {

    /**
     * Built on first use in setUpViewPager. Its item count reads attachmentList directly, so pages
     * are dropped by removing from that list and then notifying the adapter.
     */
    private val viewPagerAdapter: AttachmentPagerAdapter by lazy { AttachmentPagerAdapter(this) }

    /**
     * Starts at 0 and is set to clickedPos in onCreate. onPageSelected then updates it, but only
     * after it has restored the bottom bar of the page being left.
     */
    private var currentSelectedPagePos = 0
    /**
     * Set once a delete succeeds; onBackPress reads it to decide whether to send the updated list
     * back to the caller.
     */
    private var isAttachmentDeleted = false

    /**
     * Null when the extras carry no "PARCELABLE" row; onCreateOptionsMenu then leaves delete
     * visible unless the permission check hides it.
     */
    private val selectedTimeSheetObj: TRow? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, "PARCELABLE", TRow::class.java) }
    }
    /**
     * Missing extras give 0, so the pager opens on the first page.
     */
    private val clickedPos: Int by lazy { intent.extras?.getInt("POSITION_") ?: 0 }

    /**
     * Falls back to an empty list when the extras or key are absent. This same list is changed in
     * place when a delete succeeds and is what onBackPress returns.
     */
    private val attachmentList: ArrayList<FileAttachment> by lazy {
        intent.extras?.let { BundleCompat.getParcelableArrayList(it, "ARRAY_LIST", FileAttachment::class.java) }
            ?: arrayListOf()
    }

    /**
     * Values are stored as Any, so every reader checks for AttachmentPreviewFrag before using one.
     * A key with no entry returns null.
     */
    private val sparseFragArray = SparseArrayCompat<Any>()

    /**
     * Kept so their visibility can change after inflation; both stay null until
     * onCreateOptionsMenu runs.
     */
    private var downloadMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null


    override fun getBindingVariable(): Int {
        return 4
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attachment_new
    }

    override fun getViewModelClass(): Class<*> = AttachmentViewModel::class.java

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    /**
     * Observed for the activity's lifecycle. A bad URL is only logged. Connection errors show a
     * generic message and close the progress dialog. An invalid ticket shows the message and
     * closes the screen.
     */
    private fun setUpErrorLiveData() {
        viewModel.attachmentRepo.errorLiveData
            .observe(this) { error: NetworkError ->
                when (error) {
                    NetworkError.BAD_URL -> {
                        showVLog("${javaClass.name} ${NetworkError.BAD_URL.name}")
                    }
                    NetworkError.DISCONNECTED, NetworkError.SOCKET_TIMEOUT, NetworkError.UNKNOWN -> {
                        showSnackBar(getString(R.string.something_went_wrong))
                        dismissProgressDialog()
                        showVLog("${AttachmentActivityNew::class.java.name} ${NetworkError.UNKNOWN.name}")
                    }
                    NetworkError.INVALID_TICKET -> {
                        showSnackBar(getString(R.string.something_went_wrong))
                        finish()
                    }
                }
            }
    }

    /**
     * The title is set before the pager because it needs only the list size; the pager and
     * callbacks follow once the starting position is known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewDataBinding.baseAppBar.baseToolbar)

        supportActionBar?.let {
            setUpTitle(0)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Must come before setUpViewPager, because the first onPageSelected looks up the fragment
        // at currentSelectedPagePos as the page being left.
        currentSelectedPagePos = clickedPos

        setUpErrorLiveData()
        setUpViewPager()
        setUpCallBacks()

        // Sends system back through onBackPress so a result is set before finishing. The home
        // button and the emptied-list case reach the same path through
        // onBackPressedDispatcher.onBackPressed().
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_attachment, menu)

        downloadMenuItem = menu?.findItem(R.id.action_download)
        deleteMenuItem = menu?.findItem(R.id.action_delete)
        // Delete is hidden for timesheet permission "2" or for a timesheet that can't be edited
        with(selectedTimeSheetObj) {
            // The first matching branch wins, so the permission check hides delete even when there
            // is no timesheet row. The two empty branches leave delete visible.
            when {
                readStringFromPref("timesheetPermissions").equals("2", true) -> deleteMenuItem?.isVisible = false

                this == null -> {

                }

                // Comparing with true means a null from isTimesheetEditable falls through to else
                // and hides delete, just as false does.
                this.isTimesheetEditable() == true -> {

                }

                else -> deleteMenuItem?.isVisible = false
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The position is zero-based but shown one-based: position 2 in a list of 5 fills the string
     * with 3 and 5.
     */
    private fun setUpTitle(position: Int) {
        title = String.format(
            getString(R.string.attachment_preview_count),
            position.plus(1),
            attachmentList.size
        )
    }

    private fun setUpViewPager() {
        viewDataBinding.attachmentViewPager
            .let { viewPager2 ->
                viewPager2.adapter = viewPagerAdapter
                // The callback is registered before currentItem is set, so the jump to clickedPos
                // also goes through onPageSelected.
                viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        setUpTitle(position)

                        // A tap on a page can hide the app bar, so it is brought back on every
                        // page change.
                        showAppBarWithAnim()

                        // Read before currentSelectedPagePos is overwritten, so this is the page
                        // being left. An out-of-range index gives null, whose hashCode is 0, and
                        // the lookup then normally finds nothing.
                        val prevFrag = sparseFragArray.get(attachmentList.getOrNull(currentSelectedPagePos).hashCode())

                        if (prevFrag is AttachmentPreviewFrag) {
                            prevFrag.showBottomBar()
                        }
                        currentSelectedPagePos = position
                    }
                })
                viewPager2.currentItem = clickedPos
            }
    }

    private fun setUpCallBacks() {
        // The repository reports through this single-argument callback: status strings for delete
        // and copy results, and a File once a download has been saved.
        viewModel.attachmentRepo.generalPurposeCallback = {
            when (it) {
                is String -> {
                    when {
                        // Removes the current page and clamps the index. With 3 items on position
                        // 2, removal leaves 2 items and the index becomes 1. Removing the only
                        // item leaves -1 and an empty list.
                        it == "Deleted" -> {
                            dismissAppDialog()
                            attachmentList.removeAt(currentSelectedPagePos)

                            if (currentSelectedPagePos >= attachmentList.size) {
                                currentSelectedPagePos = attachmentList.size - 1
                            }
                            // The adapter is refreshed before the move, so setCurrentItem works
                            // against the new item count.
                            viewPagerAdapter.notifyDataSetChanged()
                            viewDataBinding.attachmentViewPager
                                .setCurrentItem(currentSelectedPagePos)
                            // Set before the empty check, so the onBackPress that follows when
                            // nothing is left sends back the empty list.
                            isAttachmentDeleted = true

                            if (attachmentList.isEmpty()) {
                                onBackPressedDispatcher.onBackPressed()
                            }

                            setUpTitle(currentSelectedPagePos)
                        }

                        // Both copy outcomes close the progress dialog opened by the download
                        // action; only success shows a message.
                        it.equals("copied_successfully", true) || it.equals(
                            "copying_failed",
                            true
                        ) -> {
                            if (it.equals("copied_successfully", true)) {
                                showSnackBar(getString(R.string.download_complete))
                            }
                            dismissProgressDialog()
                        }

                        // Closes the wait dialog that the delete action opened.
                        it.equals("Error", true) -> {
                            showSnackBar(getString(R.string.something_went_wrong))
                            dismissAppDialog()
                        }

                        else -> {}
                    }
                }

                is File -> {
                    showWLog("it is DOWNLOADED file: $it")
                    // The fragment is found from the page selected when the file arrives, not when
                    // the download started. loadLocalFile then rebuilds the path from the file's
                    // name inside the download folder.
                    val frag = sparseFragArray.get(attachmentList.getOrNull(currentSelectedPagePos).hashCode())
                    if (frag is AttachmentPreviewFrag) {
                        frag.loadLocalFile(it)
                    }
                }
            }
        }

        // Progress reports are keyed by endpoint path. Only the download path is handled, and its
        // second value is cast to Int for the progress dialog; other keys are ignored.
        viewModel.attachmentRepo.generalPurposeBiCallback = { first, second ->
            when {
                first is String && first.equals(
                    "internal/json/Timesheets/downloadFile",
                    true
                ) -> {
                    setProgressDialogValue(second as Int)
                }
            }
        }
    }


    /**
     * Returns true early when offline, so no dialog or request starts; other paths fall through to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()

            R.id.action_delete -> {
                if (!isNetworkConnected()) {
                    showSnackBar(getString(R.string.no_internet))
                    return true
                }

                // The attachment is read when OK is tapped, using the page current at that moment.
                // An attachment without an id does nothing, and no wait dialog appears.
                showAlertDialog(
                    message = getString(R.string.sure_to_delete),
                    positiveTxt = getString(R.string.ok),
                    negativeTxt = getString(R.string.cancel),
                    positiveAction = { _, _ ->
                        attachmentList[currentSelectedPagePos].attachmentId?.let {
                            showAppDialog(getString(R.string.please_wait))
                            viewModel.deleteAttachment(it)
                        }
                    },
                    negativeAction = { _, _ -> })
            }

            R.id.action_download -> {
                if (!isNetworkConnected()) {
                    showSnackBar(getString(R.string.no_internet))
                    return true
                }

                // Closed later by a copied_successfully or copying_failed callback, or by a
                // network error.
                showProgressDialog(getString(R.string.downloading))

                // Guards the index, because after deletes it can point past the end or be -1.
                if (attachmentList.isNotEmpty() && currentSelectedPagePos < attachmentList.size) {
                    (viewModel.downloadAttachment(attachmentList[currentSelectedPagePos]))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    inner class AttachmentPagerAdapter(fragmentManager: FragmentActivity) :
        FragmentStateAdapter(fragmentManager) {
        override fun getItemCount(): Int {
            return attachmentList.size
        }

        // Ids follow the attachment, not its position, so after a delete the pages that stay keep
        // their fragments and the deleted page's fragment is removed.
        override fun getItemId(position: Int): Long = attachmentList[position].hashCode().toLong()

        /**
         * Works with the overridden getItemId so the adapter can tell which saved fragments still
         * have an item. A deleted attachment's hash is no longer found, so its fragment is
         * discarded.
         */
        override fun containsItem(itemId: Long): Boolean = attachmentList.any { it.hashCode().toLong() == itemId }

        /**
         * The attachment goes in through arguments so the fragment can read it in fileAttachment.
         * The click callback is assigned directly and toggles the app bar.
         */
        override fun createFragment(position: Int): Fragment {
            val frag = AttachmentPreviewFrag()
            val bundle = Bundle().apply {
                putParcelable("PARCELABLE", attachmentList[position])
            }
            frag.arguments = bundle
            frag.fragToActCallBack = {
                if (it == "Click") {
                    // isShown is false once the hide animation has set the bar INVISIBLE, so each
                    // tap alternates between hiding and showing.
                    if (viewDataBinding.baseAppBar.baseAppBar.isShown) {
                        hideAppBarWithAnim()
                    } else {
                        showAppBarWithAnim()
                    }
                }
            }
            // Fragments are stored by their attachment's hash, which stays right when a delete
            // shifts the positions. The activity uses this map to reach the visible page when a
            // download finishes and when pages change. A page whose fragment was never created
            // returns null.
            sparseFragArray.put(attachmentList[position].hashCode(), frag)
            return frag
        }
    }

    /**
     * Slides the app bar back to translationY 0 over 200 ms. It is made visible at the start so
     * the slide can be seen.
     */
    private fun showAppBarWithAnim(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(
            viewDataBinding.baseAppBar.baseAppBar,
            "translationY",
            0f
        )
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                viewDataBinding.baseAppBar.baseAppBar.visibility =
                    View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        animator.start()
        return animator
    }

    /**
     * Moves the bar up by its own height, off the top edge: a 168 px bar ends at -168. It becomes
     * INVISIBLE only after the slide ends.
     */
    private fun hideAppBarWithAnim(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(
            viewDataBinding.baseAppBar.baseAppBar,
            "translationY",
            -(viewDataBinding.baseAppBar.baseAppBar.height.toFloat())
        )
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                viewDataBinding.baseAppBar.baseAppBar.visibility =
                    View.INVISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animator.start()
        return animator
    }

    /**
     * Preview page for a single attachment. It reads the attachment from its arguments and shows
     * the downloaded copy if one exists.
     */
    class AttachmentPreviewFrag : BaseFragment() {

        override fun internetAvailable() {}

        override fun internetUnAvailable() {}

        /**
         * Set in onCreateView and null before that, so methods called from the activity use safe
         * calls.
         */
        private var viewDataBinding: FragAttachmentPreviewBinding? = null
        private val fileAttachment: FileAttachment? by lazy {
            arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", FileAttachment::class.java) }
        }

        /**
         * Path inside the download folder built from the file name; null until loadLocalFile finds
         * a name.
         */
        private var attachmentFile: File? = null

        /**
         * Assigned by the adapter; receives "Click" when the image is tapped.
         */
        var fragToActCallBack: ((Any?) -> Unit)? = null

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {

            viewDataBinding = DataBindingUtil.inflate(
                inflater, R.layout.frag_attachment_preview, container, false
            )
            return viewDataBinding!!.root
        }

        /**
         * The empty-state animation is shown first. loadLocalFile hides it only when the file
         * decodes as an image.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            (activity as? AttachmentActivityNew)?.let {
                it.showSimpleEmptyState(
                    viewDataBinding!!.llottieAnimationView, "no_notification.json", true
                )
            }
            loadLocalFile()
        }

        /**
         * Uses the passed file's name, or else the attachment's fileName; if both are null,
         * nothing happens. Only the name is used, and the path is always rebuilt against the
         * download folder. A missing file still gets its name and details shown.
         */
        fun loadLocalFile(file: File? = null) = (file?.name ?: fileAttachment?.fileName)?.let {
            attachmentFile =
                File(FilePathUtil.zohoWorkerlyAttachmentDownloadFolder, it)

            if (attachmentFile!!.exists()) {
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds set, only the size is read. A width or height of -1
                // means the file could not be decoded, which is how images are told apart from
                // other files.
                options.inJustDecodeBounds = true

                var bitmap = BitmapFactory.decodeFile(attachmentFile?.path)
                BitmapFactory.decodeFile(attachmentFile?.path, options)
                if (options.outWidth != -1 && options.outHeight != -1) {
                    viewDataBinding?.previewNotAvailable?.visibility = View.GONE

                    val exif = ExifInterface(attachmentFile!!.path)

                    // A missing orientation tag gives ORIENTATION_UNDEFINED, and the else branch
                    // keeps the bitmap as decoded.
                    val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    // Only the three pure rotation tags are corrected; flip and transpose tags
                    // fall through to else unchanged.
                    bitmap = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            showVLog("loadLocalFile() CAMERA : ORIENTATION_ROTATE_90")
                            rotateBitmap(
                                bitmap!!, 90
                            )
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            showVLog("loadLocalFile() CAMERA : ORIENTATION_ROTATE_180")
                            rotateBitmap(
                                bitmap!!,
                                180
                            )
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            showVLog("loadLocalFile() CAMERA : ORIENTATION_ROTATE_270")
                            rotateBitmap(
                                bitmap!!,
                                270
                            )
                        }

                        else -> {
                            showVLog("loadLocalFile() CAMERA : ORIENTATION_ROTATE_0")
                            bitmap
                        }
                    }

                    showVLog("loadLocalFile() CAMERA : newBitmap: $bitmap")

                    viewDataBinding?.let {
                        it.attachmentImg.setImageBitmap(bitmap)

                        // One tap tells the activity, which toggles the app bar, and toggles this
                        // page's bottom bar too, so both bars hide and show together.
                        it.attachmentImg.setOnClickWithThrottle {
                            fragToActCallBack?.invoke("Click")
                            if (viewDataBinding!!.attachmentBaseLLayout.isShown) {
                                hideBottomBar()
                            } else {
                                showBottomBar()
                            }
                        }

                        it.attachBaseLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), android.R.color.black
                            )
                        )
                    }
                    showVLog("IMAGE CHECK it is image view")
                    viewDataBinding?.let {
                        it.previewNotAvailable.text = ""
                        it.llottieAnimationView.visibility = View.GONE
                    }
                } else {
                    showVLog("IMAGE CHECK it is not image view")
                    // Files that are not images keep the empty-state animation and show a text
                    // note instead.
                    viewDataBinding?.previewNotAvailable?.text =
                        getString(R.string.preview_not_available)
                }

                // The open action is offered for any local file that exists, whether or not it is
                // an image.
                setFileOpenClickIntent(attachmentFile)
            }

            viewDataBinding?.attachmentNameTxtView?.text = it

            viewDataBinding?.let {
                // With size "12 KB" the line reads "12 KB" followed by the modified time; with a
                // null size only the modified time is shown.
                it.attachmentFileDetailTxtView?.text =
                    if (fileAttachment?.size != null) fileAttachment?.size + " " + fileAttachment?.modifiedTime else fileAttachment?.modifiedTime
            }
        }

        /**
         * Public because the activity calls it on a page change, to restore the bar of the page
         * being left.
         */
        fun showBottomBar(): ObjectAnimator {
            val animator =
                ObjectAnimator.ofFloat(viewDataBinding?.attachmentBaseLLayout, "translationY", 0f)
            animator.duration = 200
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    viewDataBinding?.attachmentBaseLLayout?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            })
            animator.start()
            return animator
        }

        /**
         * Slides the bottom bar down by its own height over 200 ms and sets it INVISIBLE when
         * done.
         */
        private fun hideBottomBar() = ObjectAnimator.ofFloat(
            viewDataBinding!!.attachmentBaseLLayout,
            "translationY",
            viewDataBinding!!.attachmentBaseLLayout.height.toFloat()
        ).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    viewDataBinding?.attachmentBaseLLayout?.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }


        /**
         * Returns a new bitmap rotated by the matrix, with filtering. The source is recycled, so
         * it must not be used afterwards. Rotating a 4000×3000 bitmap by 90 gives 3000×4000.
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
         * Special extensions open the download folder itself, and an alert is shown when no app
         * can handle that. Other files go to a chooser, limited by EXTRA_MIME_TYPES to images,
         * text and PDF.
         */
        private fun setFileOpenClickIntent(attachmentFile: File?) =
            with(viewDataBinding?.attachmentOpenTxtView) {
                this?.apply {
                    visibility = View.VISIBLE
                    setOnClickWithThrottle {
                        val intent = Intent(Intent.ACTION_VIEW)
                        attachmentFile?.let { file ->
                            file.extension?.let {
                                if (ConstantsUtil.SPECIAL_FILE_EXTNS.contains(it.lowercase())) {
                                    intent.setDataAndType(
                                        Uri.parse(FilePathUtil.zohoWorkerlyAttachmentDownloadFolder.absolutePath),
                                        "resource/folder"
                                    )

                                    if (intent.resolveActivityInfo(
                                            context?.packageManager!!, 0
                                        ) != null
                                    ) {
                                        startActivity(intent)
                                    } else {
                                        activity?.showAlertDialog(
                                            message = getString(R.string.no_file_chooser_msg),
                                            positiveTxt = getString(R.string.ok),
                                            positiveAction = { _, _ -> })
                                    }
                                } else {
                                    intent.type = "*/*"
                                    intent.putExtra(
                                        Intent.EXTRA_MIME_TYPES, arrayOf(
                                            "image/*", "text/*", "application/pdf"
                                        )
                                    )

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        intent.setDataAndType(
                                            FileProvider.getUriForFile(
                                                context!!, context?.packageName + ".provider", file
                                            ), null
                                        )
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    } else {
                                        intent.setDataAndType(Uri.fromFile(file), null)
                                    }
                                    startActivity(
                                        Intent.createChooser(
                                            intent, getString(
                                                R.string.open_in
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Always sets RESULT_OK. The action flag and the list are added only after a delete, so
     * callers can tell when a refresh is needed.
     */
    private fun onBackPress() {
        val intent = Intent()

        if (isAttachmentDeleted) {
            intent.putExtra("Action", "AttachmentDeleteRefreshScreen")
            intent.putParcelableArrayListExtra("ARRAY_LIST", attachmentList)
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The given bundle becomes the extras. Callers supply "PARCELABLE", "POSITION_" and
         * "ARRAY_LIST", the keys read by the lazy fields above.
         */
        fun newIntent(bundle: Bundle?): Intent {
            return Intent(WorkerlyDelegate.INSTANCE, AttachmentActivityNew::class.java).apply bundle@{
                bundle?.let { this@bundle.putExtras(it) }
            }
        }
    }
}
