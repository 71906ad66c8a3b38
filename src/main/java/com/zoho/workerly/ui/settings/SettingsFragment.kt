/*
 * Builds the settings screen: a profile card with name, title, photo and agent logo, three option
 * lists (feedback, privacy and terms, location), a version label that opens developer server
 * switching after repeated taps, and a sign-out dialog. onViewCreated fills the card from stored
 * preferences first, then asks the view model for temp detail rows, which onProfileRowsLoaded
 * turns into the displayed name and title and writes back to preferences. Every reload goes
 * through refreshListener, which reloads the photo and requests the rows again; swipe-to-refresh,
 * the empty-state retry, internetAvailable, INVALID_TICKET and refreshScreen all use it. Each list
 * has a ListDelegationAdapter with one delegate whose view holder binds a row by its position and
 * reports the row's label to onSettingClick, onPriTosClick or onLocationClick. Log sharing,
 * deletion and re-enabling are offered through dialogs backed by FilePathUtil's app log file.
 */
package com.zoho.workerly.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.local.pref.getBitmapFromPref
import com.zoho.workerly.data.local.pref.putBitmapInPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.tempdetail.FL
import com.zoho.workerly.databinding.SettingsFragBinding
import com.zoho.workerly.databinding.SettingsItemBinding
import com.zoho.workerly.repository.settings.SettingsRepo
import com.zoho.workerly.tracking.AppticsTrackingUtil.trackThisAsGroupEvent
import com.zoho.workerly.tracking.AppticsTrackingUtil.trackThisEvent
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.adapterdelegates.ListDelegationAdapter
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.showDeveloperConfirmationDialog
import com.zoho.workerly.ui.dialogs.showServerChangeDialog
import com.zoho.workerly.ui.idcard.IdCardActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.profile.EditProfileActivity
import com.zoho.workerly.ui.webactivity.WebActivity
import com.zoho.workerly.util.AppBitmapUtils
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.skeleton.SkeletonService
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setCorrectDrawable
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.surviveOrientation
import com.zoho.workerly.util.dialogBtnMediumTypeface

/**
 * Fragment hosted in a BottomNavigationActivity; onViewCreated casts the host to that type.
 * Permission results and logout go through the host as a BaseActivity.
 */
class SettingsFragment : BaseLifeCycleFragment<SettingsFragBinding, SettingsViewModel>() {

    /**
     * Assigned in onViewCreated; as a lateinit, reading it before that throws.
     */
    private lateinit var settingsAdapter: ListDelegationAdapter
    /**
     * Labels are resolved on first access, and an entry is null if the fragment has no context at
     * that moment. Their order is the row order: SettingsViewHolder gives index 0 the
     * send-feedback icon, 1 the rate icon and 2 the shake switch. onSettingClick compares clicked
     * text against these same entries.
     */
    private val settingsOptions: Array<String?> by lazy {
        arrayOf(
            context?.getString(R.string.send_feedback),
            context?.getString(R.string.rate_us_on_play_store),
            context?.getString(R.string.shake_to_feedback)
        )
    }

    /**
     * Both adapters are set in onViewCreated alongside settingsAdapter.
     */
    private lateinit var priTosAdapter: ListDelegationAdapter
    private lateinit var locationAdapter: ListDelegationAdapter

    /**
     * Index 0 opens the privacy page and index 1 the terms page, matching the icons
     * PriTOSViewHolder sets.
     */
    private val priTosOptions: Array<String?> by lazy {
        arrayOf(
            context?.getString(R.string.privacy_policy),
            context?.getString(R.string.terms_of_service)
        )
    }
    /**
     * Index 0 is the GPS opt-in row whose switch LocationViewHolder manages; index 1 opens the
     * system app settings page in onLocationClick.
     */
    private val locationOptions: Array<String?> by lazy {
        arrayOf(
            context?.getString(R.string.gps_opt_in),
            context?.getString(R.string.location_permission)
        )
    }

    override fun getLayoutId(): Int
        = R.layout.settings_frag

    override fun getBindingVariable(): Int
        = 22

    override fun getViewModelClass(): Class<*>
        = SettingsViewModel::class.java

    /**
     * Created on the looper of the first thread that touches it, the main thread through the
     * version label click; the !! throws if that thread has no looper. It only carries the delayed
     * reset of appVersionTapCount.
     */
    private val resetHandler by lazy { Handler(Looper.myLooper()!!) }


