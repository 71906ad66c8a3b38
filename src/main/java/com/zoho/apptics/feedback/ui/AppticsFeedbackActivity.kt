/*
 * Runs a feedback screen where the user writes a message, picks a sender account, attaches up to
 * five images and chooses whether to include logs and diagnostics, then queues it all through
 * AppticsFeedback. Picked images go from the content picker into onActivityResult, then through
 * attachFiles and prepareAttachmentFromUri, which decode a thumbnail with getBitmap, copy the
 * content into the cache directory and add an AppticsFeedbackAttachment to the view model. The
 * account list and the attachments live in AppticsFeedbackViewModel, so they survive recreation.
 * The spinner and RecyclerView adapters read that state directly. Tapping an attachment opens the
 * annotation screen, whose result updateAttachments folds back into the same list.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.DynamicColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.data.AppticsFeedbackAttachment
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AppticsFeedbackActivity : AppCompatActivity() {
    /**
     * All view fields are bound in onCreate right after setContentView, so touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarText: TextView
    private lateinit var toolbarBackAction: ImageView
    private lateinit var mailLayout: AppCompatSpinner
    private lateinit var feedbackMessage: AppCompatEditText
    private lateinit var attachmentHeader: TextView
    private lateinit var attachmentsList: RecyclerView
    private lateinit var diagnosticInfoLayout: Group
    private lateinit var systemLogsViewButton: TextView
    private lateinit var diagnosticViewButton: TextView
    private lateinit var systemLogsSwitch: SwitchCompat
    private lateinit var diagnosticInfoSwitch: SwitchCompat
    private lateinit var systemLogsLayout: Group

    /**
     * Obtained through ViewModelProvider, so the same instance comes back after a configuration
     * change; prepareAccountsList relies on this to skip rebuilding a non-empty account list.
     */
    val viewModel: AppticsFeedbackViewModel by lazy {
        ViewModelProvider(this)[AppticsFeedbackViewModel::class.java]
    }

    /**
     * Forces the configured AppticsModule locale into the configuration before the framework
     * applies it; when no locale is set, the incoming configuration is passed on unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        AppticsModule.locale?.let {
            overrideConfiguration.locale = it
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Wraps the base context so resources resolve against the Apptics locale from the first lookup
     * onward.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * Dispatches on resultCode first and then on the request code, so cancelled or failed results
     * of every request fall into the else branch below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                REQUEST_ATTACH_IMAGE -> {
                    // Pairs with the true sent just before the picker was launched, so listeners
                    // learn the external app has closed.
                    AppticsFeedback.onExternalAppOpened?.invoke(false)
                    data?.let {
                        // A pick is accepted only if the whole selection fits. Each return inside
                        // skips the limit toast, so reaching the toast means the pick was rejected
                        // as a whole. For example, 3 existing attachments plus 3 picked gives 6 >
                        // 5, and none are added.
                        if (viewModel.attachments.size < ATTACHMENT_LIMIT) {
                            if(data.clipData != null) {
                                if ((data.clipData!!.itemCount + viewModel.attachments.size) <= ATTACHMENT_LIMIT) {
                                    // Each uri goes through attachFiles separately, so one bad
                                    // file shows its own toast while the rest are still added.
                                    repeat(data.clipData!!.itemCount) {
                                        data.clipData!!.getItemAt(it).uri?.let {
                                            attachFiles(it)
                                        }
                                    }
                                    notifyAttachmentChanges()
                                    return
                                }
                            } else {
                                // Single-item picks arrive in data.data instead of clipData.
                                if ((viewModel.attachments.size + 1) <= ATTACHMENT_LIMIT) {
                                    data.data?.let {
                                        attachFiles(it)
                                    }
                                    notifyAttachmentChanges()
                                    return
                                }
                            }
                        }
                        val msg = getString(R.string.apptics_attachment_limit_exceeded)
                        showSnackBar(msg)
                        return
                    }
                }
                REQUEST_ANNOTATE_IMAGE -> {
                    data?.let {
                        // Hands the annotated image back to updateAttachments, which either
                        // replaces an existing entry or appends a new one.
                        updateAttachments(data)
                    }
                }
                REQUEST_SWITCH_ACCOUNT -> {
                    // A null account name means nothing was chosen. The screen then closes only
                    // when there is no anonymous option and the list holds at most one entry,
                    // leaving no other sender to fall back on.
                    val accountName = data!!.getStringExtra("authAccount")
                    if (accountName == null) {
                        if(!AppticsFeedback.isAnonymousOptionNeeded() && viewModel.accountsList.size <= 1) {
                            finish()
                        }
                        return
                    }
                    // An account already in the list is just reselected instead of being inserted
                    // twice.
                    val existingPosition = viewModel.accountsList.lastIndexOf(accountName)
                    if (existingPosition != -1) {
                        viewModel.currentSelectedAccountPosition = existingPosition
                        mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                        return
                    }
                    // New accounts go just before the trailing "choose account" entry
                    viewModel.accountsList.add(viewModel.accountsList.size - 1, accountName)
                    // The adapter reads accountsList directly, so notifying it is enough. The
                    // selection is posted so it runs after the spinner has seen the new count;
                    // size - 2 is the index of the entry just inserted before the trailing entry.
                    if (mailLayout.adapter is AccountsAdapter) {
                        (mailLayout.adapter as AccountsAdapter).notifyDataSetChanged()
                        mailLayout.post {
                            viewModel.currentSelectedAccountPosition = viewModel.accountsList.size - 2
                            mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                        }
                    }
                    // Accounts added here are recorded in guestMamsList, which sendFeedback uses
                    // to send them in the guest slot instead of as the user.
                    viewModel.guestMamsList.add(accountName)
                }
            }
            else -> {
                // On a cancelled account switch, the spinner is put back on the previous selection
                // so it does not stay on the entry that triggered the switch.
                if (requestCode == REQUEST_SWITCH_ACCOUNT) {
                    if(!AppticsFeedback.isAnonymousOptionNeeded() && viewModel.accountsList.size <= 1) {
                        finish()
                    }
                    mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                }
                if (requestCode == REQUEST_ATTACH_IMAGE) {
                    AppticsFeedback.onExternalAppOpened?.invoke(false)
                }
            }
        }
    }

    /**
     * Handles an image returned by the annotation screen or passed in at launch; without a
     * decodable uri it does nothing.
     */
    private fun updateAttachments(data: Intent) {
        if(data.data==null) return
        val bitmap = getBitmap(data.data!!) ?: return
        // A position of -1 means a new image, which is appended with its uri used both as the
        // attachment uri and as the source uri; any other position updates that entry's thumbnail
        // and size in place.
        val attachmentPosition = data.getIntExtra("attachmentPosition", -1)
        if (attachmentPosition == -1) {
            viewModel.attachments.add(
                AppticsFeedbackAttachment(
                    data.data!!,
                    data.getStringExtra("fileName")!!,
                    getMeaningfulSize(data.getLongExtra("fileSize", -1L).toString()),
                    bitmap,
                    data.data!!
                )
            )
        } else {
            viewModel.attachments[attachmentPosition].let {
                it.thumbnail = bitmap
                it.size = getMeaningfulSize(data.getLongExtra("fileSize", -1L).toString())
            }
        }
        notifyAttachmentChanges()
    }

    /**
     * The try is an expression. On success the function returns straight away, and each catch
     * yields the toast text shown below instead.
     */
    private fun attachFiles(uri: Uri) {
        val msg = try {
            val file = prepareAttachmentFromUri(uri)
            viewModel.attachments.add(file)
            return
        } catch (e: NotAnImageException) {
            DebugLogger.error("AppticsFeedback:\n "+ e.stackTraceToString())
            e.printStackTrace()
            getString(R.string.apptics_invalid_file_format)
        } catch (e: FileTooBigException) {
            DebugLogger.error("AppticsFeedback:\n "+ e.stackTraceToString())
            e.printStackTrace()
            getString(R.string.apptics_max_file_size)
        } catch (e: IOException) {
            DebugLogger.error("AppticsFeedback:\n "+ e.stackTraceToString())
            e.printStackTrace()
            getString(R.string.apptics_invalid_file)
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n "+ e.stackTraceToString())
            e.printStackTrace()
            getString(R.string.apptics_something_went_wrong)
        }

        showSnackBar(msg)
    }

    /**
     * Builds an attachment in four steps: decode a thumbnail (failing with NotAnImageException if
     * it can't), read the size column, copy the bytes into cacheDir, and return the cache-file uri
     * alongside the original uri.
     */
    @Throws(NotAnImageException::class, FileNotFoundException::class)
    private fun prepareAttachmentFromUri(uri: Uri): AppticsFeedbackAttachment {
        val bitmap = getBitmap(uri) ?: throw NotAnImageException()
        val projection = arrayOf("_display_name", "_size")
        val fileName: String
        val fileSize: String
        contentResolver.query(uri, projection, null, null, null, null)!!.use {
            it.moveToNext()
            // The stored name is generated from the current time, not from the picked file's
            // display name.
            fileName = "${getCurrentTime()}-apptics-attachment.png"
            val sizeIndex = it.getColumnIndex("_size")
            fileSize = if (it.isNull(sizeIndex)) {
                ""
            } else {
                it.getString(sizeIndex)
            }
            it.close()
        }
        // Without a known size the limit check below can't be made, so the attachment is rejected.
        if (fileSize.isBlank()) {
            throw IllegalStateException()
        }
        // Copies in 1024-byte chunks until read returns -1; both streams are closed by use even if
        // a write fails.
        val file = File(cacheDir, fileName)
        val inputStream = contentResolver.openInputStream(uri)!!
        val buffer = ByteArray(1024)
        // Copy the picked content into the cache file
        inputStream.use { input ->
            file.outputStream().use { output ->
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
        }
        val fileUri = Uri.fromFile(file)
        // getMeaningfulSize both formats the size and enforces the limit, so an oversized file
        // surfaces here as FileTooBigException.
        return AppticsFeedbackAttachment(fileUri, fileName, getMeaningfulSize(fileSize), bitmap, uri)
    }

    /**
     * Works on the decimal digit count of the byte size and truncates instead of rounding: "512"
     * becomes "512 B", "123456" becomes "123 KB", "4567890" becomes "4 MB", and exactly "10000000"
     * becomes "10 MB". Any other value of 8 or more digits throws FileTooBigException.
     */
    private fun getMeaningfulSize(size: String) = when (size.length) {
        in 0..3 -> "$size B"
        in 4..6 -> (size.substring(0, size.length - 3) + " KB")
        7 -> (size.substring(0, size.length - 6) + " MB")
        8 -> {
            if (size == "10000000") {
                "10 MB"
            } else {
                throw FileTooBigException()
            }
        }
        else -> throw FileTooBigException()
    }

    /**
     * Decodes a thumbnail close to the attachment thumb dimension. It returns null when decoding
     * throws, and BitmapFactory also returns null for content it can't decode. Opening the
     * descriptor sits outside the try, so its exceptions reach the caller.
     */
    private fun getBitmap(uri: Uri): Bitmap? {
        val pfd: ParcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")!!
        val fileDescriptor = pfd.fileDescriptor
        val small = resources.getDimensionPixelSize(R.dimen.apptics_attachment_thumb_size)
        var bitmap: Bitmap?
        try {
            // The first pass with inJustDecodeBounds only fills outWidth/outHeight, which sets
            // inSampleSize for the second, real decode.
            val rectReq = Rect(-1, -1, -1, -1)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, rectReq, options)
            options.inSampleSize = calculateInSampleSize(options, small, small)
            options.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, rectReq, options)
            pfd.close()
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n "+ e.stackTraceToString())
            pfd.close()
            bitmap = null
        }
        return bitmap
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * For example, 4000x3000 with a 200px request halves to 2000x1500; the loop passes at 1, 2 and
     * 4, then stops at 8 because 1500/8 = 187 < 200. So it returns 8 and the decode is about
     * 500x375.
     */
    private fun calculateInSampleSize(opt: BitmapFactory.Options, requestWidth: Int, requestHeight: Int): Int {
        val (inHeight, inWidth) = opt.run { outHeight to outWidth }
        var inSampleSize = 1

        if (inHeight > requestHeight || inWidth > requestWidth) {
            val halfHeight: Int = inHeight / 2
            val halfWidth: Int = inWidth / 2

            while ((halfHeight / inSampleSize) >= requestHeight &&
                    (halfWidth / inSampleSize) >= requestWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; dynamic colors apply only on top of a configured theme.
        if (AppticsModule.themeRes != 0) {
            setTheme(AppticsModule.themeRes)
            if (AppticsModule.dynamicTheming)
                DynamicColors.applyToActivityIfAvailable(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apptics_feedback_activity)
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

        toolbarBackAction.setOnClickListener {
            finish()
        }

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        prepareAccountsList()
        notifyAttachmentChanges()
        // A launch intent carrying position -1 holds a new image to add. The extra is removed
        // afterward because a recreated activity gets the same intent back and would otherwise add
        // the image again.
        if(intent.getIntExtra("attachmentPosition", -2) == -1){
            updateAttachments(intent)
            intent.removeExtra("attachmentPosition")
        }
        // Each log/diagnostics section is shown only when AppticsLogs reports data. The view
        // buttons open the same diagnostics screen, and the isLogs extra chooses which data it
        // shows.
        systemLogsLayout.visibility =
            if (AppticsLogs.isLogsAvailable()) View.VISIBLE else View.GONE
        diagnosticInfoLayout.visibility =
            if (AppticsLogs.isDiagnosticsAvailable()) View.VISIBLE else View.GONE
        systemLogsViewButton.setOnClickListener {
            val intent = Intent(this, AppticsFeedbackDiagnosticsActivity::class.java)
            intent.putExtra("isLogs", true)
            startActivity(intent)
        }
        diagnosticViewButton.setOnClickListener {
            val intent = Intent(this, AppticsFeedbackDiagnosticsActivity::class.java)
            intent.putExtra("isLogs", false)
            startActivity(intent)
        }
    }

    /**
     * Looks up the current user off the main thread, then on the main thread fills the list (only
     * once, while it is empty) in a fixed order: anonymous label first, current email if allowed,
     * choose-account entry last. The code that adds accounts later depends on that last entry
     * staying last.
     */
    private fun prepareAccountsList() {
        lifecycleScope.launch {
            val currentEmail = withContext(Dispatchers.IO) {
                AppticsAccounts.currentUser()
            }
            if (viewModel.accountsList.isEmpty()) {
                if (AppticsFeedback.isAnonymousOptionNeeded()) {
                    viewModel.accountsList.add(getString(R.string.apptics_feedback_label_title_anonymous))
                }
                (if (!currentEmail.isNullOrBlank() && (!AppticsFeedback.allowOnlyValidEmailAddresses || Patterns.EMAIL_ADDRESS.matcher(
                        currentEmail
                    ).matches())
                ) currentEmail else null)?.let {
                    viewModel.accountsList.add(it)
                }
                // With no anonymous option, no choose-account entry and no usable email, there is
                // nothing to send as, so the screen closes.
                if (!AppticsFeedback.isAnonymousOptionNeeded() && !AppticsFeedback.isChooseAccountEnabled() && viewModel.accountsList.isEmpty()) {
                    finish()
                }
                if (AppticsFeedback.isChooseAccountEnabled()) {
                    viewModel.accountsList.add(getString(R.string.apptics_choose_account_name))
                }
            }
            mailLayout.adapter = AccountsAdapter()
            mailLayout.onItemSelectedListener = AccountSelectedListener(this@AppticsFeedbackActivity)

            // The default selection is chosen only once. It picks index 1, the user's email, when
            // the anonymous option exists and the list is either [anonymous, email, choose] (size
            // 3) or [anonymous, email] (size 2 with no choose entry). Otherwise it picks index 0,
            // for example [anonymous, choose].
            if (viewModel.currentSelectedAccountPosition == -1) {
                viewModel.currentSelectedAccountPosition = 0
                if (AppticsFeedback.isAnonymousOptionNeeded() && (viewModel.accountsList.size == 3 || viewModel.accountsList.size == 2 && !viewModel.accountsList.contains(
                        getString(R.string.apptics_choose_account_name)
                    ))
                ) {
                    viewModel.currentSelectedAccountPosition = 1
                } else {
                    viewModel.currentSelectedAccountPosition = 0
                }
            }
            mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
        }
    }

    /**
     * Publishes the count to the view model, then shows or hides the header and list. The adapter
     * is created lazily the first time the list is non-empty, and refreshed in full afterward,
     * which also rebinds the stored positions.
     */
    private fun notifyAttachmentChanges() {
        viewModel.attachmentsCount.value = viewModel.attachments.size
        when(viewModel.attachments.size){
            in 1..Int.MAX_VALUE -> {
                attachmentHeader.visibility = View.VISIBLE
                attachmentsList.visibility = View.VISIBLE
                attachmentHeader.text =
                    String.format(getString(R.string.apptics_attachments), viewModel.attachments.size)
                if (attachmentsList.adapter == null) {
                    attachmentsList.layoutManager = LinearLayoutManager(this)
                    attachmentsList.adapter = AttachmentAdapter()
                } else {
                    (attachmentsList.adapter as AttachmentAdapter).notifyDataSetChanged()
                }
            }
            else -> {
                attachmentHeader.visibility = View.GONE
                attachmentsList.visibility = View.GONE
            }
        }
    }

    /**
     * Tints the attachment and send icons with the color resolved from the appticsToolbarIconColor
     * theme attribute.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.apptics_feedback_menu, menu)
        val value = TypedValue()
        this.theme.resolveAttribute(
            com.zoho.apptics.core.R.attr.appticsToolbarIconColor,
            value,
            true
        )
        menu?.findItem(R.id.attachmentItem)?.icon?.colorFilter =
            PorterDuffColorFilter(value.data, PorterDuff.Mode.SRC_ATOP)
        menu?.findItem(R.id.sendItem)?.icon?.colorFilter =
            PorterDuffColorFilter(value.data, PorterDuff.Mode.SRC_ATOP)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.attachmentItem -> {
                // Asks for images through GET_CONTENT with multi-select, and the result comes back
                // under REQUEST_ATTACH_IMAGE. The external-app callback gets true here, and
                // onActivityResult sends the matching false.
                val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    setDataAndType(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        PHOTO_MIME_TYPE
                    )
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
                val chooserIntent = Intent.createChooser(getIntent, "Select Picture")
                AppticsFeedback.onExternalAppOpened?.invoke(true)
                startActivityForResult(chooserIntent, REQUEST_ATTACH_IMAGE)
            }
            R.id.sendItem -> {
                // Sending needs a connection and non-blank text. Either failure leaves the screen
                // open and returns true to consume the tap.
                if (!AppticsModule.isConnected()) {
                    val msg = getString(R.string.apptics_network_error)
                    showSnackBar(msg)
                    return true
                }
                val msg = feedbackMessage.text.toString()
                if (msg.isBlank()) {
                    // The Material dialog needs the Material library on the classpath; if its
                    // classes are missing, a plain AppCompat AlertDialog with the same message is
                    // shown instead.
                    try {
                        MaterialAlertDialogBuilder(this).setMessage(
                            getString(R.string.apptics_no_txt_warning)
                        ).setPositiveButton(getString(R.string.apptics_no_txt_warning_action)) { _, _ -> }.create().show()
                    } catch (e: NoClassDefFoundError) {
                        DebugLogger.error("AppticsFeedback:\n "+ e.stackTraceToString())
                        AlertDialog.Builder(this).setMessage(getString(R.string.apptics_no_txt_warning))
                            .setPositiveButton(getString(R.string.apptics_no_txt_warning_action)) { _, _ -> }.create().show()
                    }
                    return true
                }
                // The feedback is only queued by formatAndEnqueue before the screen closes.
                sendFeedback(msg)
                Toast.makeText(this, R.string.apptics_thank_you, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Collects the selected account, the attachment uris and the two opt-in flags, and passes them
     * on with launch-intent metadata. Missing orientation, previousScreenName, type and source
     * fall back to "0", "", "0" and "1".
     */
    private fun sendFeedback(message: String) {
        val currentPos = mailLayout.selectedItemPosition
        val selectedMail = viewModel.accountsList[currentPos]
        val attachments = ArrayList<String>()
        for (item in viewModel.attachments) {
            attachments.add(item.uri.toString())
        }
        // A switch counts only if its data is also available, since a hidden section's switch may
        // still be checked.
        val systemLogStreams = systemLogsSwitch.isChecked && AppticsLogs.isLogsAvailable()
        val diagnosicStreams = diagnosticInfoSwitch.isChecked && AppticsLogs.isDiagnosticsAvailable()
        // Sends without a user address when the anonymous entry (index 0) is chosen or the account
        // is a guest. A guest account goes in the third argument instead, so at most one of the
        // two address slots is filled.
        val shouldSendAsUser = !((AppticsFeedback.isAnonymousOptionNeeded() && currentPos == 0) || viewModel.guestMamsList.contains(selectedMail))
        AppticsFeedback.formatAndEnqueue(
            message,
            if (shouldSendAsUser) selectedMail else null,
            if (viewModel.guestMamsList.contains(selectedMail)) selectedMail else null,
            orientation = intent.getStringExtra("orientation")?: "0",
            previousScreenName = intent.getStringExtra("previousScreenName") ?: "",
            type = intent.getStringExtra("type")?: "0",
            source = intent.getStringExtra("source")?: "1",
            systemLogStreams,
            diagnosicStreams,
            attachments
        )
    }

    private fun showSnackBar(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Serves the spinner straight from viewModel.accountsList instead of its own copy, so changes
     * to that list show up after notifyDataSetChanged; item ids are just positions.
     */
    inner class AccountsAdapter :
        ArrayAdapter<String>(this, R.layout.za_mail_spinner_layout) {

        private val dp16 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        ).toInt()

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItem(position: Int): String {
            return viewModel.accountsList[position]
        }

        override fun getCount(): Int {
            return viewModel.accountsList.size
        }

        private fun getConvertView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(this@AppticsFeedbackActivity).inflate(
                R.layout.za_mail_spinner_layout,
                parent,
                false
            )
            view.findViewById<TextView>(R.id.mailLayoutItemView).text =
                viewModel.accountsList[position]
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getConvertView(position, convertView, parent)
        }

        /**
         * Drop-down rows get an extra 16dp horizontal padding while keeping their vertical
         * padding.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = getConvertView(position, convertView, parent)
            view.setPadding(dp16, view.paddingTop, dp16, view.paddingBottom)
            return view
        }
    }

    inner class AttachmentAdapter :
        RecyclerView.Adapter<AttachmentViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AttachmentViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.za_attachment_item, parent, false)
            return AttachmentViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: AttachmentViewHolder,
            position: Int
        ) {
            holder.attachItem(viewModel.attachments[position], position)
        }

        override fun getItemCount(): Int {
            return viewModel.attachments.size
        }
    }

    /**
     * Binds one attachment row. A row tap opens the annotation screen with the row's position and
     * name, and the result returns to updateAttachments. The close icon removes the item by
     * equality and refreshes the whole list, which rebinds the remaining rows with their new
     * positions.
     */
    inner class AttachmentViewHolder(private val attachmentView: View) :
        RecyclerView.ViewHolder(attachmentView) {
        fun attachItem(item: AppticsFeedbackAttachment, position: Int) {
            attachmentView.findViewById<ImageView>(R.id.attachmentIcon).setImageBitmap(item.thumbnail)
            attachmentView.findViewById<TextView>(R.id.attachmentMainTitle).text = item.name
            attachmentView.findViewById<TextView>(R.id.attachmentSubTitle).text = item.size
            attachmentView.setOnClickListener {
                val intent = Intent(this@AppticsFeedbackActivity, AppticsImageAnnotationActivity::class.java)
                intent.data = item.uri
                intent.putExtra("attachmentPosition", position)
                intent.putExtra("fileName", item.name)
                startActivityForResult(intent, REQUEST_ANNOTATE_IMAGE)
            }

            attachmentView.findViewById<ImageView>(R.id.closeIcon).setOnClickListener {
                viewModel.attachments.remove(item)
                notifyAttachmentChanges()
            }
        }

    }

    /**
     * Thrown by getMeaningfulSize and prepareAttachmentFromUri, and turned into toast text by
     * attachFiles.
     */
    inner class FileTooBigException : Exception()
    inner class NotAnImageException : Exception()

    /**
     * The three request codes let onActivityResult tell picker, annotation and account-switch
     * results apart. ATTACHMENT_LIMIT caps the attachment list at five entries.
     */
    companion object {
        private const val PHOTO_MIME_TYPE = "image/*"
        private const val REQUEST_ATTACH_IMAGE = 500
        private const val REQUEST_ANNOTATE_IMAGE = 501
        private const val REQUEST_SWITCH_ACCOUNT = 502
        private const val ATTACHMENT_LIMIT = 5
    }
}
