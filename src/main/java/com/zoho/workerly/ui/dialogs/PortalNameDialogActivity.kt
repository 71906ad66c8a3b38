/*
 * Runs the sign-in entry screen, where a user who is not signed in enters a portal name and picks
 * a data-centre region before onboarding. On create it sets up tracking, alarms and widgets, and
 * on the first launch only it reads the install referrer. Signed-in users are sent straight to the
 * main navigation screen. Otherwise the region buttons store a region code under "USER_BD", and
 * Continue sends the normalized name to the portal lookup API, with this activity as the
 * IRxListeners callback. A successful lookup stores the portal name and ids, then opens
 * onboarding, while failures dismiss the loading dialog and show a snackbar.
 */
package com.zoho.workerly.ui.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.portalnameid.PortalNameToIdResponse
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.databinding.ActivityPortalNameDialogBinding
import com.zoho.workerly.receivers.VersionChangeReceiver
import com.zoho.workerly.rx.IRxListeners
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.deeplinkactivity.DeepDialogActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
import com.zoho.workerly.ui.widget.CANTRepo
import com.zoho.workerly.util.AppAlarmUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.skeleton.SkeletonService

/**
 * Activity for the portal name screen
 */
class PortalNameDialogActivity : BaseActivity() , View.OnClickListener , IRxListeners {

    /**
     * The layout is inflated and set as content on first access, which is
     * handleEdgeToEdge(binding.root) in onCreate. That is after super.onCreate, so any access
     * before that point would call setContentView on an activity that is not yet created.
     */
    private val binding: ActivityPortalNameDialogBinding by lazy {
        DataBindingUtil.setContentView(this,
            R.layout.activity_portal_name_dialog
        )
    }

    /**
     * Holds the name sent by the last Continue tap, with its spaces removed. onSuccess reads it to
     * persist under "PORTAL_NAME", so it must stay set until the lookup answers.
     */
    private var portalName: String? = null

    private val portalMap: MutableMap<String, Int> by lazy {
        mutableMapOf(
            "temp1231" to R.id.us_r_btn,
            "neworg" to R.id.us_r_btn,
            "jambavnew" to R.id.us_r_btn,
            "localtestacc1" to R.id.us_r_btn,
            "mastecsoft1" to R.id.us_r_btn,
            "jbbrnach" to R.id.us_r_btn,
            "localzoho3" to R.id.us_r_btn,
            "thenewcompany" to R.id.us_r_btn,
            "jambavmobiletesting" to R.id.us_r_btn,
            "jambavtestingservices" to R.id.us_r_btn,
            "democompany1" to R.id.us_r_btn,
            "AAAcompany" to R.id.us_r_btn,
            "akcorpus" to R.id.us_r_btn,
            "abccorporationlimited" to R.id.us_r_btn,
            "myoffice" to R.id.us_r_btn,
            "samplejobs" to R.id.ind_r_btn,
            "gpsindc" to R.id.ind_r_btn,
            "japandc" to R.id.jp_r_btn,
        )
    }

