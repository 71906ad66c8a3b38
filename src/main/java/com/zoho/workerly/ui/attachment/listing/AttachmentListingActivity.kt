/*
 * Shows a list of file attachments received through the intent and lets the user open, download or
 * delete them, one at a time from a per-row popup or in bulk after a long-press multi-select. The
 * activity reads the list and an optional timesheet row from the "PARCELABLE" extra, drops entries
 * without a name or size, and binds the list to a delegation adapter, so later changes appear
 * after a notifyDataSetChanged. Deletes and downloads go through the view model, and their
 * outcomes return through callbacks on the attachment repository. A "Deleted" string removes
 * entries by stored positions, and a copy-result string advances a download iterator one file at a
 * time. The checked-position list drives selection mode (title, menu items, row layout), and the
 * exit result carries a refresh action when anything was removed.
 */
package com.zoho.workerly.ui.attachment.listing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.data.model.api.attachment.FileAttachmentWrapper
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.databinding.ActivityAttachmentListingBinding
import com.zoho.workerly.databinding.AttachmentListItemBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.adapterdelegates.ListDelegationAdapter
import com.zoho.workerly.ui.attachment.AttachmentActivityNew
import com.zoho.workerly.ui.attachment.AttachmentViewModel
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.AppBitmapUtils
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.isAudioFile
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isVideoFile
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setProgressDialogValue
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showProgressDialog
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog

import java.io.File

class AttachmentListingActivity : BaseLifeCycleActivity<ActivityAttachmentListingBinding, AttachmentViewModel>() {

