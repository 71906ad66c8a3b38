/*
 * Runs the first screen a signed-out user sees: a five-page pager whose page changes drive
 * segments of one Lottie animation, followed by the sign-in chain. The pager, the Next and Back
 * handling and the dot tabs share the view model's frameNum, inReverse and framesPair. setFrames
 * plays one frame range and queues a second, which the animator's end listener plays next. Sign-in
 * must run in order: getInitialPortalConfFromServer fetches client credentials and initializes the
 * IAM SDK, launchLoginChromeTab presents login and fetches the user's details into preferences,
 * and launchBottomNavigationScreen registers for push and opens the main screen.
 */
package com.zoho.workerly.ui.onboarding

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.IAMErrorCodes
import com.zoho.accounts.externalportal.IAMToken
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.login.InitialPortalConfResponse
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.databinding.ActivityOnBoardingBinding
import com.zoho.workerly.databinding.OnBoardingItemNewBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.widget.CANTRepo
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.FCMUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isNullOrEmpty
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showELog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.surviveOrientation
import io.reactivex.subscribers.DisposableSubscriber

/**
 * The view model keeps the page and animation state (frameNum, inReverse, framesPair), and its
 * onboardingRepo provides both the API used for requests and the error stream observed below.
 */
class OnBoardingScreensActivity : BaseLifeCycleActivity<ActivityOnBoardingBinding, OnBoardingViewModel>() {
    override fun getViewModelClass(): Class<OnBoardingViewModel> = OnBoardingViewModel::class.java

    /**
     * Views are reached through viewDataBinding directly, not through a data-binding variable.
     */
    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_on_boarding

    /**
     * Passes every result to the in-app update library so an update flow it started can react to
     * how the user answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppticsInAppUpdates.doOnActivityResult(requestCode, resultCode)
    }

    /**
     * Called once from onCreate, before any request is made. Only the five listed errors close the
     * loading dialog and send the user to the portal dialog; any other NetworkError value has no
     * branch and is ignored. Observing with this activity as owner stops delivery once the
     * activity is destroyed.
     */
    fun initAPIErrorLiveData(){
        viewModel.onboardingRepo.errorLiveData.observe(this) {
            when (it) {
                NetworkError.DISCONNECTED, NetworkError.BAD_URL, NetworkError.UNKNOWN, NetworkError.INVALID_TICKET, NetworkError.SOCKET_TIMEOUT -> {
                    dismissAppDialog()
                    getString(R.string.something_went_wrong).showSnackBar()
                    launchPortalDialogActivity()
                }
            }
        }
    }

    /**
     * Page count comes from this list's size (five). It must stay the same length as startPairList
     * and endPairList, the five dot tabs, and the frameNum == 5 check in buttonsListener, because
     * all of these are indexed by the same page number.
     */
    private val boardingTextList by lazy {
        listOf(
            R.string.page1_text,
            R.string.page2_text,
            R.string.page3_text,
            R.string.page4_text,
            R.string.page5_text
        )
    }
    private val pagerAdapterClass = PagerAdapterClass()
    /**
     * Each page's root view is also its key object, so isViewFromObject compares identity and
     * destroyItem removes that same view.
     */
    inner class PagerAdapterClass : PagerAdapter() {
        // Overwritten on every instantiateItem call, so it holds the binding of the page built
        // most recently, which is not always the visible page.
        lateinit var pagerBinding : OnBoardingItemNewBinding
        override fun getCount(): Int {
            return boardingTextList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflates with attachToRoot false because the view is added to the container by hand
            // further down.
            val view: View = layoutInflater.inflate(R.layout.on_boarding_item_new, container, false)
            pagerBinding = OnBoardingItemNewBinding.bind(view)
            pagerBinding.onBoardingText.setText(getString(boardingTextList[position]))
            // The tap counter lives in this page's click closure, so each page counts on its own,
            // and a page that is destroyed and built again starts from zero.
            var clickCount = 0
            // Tapping the text 15 times shows the release version
            pagerBinding.onBoardingText.setOnClickListener {
                clickCount+=1
                MLog.v(javaClass.simpleName, "clicked lottie each time")
                if(clickCount==15){
                    MLog.v(PagerAdapterClass::class.java.simpleName, "clicked lottie 7th time")
                    // Resetting makes the toast appear again after another 15 taps rather than
                    // only once.
                    clickCount = 0
                    "Release : ${WorkerlyDelegate.getAppVersionName()}".showToast()
                }
            }
            container.addView(view)
            return view
        }
    }

