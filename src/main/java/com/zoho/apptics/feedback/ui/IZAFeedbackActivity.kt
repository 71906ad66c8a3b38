/*
 * Hosts the feedback screen, where the user writes a message, picks a sender account, attaches
 * images or one screen recording, chooses whether to include logs and diagnostics, and sends. All
 * screen state lives in AppticsFeedbackViewModel: accountsList, attachments,
 * currentSelectedAccountPosition and the Quartz session flags. Both adapters read those lists
 * directly, so every change must be followed by notifyAttachmentChanges or notifyDataSetChanged.
 * onCreate restores any saved model, builds the account list and applies intent extras. Results
 * from the image picker (500), the annotation screen (501) and account adding (502) return through
 * onActivityResult. Sending first uploads any video on Dispatchers.IO and then calls
 * viewModel.sendFeedback.
 */
package com.zoho.apptics.feedback.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.DynamicColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.exception.ErrorCode
import com.zoho.quartz.core.model.RecordingResult
import com.zoho.quartz.ui.helper.QuartzVideoHelper

import java.io.File
import java.io.FileDescriptor
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The activity only wires views to the ViewModel. Before opening another screen, most handlers set
 * shouldClearQuartzSession to false so that onStop keeps the recording session; onResume sets the
 * flag back to true.
 */
internal class IZAFeedbackActivity : AppCompatActivity() {

    private lateinit var feedbackMessage: AppCompatEditText
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarText: TextView
    private lateinit var toolbarBackAction: ImageView
    private lateinit var attachmentHeader: TextView
    private lateinit var attachmentsList: RecyclerView
    private lateinit var diagnosticInfoLayout: Group
    private lateinit var systemLogsViewButton: TextView
    private lateinit var diagnosticViewButton: TextView
    private lateinit var systemLogsLayout: Group
    private lateinit var systemLogsSwitch: SwitchCompat
    private lateinit var diagnosticInfoSwitch: SwitchCompat
    private lateinit var mailLayout: AppCompatSpinner
    /**
     * Passed to FeedbackViewModelFactory in onCreate, so the ViewModel performs its actions
     * through this instance.
     */
    private val iZAFeedbackActionImpl: IZAFeedbackActionImpl = IZAFeedbackActionImpl()
    /**
     * Non-null only when Quartz is enabled. The attachment menu, the video edit, play and upload
     * paths, and recording attachment all check it. With Quartz off, the attach action goes
     * straight to the image picker.
     */
    val videoHelper: QuartzVideoHelper? =
        if (AppticsModule.isQuartzEnabled()) Quartz.getQuartzVideoHelper(this, null) else null
    /**
     * Assigned in onCreate before any listener, adapter or lifecycle callback reads it.
     */
    lateinit var viewModel: AppticsFeedbackViewModel

