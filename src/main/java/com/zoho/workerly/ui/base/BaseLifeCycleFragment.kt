/*
 * Provides a generic base fragment that inflates a data-binding layout, binds a ViewModel from an
 * injected factory, and offers shared snackbar, progress dialog, empty-state animation and photo
 * folder clean-up helpers. On attach it registers an IActivityToFragment listener with the host
 * BaseActivity, so connectivity, push and time-log sync events arrive here and are forwarded to
 * open hooks that subclasses override. On detach it hands that listener to another
 * BaseLifeCycleFragment still in the same fragment manager. Subclasses supply the layout id,
 * binding variable id and ViewModel class, and must assign factory before the view is created,
 * since onViewCreated reads viewModel.
 */
package com.zoho.workerly.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.Snackbar
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.ui.IActivityToFragment
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertDateToString
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.MLog
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale

/**
 * Created for handling the liveData by LifeCycleOwner to track each UI data change.
 */
abstract class BaseLifeCycleFragment<B : ViewDataBinding, T : ViewModel> : BaseFragment() {

    /**
     * Holds the last snackbar shown through showSnackBarNow, so a new message replaces the
     * previous one and dismissSnackBar can hide it.
     */
    private var snackbar: Snackbar? = null
    private var rootView: View? = null
    /**
     * Built once in onAttach and reused to create a fresh AlertDialog on every showProgressInFrag
     * call.
     */
    private var alertBuilder: AlertDialog.Builder? = null
    private var alert: AlertDialog? = null
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Define a bindingVariable.
     * Look at layout file and there variable by which we want to bind this data.
     */
    abstract fun getBindingVariable(): Int

    /**
     * Renaming the generated getter keeps it from clashing on the JVM with the explicit
     * getViewDataBinding() below; the same applies to viewModel and getViewModel().
     */
    @get:JvmName("viewDataBindingValue")
    lateinit var viewDataBinding: B

    fun getViewDataBinding(): B = viewDataBinding

    /**
     * Must be assigned before viewModel is first read; the lazy block below reads it, and reading
     * an unset lateinit throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("viewModelValue")
    val viewModel: T by lazy {
        // Scoped to this fragment, so the instance survives configuration changes of this fragment
        // but is not shared with the activity.
        ViewModelProvider(this, factory).get(getViewModelClass() as Class<T>)
    }

    fun getViewModel(): T = viewModel

    /**
     * Class of the ViewModel that is obtained through [factory].
     */
    abstract fun getViewModelClass(): Class<*>