    /**
     * Indices into attachmentList picked in multi-select mode. A non-empty list means selection
     * mode is on: the title shows a count, every row shows a checkbox, and back clears the
     * selection instead of leaving.
     */
    private val checkedDeleteDownloadPosList by lazy { arrayListOf<Int>() }
    /**
     * Position of a row deleted from its popup, kept until the "Deleted" callback so that entry
     * can be dropped from the list.
     */
    private val overflowMenuDeletePositions by lazy { arrayListOf<Int>() }
    override fun getLayoutId(): Int = R.layout.activity_attachment_listing
    override fun getViewModelClass() = AttachmentViewModel::class.java
    override fun getBindingVariable(): Int = 30
    private lateinit var attachmentListAdapter: ListDelegationAdapter
    /**
     * Reads the same extra as selectedTimeSheetObj and falls back to an empty list when the extra
     * or wrapper is absent. The list is always changed in place, never reassigned, so the adapter
     * and the detail screen keep seeing the current contents.
     */
    private val attachmentList: MutableList<FileAttachment> by lazy {
        intent.extras?.let {
            BundleCompat.getParcelable(it, "PARCELABLE", FileAttachmentWrapper::class.java)?.attachmentList
        } ?: arrayListOf()
    }
    private var downloadMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null
    /**
     * Null when there is no extra or the wrapper has no row. In that case the delete option stays
     * available both in the toolbar and in the row popup.
     */
    private val selectedTimeSheetObj: TRow? by lazy {
        intent.extras?.let {
            BundleCompat.getParcelable(it, "PARCELABLE", FileAttachmentWrapper::class.java)?.selectedTimeSheetObj
        }
    }
    /**
     * Set only by the bulk download action. Each copy callback pulls the next file, so files
     * download one after another. Null means no bulk download is running.
     */
    private var downloadFileIterator: Iterator<FileAttachment>? = null
    /**
     * Set whenever an entry leaves the list: invalid on arrival, deleted here, or deleted in the
     * detail screen. onBackPress then adds the refresh action to the result.
     */
    private var isAttachmentDeleted = false
    /**
     * Rebinds every row from the current list and stops the spinner. It does not fetch anything.
     * It is also called directly after the detail screen returns a new list.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        attachmentListAdapter.notifyDataSetChanged()
        activityViewBinding.attachmentSwipeRefreshLayout.isRefreshing = false
    }

    private val activityViewBinding: ActivityAttachmentListingBinding
        get() = viewDataBinding

    /**
     * Handles the detail screen's result. Only a RESULT_OK result whose Action extra equals
     * "AttachmentDeleteRefreshScreen", ignoring case, changes anything; other results are ignored.
     */
    private val attachmentListResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK && data?.getStringExtra("Action")
                ?.equals("AttachmentDeleteRefreshScreen", true) == true
        ) {
            // data cannot be null here, because the condition above only passes when
            // data?.getStringExtra produced a matching string.
            val updatedAttachmentList = IntentCompat.getParcelableArrayListExtra(
                /* in = */ data!!,
                "ARRAY_LIST",
                FileAttachment::class.java
            )

            val currentAttachmentList = attachmentList
            if (updatedAttachmentList != null) {
                // The contents are replaced rather than the reference, because the adapter was
                // given this same list object.
                currentAttachmentList.clear()
                currentAttachmentList.addAll(updatedAttachmentList)
                onRefreshListener.onRefresh()
                setUpTitle()
                isAttachmentDeleted = true
                // Going through the dispatcher runs onBackPress, so the caller still receives the
                // refresh action when the last file is gone.
                if (currentAttachmentList.isEmpty()) onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Order matters here. Callbacks are registered before any request can start, and
     * removeInvalidFiles runs before setUpRecyclerView, so no row is ever bound without a name or
     * size.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(activityViewBinding.appBarWithElevation.baseToolbar)
        supportActionBar?.apply {
            // The options menu is not inflated yet at this point, so the menu-item references in
            // setUpTitle are still null. onCreateOptionsMenu hides the items later.
            setUpTitle()
            setDisplayHomeAsUpEnabled(true)
        }

        setUpErrorLiveData()
        setUpCallBacks()

        MLog.w(
            AttachmentListingActivity::class.java.simpleName,
            "Received: attachmentList.size: ${attachmentList.size}, attachmentList: $attachmentList"
        )
        MLog.w(
            AttachmentListingActivity::class.java.simpleName,
            "Received: selectedTimeSheetObj: $selectedTimeSheetObj"
        )

        removeInvalidFiles()

        setUpRecyclerView()

        setUpSwipeRefreshLayout()
        // The analytics event fires only when more than one attachment is left after invalid
        // entries are removed.
        if (attachmentList.size > 1) {
            AppticsTrackingUtil.trackWithEnum(ZAEvents.Attachments.multiple_Attachments)
        }
        // Every back press, including those dispatched from code in this class, goes to
        // onBackPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    /**
     * Maps repository errors to UI reactions. An invalid ticket closes the screen after a
     * snackbar. A bad URL is only logged. Timeouts, disconnects and unknown errors show a snackbar
     * and close the progress dialog. Any other value is ignored.
     */
    private fun setUpErrorLiveData() {
        viewModel.attachmentRepo.errorLiveData.observe(this) {
            when (it) {
                NetworkError.INVALID_TICKET -> {
                    getString(R.string.something_went_wrong).showSnackBar()
                    finish()
                }

                NetworkError.BAD_URL -> showVLog(
                    this@AttachmentListingActivity,
                    "${AttachmentListingActivity::class.java.name} BAD_URL"
                )

                NetworkError.SOCKET_TIMEOUT, NetworkError.DISCONNECTED, NetworkError.UNKNOWN -> {
                    getString(R.string.something_went_wrong).showSnackBar()
                    dismissProgressDialog()
                    showVLog(
                        this@AttachmentListingActivity,
                        "${AttachmentListingActivity::class.java.name} UNKNOWN"
                    )
                }
            }
        }
    }

    /**
     * Collects the index of each entry that lacks a fileName or size, then removes those entries
     * by value. Example: [A, B with null size, C] gives positions [1], slice gives [B], and the
     * list ends as [A, C].
     */
    private fun removeInvalidFiles() {
        val invalidPositions = arrayListOf<Int>()
        attachmentList.filter { it.fileName == null || it.size == null }
            .forEach {
                invalidPositions.add(attachmentList.indexOf(it))
            }
        // The entries are sliced out before anything is removed, so every index refers to the
        // untouched list. Removing by index in a loop would shift the later positions.
        val invalidFilesList = attachmentList.slice(invalidPositions)
        invalidFilesList.forEach {
            attachmentList.remove(it)
            isAttachmentDeleted = true
        }
        MLog.w(
            AttachmentListingActivity::class.java.simpleName,
            "Received: after removeInvalidFiles() attachmentList.size: ${attachmentList.size}, attachmentList: $attachmentList"
        )
    }

    private fun setUpSwipeRefreshLayout() {
        activityViewBinding.attachmentSwipeRefreshLayout.setOnRefreshListener(onRefreshListener)
    }

    /**
     * Keeps references to both items so setUpTitle and setMenuItemsVisibility can toggle them
     * later. Both start hidden because nothing is selected yet.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_attachment, menu)
        downloadMenuItem = menu?.findItem(R.id.action_download)
        deleteMenuItem = menu?.findItem(R.id.action_delete)
        setMenuItemsVisibility()
        return true
    }

    /**
     * The default false hides both items. setUpTitle passes whether selection mode is on.
     */
    private fun setMenuItemsVisibility(visibility: Boolean = false) {
        downloadMenuItem?.isVisible = visibility
        deleteMenuItem?.isVisible = visibility
    }

    /**
     * The repository reports outcomes through one untyped callback. String codes and File results
     * are handled here, and values of any other type are ignored.
     */
    private fun setUpCallBacks() {
        viewModel.attachmentRepo.generalPurposeCallback = { resp ->
            when (resp) {
                is String -> when (resp) {
                    "Deleted" -> {
                        // Closes the please-wait dialog that both delete paths open before sending
                        // the request.
                        dismissAppDialog()
                        setUpTitle()
                        // Single-row delete: removes the entry at the stored popup position. Both
                        // blocks slice before removing, so positions are read against the list as
                        // it was. Each delete path clears the other position list before its
                        // request, so in practice only one of the two blocks removes anything.
                        val deleteList = attachmentList.slice(overflowMenuDeletePositions)
                        deleteList.forEach { attachment ->
                            attachmentList.remove(attachment)
                        }
                        overflowMenuDeletePositions.clear()
                        val multiSelectedDeleteList = attachmentList.slice(
                            checkedDeleteDownloadPosList
                        )
                        multiSelectedDeleteList.forEach { attachment ->
                            attachmentList.remove(attachment)
                        }
                        checkedDeleteDownloadPosList.clear()
                        // Called again after the removals so the count matches the new size and
                        // selection mode is switched off.
                        setUpTitle()
                        attachmentListAdapter.notifyDataSetChanged()
                        isAttachmentDeleted = true
                        if (attachmentList.isEmpty()) {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }

                    else -> {
                        // A failed copy advances the queue just like a successful one. Example:
                        // three files are checked; the first starts in onOptionsItemSelected, the
                        // next two callbacks start files two and three, and the third callback
                        // finds nothing left, shows "download complete" and leaves the screen.
                        if (resp.equals("copied_successfully", true)
                            or resp.equals("copying_failed", true)
                        ) {
                            // A null iterator means a single download from a row popup, so the
                            // only step left is closing the progress dialog.
                            downloadFileIterator?.let {
                                if (it.hasNext()) {
                                    // Resets the bar before the next file's progress arrives
                                    // through the bi-callback.
                                    setProgressDialogValue(0)
                                    viewModel
                                        .downloadAttachment(it.next())
                                } else {
                                    downloadFileIterator = null
                                    dismissProgressDialog()
                                    getString(R.string.download_complete).showSnackBar()
                                    onBackPressedDispatcher.onBackPressed()
                                }
                            } ?: dismissProgressDialog()
                        }
                    }
                }

                is File -> {
                    // A File result means a single download has finished. The snackbar stays until
                    // dismissed, and its action offers the file to other apps through a chooser.
                    showWLog(this@AttachmentListingActivity, "it is DOWNLOADED file: $resp")
                    Snackbar.make(
                        activityViewBinding.attachmentRecyclerView,
                        getString(R.string.download_complete),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(getString(R.string.show)) {
                            val openFileIntent = Intent(Intent.ACTION_VIEW)
                            openFileIntent.type = "*/*"
                            openFileIntent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/*", "text/*", "application/pdf")
                            )
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                openFileIntent.setDataAndType(
                                    FileProvider.getUriForFile(
                                        applicationContext, "${applicationContext.packageName}.provider",
                                        resp
                                    ), null
                                )
                                openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            } else openFileIntent.setDataAndType(Uri.fromFile(resp), null)
                            startActivity(
                                Intent.createChooser(
                                    openFileIntent,
                                    getString(R.string.open_in)
                                )
                            )
                        }
                        .show()
                }
            }
        }

        // Progress updates are used only for the download endpoint. The value is cast to Int and
        // fed straight to the progress dialog.
        viewModel.attachmentRepo.generalPurposeBiCallback = { resp, value ->
            if (resp is String && resp.equals(
                    "internal/json/Timesheets/downloadFile",
                    true
                )
            ) setProgressDialogValue(value as Int)
        }
    }

    /**
     * In selection mode the title reads "N selected" and both items are shown; otherwise it is the
     * plural label for the list size, for example "3" for three files. The delete item's
     * visibility is then decided by the timesheet alone: hidden when a status exists and the sheet
     * is not editable, shown otherwise.
     */
    private fun setUpTitle(onLongPressClicked: Boolean = false) {
        title = if (onLongPressClicked) checkedDeleteDownloadPosList.size.toString() +
                " ${getString(R.string.selected)}" else
            resources.getQuantityString(R.plurals.attachment_list_label, attachmentList.size, attachmentList.size)
        setMenuItemsVisibility(onLongPressClicked)
        selectedTimeSheetObj?.timesheetStatus?.let {
            selectedTimeSheetObj?.let { timesheetObj ->
                if (!timesheetObj.isTimesheetEditable()) deleteMenuItem?.isVisible = false
            } ?: run { deleteMenuItem?.isVisible = true }
        } ?: run { deleteMenuItem?.isVisible = true }
        // Passing 0 restores the theme's default up arrow. The close icon signals that back will
        // exit selection mode.
        supportActionBar?.setHomeAsUpIndicator(
            if (onLongPressClicked) R.drawable.ic_close_white_24dp else 0
        )
    }

    private fun setUpRecyclerView(): RecyclerView {
        val recyclerView = activityViewBinding.attachmentRecyclerView
        // A single delegate handles every row, so the list has one view type.
        attachmentListAdapter = ListDelegationAdapter(*arrayOf(AttachmentListItemDelegate()))
        recyclerView.adapter = attachmentListAdapter
        // Later edits are shown by changing attachmentList and calling notifyDataSetChanged, not
        // by submitting a new list.
        attachmentListAdapter.submitOriginalList(attachmentList)
        return recyclerView
    }

    /**
     * Both actions require a connection and at least one checked row. Early exits return true, and
     * every other path falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_delete -> {
                if (!isNetworkConnected()) {
                    getString(R.string.no_internet).showSnackBar()
                    return true
                }
                if (checkedDeleteDownloadPosList.isEmpty()) {
                    getString(R.string.choose_file_to_delete).showSnackBar()
                    return true
                }
                // On confirmation the popup positions are cleared, so the "Deleted" callback
                // removes only the checked entries.
                showAlertDialog(message =
                getString(R.string.sure_to_delete),
                    positiveTxt = getString(R.string.ok),
                    negativeTxt = getString(R.string.cancel),
                    positiveAction = { _, _ ->
                        showAppDialog(getString(R.string.please_wait))
                        overflowMenuDeletePositions.clear()
                        viewModel.deleteMultiAttachments(
                            attachmentList, checkedDeleteDownloadPosList
                        )
                    }, negativeAction = { _, _ -> })
            }

            R.id.action_download -> {
                if (!isNetworkConnected()) {
                    getString(R.string.no_internet).showSnackBar()
                    return true
                }
                if (checkedDeleteDownloadPosList.isEmpty()) {
                    getString(R.string.choose_file_to_download).showSnackBar()
                    return true
                }
                // slice keeps the order in which rows were checked, not list order. Example:
                // checking rows 2 then 0 downloads row 2 first.
                downloadFileIterator = attachmentList.slice(checkedDeleteDownloadPosList).iterator()
                downloadFileIterator?.let {
                    // Only the first file is started here. The copy callbacks start the rest.
                    if (it.hasNext()) {
                        showProgressDialog(getString(R.string.downloading))
                        viewModel.downloadAttachment(it.next())
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Claims every position and binds each item as a FileAttachment.
     */
    private inner class AttachmentListItemDelegate : AdapterDelegate<List<Any>>() {
        override fun isForViewType(items: List<Any>, position: Int): Boolean = true

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = AttachmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AttachmentListingViewHolder(binding)
        }

        override fun onBindViewHolder(
            items: List<Any>, position: Int,
            holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>
        ) {
            if (holder is AttachmentListingViewHolder) holder.bindTo(position, items[position] as FileAttachment)
        }
    }

    /**
     * Every listener is rewired on each bind, because selection mode and the row's position can
     * change between binds.
     */
    inner class AttachmentListingViewHolder(private val binding: AttachmentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is captured by the click closures. Those closures match the list again only
         * after a rebind following any removal.
         */
        fun bindTo(position: Int, attachment: FileAttachment?) {
            binding.apply {
                fileAttachment = attachment

                timesheetObj = selectedTimeSheetObj

                // A popup with the given item ids is built fresh on each tap.
                attachOverflowIcon.setOnClickWithThrottle {
                    // Popup item ids: 1 = download, 2 = delete
                    val popupMenu = PopupMenu(it.context, attachOverflowIcon)
                    popupMenu.menu.add(
                        Menu.NONE,
                        1,
                        1, getString(R.string.download)
                    )

                    // Delete is offered only when the stored "timesheetPermissions" preference
                    // equals "1". It is then withheld only when the timesheet has a status and
                    // reports that it is not editable.
                    if ("timesheetPermissions".readStringFromPref()
                            .equals("1", true)
                    ) {
                        selectedTimeSheetObj?.timesheetStatus?.let {
                            selectedTimeSheetObj?.isTimesheetEditable()?.let { isTimesheetEditable ->
                                if (isTimesheetEditable) popupMenu.menu.add(Menu.NONE, 2,
                                    2, getString(R.string.delete))
                            } ?: popupMenu.menu.add(
                                Menu.NONE, 2, 2,
                                getString(R.string.delete)
                            )
                        } ?: popupMenu.menu.add(
                            Menu.NONE,
                            2,
                            2, getString(R.string.delete)
                        )
                    }

                    // The listener returns true for every item, consuming the click. When offline,
                    // it shows a snackbar instead of acting.
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        if (isNetworkConnected()) {
                            // Delete clears any multi-select, records the row's position, and
                            // sends the request only when the entry has an attachmentId.
                            if (menuItem.itemId == 2) showAlertDialog(
                                message = getString(R.string.sure_to_delete),
                                positiveTxt = getString(R.string.ok),
                                negativeTxt = getString(R.string.cancel),
                                positiveAction = { _, _ ->
                                    checkedDeleteDownloadPosList.clear()
                                    overflowMenuDeletePositions.add(position)
                                    attachmentList[position].attachmentId?.let { attachmentId ->
                                        showAppDialog(getString(R.string.please_wait))
                                        viewModel.deleteAttachment(
                                            attachmentId
                                        )
                                    }
                                },
                                negativeAction = { _, _ -> }) else {
                                // Download clears any selection. When no iterator is set, the copy
                                // callback only closes the progress dialog.
                                checkedDeleteDownloadPosList.clear()
                                showProgressDialog(getString(R.string.downloading))
                                viewModel.downloadAttachment(
                                    attachmentList[position]
                                )
                            }
                        } else getString(R.string.no_internet).showSnackBar()
                        true
                    }
                    popupMenu.show()
                }
                // The divider is hidden under the last row only.
                attachHoriDiv.visibility = if (position == attachmentList.size - 1)
                    View.INVISIBLE else View.VISIBLE

                // This default tap action opens the detail screen. It is replaced below while
                // selection mode is on.
                attachBaseCLayout.setOnClickWithThrottle {
                    launchAttachmentActivity(position)
                }

                // In selection mode, long-press is removed and a tap toggles the checkbox.
                // Otherwise a long-press starts selection with this row, and the full rebind
                // reveals every checkbox.
                attachSelectCheckbox.visibility = if (checkedDeleteDownloadPosList.isNotEmpty()) {
                    attachBaseCLayout.setOnLongClickListener(null)
                    attachBaseCLayout.setOnClickWithThrottle {
                        attachSelectCheckbox.isChecked = !attachSelectCheckbox.isChecked
                    }
                    View.VISIBLE
                } else {
                    attachBaseCLayout.setOnLongClickListener {
                        checkedDeleteDownloadPosList.apply {
                            clear()
                            add(position)
                        }
                        setUpTitle(true)
                        attachmentListAdapter.notifyDataSetChanged()
                        false
                    }
                    View.GONE
                }

                attachSelectCheckbox.apply {
                    // The listener is removed before isChecked is set, so restoring a recycled
                    // row's state does not add or remove positions.
                    setOnCheckedChangeListener(null)
                    isChecked = checkedDeleteDownloadPosList.contains(position)
                    // Adds or removes the position value. Unchecking the last row ends selection
                    // mode, and the full rebind hides the checkboxes again.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) checkedDeleteDownloadPosList.add(position)
                        else checkedDeleteDownloadPosList.remove(position)
                        setUpTitle(checkedDeleteDownloadPosList.isNotEmpty())
                        if (checkedDeleteDownloadPosList.isEmpty()) {
                            attachmentListAdapter.notifyDataSetChanged()
                        }
                    }
                }

                // The overflow icon is hidden whenever the checkbox shows, so the popup is not
                // available during multi-select.
                attachOverflowIcon.visibility = if (attachSelectCheckbox.visibility == View.VISIBLE)
                    View.GONE else View.VISIBLE

                // A thumbnail is tried only when a downloaded copy exists in the download folder.
                // Otherwise an icon picked by file extension is shown.
                attachment?.fileName?.let { fileName ->
                    val isFileExists = File(FilePathUtil.zohoWorkerlyAttachmentDownloadFolder,
                        fileName).exists()
                    val file = File(FilePathUtil.zohoWorkerlyAttachmentDownloadFolder, fileName)
                    if (isFileExists) {
                        attachThumbnail.visibility = View.VISIBLE
                        ivAttachPlaceholder.visibility = View.GONE
                        Glide.with(binding.attachThumbnail.context).asBitmap().load(file)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                            .listener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    showVLog(
                                        this,
                                        "LOGO: onLoadFailed(): e: $e, model: $model, target: $target, isFirstResource: $isFirstResource"
                                    )

                                    // Posted to the main thread because setPlaceHolder changes
                                    // views.
                                    Handler(Looper.getMainLooper()).post {
                                        setPlaceHolder(binding, file)
                                    }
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
                                        "LOGO: onResourceReady(): resource: $resource, model: $model, target: $target, isFirstResource: $isFirstResource, dataSource:$dataSource"
                                    )

                                    Handler(Looper.getMainLooper()).post {
                                        // The identity check skips the rounded bitmap if this
                                        // holder has been rebound to another attachment while
                                        // loading.
                                        if (binding.fileAttachment === attachment) resource?.let { bmp ->
                                            attachThumbnail.setImageBitmap(
                                                AppBitmapUtils.getRoundedCornerBitmap(
                                                    bmp, 0, 100.0F, 0.0F,
                                                    applicationContext
                                                )
                                            )
                                        }
                                    }
                                    // Returning false leaves the resource unhandled so Glide
                                    // still applies the loaded bitmap to the target.
                                    return false
                                }
                            }).into(attachThumbnail)
                    } else {
                        setPlaceHolder(binding, file)
                    }
                }
                executePendingBindings()
            }
        }

        /**
         * The first matching branch wins, and each check is a substring test. For example, "xlsx"
         * contains "xl" and "pptx" contains "pp". The non-empty guards are needed because every
         * string contains the empty string, which would otherwise send extensionless files to the
         * image icon.
         */
        private fun selectProperDrawable(file: File): Drawable? {
            return when {
                file.extension.contains("pdf", true) -> ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_pdf_file
                )

                file.extension.contains("zip", true) -> ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_zip_file
                )

                file.extension.contains("xl", true) -> ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_xxls_file
                )

                file.extension.contains("pp", true) -> ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_ppt_file
                )

                file.extension != "" && "jpg|jpeg|bmp|gif|png|exif|tiff".contains(
                    file.extension,
                    true
                ) -> ContextCompat.getDrawable(applicationContext, R.drawable.ic_jpeg_file)

                file.extension != "" && (
                        "doc|odt".contains(file.extension, true) ||
                                "txt|text|msword".contains(file.extension, true)
                        ) -> ContextCompat.getDrawable(applicationContext, R.drawable.ic_doc_file)

                file.isAudioFile -> ContextCompat.getDrawable(applicationContext, R.drawable.ic_audio_file)

                file.isVideoFile -> ContextCompat.getDrawable(applicationContext, R.drawable.ic_video_file)

                else -> ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_unknown_file
                )
            }
        }

        /**
         * Hides the thumbnail and shows the type icon chosen for the file.
         */
        private fun setPlaceHolder(binding: AttachmentListItemBinding, file: File) {
            binding.attachThumbnail.visibility = View.GONE
            binding.ivAttachPlaceholder.apply {
                visibility = View.VISIBLE
                setImageDrawable(selectProperDrawable(file))
            }
        }
    }

    /**
     * Passes the timesheet row, the tapped position and the full list to the detail screen. Its
     * result returns through attachmentListResult.
     */
    private fun launchAttachmentActivity(position: Int) {
        attachmentListResult.launch(
            AttachmentActivityNew.newIntent(Bundle().apply {
                putParcelable(
                    "PARCELABLE",
                    selectedTimeSheetObj
                )
                putInt("POSITION_", position)
                putParcelableArrayList("ARRAY_LIST", attachmentList as java.util.ArrayList<out Parcelable?>)
            })
        )
    }

    /**
     * A first back press with a selection only clears it and rebinds. Otherwise the screen
     * finishes with RESULT_OK, adding the refresh action if anything was removed.
     */
    private fun onBackPress() {
        if (checkedDeleteDownloadPosList.isNotEmpty()) {
            checkedDeleteDownloadPosList.clear()
            setUpTitle()
            attachmentListAdapter.notifyDataSetChanged()
            return
        }

        val intent = Intent()
        if (isAttachmentDeleted) {
            intent.putExtra("Action", "AttachmentDeleteRefreshScreen")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Uses the application-wide context. A null parcelable adds no extras, so the screen opens
         * with an empty list.
         */
        fun newIntent(parcelable: Parcelable?): Intent =
            Intent(
                WorkerlyDelegate.INSTANCE,
                AttachmentListingActivity::class.java
            ).apply {
                parcelable?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("PARCELABLE", parcelable)
                    putExtras(bundle)
                }
            }
    }
}