    /**
     * Wraps the base context so that resources resolve in the locale chosen by the SDK rather than
     * the device default.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * Forces AppticsModule.locale into the configuration when one is set. A null locale leaves the
     * incoming configuration unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        AppticsModule.locale?.let { locale ->
            overrideConfiguration.locale = locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that the views inflate
        // with it. A value of 0 means no custom theme: the default is kept and statusBarAppearance
        // is turned off. Dynamic colors are applied only together with a custom theme.
        val themeRes = AppticsModule.themeRes
        if (themeRes != 0) {
            setTheme(AppticsModule.themeRes)
            if (AppticsModule.dynamicTheming) {
                DynamicColors.applyToActivityIfAvailable(this)
            }// end block
        } else {
            AppticsSettings.statusBarAppearance = false
        }

        super.onCreate(savedInstanceState)
        // Content draws behind the system bars from here on. The two inset listeners below add the
        // padding back.
        enableEdgeToEdge()
        setContentView(R.layout.activity_apptics_feedback_activity)

        // ViewModelProvider returns the same ViewModel across configuration changes of this
        // activity, so the lists it holds outlive recreation.
        val viewModelProvider = ViewModelProvider(this, FeedbackViewModelFactory(iZAFeedbackActionImpl))
        viewModel = viewModelProvider[AppticsFeedbackViewModel::class.java]
        // Runs in a coroutine and only shows a dialog, so it does not need the views looked up
        // below.
        verifyDefaultAnonymousAlert()

        val rootView = findViewById<View>(R.id.root_view)
        toolbar = findViewById(R.id.toolbar)
        toolbarText = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        mailLayout = findViewById(R.id.mailLayout)
        feedbackMessage = findViewById(R.id.feedbackMessage)
        attachmentHeader = findViewById(R.id.attachmentHeader)
        attachmentsList = findViewById(R.id.attachments_list)
        diagnosticInfoLayout = findViewById(R.id.diagnosticInfoLayout)
        systemLogsViewButton = findViewById(R.id.systemLogsViewButton)
        diagnosticViewButton = findViewById(R.id.diagnosticViewButton)
        systemLogsSwitch = findViewById(R.id.systemLogsSwitch)
        diagnosticInfoSwitch = findViewById(R.id.diagnosticInfoSwitch)
        systemLogsLayout = findViewById(R.id.systemLogsLayout)

        AppticsSettings.themeDarkModeListener
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, rootView)
        // Chooses dark or light status bar icons from the SDK setting to match the toolbar behind
        // the transparent bar.
        windowInsetsController.isAppearanceLightStatusBars = AppticsModule.statusBarAppearance
        // On API 29 and above, turns off the system contrast scrim so the navigation bar stays
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Bottom padding is the navigation bar inset plus the keyboard inset, which keeps the
        // input above the keyboard. For example, a 48 px bar with an 800 px keyboard gives 848 px,
        // and 48 px once the keyboard closes. Top padding is left alone because the toolbar
        // handles the status bar. The insets are returned unconsumed so the toolbar listener still
        // receives them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val bottom = insets.bottom + ime.bottom
            view.setPadding(insets.left, view.paddingTop, insets.right, bottom)

            windowInsets
        }

        // Pads the toolbar top by the status bar height so its content sits below the bar.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                view.paddingBottom
            )
            windowInsets
        }

        // The back arrow ends the Quartz session only while the flag still allows it, then closes
        // the screen.
        toolbarBackAction.setOnClickListener {
            if (viewModel.shouldClearQuartzSession) {
                viewModel.endSession()
            }
            finish()
        }

        setSupportActionBar(toolbar)
        // setSupportActionBar has just run, so the action bar is non-null here. The default title
        // is hidden because toolbarText is shown instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)


        // Returns the model written by saveState in onStop during a screen recording, or null.
        // Each list is cleared before refilling, so restoring twice never duplicates entries.
        val feedbackModel = viewModel.restoreState()
        feedbackModel?.also { model ->

            setDefaultFeedbackMessage(model.feedbackMessage)
            systemLogsSwitch.setChecked(model.isLogsEnabled)
            diagnosticInfoSwitch.setChecked(model.isDiagnosticsEnabled)
            // A restored index other than -1 makes prepareAccountsList reselect it instead of
            // computing a default.
            viewModel.currentSelectedAccountPosition = model.selectedIndex
            viewModel.accountsList.clear()
            viewModel.guestMamsList.clear()
            val accounts = model.accounts
            viewModel.accountsList.addAll(accounts)
            val guestAccounts = model.guestAccounts
            viewModel.guestMamsList.addAll(guestAccounts)
            viewModel.attachments.clear()
            val attachments = model.attachments
            viewModel.attachments.addAll(attachments)
        }
        // Builds the account list only when it is empty, so accounts restored above are kept as
        // they are.
        prepareAccountsList()

        // Shows restored attachments, or hides the header and list when there are none.
        notifyAttachmentChanges(attachmentHeader, attachmentsList)

        // Applied after the restore step, so a non-blank message from the intent replaces any
        // restored text.
        intent.getStringExtra("defaultFeedbackMessage")?.also { defaultFeedbackMessage ->
            setDefaultFeedbackMessage(defaultFeedbackMessage)
        }

        // Attaches a recording handed over in the intent. The extra is then removed so later reads
        // of this intent do not attach it again.
        intent.getParcelableExtra<RecordingResult>("recordingResult")?.also { recordingResult ->
            onRecordingFinished(recordingResult)
            intent.removeExtra("recordingResult")
        }

        // The default of -2 tells a missing extra apart from -1. A value of -1 means the intent
        // carries a new image, which updateAttachments appends. A missing extra reads as -2 and is
        // skipped.
        if (intent.getIntExtra("attachmentPosition", -2) == -1) {
            updateAttachments(intent, attachmentHeader, attachmentsList)
            intent.removeExtra("attachmentPosition")
        }

        // Each section is shown only when AppticsLogs reports data for it.
        systemLogsLayout.isVisible = AppticsLogs.isLogsAvailable()
        diagnosticInfoLayout.isVisible = AppticsLogs.isDiagnosticsAvailable()
        // Clearing the flag keeps the recording session alive while the diagnostics screen covers
        // this one. "isLogs" selects whether it shows logs (true) or diagnostics (false).
        systemLogsViewButton.setOnClickListener {
            viewModel.shouldClearQuartzSession = false
            val intent = Intent(this, AppticsFeedbackDiagnosticsActivity::class.java)
            intent.putExtra("isLogs", true)
            startActivity(intent)
        }

        diagnosticViewButton.setOnClickListener {
            viewModel.shouldClearQuartzSession = false
            val intent = Intent(this, AppticsFeedbackDiagnosticsActivity::class.java)
            intent.putExtra("isLogs", false)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routes every result through handleOnActivityResult together with the views it updates.
        handleOnActivityResult(requestCode, resultCode, data, attachmentHeader, attachmentsList, mailLayout)
    }

    /**
     * Sets the flag back to true whenever this screen returns, unless a recording is running.
     * Leaving without a deliberate handoff then ends the session in onStop.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.isScreenRecordInProgress) {
            viewModel.shouldClearQuartzSession = true
        }
    }

    /**
     * With the flag set, the session is ended and nothing is saved. Otherwise, while a recording
     * runs, the message text and both switches are saved so that onCreate can restore them through
     * restoreState if the activity is recreated.
     */
    override fun onStop() {
        super.onStop()
        if (viewModel.shouldClearQuartzSession) {
            viewModel.endSession()
            return
        }

        if (viewModel.isScreenRecordInProgress) {
            val message = feedbackMessage.text.toString()
            val isSystemLogsEnabled = systemLogsSwitch.isChecked
            val isDiagnosticInfoEnabled = diagnosticInfoSwitch.isChecked
            viewModel.saveState(message, isSystemLogsEnabled, isDiagnosticInfoEnabled)
        }
    }

