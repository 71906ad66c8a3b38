/*
 * Activity that, when created, passes itself to the IAM client SDK singleton so the SDK can handle
 * the sign-in redirect. Any exception from that call is caught, printed and logged, so the
 * activity does not crash. The other callbacks only log or do nothing.
 */
package com.zoho.workerly.ui.login

import android.os.Bundle
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.util.MLog

/***
 * Passes sign-in redirections on to the IAM client SDK
 *
 */
class HandleRedirectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        MLog.v(this.javaClass.simpleName, "HRA onCreate() METHODU")
        super.onCreate(savedInstanceState)
        try {
            // Runs after super.onCreate, so the activity is fully set up before the SDK gets it.
            IAMClientSDK.getInstance(applicationContext).handleRedirection(this)
            MLog.v(HandleRedirectActivity::class.java.name, "IAMM HandleRedirectActivity success")
        } catch (e: Exception) {
            e.printStackTrace()
            MLog.e(HandleRedirectActivity::class.java.name, "IAMM HandleRedirectActivity exception")
        }
    }


    override fun onResume() {
        super.onResume()
        MLog.v(this.javaClass.simpleName, "HRA onResume() METHODU")
    }

    override fun onStop() {
        super.onStop()
        MLog.v(this.javaClass.simpleName, "HRA onStop() METHODU")
    }

    /**
     * BaseActivity requires these connectivity hooks; left empty, the redirect screen ignores
     * network changes.
     */
    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {

    }
}