    /**
     * The steps run in a fixed order. The splash screen is installed before super.onCreate,
     * first-launch work runs next, then proceedToApp either leaves for the main screen or wires up
     * the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen has to be installed before super.onCreate, or its theme
        // handling does not apply to this launch.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        zwEdgeToEdge()
        handleEdgeToEdge(binding.root)
        MLog.v(PortalNameDialogActivity::class.java.simpleName, "onCreate called of ${PortalNameDialogActivity::class.java.simpleName}")
        MLog.v(PortalNameDialogActivity::class.java.simpleName, "PACKAGE_REPLACED :: ${VersionChangeReceiver::getResultData}")
        AppticsTrackingUtil.trackWithEnum(ZAEvents.PortalScreen.PortalSetupScreenLaunched)
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.PortalNameDialogActivity)
        AppAlarmUtil.scheduleAlarm()
        // The background SkeletonService is started only when the stored "isLoggingEnabled" flag
        // is true.
        if ("isLoggingEnabled".readBooleanFromPref()) {
            SkeletonService.startThisService(applicationContext)
        }
        // Because the flag is written true before checkInstallReferrer runs, the referrer is read
        // on the first launch only. Every later launch takes the first branch and just logs.
        if ("APP_ALREADY_INSTALLED".readBooleanFromPref()) {
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: First Install false 2")
        } else {
            true.writeToPref("APP_ALREADY_INSTALLED")
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: First Install true 1")
            checkInstallReferrer()
        }

        // Ten taps on the subtitle open the developer server selection
        var clickCount = 0
        // The counter lives in onCreate, so it resets whenever the activity is recreated. It also
        // goes back to 0 after the tenth tap, so the next ten taps open the dialog again.
        binding.portalSubtitlee.setOnClickListener {
            clickCount += 1
            if (clickCount == 10) {
                // Both dialogs are declared as vars before they are assigned, so that the
                // listeners created inside the calls can refer to them and dismiss them later.
                var secondDialog: AlertDialog? = null
                var dialog: AlertDialog? = null
                secondDialog = showDeveloperConfirmationDialog(
                    positiveSuccessListener = { result ->
                        if (result == "Success") {
                            // A server entry is split on "." and the first two pieces are stored.
                            // For example, "aa.bb" stores "aa" as "ServerName" and "bb" as
                            // "WhichZoho", and then the endpoints are rebuilt from those values.
                            dialog = showServerChangeDialog(
                                positiveSuccessListener = { server ->
                                    val parts = server.split(".")
                                    parts[0].writeToPref("ServerName")
                                    parts[1].writeToPref("WhichZoho")
                                    WorkerlyAPIEndPoints.constructServerEndPoints()
                                    WorkerlyAPIEndPoints.transformURL()
                                    dialog?.dismiss()
                                },
                                onIgnoreListener = {
                                    setBackGroundTransparent(
                                        value = false
                                    )
                                }
                            )
                            // The server dialog is shown first and the confirmation dialog is
                            // closed after it, so the two dialogs replace each other without a
                            // gap.
                            dialog?.show()
                            secondDialog?.dismiss()

                        }
                    },
                    onIgnoreListener = {
                        setBackGroundTransparent(
                            value = false
                        )
                    }
                )
                secondDialog.show()
                clickCount = 0
            }
        }

        // The home-screen widgets are refreshed on every launch, before the signed-in check, so
        // they update whether or not the user goes on to the main screen.
        CANTRepo.getInstance().refreshWidgets(WorkerlyDelegate.INSTANCE)
        // If the user is signed in, this starts the next screen and finishes this one, but
        // onCreate still goes on to hide the spinner below.
        proceedToApp()

        /**
         * Territory selection dropdown is disabled.
         */
        binding.portalNameSpinner.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        showVLog(
            this,
            "onStart() got called: IAMClientSDK.getInstance(applicationContext).isUserSignedIn: ${
                IAMClientSDK.getInstance(
                    applicationContext
                ).isUserSignedIn
            }"
        )
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.PortalNameDialogActivity)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.PortalNameDialogActivity)
    }

    /**
     * A signed-in user goes to BottomNavigationActivity and this activity finishes. Otherwise
     * every listener on the form is wired, the saved name and region are restored, and focus is
     * put on the name field.
     */
    private fun proceedToApp() = if (IAMClientSDK.getInstance(applicationContext).isUserSignedIn) {
        ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn true 5")
        startActivity(BottomNavigationActivity.newIntent())
        finish()
    } else {
        val listOfRegionBtns = listOf(
            binding.usRBtn, binding.euRBtn, binding.indRBtn,
            binding.chnRBtn, binding.ausRBtn,
            binding.jpRBtn, binding.canRBtn, binding.sauArbRBtn,
            binding.uaeRBtn, binding.otherRBtn
        )

        // This activity is the click listener for all ten region buttons. onClick tells them apart
        // by view id.
        listOfRegionBtns.forEach { btn ->
            btn.setOnClickListener(this)
        }

        // Info icon taps are throttled, so quick repeat taps do not stack several alert dialogs on
        // top of each other.
        binding.portalInfoIcon.setOnClickWithThrottle {
            AppticsTrackingUtil.trackWithEnum(ZAEvents.PortalScreen.Portal_Name_Info_Dialog_Launched)
            showAlertDialog(
                title = getString(R.string.portal_name_dialog_title),
                message = getString(R.string.portal_name_dialog_msg),
                positiveTxt = getString(R.string.ok),
                isDismissable = true,
                positiveAction = { _, _ -> }
            )
        }

        val helpText = getString(R.string.help)
        // The text is the app_info string, a space and then the help word, and every span below
        // covers only the last helpText.length characters. For example, "Need it? Help" is 13
        // characters long and "Help" is 4, so the spans cover positions 9 to 13.
        val learnMoreText = getString(R.string.app_info) + " $helpText"
        val spannableText = SpannableStringBuilder(learnMoreText)
        val helpClickableSpan = object : ClickableSpan() {
            // Tapping Help attaches the app's log file and then opens the in-app feedback screen.
            override fun onClick(widget: View) {
                AppticsTrackingUtil.trackWithEnum(ZAEvents.PortalScreen.Need_Help)
                AppticsLogs.addLogFile(ZWAppticsLogHelper.getLogFile())
                AppticsFeedback.openFeedback(this@PortalNameDialogActivity)
            }

            // The link is drawn in white_50 while knowMoreText is pressed and in plain white
            // otherwise. The invalidate call makes the view redraw when its pressed state changes.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.apply {
                    color = if (binding.knowMoreText.isPressed) ContextCompat.getColor(
                        applicationContext,
                        R.color.white_50
                    ) else Color.WHITE
                }
                binding.knowMoreText.invalidate()
            }
        }

        spannableText.setSpan(
            UnderlineSpan(),
            spannableText.length - helpText.length,
            spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableText.length - helpText.length,
            spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableText.setSpan(
            helpClickableSpan,
            spannableText.length - helpText.length,
            spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.knowMoreText.apply {
            // A transparent highlight hides the default tap background. LinkMovementMethod is what
            // passes taps on to the ClickableSpan, and without it the Help link would not respond.
            highlightColor = Color.TRANSPARENT
            setText(spannableText, TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The checks run in order: network first, then an empty name. Either failure returns
        // before any API call is made and before the loading dialog appears.
        binding.continueBtn.setOnClickWithThrottle {
            if (!isNetworkConnected()) {
                showSnackBar(binding.root, getString(R.string.no_internet))
                return@setOnClickWithThrottle
            }
            AppticsTrackingUtil.trackWithEnum(ZAEvents.PortalScreen.Continue_Clicked)
            val portalname = binding.portalNameEditText.text?.trim()
            // A name made only of spaces trims to empty, and the field is then cleared so the
            // leftover spaces are not kept.
            if (TextUtils.isEmpty(portalname)) {
                binding.portalNameEditText.setText("")
                showSnackBar(binding.root, getString(R.string.invalid_portal_name))
                AppticsTrackingUtil.trackWithEnum(ZAEvents.PortalScreen.Invalid_Portal_Name)
                return@setOnClickWithThrottle
            }
            // The app's dependencies are injected again before the request, so that the api used
            // below matches the currently stored server settings.
            WorkerlyDelegate.INSTANCE.injectAgain()
            // Inner spaces are removed as well as the trimmed ends. For example, " my portal "
            // becomes "my portal" after the trim and "myportal" here.
            portalName = portalname?.toString()?.replace(" ", "")

            portalName?.let {
                // The subscription is added to the activity's disposables. The result comes back
                // through onSuccess and onComplete, or through one of the error callbacks.
                addToDisposable(
                    WorkerlyDelegate.INSTANCE.api.portalNameToId(it)
                        .makeFlowableRxConnection(
                            this,
                            "${PortalNameDialogActivity::class.java.simpleName}"
                        )
                )
                MLog.v(
                    PortalNameDialogActivity::class.java.simpleName,
                    "Portal name API :: ${WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_US}internal/json/Setup/getPortalConfigFromPortalName?portalName=$portalName"
                )
            }
            // The loading dialog is shown after the request starts. onComplete and each error
            // callback dismiss it.
            showAppDialog(getString(R.string.loading))
        }

        // This local value shadows the portalName field. It holds only the name saved by an
        // earlier successful lookup, and it pre-fills the field.
        val portalName = "PORTAL_NAME".readStringFromPref()
        val userBd = "USER_BD".readStringFromPref()
        if (portalName.isNotEmpty()) {
            binding.portalNameEditText.setText(portalName)
        }

        // The saved region code is turned back into a button click, so onClick both tints that
        // button and writes the code again. An empty or unknown code selects the US button.
        // Because the Other button also stores "com", restoring always checks the US button
        // instead of Other.
        if (userBd.isNotEmpty()) {
            when (userBd) {
                "com" -> {
                    binding.usRBtn.performClick()
                }

                "in" -> {
                    binding.indRBtn.performClick()
                }

                "eu" -> {
                    binding.euRBtn.performClick()
                }

                "com.au" -> {
                    binding.ausRBtn.performClick()
                }

                "com.cn" -> {
                    binding.chnRBtn.performClick()
                }

                "jp" -> {
                    binding.jpRBtn.performClick()
                }

                "ca" -> {
                    binding.canRBtn.performClick()
                }

                "sa" -> {
                    binding.sauArbRBtn.performClick()
                }

                "ae" -> {
                    binding.uaeRBtn.performClick()
                }

                else -> {
                    binding.usRBtn.performClick()
                }
            }
        } else {

            binding.usRBtn.performClick()
        }
        // Touches outside the window do not close the screen, so the user can only leave through
        // its own controls.
        setFinishOnTouchOutside(false)
        AppticsLogs.resetLogsAndDiagnostics()
        binding.portalNameEditText.requestFocus()
    }

    /**
     * Used by onClick to reset all ten region buttons to the unselected tint before the tapped
     * button is highlighted.
     */
    private fun setAllBtnsTint(colorStateList: ColorStateList) {
        binding.usRBtn.buttonTintList = colorStateList
        binding.euRBtn.buttonTintList = colorStateList
        binding.indRBtn.buttonTintList = colorStateList
        binding.chnRBtn.buttonTintList = colorStateList
        binding.ausRBtn.buttonTintList = colorStateList
        binding.jpRBtn.buttonTintList = colorStateList
        binding.canRBtn.buttonTintList = colorStateList
        binding.sauArbRBtn.buttonTintList = colorStateList
        binding.uaeRBtn.buttonTintList = colorStateList
        binding.otherRBtn.buttonTintList = colorStateList
    }
    private fun setBtnTint(btn: RadioButton,colorStateList: ColorStateList) {
        btn.buttonTintList = colorStateList
    }

    /**
     * Connects to the Play Install Referrer service without blocking. On success it reads zgid,
     * portalId and dc from the referrer and passes them to DeepDialogActivity.validateAndProceed.
     * Every setup result ends with endConnection. A disconnect is only logged, and the service is
     * not connected again.
     */
    private fun checkInstallReferrer() {
        val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                ZWAppticsLogHelper.addNewLogForMsg("IAM:: onInstallReferrerSetupFinished")
                MLog.v(javaClass.simpleName, "InstallReferrer :: onInstallReferrerSetupFinished")
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            // getInstallReferrer can throw, for example a RemoteException. The
                            // catch below logs the error, and the connection is still closed
                            // afterwards.
                            val response: ReferrerDetails = referrerClient.getInstallReferrer()
                            val referrerUrl = response.installReferrer
                            MLog.v(javaClass.simpleName, "InstallReferrer :: Install Referrer URL: $referrerUrl")
                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: Install Referrer URL: $referrerUrl")
                            if (referrerUrl.isNotEmpty()) {
                                // Parse the referrer as a query string
                                val params = Uri.parse("https://dummy?$referrerUrl")
                                val activity = DeepDialogActivity()
                                val zgid = params.getQueryParameter("zgid")
                                val portalId = params.getQueryParameter("portalId")
                                val dc = params.getQueryParameter("dc")
                                // When its finish callback fires, this entry screen is closed.
                                activity.validateAndProceed(zgid, portalId, dc) {
                                    ZWAppticsLogHelper.addNewLogForMsg("IAM:: Install Referrer finishActivityCallback called")
                                    MLog.v(javaClass.simpleName, "InstallReferrer :: Install Referrer finishActivityCallback called")
                                    this@PortalNameDialogActivity.finish()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            MLog.v(javaClass.simpleName, "InstallReferrer :: Error getting install referrer: ${e.message}")
                        }
                    }
                    else -> {
                        MLog.v(javaClass.simpleName, "InstallReferrer :: Install Referrer setup failed with response code: $responseCode")
                    }
                }
                // Close the connection in all cases
                referrerClient.endConnection()

            }

            override fun onInstallReferrerServiceDisconnected() {
                ZWAppticsLogHelper.addNewLogForMsg("IAM:: onInstallReferrerServiceDisconnected")
                MLog.v(javaClass.simpleName, "InstallReferrer :: onInstallReferrerServiceDisconnected")
            }
        })
    }

    /**
     * Every tap first resets all ten buttons to the gray tint. Then only the tapped button gets
     * the accent tint and writes its region code to "USER_BD", so at most one button is
     * highlighted. The !! assumes the text_gray colour resource always resolves.
     */
    override fun onClick(view: View) {
        val colorStateList =
            ContextCompat.getColorStateList(this@PortalNameDialogActivity, R.color.text_gray)!!
        setAllBtnsTint(colorStateList)

        view.id.let { clickedBtn ->
            when (clickedBtn) {
                // Each branch pairs a button with the accent colour and passes the pair to biLets,
                // whose block applies the tint and stores the region code. The codes are "com",
                // "eu", "in", "com.cn", "com.au", "jp", "ca", "sa" and "ae", and "com" is used for
                // Other as well.
                R.id.us_r_btn -> {
                    (binding.usRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "com".writeToPref("USER_BD")
                    }
                }

                R.id.eu_r_btn -> {
                    (binding.euRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "eu".writeToPref("USER_BD")
                    }
                }

                R.id.ind_r_btn -> {
                    (binding.indRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "in".writeToPref("USER_BD")
                    }
                }

                R.id.chn_r_btn -> {
                    (binding.chnRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "com.cn".writeToPref("USER_BD")
                    }
                }

                R.id.aus_r_btn -> {
                    (binding.ausRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "com.au".writeToPref("USER_BD")
                    }
                }

                R.id.jp_r_btn -> {
                    (binding.jpRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "jp".writeToPref("USER_BD")
                    }
                }

                R.id.can_r_btn -> {
                    (binding.canRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "ca".writeToPref("USER_BD")
                    }
                }

                R.id.sau_arb_r_btn -> {
                    (binding.sauArbRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "sa".writeToPref("USER_BD")
                    }
                }

                R.id.uae_r_btn -> {
                    (binding.uaeRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "ae".writeToPref("USER_BD")
                    }
                }

                R.id.other_r_btn -> {
                    (binding.otherRBtn to ContextCompat.getColorStateList(
                        this@PortalNameDialogActivity,
                        R.color.colorAccent
                    )).biLets { btn, colorStateList ->
                        setBtnTint(btn, colorStateList)
                        "com".writeToPref("USER_BD")
                    }
                }
            }
        }
    }

    /**
     * Only a PortalNameToIdResponse with a non-null message is handled. "Portal not found" and
     * "Portal Disabled" are matched without regard to case, and each shows a snackbar and returns.
     * Any other message counts as a valid portal: the name, portal id and zgid are stored, and
     * onboarding is started.
     */
    override fun onSuccess(objResponse: Any?, from: String) {
        showVLog(this, "onSuccess response obj:$objResponse")
        (objResponse as? PortalNameToIdResponse)?.let { response ->
            response.message?.let { message ->
                if (message.equals("Portal not found", true)) {
                    dismissAppDialog()
                    showSnackBar(binding.root, getString(R.string.portal_not_found))
                    return
                } else if (message.equals("Portal Disabled", true)) {
                    dismissAppDialog()
                    showSnackBar(binding.root, message)
                    return
                }
                MLog.v(PortalNameDialogActivity::class.java.simpleName, "Portal name check. Entered portal name is correct")

                // The stored name comes from the portalName field that the Continue tap set, not
                // from the response.
                Pair(response.portalId, response.zgid).biLets { portalId, zgId ->
                    portalName?.writeToPref("PORTAL_NAME")
                    portalId.writeToPref("PORTAL_ID")
                    zgId.writeToPref("ZG_ID")
                    startActivity(OnBoardingScreensActivity.newIntent())
                }
            }
        }
    }

    /**
     * Closes the loading dialog that the Continue tap opened once the stream finishes.
     */
    override fun onComplete(from: String) {
        dismissAppDialog()
    }

    /**
     * Network changes, and an inactive user, need no action on this screen.
     */
    override fun internetUnAvailable() {

    }

    override fun internetAvailable() {

    }

    override fun onInactiveUser(from: String) {

    }

    /**
     * A failed host lookup is reported to the user as an invalid portal name instead of a general
     * error.
     */
    override fun onUnknownHostException(e: Throwable, from: String) {
        showVLog(this, "ERROR onUnknownHostException")
        showSnackBar(binding.root, getString(R.string.invalid_portal_name))
        dismissAppDialog()
    }

    /**
     * The remaining error callbacks all show the generic error message and close the loading
     * dialog, so the form can be used again.
     */
    override fun onOAuthTokenInvalid(from: String) {
        showSnackBar(binding.root, getString(R.string.something_went_wrong))
        dismissAppDialog()
    }

    override fun onIllegalArgumentException(e: Throwable, from: String) {
        showVLog(this, "ERROR onIllegalArgumentException $e")
        showSnackBar(binding.root, getString(R.string.something_went_wrong))
        dismissAppDialog()
    }

    override fun onUnKnownException(e: Throwable, from: String) {
        showVLog(this, "ERROR onUnKnownException")
        showSnackBar(binding.root, getString(R.string.something_went_wrong))
        dismissAppDialog()
    }

    override fun onSocketTimeOutException(e: Throwable, from: String) {
        showVLog(this, "ERROR onSocketTimeOutException")
        showSnackBar(binding.root, getString(R.string.something_went_wrong))
        dismissAppDialog()
    }

    override fun onPause() {
        super.onPause()
        // The dialog is closed only when the activity is really finishing, so that its window is
        // not left attached to a destroyed activity.
        if (isFinishing)
            dismissAppDialog()
    }

    /**
     * The exit event is tracked before super.onDestroy runs, and the inactive-user dialog is
     * dismissed after it.
     */
    override fun onDestroy() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.PortalNameDialogActivity)
        super.onDestroy()
        dismissInActiveTempDialog()
    }

    companion object

}