    /**
     * Binds one attachment row. The click handlers capture both the attachment object and the
     * position it had at bind time.
     */
    inner class AttachmentViewHolder(private val attachmentView: View) :
        RecyclerView.ViewHolder(attachmentView) {

        fun attachItem(feedbackAttachment: IZAFeedbackAttachment, position: Int) {
            attachmentView.findViewById<ImageView>(R.id.attachmentIcon)
                .setImageBitmap(feedbackAttachment.thumbnail)

            attachmentView.findViewById<TextView>(R.id.attachmentMainTitle).text =
                feedbackAttachment.name

            attachmentView.findViewById<TextView>(R.id.attachmentSubTitle).text =
                feedbackAttachment.size

            // The edit icon is hidden for images, which are edited by tapping the row, and shown
            // for other types. Only video attachments give it a click action, which opens the
            // video editor.
            attachmentView.findViewById<View>(R.id.editIcon).isVisible =
                feedbackAttachment !is IZAFeedbackAttachment.ImageAttachment

            if (feedbackAttachment is IZAFeedbackAttachment.VideoAttachment) {
                attachmentView.findViewById<View>(R.id.editIcon)
                    .setOnClickListener {
                        viewModel.shouldClearQuartzSession = false
                        videoHelper?.startVideoEditorActivity(feedbackAttachment.recordingResult)
                    }
            }

            // Tapping an image opens annotation with request 501 and passes the row position, so
            // the result updates this entry in place. Tapping a video opens the player through
            // videoHelper.
            attachmentView.setOnClickListener {
                viewModel.shouldClearQuartzSession = false
                if (feedbackAttachment is IZAFeedbackAttachment.ImageAttachment) {
                    val intent =
                        Intent(this@IZAFeedbackActivity, IZAImageAnnotationActivity::class.java)
                    intent.data = feedbackAttachment.uri
                    intent.putExtra("attachmentPosition", position)
                    intent.putExtra("fileName", feedbackAttachment.name)
                    // 501: image annotation request
                    startActivityForResult(intent, 501)
                } else if (feedbackAttachment is IZAFeedbackAttachment.VideoAttachment) {
                    videoHelper?.startVideoPlayerActivity(feedbackAttachment.recordingResult)
                }// end block
            }

            // Removes the entry by equality rather than by position. Refreshing the whole list
            // rebinds the remaining rows with their new positions.
            attachmentView.findViewById<ImageView>(R.id.closeIcon)
                .setOnClickListener {
                    viewModel.attachments.remove(feedbackAttachment)
                    notifyAttachmentChanges(
                        attachmentHeader,
                        attachmentsList
                    )
                }
        }// end method

    }