    /**
     * Taps on the version label in the current burst; reset to 0 on reaching 15 or after 5000 ms
     * without a tap.
     */
    private var appVersionTapCount = 0
    /**
     * Created on the first 15-tap burst and reused afterwards, so its callbacks are bound once.
     */
    private var devConfirmDialog: AlertDialog? = null
    /**
     * Built on the first confirmed developer unlock and reused; its endpoint callback dismisses it
     * before logging out.
     */
    private var serverChangeDialog: AlertDialog? = null
    /**
     * Safe cast yields null when the host is not a BaseActivity, and each use is null-guarded.
     * Lazy, so requireActivity runs at first use, when the fragment is attached.
     */
    private val baseActivity by lazy {
        requireActivity() as? BaseActivity
    }

    /**
     * The single reload path: fetches the profile picture and requests the temp detail rows, whose
     * result reaches onProfileRowsLoaded through profileRowsLiveData.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadImageView()
        viewModel.getTempDetail()
    }

    /**
     * Kept across calls; showLogoutDialog sets a bold span over its full length each time it runs.
     */
    private val alertTitleSSB by lazy { SpannableStringBuilder(getString(R.string.sign_out)) }
    /**
     * One builder shared across sign-out attempts.
     */
    private val alertDialogBuilder by lazy { AlertDialog.Builder(requireActivity()) }
    /**
     * Lazy, so the dialog copies the builder's state only when first read. showLogoutDialog
     * configures the builder before that first read, and later calls reuse this same dialog.
     */
    private val logoutDialog by lazy { alertDialogBuilder.create() }

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Coming back online reloads the whole screen.
     */
    override fun internetAvailable() {
        refreshListener.onRefresh()
    }

    /**
     * Only logs; the screen keeps whatever it last showed.
     */
    override fun internetUnAvailable() {
        showVLog("settings : internetUnAvailable")

    }

    override fun pushMsgReceivedRefreshScreen() {

    }