    /**
     * Single listener per fragment; the two connectivity callbacks show a snackbar first and then
     * call the overridable hook, while the other three only forward.
     */
    private val iActivityToFragment = object : IActivityToFragment {
        override fun internetAvailable() {
            getString(R.string.re_connecting).showSnackBar()
            this@BaseLifeCycleFragment.internetAvailable()
        }

        override fun internetUnAvailable() {
            getString(R.string.no_internet).showSnackBar()
            this@BaseLifeCycleFragment.internetUnAvailable()
        }

        override fun pushMsgReceived() {
            this@BaseLifeCycleFragment.pushMsgReceivedRefreshScreen()
        }

        override fun timeLogSynced(msg: String?) {
            this@BaseLifeCycleFragment.timeLogSynced(msg)
        }

        override fun onTimeLogSyncError(msg: String?) {
            this@BaseLifeCycleFragment.onTimeLogSyncError(msg)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The builder is created here because requireActivity() is already valid once
        // super.onAttach has run.
        initProgressDialogInFrag()
        (context as BaseActivity).setIActivityFragment(iActivityToFragment)
    }

    /**
     * Empty hooks; subclasses override only the events they care about.
     */
    open fun onTimeLogSyncError(msg: String?) {

    }

    open fun pushMsgReceivedRefreshScreen() {

    }

    open fun timeLogSynced(msg: String?) {
    }

    override fun onDetach() {
        // Picks the last other BaseLifeCycleFragment in this manager, or null when none is left,
        // so the activity's listener moves to a remaining fragment instead of pointing at this
        // one.
        val remaining = parentFragmentManager.fragments
            .filterIsInstance<BaseLifeCycleFragment<*, *>>()
            .lastOrNull { it !== this }
        super.onDetach()
        (activity as BaseActivity).setIActivityFragment(remaining?.iActivityToFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses opt out of menu callbacks by overriding isSupportOptionsMenu to return false.
        setHasOptionsMenu(isSupportOptionsMenu())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = viewDataBinding.root

        /**
         * Logs the view creation time of the main fragments
         */
        val layoutId = getLayoutId()
        // Only these five layouts produce a timing log; any other layout id skips the block.
        when {
            layoutId== R.layout.home_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onCreateView() invoked from HomeFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.unavailability_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onCreateView() invoked from UnAvailabilityFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.job_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onCreateView() invoked from JobsFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.timesheets_list_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onCreateView() invoked from TimesheetListingFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.settings_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onCreateView() invoked from SettingsFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
        }


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is created here at the latest, so factory must already be set by this
        // point.
        viewDataBinding.setVariable(getBindingVariable(), viewModel)
        viewDataBinding.executePendingBindings()
        // Subclasses register their LiveData observers here, after binding, when
        // viewLifecycleOwner is available.
        initAPIErrorLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the shared formatter's month and day names follow the current
        // default locale.
        WorkerlyDelegate.INSTANCE.sdf.setDateFormatSymbols(DateFormatSymbols(Locale.getDefault()))
    }

    fun getCommonViewCycleOwner(fragment: Fragment): LifecycleOwner = fragment.commonViewCycleOwner

    /**
     * Extension receiver takes precedence, so javaClass in the log is the passed fragment's class;
     * reading viewLifecycleOwner outside the view's lifetime throws.
     */
    val Fragment.commonViewCycleOwner: LifecycleOwner
        @JvmName("commonViewCycleOwnerValue")
        get() {
            MLog.v(javaClass.simpleName,"LFO issue :: lifecycleOwner invoked from ${javaClass.simpleName} :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            return viewLifecycleOwner
        }

    abstract fun initAPIErrorLiveData()

    override fun onDestroyView() {
        val layoutId = getLayoutId()
        when {
            layoutId== R.layout.home_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onDestroyView() invoked from HomeFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.unavailability_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onDestroyView() invoked from UnAvailabilityFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.job_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onDestroyView() invoked from JobsFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.timesheets_list_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onDestroyView() invoked from TimesheetListingFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
            layoutId== R.layout.settings_frag -> {
                MLog.v(javaClass.simpleName,"LFO issue :: onDestroyView() invoked from SettingsFragment :: time = ${ Date(System.currentTimeMillis()).convertDateToString("HH:mm:ss:SSS ") }")
            }
        }

        // Logging is done before super so it happens while the view still exists.
        super.onDestroyView()
    }

    fun addToDisposable(disposable: Disposable?) {
        val viewModel = viewModel
        // Disposables are handed to the ViewModel only when it extends BaseViewModel; otherwise
        // they are ignored. Reading viewModel here creates it if needed.
        if (viewModel is BaseViewModel) {
            viewModel.addToVMDisposable(disposable)
        }
    }

    open fun isSupportOptionsMenu(): Boolean {
        return true
    }

    /**
     * To show
     * @Usage: message.showSnackBar() or R.string.message.showSnackBar()
     */
    fun Any.showSnackBar(duration: Int = Snackbar.LENGTH_LONG, actionButtonName: String? = null, isDelay: Boolean = false) {
        // Captured as the enclosing fragment, because inside this extension plain this is the
        // message receiver.
        val followActionInFragCtx : BaseLifeCycleFragment<*,*> = this@BaseLifeCycleFragment
        if (isDelay) {
            // With isDelay the snackbar appears 1000 ms later on the main thread, built from the
            // fragment's binding root at that time.
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarNow(this,followActionInFragCtx,duration,actionButtonName)
            }, 1000)
        } else showSnackBarNow(this,followActionInFragCtx,duration,actionButtonName)
    }

    fun showSnackBar(msg: String) = msg.showSnackBar()

    /**
     * Accepts a String or a string resource Int; any other type shows the fixed text Invalid
     * input. The three filtered texts match ignoring case, so INVALID TOKEN is also dropped.
     */
    private fun showSnackBarNow(msgObj: Any, ctx: BaseLifeCycleFragment<*, *>, duration: Int, actionButtonName: String?) {
        // These messages are not shown to the user
        if ( if (msgObj is String) (msgObj.equals("there is no data to show",true) ||
                        msgObj.equals("Invalid Ticket Id",true) || msgObj.equals("invalid token",true)) else false) return
        // Dismissing first keeps at most one snackbar from this fragment on screen.
        ctx.snackbar?.dismiss()
        val sBarInstance = if (msgObj is String) Snackbar.make(ctx.viewDataBinding.root, msgObj, duration)
        else if (msgObj is Int) Snackbar.make(ctx.viewDataBinding.root, msgObj, duration)
        else Snackbar.make(ctx.viewDataBinding.root, "Invalid input.", duration)

        ctx.snackbar = sBarInstance
        // The action gets an empty click handler; a Material snackbar dismisses itself when its
        // action is tapped, so the button only closes the message, and its duration is set to
        // LENGTH_LONG.
        Pair(actionButtonName, sBarInstance).biLets { p0: String, p1: Snackbar ->
            p1.duration = Snackbar.LENGTH_LONG
            p1.setAction(p0) { }
        }
        ctx.snackbar?.show()
    }

    fun Any.dismissSnackBar() = snackbar?.dismiss()


    /**
     * The description takes priority over the action button: the button is made visible and wired
     * only when desc is null, while the same callback is always wired to swipe-to-refresh if a
     * layout is given.
     */
    fun showScreenEmptyState (msgTitle: TextView?, msgDesc: TextView?, lottieAnimationView: LottieAnimationView, titleText: String, desc: String? = null, actionBtn: Button? =null, fileName: String, isRequiredAction:Boolean = true, swipeRefreshLayout: SwipeRefreshLayout? =null, callback: ((Unit) -> Unit)? = null) {
        msgTitle?.text = titleText
        if (desc != null) {
            msgDesc?.visibility = View.VISIBLE
            msgDesc?.text = desc
        }
        if (desc==null && actionBtn != null){
            actionBtn.visibility=View.VISIBLE
            actionBtn.setOnClickWithThrottle {
                callback?.invoke(Unit)
            }
        }
        swipeRefreshLayout?.setOnRefreshListener { callback?.invoke(Unit) }

        if (isRequiredAction) {
            // fromAsset loads asynchronously, so the composition is set and played in the
            // listener; with isRequiredAction it loops forever, otherwise it plays once.
            LottieCompositionFactory.fromAsset(lottieAnimationView.context, fileName).addListener {
                lottieAnimationView.setComposition(it)
                lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                lottieAnimationView.playAnimation()
            }
        } else LottieCompositionFactory.fromAsset(lottieAnimationView.context, fileName).addListener {
            lottieAnimationView.setComposition(it)
            lottieAnimationView.playAnimation()
        }
    }

    private fun initProgressDialogInFrag() {
        // Not cancelable, so back and outside touches do not close the dialog; only
        // dismissProgressInFrag does.
        alertBuilder = AlertDialog.Builder(requireActivity()).setCancelable(false)
    }

    fun showProgressInFrag(msg: String){
        // Skips the call when the fragment is not attached, so no dialog is created against a
        // missing activity.
        if(activity!=null && context!=null && isAdded) {
            // Any earlier dialog is closed before a new one replaces the alert reference, so only
            // one can be tracked at a time.
            dismissProgressInFrag()
            MLog.justChecking("prchipsr :: 1")
            alert = alertBuilder?.create()
            alert?.let{
                MLog.justChecking("prchipsr :: 2")
                val progressView: View = android.view.View.inflate(it.context, R.layout.loading_dialog, null)
                it.setView(progressView)
                // The message text is set in the show listener because the dialog's views can be
                // looked up reliably only once it is shown.
                it.setOnShowListener { dImain ->
                    it.findViewById<TextView>(R.id.msg)?.text = msg
                }
                MLog.justChecking("prchipsr :: showing")
                it.show()
            }
        }
    }

    fun hideProgressInFrag() = dismissProgressInFrag()

    /**
     * Exceptions from dismiss are printed instead of propagating to the caller.
     */
    fun dismissProgressInFrag() =
        try {
            alert?.dismiss()
        }
        catch (e:Exception){
            e.printStackTrace()
        }



    /**
     * Removes only the folder's direct entries; when listFiles returns null the loop is skipped.
     */
    fun deleteAllPhotosInTheFolder(activity: Activity){
        MLog.justChecking("maaaaddd :: **********************************DEL 1*********************")
        val photoFile = getOutputDirectory(activity)
        MLog.justChecking("maaaaddd :: **********************************DEL 2*********************")

        photoFile.listFiles()?.forEach {
            MLog.justChecking("maaaaddd :: *******************************************************$it........")
            it.delete()
        }
    }

    /**
     * Uses the first external media directory plus an app-name subfolder, creating it if needed.
     * If there is no external media directory or the folder cannot be made, it returns a
     * subfolder of the same name under the internal filesDir.
     */
    private fun getOutputDirectory(activity: Activity): File {
        val mediaDir = activity.externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        // mkdirs may return false even when the folder already exists, so the result is judged by
        // exists() rather than by mkdirs.
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else File(activity.filesDir, resources.getString(R.string.app_name)).apply { mkdirs() }
    }

}