    /**
     * Anchored to the attach toolbar item's view. "file_attachment" opens the image picker and
     * "screen_record" starts the Quartz recording screen. Other items are not consumed.
     */
    private fun showAttachmentMenu() {
        val popup = PopupMenu(this, findViewById(R.id.attachmentItem))
        popup.menuInflater.inflate(R.menu.attachment_menu, popup.menu)

        popup.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {
                R.id.file_attachment -> {
                    imageAttachmentSegue()
                    true
                }

                R.id.screen_record -> {
                    Quartz.navigateToQuartzActivity(
                        this
                    )
                    true
                }

                else -> false
            }
        }
        popup.show()
    }

    /**
     * Decodes the thumbnail first, and a null result becomes NotAnImageException. The stored name
     * is built from getCurrentTime with a fixed suffix. A blank size is rejected with
     * IllegalStateException. The content is copied into cacheDir, so the returned attachment's uri
     * points at the cached copy while recordUri keeps the source.
     */
    private fun prepareAttachmentFromUri(uri: Uri): IZAFeedbackAttachment {
        val thumbnail = getBitmap(uri) ?: throw NotAnImageException()

        val nameAndSize: Pair<String, String> =
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null, null)!!.use { cursor ->
                cursor.moveToNext()
                val name = "${getCurrentTime()}-apptics-attachment.png"
                val sizeColIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // A null SIZE column becomes "", which the blank check below rejects.
                val size = if (cursor.isNull(sizeColIndex)) "" else cursor.getString(sizeColIndex)
                Pair(name, size)
            }

        if (nameAndSize.second.isBlank()) {
            throw IllegalStateException()
        }

        val tempFile = File(cacheDir, nameAndSize.first)
        val fileInputStream = contentResolver.openInputStream(uri)!!
        // Buffer handed to copyStreamToFile for the copy.
        val bytes = ByteArray(1024)
        // The copy runs on Dispatchers.IO and finishes before this method returns. The source uri
        // is kept as recordUri.
        runBlocking(Dispatchers.IO) {
            copyStreamToFile(tempFile, fileInputStream, bytes)
        }
        return IZAFeedbackAttachment.ImageAttachment(
            uri = tempFile.toUri(),
            name = nameAndSize.first,
            size = viewModel.getMeaningfulSize(nameAndSize.second),
            thumbnail = thumbnail,
            recordUri = uri
        )
    }

    /**
     * Marker exception that lets attachFiles show the invalid-format message instead of the
     * generic one.
     */
    inner class NotAnImageException : Exception()

    /**
     * Loads the thumbnail on Dispatchers.IO, then asks videoHelper to attach the recording. A
     * VideoAttachment with the fixed name "screen record" and size "-" is added only when
     * attachRecordingResult returns true. A null helper makes the comparison false, so nothing is
     * added.
     */
    fun onRecordingFinished(recordingResult: RecordingResult) {
        lifecycleScope.launch {
            val thumbnail = withContext(Dispatchers.IO) {
                loadRecordingThumbnail(this@IZAFeedbackActivity, recordingResult)
            }
            if (videoHelper?.attachRecordingResult(recordingResult) == true) {
                val attachment = IZAFeedbackAttachment.VideoAttachment(
                    recordingResult,
                    "screen record",
                    "-",
                    thumbnail
                )
                viewModel.attachments += attachment
                notifyAttachmentChanges(attachmentHeader, attachmentsList)
            }
        }// end block
    }

    /**
     * Tries the Material layout with CircularProgressIndicator first. Any exception on that path
     * is logged, and the same dialog is built from the AppCompat layout, ProgressBar and
     * AlertDialog instead. Both versions take their tint from feedbackProgressTrackColor and
     * cannot be cancelled, so the caller must dismiss the dialog.
     */
    private fun getProgressDialog(@StringRes stringRes: Int): AlertDialog {
        return try {
            val progressLayout = layoutInflater.inflate(R.layout.progress_loader, null)
            progressLayout.findViewById<TextView>(R.id.progress_title)
                .setText(stringRes)

            val peachProgressBar =
                progressLayout.findViewById<CircularProgressIndicator>(R.id.loader)
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
            peachProgressBar.setTrackColor(typedValue.data)

            MaterialAlertDialogBuilder(this)
                .setView(progressLayout)
                .setCancelable(false)
                .create()
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")

            val progressLayout = layoutInflater.inflate(R.layout.appcompat_progress_loader, null)
            progressLayout.findViewById<TextView>(R.id.progress_title)
                .setText(stringRes)

            val peachProgressBar = progressLayout.findViewById<ProgressBar>(R.id.loader)
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
            peachProgressBar.progressTintList =
                ColorStateList.valueOf(typedValue.data)

            AlertDialog.Builder(this)
                .setView(progressLayout)
                .setCancelable(false)
                .create()
        }
    }

    /**
     * Tints the attach and send icons with the theme's appticsToolbarIconColor. SRC_ATOP keeps
     * each icon's shape and replaces its color.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.apptics_feedback_menu, menu)
        val typedValue = TypedValue()
        theme.resolveAttribute(
            com.zoho.apptics.core.R.attr.appticsToolbarIconColor,
            typedValue, true
        )
        menu?.findItem(R.id.attachmentItem)?.icon?.colorFilter =
            PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)

        menu?.findItem(R.id.sendItem)?.icon?.colorFilter =
            PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Falls through to the default handling whenever handleOptionsItemSelected returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleOptionsItemSelected(item, mailLayout, feedbackMessage, systemLogsSwitch, diagnosticInfoSwitch) ||
                super.onOptionsItemSelected(item)
    }

    /**
     * Reads the current user on Dispatchers.IO. When the list is empty it is built in the order
     * anonymous (if enabled), the current account (if present and valid), then "choose account"
     * (if enabled). The screen closes when neither anonymous nor choose-account is enabled and no
     * account was added.
     */
    private fun prepareAccountsList() {
        lifecycleScope.launch {

            val currentAccount = withContext(Dispatchers.IO) {
                currentUser()
            }

            if (viewModel.accountsList.isEmpty()) {
                if (AppticsFeedback.isAnonymousOptionNeeded()) {
                    viewModel.accountsList += getString(R.string.apptics_feedback_label_title_anonymous)
                }// end block

                // When allowOnlyValidEmailAddresses is set, an account that fails
                // Patterns.EMAIL_ADDRESS is left out entirely.
                if (!currentAccount.isNullOrBlank()) {
                    if (AppticsFeedback.allowOnlyValidEmailAddresses) {
                        if (Patterns.EMAIL_ADDRESS.matcher(currentAccount).matches()) {
                            viewModel.accountsList += currentAccount
                        }// end block
                    } else {
                        viewModel.accountsList += currentAccount
                    }// end block
                }// end block

                if (!AppticsFeedback.isAnonymousOptionNeeded() && !AppticsFeedback.isChooseAccountEnabled()) {
                    if (viewModel.accountsList.isEmpty()) {
                        finish()
                    }// end block
                }// end block

                // "Choose account" is always added last. The 502 result handling inserts new
                // accounts at size - 1, which relies on this order.
                if (AppticsFeedback.isChooseAccountEnabled()) {
                    viewModel.accountsList += getString(R.string.apptics_choose_account_name)
                }// end block
            }// end block

            mailLayout.setAdapter(AccountsAdapter())
            mailLayout.onItemSelectedListener = AccountSelectedListener(this@IZAFeedbackActivity)

            // A restored or previously chosen position takes precedence over the default computed
            // below.
            if (viewModel.currentSelectedAccountPosition != -1) {
                mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                return@launch
            }

            viewModel.currentSelectedAccountPosition = 0

            // Default selection. Without the anonymous option it is index 0. With it, 3 entries
            // (anonymous, account, choose) give 1, the account. Two entries without choose
            // (anonymous, account) also give 1. Two entries with choose (anonymous, choose) give
            // 0, anonymous. A single entry gives 0.
            if (!AppticsFeedback.isAnonymousOptionNeeded()) {
                viewModel.currentSelectedAccountPosition = 0
            } else {
                val accountsCount = viewModel.accountsList.size

                val isChooseAccountSelected = accountsCount == 2 &&
                        !viewModel.accountsList.contains(getString(R.string.apptics_choose_account_name))

                viewModel.currentSelectedAccountPosition =
                    if (accountsCount == 3 || isChooseAccountSelected) 1 else 0
            }
            mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
        }
    }

    /**
     * Reads viewModel.accountsList directly and ignores ArrayAdapter's own storage. Changes to
     * that list therefore need notifyDataSetChanged to reach the spinner.
     */
    inner class AccountsAdapter : ArrayAdapter<String?>(this@IZAFeedbackActivity, R.layout.za_mail_spinner_layout) {

        override fun getCount(): Int {
            return viewModel.accountsList.size
        }

        override fun getItem(position: Int): String {
            return viewModel.accountsList[position]
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getConvertView(position, convertView, parent)
        }

        /**
         * 16 dp converted to pixels for the dropdown's horizontal padding. At density 2.0 this
         * gives 32 px. It is computed once, when the adapter is constructed.
         */
        private val dp16 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f,
            this@IZAFeedbackActivity.resources.displayMetrics
        ).toInt()

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = getConvertView(position, convertView, parent)
            view.setPadding(dp16, view.paddingTop, dp16, view.paddingBottom)
            return view
        }

        /**
         * Reuses convertView when one is given and otherwise inflates a new row, then sets the
         * account text for the position.
         */
        private fun getConvertView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(this@IZAFeedbackActivity).inflate(
                R.layout.za_mail_spinner_layout,
                parent,
                false
            )

            val textView = view.findViewById<TextView>(R.id.mailLayoutItemView)
            textView.text = viewModel.accountsList[position]

            return view
        }

        /**
         * Item ids are the positions, declared stable.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

    }

    /**
     * Row count and bound items come straight from viewModel.attachments.
     */
    inner class AttachmentAdapter : RecyclerView.Adapter<AttachmentViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.za_attachment_item, parent, false)
            return AttachmentViewHolder(rootView)
        }

        override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
            holder.attachItem(viewModel.attachments[position], position)
        }

        override fun getItemCount(): Int {
            return viewModel.attachments.size
        }
    }

    /**
     * The only place that shows or hides the attachment header and list. The first non-empty call
     * creates the layout manager and adapter, and later calls refresh the existing adapter. The
     * header formats the count, so 3 attachments fill apptics_attachments with 3.
     */
    private fun notifyAttachmentChanges(
        attachmentHeader: TextView?,
        attachmentsList: RecyclerView?
    ) {
        if (viewModel.attachments.size > 0) {
            attachmentHeader?.isVisible = true
            attachmentsList?.isVisible = true
            attachmentHeader?.text = String.format(
                getString(R.string.apptics_attachments),
                viewModel.attachments.size
            )
            attachmentsList?.adapter?.also { attachmentListAdapter ->
                (attachmentListAdapter as AttachmentAdapter).notifyDataSetChanged()
            } ?: also {
                attachmentsList?.layoutManager = LinearLayoutManager(this)
                attachmentsList?.adapter = AttachmentAdapter()
            }// end block
        } else {
            attachmentHeader?.isVisible = false
            attachmentsList?.isVisible = false
        }// end block
    }

    /**
     * Applies an image result. Nothing happens if there is no data uri or the thumbnail fails to
     * decode. A position of -1 appends a new ImageAttachment, which requires the "fileName" extra.
     * Any other position updates the thumbnail and size of that entry in place. An entry that is
     * not an image is left unchanged.
     */
    private fun updateAttachments(
        data: Intent,
        attachmentHeader: TextView?,
        attachmentsList: RecyclerView?
    ) {
        data.data?.also { uri ->

            getBitmap(uri)?.also { thumbnail ->

                val attachmentPosition = data.getIntExtra("attachmentPosition", -1)

                if (attachmentPosition == -1) {

                    val attachment = IZAFeedbackAttachment.ImageAttachment(
                        uri = data.data!!,
                        name = data.getStringExtra("fileName")!!,
                        size = viewModel.getMeaningfulSize(data.getLongExtra("fileSize", -1).toString()),
                        thumbnail = thumbnail,
                        recordUri = data.data!!
                    )

                    viewModel.attachments += attachment
                    notifyAttachmentChanges(
                        attachmentHeader,
                        attachmentsList
                    )

                } else {
                    (viewModel.attachments[attachmentPosition] as? IZAFeedbackAttachment.ImageAttachment)?.also {
                        it.thumbnail = thumbnail
                        it.size = viewModel.getMeaningfulSize(data.getLongExtra("fileSize", -1).toString())
                        notifyAttachmentChanges(
                            attachmentHeader,
                            attachmentsList
                        )
                    }// end block
                }// end block
            }// end block
        }// end block
    }

    /**
     * Appends on success. Each failure type is logged and shown with its own message. The list is
     * not refreshed here, so callers call notifyAttachmentChanges once after all uris.
     */
    private fun attachFiles(attachmentUri: Uri) {
        try {
            val attachment = prepareAttachmentFromUri(attachmentUri)
            viewModel.attachments += attachment
        } catch (e: NotAnImageException) {
            DebugLogger.error("AppticsFeedback",e)
            showSnackBar(getString(R.string.apptics_invalid_file_format))
        } catch (e: IOException) {
            DebugLogger.error("AppticsFeedback",e)
            showSnackBar(getString(R.string.apptics_invalid_file))
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback",e)
            showSnackBar(getString(R.string.apptics_something_went_wrong))
        }// end catch
    }

    /**
     * Two-pass decode. The first pass reads only the bounds, calculateInSampleSize picks a factor
     * for the thumbnail dimension, and the second pass decodes at that factor. For example, a
     * factor of 4 turns a 4000x3000 image into about 1000x750. Returns null when decoding throws
     * or BitmapFactory returns null. The descriptor is closed on both paths.
     */
    private fun getBitmap(uri: Uri): Bitmap? {
        // The non-null assertion throws if no descriptor is returned, and any exception from
        // opening the uri propagates to the caller.
        contentResolver.openFileDescriptor(uri, "r")!!.run {
            val fileDescriptor: FileDescriptor = this.fileDescriptor
            val targetImageSize: Int = resources.getDimensionPixelSize(R.dimen.apptics_attachment_thumb_size)
            try {
                val bitmapOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                    BitmapFactory.decodeFileDescriptor(fileDescriptor, Rect(-1, -1, -1, -1), this)
                    inSampleSize = viewModel.calculateInSampleSize(this, targetImageSize, targetImageSize)
                    inJustDecodeBounds = false
                }
                val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, Rect(-1, -1, -1, -1), bitmapOptions)

                this.close()
                return bitmap
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
            }// end catch

            this.close()
        }

        return null
    }

    /**
     * Dispatches results: 500 is the image picker, 501 is annotation, 502 is adding an account.
     * Results other than RESULT_OK only matter for 502 and 500.
     */
    private fun handleOnActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?,
        attachmentHeader: TextView?,
        attachmentsList: RecyclerView?,
        mailLayout: AppCompatSpinner
    ) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // image picker
                500 -> {
                    // Tells the host app the external picker has closed, pairing with the true
                    // sent in imageAttachmentSegue.
                    AppticsFeedback.onExternalAppOpened?.invoke(false)
                    if (data != null) {
                        // At most 5 attachments. A multi-selection is accepted or rejected as a
                        // whole: 3 existing plus 3 picked is 6 and rejected, while 3 plus 2 is 5
                        // and accepted.
                        if (viewModel.attachments.size >= 5) {
                            showSnackBar(getString(R.string.apptics_attachment_limit_exceeded))
                            return
                        }
                        if (data.clipData != null) {
                            if (data.clipData!!.itemCount + viewModel.attachments.size > 5) {
                                showSnackBar(getString(R.string.apptics_attachment_limit_exceeded))
                                return
                            }
                            // Items are attached one by one, so one failure shows its message
                            // while the rest still attach. The list is refreshed once afterwards.
                            for (i in 0 until data.clipData!!.itemCount) {
                                data.clipData!!.getItemAt(i).uri?.let {
                                    attachFiles(it)
                                }
                            }
                            notifyAttachmentChanges(attachmentHeader, attachmentsList)
                        } else {
                            if (viewModel.attachments.size + 1 > 5) {
                                showSnackBar(getString(R.string.apptics_attachment_limit_exceeded))
                                return
                            }
                            data.data?.let {
                                attachFiles(it)
                            }
                            notifyAttachmentChanges(attachmentHeader, attachmentsList)
                        }// end block
                    }// end block
                }

                // image annotation
                501 -> {
                    data?.let { dataIntent ->
                        updateAttachments(dataIntent, attachmentHeader, attachmentsList)
                    }// end block
                }

                // add account
                502 -> {
                    // A RESULT_OK without data throws here.
                    val email = data!!.getStringExtra("authAccount")
                    if (email != null) {

                        // If the account is already listed it is simply selected, and
                        // guestMamsList is not changed.
                        val indexOfExistingAccount = viewModel.accountsList.lastIndexOf(email)

                        if (indexOfExistingAccount != -1) {
                            viewModel.currentSelectedAccountPosition = indexOfExistingAccount
                            mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                            return
                        } else {
                            // Inserts the new account before the last entry ("choose account").
                            // For example, [anonymous, a, choose] becomes [anonymous, a, new,
                            // choose]. The selection is posted to size - 2, the new entry, so the
                            // spinner sees the refreshed count first. The selection is set only
                            // when the adapter is an AccountsAdapter.
                            viewModel.accountsList.add(viewModel.accountsList.size - 1, email)
                            mailLayout.adapter.also { listAdapter ->
                                if (listAdapter is AccountsAdapter) {
                                    listAdapter.notifyDataSetChanged()

                                    mailLayout.post {
                                        viewModel.currentSelectedAccountPosition = viewModel.accountsList.size - 2
                                        mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                                    }
                                }// end block
                            }// end block
                        }// end block

                        // Accounts added here are also recorded in guestMamsList, which onStop
                        // saves and onCreate restores.
                        viewModel.guestMamsList += email
                    } else {
                        // No account came back. Without the anonymous option and with at most one
                        // entry left, there is no usable sender, so the screen closes.
                        if (!AppticsFeedback.isAnonymousOptionNeeded()) {
                            if (viewModel.accountsList.size <= 1) {
                                finish()
                            }// end block
                        }// end block
                    }// end block
                }

            }// end when
        }// end block
        else {
            // Cancelling account adding applies the same close rule, then puts the spinner back on
            // the stored position.
            if (requestCode == 502) {
                // resultCode != Activity.RESULT_OK

                if (!AppticsFeedback.isAnonymousOptionNeeded()) {
                    if (viewModel.accountsList.size <= 1) {
                        finish()
                    }// end block
                }// end block
                mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
            }// end block

            // The picker was cancelled, and the host app is still told it has closed.
            if (requestCode == 500) {
                AppticsFeedback.onExternalAppOpened?.invoke(false)
            }// end block
        }// end block
    }

    /**
     * Opens an external picker to select one or more images.
     */
    private fun imageAttachmentSegue() {
        // Requests images only and allows several at once. The result arrives as request 500, as
        // clipData for multiple picks or as data for a single one.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {

            setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*") // filter what data can be handled

            /* Specifies whether multiple files can be selected at once. */
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }// end block

        Intent.createChooser(intent, "Select Picture")
        // Keeps the recording session alive while the picker covers this screen.
        viewModel.shouldClearQuartzSession = false
        AppticsFeedback.onExternalAppOpened?.invoke(true)
        startActivityForResult(intent, 500)
    }

    /**
     * Returns true only when the attachment menu opens, when the device is offline, or when the
     * message is blank. Every other path, including home, the picker and send, returns false so
     * the default handling also runs.
     */
    private fun handleOptionsItemSelected(
        item: MenuItem,
        mailLayout: AppCompatSpinner,
        feedbackMessage: AppCompatEditText,
        systemLogsSwitch: SwitchCompat,
        diagnosticInfoSwitch: SwitchCompat
    ): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            } // end block

            R.id.attachmentItem -> {
                // The menu offering screen recording appears only when Quartz is available, no
                // video is attached and no recording is running. This limits feedback to one
                // video; otherwise the picker opens directly.
                if (videoHelper != null && !viewModel.isVideoAttached() && !viewModel.isScreenRecordInProgress) {
                    showAttachmentMenu()
                    return true
                }// end block

                imageAttachmentSegue()
            }// end block

            R.id.sendItem -> {
                // Sending stops here when there is no connection, before any dialog or upload.
                if(!AppticsModule.isConnected()){
                    showSnackBar(getString(R.string.apptics_network_error))
                    return true
                }
                val selectedMessage = feedbackMessage.text.toString()
                // A blank message only shows a warning. The NoClassDefFoundError fallback builds
                // the same dialog with AppCompat when Material classes are unavailable.
                if (selectedMessage.isBlank()) {
                    try {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(getString(R.string.apptics_no_txt_warning))
                            .setPositiveButton(getString(R.string.apptics_no_txt_warning_action)) { _, _ ->
                            }.create().show()
                    } catch (e: NoClassDefFoundError) {
                        DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
                        AlertDialog.Builder(this)
                            .setMessage(getString(R.string.apptics_no_txt_warning))
                            .setPositiveButton(getString(R.string.apptics_no_txt_warning_action)) { _, _ ->
                            }.create().show()
                    }
                    return true
                }// end block

                // With a video attachment, the processing dialog is shown and the video is
                // uploaded on Dispatchers.IO. On success the session ends and the returned link
                // becomes the script. On failure the dialog is dismissed, a toast is shown and
                // sending is abandoned. If the video exists but videoHelper is null, the open
                // dialog and a null link continue to sendFeedback.
                lifecycleScope.launch {
                    var progressDialog = getProgressDialog(R.string.apptics_image_processing_progress)

                    var isVideoProcessingStarted = false

                    var feedbackLink: String? = null

                    run imageProcessing@{
                        val hasVideoAttachment = viewModel.attachments
                            .find { it is IZAFeedbackAttachment.VideoAttachment } ?: return@imageProcessing

                        isVideoProcessingStarted = true

                        progressDialog.show()

                        val helper = videoHelper ?: return@imageProcessing

                        val result = withContext(context = Dispatchers.IO) {
                            uploadVideoRecording(
                                this@IZAFeedbackActivity,
                                helper,
                                hasVideoAttachment,
                                mailLayout
                            )
                        }

                        if (result is QuartzResult.Success) {
                            viewModel.endSession()
                            feedbackLink = result.feedbackLink
                        }// end block
                        else {
                            progressDialog.dismiss()
                            Toast.makeText(
                                this@IZAFeedbackActivity,
                                R.string.apptics_something_went_wrong,
                                Toast.LENGTH_SHORT
                            ).show()
                            return@launch
                        }// end else
                    }

                    // Without a video, a new dialog with the feedback text is shown. Otherwise the
                    // processing dialog stays open, and either way it is handed to
                    // FeedbackSendCallback.
                    if (!isVideoProcessingStarted) {
                        progressDialog = getProgressDialog(R.string.apptics_feedback_progress)
                        progressDialog.show()
                    }

                    viewModel.sendFeedback(
                        deviceMeta = DeviceMeta(
                            orientation = intent.getStringExtra("orientation") ?: Configuration.ORIENTATION_UNDEFINED.toString(),
                            previousScreenName = intent.getStringExtra("previousScreenName") ?: "",
                            type = intent.getStringExtra("type") ?: "0",
                            source = intent.getStringExtra("source") ?: "1"
                        ),
                        feedbackMessage = selectedMessage,
                        mailLayout = mailLayout,
                        systemLogsSwitch = systemLogsSwitch,
                        diagnosticInfoSwitch = diagnosticInfoSwitch,
                        script = feedbackLink,
                        responseCallback = FeedbackSendCallback(this@IZAFeedbackActivity, progressDialog)
                    )

                    // Invoked as soon as sendFeedback returns, separately from the response
                    // callback. Type "0", the default when absent, maps to BUG and anything else
                    // to FEEDBACK.
                    AppticsFeedback.onFeedbackSent?.invoke(
                        selectedMessage,
                        if ((intent.getStringExtra("type") ?: "0") == "0") AppticsFeedback.Type.BUG else AppticsFeedback.Type.FEEDBACK
                    )
                }// end coroutine
            }// end send
        }// end when
        return false
    }// end method

    /**
     * Shows the message as a long Toast.
     */
    internal fun showSnackBar(message: String) {
        Toast.makeText(this@IZAFeedbackActivity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Outcome of uploadVideoRecording. Success carries the link sent as the script, and Failed
     * carries the ErrorCode. Both compare and hash by their single field.
     */
    interface QuartzResult {
        class Failed(private val error: ErrorCode) : QuartzResult {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Failed) return false
                if (error != other.error) return false
                return true
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                return "Failed(error=$error)"
            }
        }

        class Success(val feedbackLink: String) : QuartzResult {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false
                if (feedbackLink != other.feedbackLink) return false
                return true
            }

            override fun hashCode(): Int {
                return feedbackLink.hashCode()
            }

            override fun toString(): String {
                return "Success(feedbackLink=$feedbackLink)"
            }
        }
    }// end interface

    /**
     * Shows the anonymous notice, with the same AppCompat fallback as the blank-message warning.
     */
    fun showAnonymousAlert() {
        try {
            MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.apptics_anonymous_alert))
                .setPositiveButton(getString(R.string.apptics_no_txt_warning_action)) { _, _ ->
                }.create().show()
        } catch (e: NoClassDefFoundError) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.apptics_anonymous_alert))
                .setPositiveButton(getString(R.string.apptics_no_txt_warning_action)) { _, _ ->
                }.create().show()
        }
    }

    /**
     * Reads the current user on Dispatchers.IO and shows the notice only when the setting is on
     * and the user is null. A blank user does not trigger it.
     */
    private fun verifyDefaultAnonymousAlert() {
        lifecycleScope.launch {
            val currentAccount = withContext(Dispatchers.IO) {
                currentUser()
            }
            if (AppticsFeedback.isAnonymousAlertByDefault() && currentAccount == null) {
                showAnonymousAlert()
            }// end block
        }
    }

    /**
     * Ignores null or blank text. Otherwise it sets the text, focuses the field and puts the
     * cursor at the end.
     */
    private fun setDefaultFeedbackMessage(defaultFeedbackMessage: String?) {
        if (!defaultFeedbackMessage.isNullOrBlank()) {
            feedbackMessage.setText(defaultFeedbackMessage)
            feedbackMessage.requestFocus()
            feedbackMessage.setSelection(defaultFeedbackMessage.length)
        }// end block
    }

}
