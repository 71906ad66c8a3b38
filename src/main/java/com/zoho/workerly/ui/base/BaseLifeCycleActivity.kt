/*
 * Binds a layout through data binding and attaches a ViewModel obtained from an injected factory.
 * It also provides shared helpers for Lottie empty states, snackbars and camera/location
 * permission results. onCreate runs performDataBinding before anything reads viewDataBinding, and
 * the lazy viewModel is first created inside it, so factory must already be set by then. A boolean
 * under IS_STOPPED in the saved state lets subclasses tell a recreated activity from a fresh one.
 * All snackbars share one field, so a new message dismisses the one shown before it.
 */
package com.zoho.workerly.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.camera.CameraDialog
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.setLastClickTime
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showAlertDialog
import io.reactivex.disposables.Disposable
import java.text.DateFormatSymbols
import java.util.Locale

abstract class BaseLifeCycleActivity<B : ViewDataBinding, VM : ViewModel> : BaseActivity() {

    /**
     * Assigned only in performDataBinding and lateinit, so any read before onCreate throws. The
     * JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getViewDataBinding() below.
     */
    @get:JvmName("viewDataBindingValue")
    lateinit var viewDataBinding: B
        protected set

    private var snackbar: Snackbar? = null

    /**
     * Built once per activity on first access, then reused by both permission branches that
     * display it.
     */
    val cameraDialog: CameraDialog by lazy {
        CameraDialog.newInstance()
    }