    /**
     * Steps run in a set order: the error observer is registered first, then the intro of page one
     * (frames 0 to 34) plays, then the pager, tabs and buttons are wired up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showVLog("DATAAAAA  ConstantsUtil.PORTAL_ID.readStringFromPref() : ${"PORTAL_ID".readStringFromPref()}")
        showVLog("DATAAAAA  ConstantsUtil.ZG_ID.readStringFromPref() : ${"ZG_ID".readStringFromPref()}")
        showVLog("DATAAAAA  ConstantsUtil.CLIENT_ID.readStringFromPref() : ${"CLIENT_ID".readStringFromPref()}")
        showVLog("DATAAAAA  ConstantsUtil.CLIENT_SECRET.readStringFromPref() : ****")
        showVLog("DATAAAAA  ConstantsUtil.OAUTH_SCOPES : ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read")
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.onBoardingScreensActivity)
        initAPIErrorLiveData()
        // A single-pair list leaves framesPair at (0,0), so nothing is chained after the intro.
        setFrames(arrayListOf(Pair(0,34)),true)
        // Chains the queued second segment once the first one ends, in the direction still in
        // effect. Example: Next from page 1 calls setFrames([(184,215),(215,231)], true); when
        // 184–215 finishes, framesPair is (215,231), and it is played through a single-pair call
        // that resets framesPair to (0,0), ending the chain. No queued pair in the tables contains
        // a zero, so (0,0) can mean that nothing is queued.
        viewDataBinding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if(viewModel.framesPair.first!=0 && viewModel.framesPair.second!=0){
                    setFrames(arrayListOf(Pair(viewModel.framesPair.first,viewModel.framesPair.second)),!viewModel.inReverse)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }


        })

        // Five tabs match the five pages; the selected dot is moved by buttonsListener through
        // getTabAt(frameNum - 1).
        viewDataBinding.dotsTab.apply {
            repeat(5){
                this.addTab(newTab())
            }
            setupWithViewPager(viewDataBinding.onBoardingViewPager)
            // The indicator height is given in pixels.
            setSelectedTabIndicatorHeight(30)
        }

        viewDataBinding.onBoardingViewPager.apply {
            adapter = pagerAdapterClass
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Compares the new 0-based page with frameNum - 1, the page the animation
                // currently shows. Example: frameNum 2 with a swipe to page 2 gives 2 > 1, which
                // plays forward. When Next has already advanced frameNum and the tab selection
                // moves the pager, position equals frameNum - 1, neither branch runs, and the
                // animation does not play twice.
                override fun onPageSelected(position: Int) {
                    if (position < viewModel.frameNum - 1) {
                        buttonsListener(false, position)
                    } else {
                        if (position > viewModel.frameNum - 1) {
                            buttonsListener(true, position)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }



        // frameNum is 1-based, so passing it as the 0-based position targets the next page.
        // Example: frameNum 2 becomes position 2, the third page. Next is hidden on page 5, which
        // keeps the position inside the segment lists.
        viewDataBinding.nextBtn.setOnClickWithThrottle {
            buttonsListener(true, viewModel.frameNum)
        }

        // Skip starts the same portal-configuration request as Get started by running that
        // button's click handler.
        viewDataBinding.skipBtn.setOnClickWithThrottle {
            viewDataBinding.getStartedBtn.performClick()
            if(!isNetworkConnected()){
                getString(R.string.no_internet).showSnackBar()
            }
        }

        // The loading dialog opened here is closed later by the request's error paths, or just
        // before the login screen opens.
        viewDataBinding.getStartedBtn.setOnClickWithThrottle {
            if(isNetworkConnected()) {
                getString(R.string.loading).showAppDialog()
                getInitialPortalConfFromServer()
                MLog.v(javaClass.simpleName, "OBSA getInitialPortalConfFromServer() API invoked with params :: zaid = ${"PORTAL_ID".readStringFromPref()}, zgid = ${"ZG_ID".readStringFromPref()}")
            } else getString(R.string.no_internet).showSnackBar()
        }
    }

    /**
     * position is the 0-based target page and frameNum is the 1-based current page; both must stay
     * within 0..4 and 1..5 because they index the segment lists. Forward plays the outro of the
     * current page and then the intro of the target. Backward restores Skip and Next, hides Get
     * started, and if not on page 1 plays the current intro in reverse and then the target's outro
     * in reverse. Example: frameNum 3 going back to position 1 plays 459→420, then 420→398, and
     * sets frameNum to 2.
     */
    private fun buttonsListener(isForward: Boolean, position: Int) {
        if (isForward) {
            setFrames(
                arrayListOf(
                    Pair(
                        endPairList[viewModel.frameNum - 1].first,
                        endPairList[viewModel.frameNum - 1].second
                    ), Pair(startPairList[position].first, startPairList[position].second)
                ), true
            )
            // Updated only after the segment indices are read, because those indices depend on the
            // old frameNum.
            viewModel.frameNum = position + 1
            // On the last page only Get started remains visible.
            if (viewModel.frameNum == 5) {
                viewDataBinding.skipBtn.isVisible = false
                viewDataBinding.nextBtn.isVisible = false
                viewDataBinding.getStartedBtn.isVisible = true
            }
        } else {
            if (viewDataBinding.nextBtn.isVisible.not()) {
                viewDataBinding.nextBtn.isVisible = true
            }
            if (viewDataBinding.skipBtn.isVisible.not()) {
                viewDataBinding.skipBtn.isVisible = true
            }
            if (viewDataBinding.getStartedBtn.isVisible) {
                viewDataBinding.getStartedBtn.isVisible = false
            }
            // Going back from page 1 changes no frames and leaves frameNum at 1.
            if (viewModel.frameNum > 1) {
                setFrames(
                    arrayListOf(
                        Pair(
                            startPairList[viewModel.frameNum - 1].first,
                            startPairList[viewModel.frameNum - 1].second
                        ), Pair(endPairList[position].first, endPairList[position].second)
                    ), false
                )
                viewModel.frameNum = position + 1
            }
        }
        // Runs on both paths so the dot always matches frameNum.
        viewDataBinding.dotsTab.getTabAt(viewModel.frameNum - 1)?.select()
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.onBoardingScreensActivity)
    }
    
    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.onBoardingScreensActivity)
    }

    /**
     * Lottie frame ranges in which entry i is the intro of page i. Each intro begins at the frame
     * where the previous page's outro in endPairList ends (215, 420, 628, 835), so an outro
     * followed by an intro plays as one continuous run. Example: endPairList[1] (398,420) joins
     * startPairList[2] (420,459).
     */
    private val startPairList by lazy {
        listOf(
            Pair(0,34),
            Pair(215,231),
            Pair(420,459),
            Pair(628,655),
            Pair(835, 873)
        )
    }

    /**
     * Entry i is the outro played when leaving page i forward, and the last segment played when
     * arriving back at page i.
     */
    private val endPairList by lazy {
        listOf(
            Pair(184,215),
            Pair(398,420),
            Pair(594,628),
            Pair(811, 835),
            Pair(992, 1037)
        )
    }

    /**
     * Plays list[0] at once and stores list[1] in framesPair for the end listener, or stores (0,0)
     * when there is a single entry; entries after the second are ignored. inReverse tracks the
     * current sign of the animation speed, so reverseAnimationSpeed runs only when the direction
     * actually changes. Calling it on every call would flip the direction each time. With negative
     * speed, Lottie plays the min–max range from max down to min. An empty list keeps the previous
     * range and still replays it.
     */
    private fun setFrames(list: List<Pair<Int,Int>>,isForward: Boolean){
        viewDataBinding.lottieAnimationView.run {
            if(!isForward){
                if(!viewModel.inReverse){
                    viewModel.inReverse = true
                    reverseAnimationSpeed()
                }
                if(list.isNullOrEmpty().not()){
                    setMinAndMaxFrame(list[0].first,list[0].second)
                    if(list.size == 1){
                        viewModel.framesPair = Pair(0,0)
                    }else if(list.size>1){
                        viewModel.framesPair = list[1]
                    }
                }
            }else{
                if(isForward){
                    if(viewModel.inReverse){
                        viewModel.inReverse = false
                        reverseAnimationSpeed()
                    }
                    if(list.isNullOrEmpty().not()){
                        setMinAndMaxFrame(list[0].first,list[0].second)
                        if(list.size == 1){
                            viewModel.framesPair = Pair(0,0)
                        }else if(list.size>1){
                            viewModel.framesPair = list[1]
                        }
                    }
                }
            }
            playAnimation()
        }
    }

    /**
     * Depends on the IAM SDK having been initialized by getInitialPortalConfFromServer. After a
     * token arrives, two chained one-second delays run: the first calls injectAgain, and the
     * second starts the temp-details request, so the request begins about two seconds after login.
     */
    fun launchLoginChromeTab() {

        ZWAppticsLogHelper.addNewLogForMsg("IAM:: Present login screen 1")

        MLog.v(OnBoardingScreensActivity::class.java.simpleName, "Forgot_Pwd :: presentLoginScreen")
        IAMClientSDK.getInstance(applicationContext).presentLoginScreen(this@OnBoardingScreensActivity, object : IAMTokenCallback {
            override fun onTokenFetchComplete(iamToken: IAMToken?) {

                ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchComplete 1, isTokenNull = ${iamToken?.token.isNullOrEmpty()}")

                showVLog("onTokenFetchComplete :: iamToken?.token :: ****")
                showVLog("onTokenFetchComplete :: iamToken?.expiresIn :: ${iamToken?.expiresIn}")
                MLog.v(javaClass.simpleName, "Forgot_Pwd :: onTokenFetchComplete")
                viewDataBinding.onBoardingViewPager.postDelayed({
                    WorkerlyDelegate.INSTANCE.injectAgain()
                    viewDataBinding.onBoardingViewPager.postDelayed({
                        addToDisposable(viewModel.onboardingRepo.api.getTempDetailsForMobile()
                                .compose(AppRxSchedulers.applyFlowableSchedulers())
                                .subscribeWith(object : DisposableSubscriber<TempDetailsForMobileResponse?>() {
                                    override fun onComplete() {
                                        showVLog("launchLoginChromeTab getTempDetailsForMobile() onComplete()")
                                    }

                                    // A message containing "Invalid OAuthtoken", in any letter
                                    // case, is shown to the user and reported to the app delegate.
                                    // Most settings are written only when message equals
                                    // "Success", ignoring case, and each nullable field is skipped
                                    // when absent. Navigation to the main screen starts only on
                                    // that path when zuid is present, after the update check's
                                    // callback.
                                    override fun onNext(t: TempDetailsForMobileResponse?) {
                                        showVLog("launchLoginChromeTab getTempDetailsForMobile() onNext(): ${t?.toString()}")
                                        t?.let {
                                            it.response?.error?.message?.let {message ->
                                                if (message.contains("Invalid OAuthtoken",true)) {
                                                    message.showSnackBar()
                                                    WorkerlyDelegate.INSTANCE.appOAuthTokenInvalid()
                                                }
                                            }
                                            it.message?.let {message ->
                                                if(message.equals("Success",true)){
                                                    it.tempId?.let {tempId ->
                                                        tempId.writeToPref("TEMP_ID")
                                                        tempId.showVLog("launchLoginChromeTab getTempDetailsForMobile() tempId:$tempId")
                                                    }
                                                    it.mobile?.let {mobileNo ->
                                                        mobileNo.writeToPref("TEMP_MOBILE_NO")
                                                        mobileNo.showVLog("launchLoginChromeTab getTempDetailsForMobile() mobileNo:$mobileNo")
                                                    }
                                                    it.mailID?.let {mailID ->
                                                        mailID.writeToPref("TEMP_MAIL_ID")
                                                        mailID.showVLog("launchLoginChromeTab getTempDetailsForMobile() mailID:$mailID")
                                                    }
                                                    MLog.justChecking("PandoraFix :: 2 :: ${it.timeZone}")
                                                    it.timeZone?.writeToPref("TEMP_TIME_ZONE")
                                                    it.mandatePhoto?.writeToPref("mandatePhoto")

                                                    it.orgUnavailability?.writeToPref("orgUnavailability")
                                                    it.weekStart?.toInt()?.writeToPref("weekstart")
                                                    it.allowpreCheckIn?.writeToPref("allowprecheckin")

                                                    MLog.justChecking("uzhaip :: ${it.gpsCheckIn}")
                                                    it.gpsCheckIn?.writeToPref("GPS")
                                                    MLog.justChecking("allowprecheckin on the outside :: ${it.allowpreCheckIn}")
                                                    it.zuid?.let { zuid ->
                                                        zuid.writeToPref("TEMP_ZUID")
                                                        if (AppticsUser.getCurrentUser() == null)
                                                            // The Apptics user id is the mobile number, or the
                                                            // mail id when the mobile number is null; mailID
                                                            // must then be non-null, or the !! throws.
                                                            AppticsUser.setUserWithOrgId(it.mobile ?: it.mailID!!, "PORTAL_NAME".readStringFromPref())

                                                        MLog.v(javaClass.simpleName, "Force_update :: From OBA")

                                                        // Navigation and the CANT fetch happen only through
                                                        // this callback, so they wait for the update check
                                                        // to let the flow continue.
                                                        checkAndShowUpdateAlert {
                                                            launchBottomNavigationScreen()
                                                            CANTRepo.getInstance().getCANTFromServer(WorkerlyDelegate.INSTANCE, null, false)
                                                        }

                                                        MLog.v(javaClass.simpleName, "All details : portal id = ${"PORTAL_ID".readStringFromPref()}, zgid = ${"ZG_ID".readStringFromPref()}, temp id = ${"TEMP_ID".readStringFromPref()}, client id = ${"CLIENT_ID".readStringFromPref()}, temp zuid = ${"TEMP_ZUID".readStringFromPref()}, client secret = ****, user bd = ${"USER_BD".readStringFromPref()}")
                                                    }

                                                    it.logoUrl?.writeToPref("AGENT_LOGO_URL")
                                                    it.orgName?.writeToPref("AGENT_ORG_NAME")

                                                    // Written only when true, so a false from the server
                                                    // does not overwrite a stored true.
                                                    it.showMultiBreakHours.run { if (this) writeToPref("is_multi_break_hours_flow") }
                                                    it.attachTypeId?.writeToPref("attachmentCategoryId")
                                                    it.attachmentIsBulk?.writeToPref("isAttachmentMoreThanOne")

                                                    // A missing kiosk key is stored as an empty string,
                                                    // so a key left from before is replaced.
                                                    it.kioskKey.run { this ?: "" }.writeToPref("kioskKey")
                                                    // Save the server's Force_Log_Out value, or false when it is missing
                                                    it.forceLogout.run { this ?: "false" }.writeToPref("FORCE_LOG_OUT")
                                                    MLog.v(javaClass.simpleName, "ForceLogOut :: writeToPref 5, server value = ${it.forceLogout}. If it is null, false will set to the pref")
                                                }
                                                // Written whenever the response has a message,
                                                // whether or not it is "Success".
                                                it.unavailabilityLabel?.writeToPref("LEAVE_LABEL_TYPE")

                                                // A missing value is stored as false
                                                it.hideReset.run { this ?: false }.writeToPref("HIDE_RESET")
                                            }
                                        }
                                    }

                                    // Only the error text and the closed dialog are shown; the
                                    // user stays on onboarding and can start again.
                                    override fun onError(t: Throwable?) {
                                        t?.message?.showToast()
                                        dismissAppDialog()
                                        showELog("launchLoginChromeTab getTempDetailsForMobile() onError() ${t?.message}")
                                    }
                                }))
                    }, 1000)
                }, 1000)
            }

            // Sorts the failure by its description, ignoring case. A null description does
            // nothing. A cancel leaves everything as it is. The refresh-token limit shows the
            // one-off alert. "Invalid Client ID", with spaces removed before matching, or
            // "Something went wrong" closes this screen. Any other description is shown as a
            // toast.
            override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {

                ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchFailed 1, errorCode = ${errorCodes?.description}")

                showELog("onTokenFetchFailed errorCodes?.description :: ${errorCodes?.description}")
                MLog.v(javaClass.simpleName, "Forgot_Pwd :: Failed presenting screen, errorCode = ${errorCodes?.name}")
                errorCodes?.description?.let {
                    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.loginfailed, "Reason", it)
                    if (it.contains("User cancelled", true)) {
                        showVLog("Do nothing")
                    } else if(it.contains("limit for refresh token reached",true)) {
                        dismissAppDialog()
                        showTokenLimitExceededAlert()
                    } else if(it.replace(" ", "").contains("InvalidClientID", true) || it.contains("Something went wrong", true)) {
                        getString(R.string.something_went_wrong).showSnackBar()
                        finish()
                    } else {
                        it.showToast()
                        dismissAppDialog()
                    }
                }
            }

            override fun onTokenFetchInitiated() {

                ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchInitiated 1")

                showVLog("onTokenFetchInitiated")
                MLog.v(javaClass.simpleName, "Forgot_Pwd :: onTokenFetchInitiated")
                // This dialog is the one that onTokenFetchFailed or the later navigation closes.
                getString(R.string.loading).showAppDialog()
            }
        },
            ContextCompat.getColor(applicationContext, R.color.primary_red),
            mapOf("servicename" to "ZohoWorkerly")
        )
    }

    /**
     * Created once and reused, so repeated limit failures show the same dialog instead of building
     * new ones.
     */
    private var tokenLimitExceededAlert : AlertDialog? = null

    private fun showTokenLimitExceededAlert(){
        // Not cancelable, so only OK, whose empty handler just lets the dialog dismiss itself,
        // closes it.
        tokenLimitExceededAlert = tokenLimitExceededAlert ?: AlertDialog.Builder(this)
            .setTitle(getString(R.string.refresh_token_limit_exceeded))
            .setMessage(getString(R.string.refresh_token_limit_exceeded_msg))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .setCancelable(false)
            .create()
        tokenLimitExceededAlert?.apply {
            show()
            surviveOrientation()
        }
    }

    /**
     * Requires PORTAL_ID and ZG_ID to be in preferences already. A null response or null message
     * takes the error path once: the first block runs, and the message let that follows is
     * skipped. Success also needs both clientId and clientSecret; otherwise the else branch takes
     * the same error path. On success the portal name is stored before the endpoints are rebuilt,
     * the IAM SDK is initialized, and the credentials are saved.
     */
    private fun getInitialPortalConfFromServer() {
        addToDisposable(viewModel.onboardingRepo.api.getInitialPortalConf("PORTAL_ID".readStringFromPref(), "ZG_ID".readStringFromPref())
                .compose(AppRxSchedulers.applyFlowableSchedulers())
                .subscribeWith(object : DisposableSubscriber<InitialPortalConfResponse?>() {
                    override fun onComplete() {
                        showVLog("OBSA getInitialPortalConfFromServer onComplete()")
                    }

                    override fun onNext(t: InitialPortalConfResponse?) {
                        showVLog("OBSA getInitialPortalConfFromServer onNext() t?.message: ${t?.message}")

                        (t?.message == null).run {
                            if(this){
                                dismissAppDialog()
                                getString(R.string.something_went_wrong).showSnackBar()
                                launchPortalDialogActivity()
                            }
                        }

                        t?.let {
                            t.message?.let { message ->
                                val _this = this@OnBoardingScreensActivity
                                if (message.equals("Success", true) && t.clientId != null && t.clientSecret != null) {
                                    t.portalName?.writeToPref("PORTAL_NAME")
                                    WorkerlyAPIEndPoints.constructServerEndPoints()
                                    (Pair(t.clientId, t.clientSecret)).biLets { is1, is2 ->
                                        IAMClientSDK.getInstance(_this.applicationContext).init(
                                            ConstantsUtil.endPointAccountsProvider(),
                                            "workerly://", is1, is2, "PORTAL_ID".readStringFromPref(),
                                            "ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read", "ZohoWorkerly"
                                        )

                                        // The client secret is masked in these logs; only the
                                        // client id is written in clear.
                                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: init method 2 with values (${ConstantsUtil.endPointAccountsProvider()}, workerly://, $is1, ****, ${"PORTAL_ID".readStringFromPref()}, ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read)")

                                        MLog.v(
                                            javaClass.simpleName,
                                            "Forgot_Pwd :: init method invoked with params in OnBoarding\n" +
                                            "accountsPortalBaseUrl= ${ConstantsUtil.endPointAccountsProvider()}\n" +
                                            "redirURL= workerly://\n" +
                                                "clientID= $is1\n" +
                                                "clientSecret= ****\n" +
                                                "PortalID= ${"PORTAL_ID".readStringFromPref()}\n" +
                                                "Scopes= ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read\n"
                                        )

                                        // Stored so the values are available from preferences to
                                        // other screens; onCreate logs them on later launches.
                                        is1.writeToPref("CLIENT_ID")
                                        is2.writeToPref("CLIENT_SECRET")

                                        showVLog("getInitialPortalConfFromServer onNext() ConstantsUtil.PORTAL_ID.readStringFromPref() : ${"PORTAL_ID".readStringFromPref()}")
                                        showVLog("getInitialPortalConfFromServer onNext() ConstantsUtil.ZG_ID.readStringFromPref() : ${"ZG_ID".readStringFromPref()}")
                                        showVLog("getInitialPortalConfFromServer onNext() ConstantsUtil.CLIENT_ID.readStringFromPref() : ${"CLIENT_ID".readStringFromPref()}")
                                        showVLog("getInitialPortalConfFromServer onNext() ConstantsUtil.CLIENT_SECRET.readStringFromPref() : ****")
                                        showVLog("getInitialPortalConfFromServer onNext() ConstantsUtil.OAUTH_SCOPES : ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read")
                                        // A zero delay posts the login to the view's message
                                        // queue, so it runs after this onNext call returns.
                                        viewDataBinding.onBoardingViewPager.postDelayed({
                                            dismissAppDialog()
                                            launchLoginChromeTab()
                                        }, 0)
                                    }
                                } else {
                                    dismissAppDialog()
                                    getString(R.string.something_went_wrong).showSnackBar()
                                    launchPortalDialogActivity()
                                }
                            }
                        }
                    }

                    override fun onError(t: Throwable?) {
                        showELog("OBSA getInitialPortalConfFromServer onError() \n\t\tmessage = \"${t?.message}\", cause = \"${t?.cause}\", localized message = \"${t?.localizedMessage}\", stacktrace = \"${t?.stackTrace}\"")
                        dismissAppDialog()
                        t?.message?.showToast()
                    }
                }))
    }

    /**
     * Last step of a successful sign-in; the screen change itself happens inside
     * pushNotificationKindaStuff.
     */
    fun launchBottomNavigationScreen() {
        AppticsFeedback.enableShakeForFeedback()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.loginsuccess)
        pushNotificationKindaStuff()
    }

    /**
     * Asks Firebase for the token twice, as two separate tasks: one listens for success and one
     * for failure. On success the token is saved under FCM_TOKEN and push registration runs, and
     * the first callback given to it opens the main screen. On failure a toast is shown and the
     * main screen opens anyway. finishAffinity removes this activity and the ones below it in the
     * task, so Back does not return to onboarding.
     */
    private fun pushNotificationKindaStuff() {
        showVLog("pushNotifKindaStuff : func got called")
        val tokenTask = FirebaseMessaging.getInstance().getToken()
        tokenTask.addOnSuccessListener {
            showVLog("pushNotifKindaStuff : func got called token: $it")
            it.writeToPref("FCM_TOKEN")
            addToDisposable(FCMUtil.registerForPushNotif(applicationContext,
                    {
                        dismissAppDialog()
                        this.startActivity(BottomNavigationActivity.newIntent())
                        this.finishAffinity()
                    },
                    { }))
        }
        FirebaseMessaging.getInstance().getToken().addOnFailureListener {
            getString(R.string.issue_with_pushnotification).showToast()
            MLog.v(OnBoardingScreensActivity::class.java.simpleName, "Push_Notif_Check_1 :: Stacktrace = \"${it.stackTraceToString()}\"")
            dismissAppDialog()
            this.startActivity(BottomNavigationActivity.newIntent())
            this.finishAffinity()
        }
    }

    companion object {
        /**
         * Built from the application instance, so callers need no activity context.
         */
        fun newIntent() = Intent(WorkerlyDelegate.INSTANCE, OnBoardingScreensActivity::class.java)
    }

    /**
     * The dialog is closed after super, so no loading dialog stays attached to a destroyed
     * activity.
     */
    override fun onDestroy() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.onBoardingScreensActivity)
        super.onDestroy()
        dismissAppDialog()
    }

    /**
     * Connectivity is checked when a button is clicked instead, so these callbacks do nothing
     * here.
     */
    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {
    }

}