    /**
     * Observed with the view lifecycle owner helper, so error handling stops with the view.
     */
    override fun initAPIErrorLiveData() {
        viewModel.errorLiveData.observe(getCommonViewCycleOwner(this)) {
            when (it) {
                // Connection and unknown failures end the spinner and progress, hide the content
                // and show the empty-state layout with a retry button.
                NetworkError.SOCKET_TIMEOUT,
                NetworkError.DISCONNECTED,
                NetworkError.BAD_URL, NetworkError.UNKNOWN -> {
                    viewDataBinding.settingsSwipeRefresh.isRefreshing = false
                    viewModel.fullPageProgressVisibility.set(false)
                    // Hidden with INVISIBLE rather than GONE, and made visible again by a retry
                    // or a successful response.
                    viewDataBinding.settingsSwipeRefresh.visibility = View.INVISIBLE
                    viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
                    // The trailing lambda is the retry action: without a connection it shows a
                    // snackbar and keeps the empty state, otherwise it restores the content and
                    // reloads.
                    showScreenEmptyState(
                        viewDataBinding.emptyStateLayout.emptyTextTitle,
                        viewDataBinding.emptyStateLayout.emptyText,
                        viewDataBinding.emptyStateLayout.lottieAnimationView,
                        getString(R.string.something_went_wrong_txt),
                        null,
                        viewDataBinding.emptyStateLayout.tryAgainBtn,
                        "something_went_wrong.json",
                        true,
                        viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
                    ) {
                        if (!context.isNetworkConnected()) {
                            showSnackBar(getString(R.string.no_internet))
                            return@showScreenEmptyState
                        }
                        // Content is made visible before the reload so a successful response shows
                        // it; onProfileRowsLoaded then hides the empty layout.
                        viewDataBinding.settingsSwipeRefresh.visibility = View.VISIBLE
                        refreshListener.onRefresh()

                    }
                }

                // An invalid ticket retries at once without the empty state; any other error value
                // is ignored.
                NetworkError.INVALID_TICKET -> {
                    refreshListener.onRefresh()
                }
                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    /**
     * Sign-out needs a connection, otherwise a snackbar is shown. The super result is returned, so
     * this method does not itself report the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sign_out -> {
                if (activity.isNetworkConnected()) showLogoutDialog()
                else showSnackBar(getString(R.string.no_internet))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registers a permission result callback on the host BaseActivity. Only request code 4000, the
     * code onSettingClick passes to askPermissionFromUser for storage write, is handled here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? BaseActivity)?.setPermissionResultCallback { grantResults, requestCode ->
            if (requestCode == 4000) {
                // Granted opens the log dialog. If denied while the platform still wants a
                // rationale, a short message is shown; otherwise, as when the user chose not to be
                // asked again, a rationale dialog naming the permission is shown.
                if (grantResults.get(0) == PackageManager.PERMISSION_GRANTED) showLogRequestDialog()
                else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                    baseActivity?.showPermissionDeniedMessage(getString(R.string.ext_write_perm_denied_msg))
                else baseActivity?.showPermissionRationaleAlertDialog(
                    getString(R.string.ext_write_perm_denied_msg),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Entry, continue, break and exit events bracket the screen's lifecycle for analytics:
        // created view, start, stop and destroyed view.
        trackThisEvent(ZAEvents.Screens_Entry.settingsFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        trackThisEvent(ZAEvents.Screens_Continue.settingsFragment)
    }

    override fun onStop() {
        super.onStop()
        trackThisEvent(ZAEvents.Screens_Break.settingsFragment)
    }

    override fun onDestroyView() {
        // Exit is tracked before super tears the view down.
        trackThisEvent(ZAEvents.Screens_Exit.settingsFragment)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Hard cast; hosting this fragment in any other activity throws a ClassCastException here.
        val activity = activity as BottomNavigationActivity
        activity.setSupportActionBar(viewDataBinding.baseAppBar.baseToolbar)
        activity.supportActionBar?.title = activity.getString(R.string.title_settings)
        viewDataBinding.recyclerView.apply {

            // The delegate passes position and label back; onSettingClick decides by label.
            settingsAdapter = ListDelegationAdapter(SettingItemDelegate { position, text ->
                onSettingClick(position, text)
            })

            adapter = settingsAdapter.also {
                // The delegate ignores the item values and binds by position, reading labels from
                // settingsOptions itself.
                it.submitList(settingsOptions.toList())
            }
            // Nested scrolling off so the lists scroll with their parent instead of separately.
            this.isNestedScrollingEnabled = false
        }

        viewDataBinding.ptRecyclerView.apply {

            priTosAdapter = ListDelegationAdapter(PriTOSItemDelegate { position, text ->
                onPriTosClick(position, text)
            })

            adapter = priTosAdapter.also {
                it.submitList(priTosOptions.toList())
            }
            this.isNestedScrollingEnabled = false
        }
        viewDataBinding.locationRecyclerView.apply {
            locationAdapter = ListDelegationAdapter(LocationItemDelegate { position, text ->
                onLocationClick(position, text)
            })
            adapter = locationAdapter.also {
                it.submitList(locationOptions.toList())
            }
            this.isNestedScrollingEnabled = false
        }
        // The location card shows only when GPS is GPS_MANDATORY or GPS_OPTIONAL.
        // GPS_NOT_REQUIRED, a missing value or any other value hides it.
        if (readStringFromPref("GPS") == "GPS_MANDATORY" || readStringFromPref(
                "GPS"
            ) == "GPS_OPTIONAL"
        ) {
            viewDataBinding.locationRecyclerViewCardView.visibility = View.VISIBLE

        } else {
            viewDataBinding.locationRecyclerViewCardView.visibility = View.GONE
        }
        viewDataBinding.settingsSwipeRefresh.setOnRefreshListener(refreshListener)
        // Opening the profile editor needs a connection; the throttled listener ignores rapid
        // repeat taps.
        viewDataBinding.nprofileCardView.setOnClickWithThrottle {
            if (!context.isNetworkConnected()) {
                showSnackBar(getString(R.string.no_internet))
                return@setOnClickWithThrottle
            }
            trackThisEvent(ZAEvents.j_default.tapededitprofile)
            startActivity(EditProfileActivity.newIntent())
        }
        // The request starts before its observer is attached in the next call; LiveData hands a
        // newly active observer its latest value, so a result is not missed.
        viewModel.getTempDetail()
        initAPIResponseListener()

        viewDataBinding.appVersionNameTxtView.text =
            String.format(getString(R.string.version), WorkerlyDelegate.appVersionName)
        // Each tap cancels the pending reset. The 15th tap opens the developer dialog and resets
        // the count; any other tap schedules a reset 5000 ms later. Taps must therefore come under
        // 5 s apart: 14 quick taps and a 6 s pause bring the count back to 0.
        viewDataBinding.appVersionNameTxtView.setOnClickListener {
            appVersionTapCount++
            resetHandler.removeCallbacksAndMessages(null)

            if (appVersionTapCount == 15) {
                // The first callback receives the dialog's result string and hands it to
                // onDeveloperConfirmed; the second restores the background.
                if (devConfirmDialog == null) devConfirmDialog =
                    viewDataBinding.appVersionNameTxtView.context?.showDeveloperConfirmationDialog(
                        {
                            onDeveloperConfirmed(viewDataBinding.appVersionNameTxtView, it)
                        }, {
                            setBackGroundTransparent(false)
                        })
                devConfirmDialog?.show()
                appVersionTapCount = 0
            } else resetHandler.postDelayed({ appVersionTapCount = 0 }, 5000)
        }


        // Cached values from preferences show at once; onProfileRowsLoaded and loadImageView
        // overwrite them when the network replies.
        viewDataBinding.apply {
            tnameTv.text = readStringFromPref("TempName")
            tdesignationTv.text = readStringFromPref("TempTitle")
            // The stored ProfilePic bitmap is processed by getTempProfilePic; on failure the
            // default avatar is set, but only while a context exists.
            AppBitmapUtils.getTempProfilePic(
                getBitmapFromPref("ProfilePic"),
                onFailure = {
                    context?.let {
                        tpic.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_user_avatar
                            )
                        )
                    }
                },
                onSuccess = { onProfilePicLoaded(this, it) }
            )
            agentCompName.text = readStringFromPref("AGENT_ORG_NAME")
            // Logo load failure is ignored, leaving the view's existing image.
            AppUtil.getAgentLogo(onLoadFailed = { },
                onResourceReady = { agentLogo.setImageBitmap(it) })
            // Both the text and the icon open the ID card screen.
            tidCardTv.setOnClickWithThrottle { startActivity(IdCardActivity.newIntent()) }
            ivIconIdCard.setOnClickWithThrottle {
                startActivity(IdCardActivity.newIntent())
            }
        }

        // The full-page progress is cleared once the screen is wired; later loads show only the
        // swipe spinner.
        viewModel.fullPageProgressVisibility.set(false)
    }


    /**
     * Matching is by label text, so position i is not consulted. Row 2's switch is handled inside
     * SettingsViewHolder and never reaches this method.
     */
    private fun onSettingClick(i: Int, text: String) {
        if (text == settingsOptions[0]) {
            // The app log file is attached before the feedback screen opens so it can go with the
            // report.
            AppticsLogs.addLogFile(ZWAppticsLogHelper.getLogFile())
            trackThisEvent(ZAEvents.j_default.tapedSendFeedback)
            AppticsFeedback.openFeedback(requireActivity())

        } else if (text == settingsOptions[1]) {
            WorkerlyDelegate.INSTANCE.launchPlayStoreApp()
        } else if (text == settingsOptions[3]) {
            baseActivity?.let {
                if (!it.isPermissionGrantedOrNot(Manifest.permission.WRITE_EXTERNAL_STORAGE)) it.askPermissionFromUser(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    4000
                )
                else showLogRequestDialog()
            }
        }
    }

    /**
     * The label picks which page keyword WebActivity receives; each tap is tracked first.
     */
    private fun onPriTosClick(i: Int, text: String) {
        if (text == priTosOptions[0]) {
            trackThisEvent(ZAEvents.j_default.tapedprivacy)
            trackThisEvent(ZAEvents.j_default.tapedprivacypolicy)
            startActivity(WebActivity.newIntent("PrivacyPolicy"))
        } else if (text == priTosOptions[1]) {
            trackThisEvent(ZAEvents.j_default.tapedtermsofservices)
            startActivity(WebActivity.newIntent("TOS"))
        }
    }
    /**
     * Only row 1 acts here, opening the system details page for this app through a package: URI.
     * Row 0 also reports clicks but its switch is handled in LocationViewHolder.
     */
    private fun onLocationClick(i: Int, text: String) {
        if (text == locationOptions[1]) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Anything but "Success" does nothing. The server dialog is built once; choosing an endpoint
     * dismisses it and logs out toward that endpoint, while the second callback restores the
     * background.
     */
    private fun onDeveloperConfirmed(view: TextView, success: String) {
        if (success == "Success") {
            if (serverChangeDialog == null) serverChangeDialog = requireActivity().showServerChangeDialog(
                { endpoint ->
                    view.showVLog("THE CHOSEN SERVER ENDPOINT: $endpoint")
                    serverChangeDialog?.dismiss()
                    baseActivity?.logoutApp(true, endpoint)


                }, {
                    setBackGroundTransparent(false)
                }
            )
            serverChangeDialog?.show()
        }
    }

    /**
     * onSuccess of profile pic download and conversion into bitmap
     *
     * @param binding
     * @param bitmap
     */
    private fun onProfilePicLoaded(binding: SettingsFragBinding, bitmap: Bitmap?) {
        // A null bitmap leaves the current image in place.
        if (bitmap == null) return
        binding.tpic.setImageBitmap(bitmap)
    }

    /**
     * Returns the shown dialog, or null when the fragment has no activity. With an existing log
     * file the background service is stopped first and the user may share or delete the file;
     * without one, confirming calls onLogRestart.
     */
    private fun showLogRequestDialog(): AlertDialog? {
        return if (FilePathUtil.getAppLogFile().exists()) {
            SkeletonService.stopThisService(requireContext())
            activity?.showAlertDialog(
                isDismissable = true,
                message = getString(R.string.log_file_found),
                positiveTxt = getString(R.string.share),
                negativeTxt = getString(R.string.delete),
                positiveAction = { _, _ -> onLogShare() },
                negativeAction = { _, _ -> onLogDelete() },
            )
        } else activity?.showAlertDialog(
            message = getString(R.string.restart_collect_logs),
            positiveTxt = getString(R.string.ok),
            negativeTxt = getString(R.string.cancel),
            positiveAction = { _, _ -> onLogRestart() },
        )
    }


    /**
     * Shares the log file as a text attachment through a chooser, addressed to the support mailbox
     * with a set subject and body.
     */
    private fun onLogShare() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        // getUriForFile turns the file into a content URI; the authority must match the
        // FileProvider declared for the app, and a file outside its configured paths makes it
        // throw.
        val fURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            "com.zoho.workerly.provider",
            FilePathUtil.getAppLogFile()
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, fURI)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.log_mail_subject))
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mail_body))
        startActivity(Intent.createChooser(shareIntent, getString(R.string.send_email)))
    }

    private fun onLogDelete() {
        // The result of delete is not checked; the next showLogRequestDialog call falls back to
        // the restart prompt once the file is gone.
        FilePathUtil.getAppLogFile().delete()
    }


    /**
     * Stores the logging flag and then finishes the host activity.
     */
    private fun onLogRestart() {
        writeToPref(true, "isLoggingEnabled")
        activity?.finish()
    }

    /**
     * Bolds the whole title, then sets up the builder before logoutDialog is first read, since the
     * lazy dialog copies the builder's state when it is created.
     */
    private fun showLogoutDialog() {
        alertTitleSSB
            .setSpan(
                StyleSpan(Typeface.BOLD), 0,
                alertTitleSSB.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        // The dialog from create here is discarded; the one shown is logoutDialog. Because that
        // dialog exists after the first call, changes on later calls do not reach it.
        alertDialogBuilder.setTitle(alertTitleSSB)
            .setMessage(getString(R.string.are_you_sure_sign_out))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                baseActivity?.logoutApp(
                    true,
                    readStringFromPref("ServerName") + "." + readStringFromPref(
                        "WhichZoho"
                    ) + ".*"
                )
            }.setNegativeButton(getString(R.string.no)) { _, _ -> /*Do Nothing*/ }
            .setCancelable(false)
            .create()
        // Button typefaces are set on show, since the dialog's buttons are only available once it
        // is shown; a failure is printed and the default font stays.
        logoutDialog.setOnShowListener {
            (logoutDialog.getButton(AlertDialog.BUTTON_POSITIVE) to
                    logoutDialog.getButton(AlertDialog.BUTTON_NEGATIVE))
                .biLets { positiveBtn, negativeBtn ->
                    try {
                        positiveBtn.typeface = dialogBtnMediumTypeface
                        negativeBtn.typeface = dialogBtnMediumTypeface
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
        logoutDialog.show()
        logoutDialog.surviveOrientation()
    }


    /*============================== API CALL SECTION =================================*/
    private fun initAPIResponseListener() {
        // Each new rows value rebuilds the profile card.
        viewModel.profileRowsLiveData.observe(getCommonViewCycleOwner(this)) {
            onProfileRowsLoaded(it)
        }
    }

    /**
     * Rebuilds the card from name and value rows. The name is cleared and then filled from the
     * First Name and Last Name rows, so stale text from the cache does not remain. A Kiosk Key row
     * is stored, and a null value is stored as "".
     */
    private fun onProfileRowsLoaded(it: List<FL>?) {
        viewDataBinding.settingsSwipeRefresh.isRefreshing = false
        viewDataBinding.tnameTv.text = ""
        var firstName = ""
        var lastName = ""

        it?.forEach { fl ->
            if (fl.value == "First Name") fl.content?.let { content -> firstName = content }
            if (fl.value == "Last Name") fl.content?.let { content -> lastName = content }
            if (fl.value == "Current Title") {
                // Null content shows as an empty title.
                viewDataBinding.tdesignationTv.text = fl.content
            }
            if (fl.value == "Kiosk Key") {
                writeToPref(fl.content ?: "", "kioskKey")
            }
        }
        // Joins the parts with one space only when both exist: "Ann" and "Lee" give "Ann Lee",
        // only "Lee" gives "Lee", and neither leaves the name empty.
        if (firstName != "") viewDataBinding.tnameTv.append(firstName)
        if (lastName != "") {
            if (!TextUtils.isEmpty(viewDataBinding.tnameTv.text)) {
                viewDataBinding.tnameTv.append(" ") // Add space if firstname exists
                viewDataBinding.tnameTv.append(lastName)
            } else viewDataBinding.tnameTv.append(lastName)
        }

        // The photo reloads with every rows result, including ones reached by swipe.
        loadImageView()

        // A successful result hides any empty state from an earlier error and shows the content
        // again.
        if (viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility == View.VISIBLE)
            viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.GONE
        viewDataBinding.settingsSwipeRefresh.visibility = View.VISIBLE
        viewDataBinding.apply {
            // The full name is stored before truncation, so TempFullName is complete.
            val fullName = tnameTv.text.toString()
            writeToPref(fullName, "TempFullName")
            // Names over 15 characters show their first 15 plus "...": a 20-character name becomes
            // 18 characters. The shortened text is what goes into TempName, which onViewCreated
            // shows on the next open.
            if (fullName.length > 15) {
                tnameTv.text = fullName.subSequence(0, 15).toString() + "..."
            }
            writeToPref(tnameTv.text.toString(), "TempName")
            writeToPref(tdesignationTv.text.toString(), "TempTitle")

        }
    }

    /**
     * Requests the photo from the repository; the callback runs only when both the context and the
     * bitmap are non-null, so a detached fragment or missing photo changes nothing.
     */
    private fun loadImageView() {
        viewModel.settingsRepo.downloadProfilePic(object :
            SettingsRepo.BitmapCommnInterface {
            override fun onBitmapAvailable(bitmap: Bitmap?) {
                showVLog("downloadProfilePic : onBitmapAvailable : bitmap : $bitmap")
                (context to bitmap).biLets { mcontext, mbitmap ->
                    showVLog("downloadProfilePic : yes it is onBitmapAvailable : mbitmap : $mbitmap")
                    viewDataBinding.apply {
                        AppBitmapUtils.getTempProfilePic(
                            mbitmap,
                            onFailure = {
                                tpic.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mcontext,
                                        R.drawable.ic_user_avatar
                                    )
                                )
                            },
                            onSuccess = { bitmap ->
                                if (bitmap != null) {
                                    // Caches the downloaded bitmap, not the processed one, so
                                    // onViewCreated processes it the same way on the next open;
                                    // the view shows the processed bitmap.
                                    putBitmapInPref(
                                        mbitmap,
                                        "ProfilePic"
                                    )
                                    tpic.setImageBitmap(bitmap)
                                }
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * Lets the host trigger the same reload as swipe-to-refresh.
     */
    fun refreshScreen() {
        refreshListener.onRefresh()
    }


    /**
     * Binds one feedback row by position 0 to 2, taking its label from settingsOptions.
     */
    private inner class SettingsViewHolder(private val binding: SettingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(i: Int, itemClickCallBack: ((Int, String) -> Unit)?) {
            binding.settingsText.apply {
                when (i) {
                    0 -> setCorrectDrawable(this, R.drawable.ic_icon_send_feedback)
                    1 -> setCorrectDrawable(this, R.drawable.ic_icon_rateusonplaystore)
                    2 -> setCorrectDrawable(this, R.drawable.ic_shake_for_feedback)
                }
                text = settingsOptions[i]
                // Rows 0 and 1 report clicks; row 2 does not, and its row tap toggles the switch
                // instead.
                if (i != 2)
                    binding.settingsBaseLayout.setOnClickWithThrottle {
                        itemClickCallBack?.invoke(i, settingsOptions[i]!!)
                    }
            }

            // Only row 2 shows the switch; INVISIBLE on the others keeps their layout the same
            // size.
            binding.shakeFeedbackSwitch.apply {
                if (i == 2) {
                    binding.settingsBaseLayout.setOnClickWithThrottle { binding.shakeFeedbackSwitch.isChecked = !binding.shakeFeedbackSwitch.isChecked }
                    // The state is restored before this bind attaches its listener, so the restore
                    // does not go through the new listener.
                    binding.shakeFeedbackSwitch.isChecked =AppticsFeedback.isShakeForFeedbackEnabled()
                    // Toggling enables or disables shake-for-feedback in AppticsFeedback and
                    // records the new status as On or Off.
                    binding.shakeFeedbackSwitch.setOnCheckedChangeListener { _, b ->
                        if (b) {
                            AppticsFeedback.enableShakeForFeedback()
                            trackThisAsGroupEvent(ZAEvents.j_default.shakeforfeedback, "STATUS", "On")
                        } else {
                            AppticsFeedback.disableShakeForFeedback()
                            trackThisAsGroupEvent(ZAEvents.j_default.shakeforfeedback, "STATUS", "Off")
                        }
                    }
                    // When the user picks not to see the shake dialog again, unchecking the switch
                    // goes through the listener, so shaking is disabled and Off is tracked.
                    AppticsFeedback.setShakeDialogDontShowAgainCallback {
                        binding.shakeFeedbackSwitch.isChecked = false
                    }
                }
                visibility = if (i == 2) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Every position belongs to this delegate, so the adapter has one view type, and the holder
     * binds by position, not by item value.
     */
    private inner class SettingItemDelegate(private val itemClickCallBack: (Int, String) -> Unit) :
        AdapterDelegate<List<Any?>>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = SettingsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SettingsViewHolder(binding)
        }

        override fun isForViewType(items: List<Any?>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(
            items: List<Any?>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>?
        ) {
            // The type check guards against holders from another delegate; they are left unbound.
            if (holder is SettingsViewHolder) holder.bindTo(position, itemClickCallBack)
        }
    }

    /**
     * Binds a privacy or terms row; both positions report their label.
     */
    private inner class PriTOSViewHolder(private val binding: SettingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(i: Int, itemClickCallBack: ((Int, String) -> Unit)?) {
            binding.settingsText.apply {
                when (i) {
                    0 -> setCorrectDrawable(this, R.drawable.ic_privacy_policy)
                    1 -> setCorrectDrawable(this, R.drawable.ic_terms_of_service_24dp)
                }
                text = priTosOptions[i]
            }
            binding.settingsBaseLayout.setOnClickWithThrottle {
                itemClickCallBack?.invoke(
                    i, priTosOptions[i]!!
                )
            }
        }
    }

    /**
     * Like SettingItemDelegate, it claims every position and binds by position.
     */
    private inner class PriTOSItemDelegate(private val itemClickCallBack: (Int, String) -> Unit) :

        AdapterDelegate<List<Any?>>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

            val binding = SettingsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PriTOSViewHolder(binding)
        }

        override fun isForViewType(items: List<Any?>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(
            items: List<Any?>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any?>?
        ) {
            if (holder is PriTOSViewHolder) holder.bindTo(position, itemClickCallBack)
        }
    }

    /**LocationOpt IN Start**/
    private inner class LocationViewHolder(private val binding: SettingsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Row 0 reuses the item layout's switch as the GPS opt-in toggle. A tap on its text shows
         * a toast when the agent set GPS to mandatory or not required, and otherwise flips the
         * switch. Because the text view has its own click listener, taps on it do not reach the
         * row callback set below.
         */
        fun bindTo(i: Int, itemClickCallBack: ((Int, String) -> Unit)?) {
            binding.settingsText.apply {
                when (i) {
                    0 -> {
                        setOnClickWithThrottle {
                            MLog.justChecking("bigbang :: 1")
                            if (readStringFromPref("GPS") == "GPS_MANDATORY") {
                                Toast.makeText(requireContext(),
                                               context.getString(R.string.agent_enabled_gps),
                                    Toast.LENGTH_LONG).show()
                            } else if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED") {
                                Toast.makeText(requireContext(),
                                               context.getString(R.string.agent_disabled_gps),
                                    Toast.LENGTH_LONG).show()
                            } else {
                                // Flipping here fires the checked listener set further down, which
                                // stores the new opt-in status.
                                binding.shakeFeedbackSwitch.isChecked = binding.shakeFeedbackSwitch.isChecked.not()
                            }
                            MLog.justChecking("bigbang :: 1 :: ${binding.shakeFeedbackSwitch.isChecked}")

                        }
                        // Mandatory locks the switch on and not required locks it off. Otherwise
                        // the stored GPS_OPTIONAL_STATUS sets it, leaving it unchanged when no
                        // status is stored, and the switch stays enabled.
                        if (readStringFromPref("GPS") == "GPS_MANDATORY") {
                            binding.shakeFeedbackSwitch.isChecked = true
                            binding.shakeFeedbackSwitch.isEnabled = false
                        } else if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED") {
                            binding.shakeFeedbackSwitch.isChecked = false
                            binding.shakeFeedbackSwitch.isEnabled = false
                        } else {
                            if (readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_ACCEPTED") {
                                binding.shakeFeedbackSwitch.isChecked = true
                            } else if (readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_NOT_ACCEPTED") {
                                binding.shakeFeedbackSwitch.isChecked = false
                            }
                            binding.shakeFeedbackSwitch.isEnabled = true
                        }
                        setCorrectDrawable(this, R.drawable.ic_baseline_edit_location_24)
                        binding.shakeFeedbackSwitch.visibility = View.VISIBLE
                        // Attached after the initial state is applied, so binding does not write a
                        // status; later changes store accepted or not accepted under
                        // GPS_OPTIONAL_STATUS.
                        binding.shakeFeedbackSwitch.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                writeToPref(
                                    "GPS_OPTIONAL_ACCEPTED",
                                    "GPS_OPTIONAL_STATUS"
                                )
                            } else {

                                writeToPref(
                                    "GPS_OPTIONAL_NOT_ACCEPTED",
                                    "GPS_OPTIONAL_STATUS"
                                )
                            }
                        }
                    }
                    // Row 1 only gets its icon here; its tap goes through the row callback to
                    // onLocationClick.
                    1 -> setCorrectDrawable(this, R.drawable.ic_location_icon)
                }
                text = locationOptions[i]

            }
            // Both rows report their label; onLocationClick acts only on row 1.
            binding.settingsBaseLayout.setOnClickWithThrottle {
                itemClickCallBack?.invoke(
                        i, locationOptions[i]!!
                )
            }
        }
    }

    /**
     * Claims every position like the other delegates, so the location list has one view type.
     */
    private inner class LocationItemDelegate(private val itemClickCallBack: (Int, String) -> Unit) : AdapterDelegate<List<Any?>>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = SettingsItemBinding.inflate(LayoutInflater.from(parent.context),
                                                      parent,
                                                      false)
            return LocationViewHolder(binding)
        }

        override fun isForViewType(items: List<Any?>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
                                      payloads: MutableList<Any?>?) {
            // Holders of any other type are left unbound.
            if (holder is LocationViewHolder) holder.bindTo(position, itemClickCallBack)

        }
    }
    /**LocationOpt IN End**/
}