    /**
     * The cast is unchecked, so getViewModelClass must return VM's class. A mismatch surfaces only
     * where a subclass uses the value as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("viewModelValue")
    val viewModel: VM by lazy {
        ViewModelProvider(this, factory).get(getViewModelClass() as Class<VM>)
    }

    fun getViewModel(): VM = viewModel

    fun getViewDataBinding(): B = viewDataBinding

    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<*>

    /**
     * Must be assigned before super.onCreate, because binding the view model in performDataBinding
     * is the first read of viewModel and therefore of this factory.
     */
    lateinit var factory: ViewModelProvider.Factory

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        // The binding must exist first, since edge-to-edge handling receives its root view.
        handleEdgeToEdge(viewDataBinding.root)
    }

    /**
     * The disposable is tracked only when the view model extends BaseViewModel; for any other
     * ViewModel it is not added anywhere.
     */
    override fun addToDisposable(disposable: Disposable?) {
        (viewModel as? BaseViewModel)?.addToVMDisposable(disposable)
    }

    private fun performDataBinding() {
        zwEdgeToEdge()
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Setting the variable is what first creates viewModel through factory.
        // executePendingBindings then applies the bound values at once, not on the next frame.
        viewDataBinding.setVariable(getBindingVariable(), viewModel)
        viewDataBinding.executePendingBindings()
    }

    /**
     * Sets the title, then either shows the subtitle or, when there is none, shows the add button.
     * Pull-to-refresh is wired to the same addCvListener as the button. Finally it loads the
     * Lottie asset asynchronously and plays it.
     */
    fun showScreenEmptyState(
        tvNoTicketCreated: TextView?,
        tvNoTicketDescription: TextView?,
        lottieAnimationView: LottieAnimationView,
        titleText: String,
        tvNoTicketSubTitle: String? = null,
        noAssignedAddBtn: Button? = null,
        fileName: String,
        layoutBeforeAnim: Boolean = true,
        progressbar: SwipeRefreshLayout? = null,
        addCvListener: ((Unit) -> Unit)?= null
    ) {

        tvNoTicketCreated?.text = titleText

        if(tvNoTicketSubTitle != null){
            tvNoTicketDescription?.visibility = View.VISIBLE
            tvNoTicketDescription?.text = tvNoTicketSubTitle
        }


        // The add button is shown only when no subtitle was passed. With a null listener it is
        // visible but clicking it does nothing.
        if(tvNoTicketSubTitle == null) {
            noAssignedAddBtn?.let { button ->
                button.visibility = View.VISIBLE
                button.setOnClickWithThrottle {
                    addCvListener?.invoke(Unit)
                }
            }
        }

        progressbar?.setOnRefreshListener {
            addCvListener?.invoke(Unit)
        }

        // Both branches play once the composition has loaded. Only the layoutBeforeAnim branch
        // loops forever; the other plays once with the default repeat count.
        if (layoutBeforeAnim) {
            LottieCompositionFactory.fromAsset(lottieAnimationView.context,
                fileName
                ).addListener { animation ->
                lottieAnimationView.setComposition(animation)
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE)
                lottieAnimationView.playAnimation()

            }
            return
        } else
            LottieCompositionFactory.fromAsset(lottieAnimationView.context, fileName).addListener { animation ->

                lottieAnimationView.setComposition(animation)
                lottieAnimationView.playAnimation()
            }

    }

    /**
     * A bundle written by onSaveInstanceState carries true. A null bundle from a first launch
     * gives false, and so does a bundle without the key, through getBoolean's default.
     */
    protected fun isRecreated(savedInstanceState: Bundle?): Boolean {
        return if (savedInstanceState != null) {
            savedInstanceState.getBoolean("IS_STOPPED")
        } else false
    }

    // Request code 10 is the camera permission request, 1314 the background location request
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MLog.justChecking("thrvth :: $grantResults :: $requestCode")
        MLog.justChecking("MMMAAKKK1122333444 :: 1 ::  $requestCode")

        // For request 10, a grant opens the camera dialog here only below Android R. On R and
        // newer, only the combined block below can show it.
        if (requestCode == 10) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                MLog.justChecking("thrvth :: " + grantResults[0] + " :: " + requestCode)
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                    cameraDialog.display(supportFragmentManager)
                }
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // After a denial, a false rationale means the system will not show the prompt
                // again, so the permanent-denial message is chosen.
                val showRationale = cameraDialog.shouldShowRequestPermissionRationale(permissions[0])

                MLog.justChecking("userConsentPermission :: 4")

                if (!showRationale) {
                    Toast.makeText(this, R.string.permission_critical_for_never, Toast.LENGTH_LONG)
                        .show()
                    MLog.justChecking("userConsentPermission :: 5")
                } else {
                    MLog.justChecking("userConsentPermission :: 6")
                    Toast.makeText(this, R.string.permission_critical_for_denied, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        // For multiple permissions
        val min = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 2 else 1
        MLog.justChecking("userConsentPermission :: 8")
        // min is 2 on Android Q only and 1 otherwise. The grant check needs more than min-1
        // results. Example: on Q with results [GRANTED, GRANTED], size 2 > 1 and the first entry
        // is granted, so the camera dialog opens. On R with one granted result, 1 > 0 and it opens
        // as well.
        if (requestCode == 10 || requestCode == 1314) {
            try {
                MLog.justChecking("pdbalcr :: 1$requestCode")
                // On R and newer, fine location granted without background location shows a
                // dialog. Its OK button requests background location under 1314, so this method is
                // called again with that code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                    PackageManager.PERMISSION_DENIED
                ) {
                    showAlertDialog(
                        null,
                        getString(R.string.mandate_gps_title),
                        getString(R.string.permission_critical_for_never_gps),
                        getString(R.string.ok), null, false,
                        { _, _ ->
                            MLog.justChecking("ILIPRTA :: 102")
                            MLog.justChecking("pdbalcr :: 1.2$requestCode")
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                                1314
                            )
                        }
                    )
                } else {
                    MLog.justChecking("ILIPRTA :: 699")
                    if (grantResults.isNotEmpty() && grantResults.size > min - 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        MLog.justChecking("userConsentPermission :: 9")
                        cameraDialog.display(supportFragmentManager)
                    } else if (grantResults.isNotEmpty() && grantResults[min] == PackageManager.PERMISSION_DENIED) {

                        // Unlike the camera branch above, the rationale is checked on the
                        // activity, for the permission at index min.
                        val showRationale = shouldShowRequestPermissionRationale(permissions[min])

                        MLog.justChecking("userConsentPermission :: 4")

                        MLog.justChecking("userConsentPermission :: 10")

                        if (!showRationale) {
                            // When the stored GPS preference is GPS_OPTIONAL, no toast is shown,
                            // so a location denial stays silent in that mode.
                            if (readStringFromPref("GPS") != "GPS_OPTIONAL")
                                Toast.makeText(this, R.string.permission_critical_for_never_gps, Toast.LENGTH_LONG).show()
                            MLog.justChecking("userConsentPermission :: 5")
                        } else {
                            MLog.justChecking("userConsentPermission :: 6")
                            if (readStringFromPref("GPS") != "GPS_OPTIONAL")
                                Toast.makeText(this, R.string.permission_critical_for_denied_gps, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the checks or the dialog are logged and printed here and do not
                // propagate out of the callback.
                MLog.v(javaClass.simpleName, "Loc :: Exception occurs e = $e")
                e.printStackTrace()
                if (requestCode == 1314) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        MLog.justChecking("CAUGHT")
                    }
                }
            }
        }
    }

    protected override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        MLog.v("${javaClass.simpleName}", "onRestoreInstanceState() 1 param fn invoked")
        // Writes false under IS_STOPPED into the restored bundle after the superclass has read
        // from it.
        savedInstanceState.putBoolean("IS_STOPPED", false)
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        MLog.v("${javaClass.simpleName}", "onSaveInstanceState() 1 param fn invoked")
        // Written after the superclass has saved its state, so the bundle a recreated activity
        // receives makes isRecreated return true.
        outState.putBoolean("IS_STOPPED", true)
    }

    protected override fun onStart() {
        super.onStart()

        // Each start resets the last-click time to 0. It also reapplies the current default
        // locale's month and weekday names to the shared date format, so a locale change made
        // while the activity was stopped shows up in formatted dates.
        setLastClickTime(0)
        WorkerlyDelegate.INSTANCE.sdf.dateFormatSymbols =
            DateFormatSymbols(Locale.getDefault())
    }

    /**
     * Same Lottie loading as the end of showScreenEmptyState, without touching any text, button or
     * refresh listener.
     */
    fun showSimpleEmptyState(lottieAnimationView: LottieAnimationView, fileName: String, layoutBeforeAnim: Boolean) {
        if (layoutBeforeAnim) {
            LottieCompositionFactory.fromAsset(lottieAnimationView.context,
                fileName
            ).addListener { animation ->
                lottieAnimationView.setComposition(animation)
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE)
                lottieAnimationView.playAnimation()
            }
            return
        } else
            LottieCompositionFactory.fromAsset(lottieAnimationView.context, fileName).addListener { animation ->
                lottieAnimationView.setComposition(animation)
                lottieAnimationView.playAnimation()
            }

    }

    /**
     * The receiver is the message: a String, an Int taken as a string resource id, or anything
     * else. With delay it is posted to the main looper and shown after 1000 ms; otherwise it is
     * shown at once.
     */
    fun Any.showSnackBar(
        @Duration duration: Int = Snackbar.LENGTH_LONG,
        buttonText: String? = null,
        delay: Boolean = false
    ) {
        if (delay)
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarNow(this, this@BaseLifeCycleActivity, duration, buttonText)
            }, 1000)
        else
         showSnackBarNow(this, this@BaseLifeCycleActivity, duration, buttonText)
    }

    // isReconnectivity marks a connection-state message and isSuccess a confirmation; both are
    // shown like any other message.
    fun showSnackBar(msg: String, isReconnectivity: Boolean = false, isSuccess: Boolean = false) = msg.showSnackBar()

    private fun Any.showSnackBarNow(
        snackbarVal: Any,
        activity: BaseLifeCycleActivity<*, *>,
        duration: Int,
        buttonText: String?
    ) {
        // Three messages are silently dropped, compared ignoring case. The check reads snackbarVal
        // while the text comes from the receiver; showSnackBar passes the same object for both.
        if(snackbarVal is String && (snackbarVal.equals("there is no data to show", true) || snackbarVal.equals("Invalid Ticket Id", true) || snackbarVal.equals("invalid token", true)))
            return

        // Dismissing the current snackbar first keeps at most one on screen.
        snackbar?.dismiss()
        snackbar = if (this is String)
            Snackbar.make(activity.viewDataBinding.root, this, duration)
        else if (this is Int)
            // An Int goes to the Snackbar.make overload that takes a string resource id. Any type
            // other than String or Int shows a fixed text.
            Snackbar.make(activity.viewDataBinding.root, this, duration)
        else
            Snackbar.make(activity.viewDataBinding.root, "Invalid input.", duration)

        // Inside the biLets block, the duration is set to LENGTH_LONG whatever value was passed
        // in.
        Pair(buttonText, snackbar).biLets { buttonTitle, snackBar ->
            snackBar.duration = Snackbar.LENGTH_LONG
            // The action only dismisses the snackbar
            snackBar.setAction(buttonTitle) {
            }
        }
        snackbar?.show()
    }
}
