/*
 * Shows either a privacy page or a terms page in a WebView, picked from the "Who_Called" extra and
 * the domain stored under "USER_BD". Callers build the launch intent with newIntent; onCreate
 * reads the extra, loads the URL, and then attaches a chrome client that swaps the page and a
 * progress indicator as loading advances. onStop and a second onResume both finish the activity,
 * so each launch lasts one foreground visit. When the connection returns, internetAvailable
 * reloads the current page.
 */
package com.zoho.workerly.ui.webactivity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.databinding.ActivityWebBinding
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showVLog

class WebActivity : BaseActivity() {

    /**
     * Inflated lazily on first use, so the edge-to-edge setup and setContentView share one view
     * tree.
     */
    private val binding by lazy {
        ActivityWebBinding.inflate(layoutInflater)
    }
    /**
     * Stays false until the first onResume, so only a later resume reaches finish().
     */
    private var resumeCalled = false

    override fun internetUnAvailable() {
    }

    override fun internetAvailable() {
        // If nothing has loaded yet, url is null and nothing is reloaded.
        binding.privacyPolicyWv.url?.let { binding.privacyPolicyWv.loadUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.zwEdgeToEdge()
        this.handleEdgeToEdge(binding.root)

        MLog.v(WebActivity::class.java.simpleName,"16Dec onCreate()" )
        setContentView(binding.root)

        showVLog(this, "WEB_ACTIVITY WHO_CALLED intent.extras.getString(ConstantsUtil.WHO_CALLED) : ${intent?.extras?.getString("Who_Called")}")
        // The page domain follows the user's data centre, defaulting to "com"
        binding.privacyPolicyWv.loadUrl(
            when (intent?.extras?.getString("Who_Called")) {
                "PrivacyPolicy" -> {
                    // Each listed branch fills the template with the value it matched. For
                    // example, "eu" gives the eu host, while an unlisted or missing value falls to
                    // else and gives com.
                    when ("USER_BD".readStringFromPref() ) {
                        "com" -> "https://policies.%s.example/privacy.html".format("com")
                        "eu" -> "https://policies.%s.example/privacy.html".format("eu")
                        "in" -> "https://policies.%s.example/privacy.html".format("in")
                        "com.cn" -> "https://policies.%s.example/privacy.html".format("com.cn")
                        "com.au" -> "https://policies.%s.example/privacy.html".format("com.au")
                        "jp" -> "https://policies.%s.example/privacy.html".format("jp")
                        "ca" -> "https://policies.%s.example/privacy.html".format("ca")
                        "sa" -> "https://policies.%s.example/privacy.html".format("sa")
                        "ae" -> "https://policies.%s.example/privacy.html".format("ae")
                        else -> "https://policies.%s.example/privacy.html".format("com")
                    }
                }
                else -> {
                    // Any "Who_Called" other than "PrivacyPolicy", including a missing extra,
                    // loads the terms page under the same domain rule.
                    when ("USER_BD".readStringFromPref()) {
                        "com" -> "https://policies.%s.example/terms.html".format("com")
                        "eu" -> "https://policies.%s.example/terms.html".format("eu")
                        "in" -> "https://policies.%s.example/terms.html".format("in")
                        "com.cn" -> "https://policies.%s.example/terms.html".format("com.cn")
                        "com.au" -> "https://policies.%s.example/terms.html".format("com.au")
                        "jp" -> "https://policies.%s.example/terms.html".format("jp")
                        "ca" -> "https://policies.%s.example/terms.html".format("ca")
                        "sa" -> "https://policies.%s.example/terms.html".format("sa")
                        "ae" -> "https://policies.%s.example/terms.html".format("ae")
                        else -> "https://policies.%s.example/terms.html".format("com")
                    }
                }
            }
        )

        binding.privacyPolicyWv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // For example, progress 40 hides the page and shows the indicator. At 100 they
                // swap back, so a half-drawn page is never visible.
                if (newProgress < 100) {
                    binding.privacyPolicyWv.visibility = View.INVISIBLE
                    binding.privacyPolicyProgress.visibility = View.VISIBLE
                } else {
                    binding.privacyPolicyWv.visibility = View.VISIBLE
                    binding.privacyPolicyProgress.visibility = View.INVISIBLE
                }
            }
        }
        showVLog(this, "WEB_ACTIVITY webview loaded with URL: ${binding.privacyPolicyWv.url}")
    }

    override fun onResume() {
        // The page is shown only once; returning to it closes it
        if (resumeCalled) {
            finish()
        }
        // finish() does not return early, so the flag is still set and super.onResume() still
        // runs.
        resumeCalled = true
        super.onResume()
        MLog.v(WebActivity::class.java.simpleName,"16Dec onResume()" )
    }

    override fun onStop() {
        super.onStop()
        MLog.v(WebActivity::class.java.simpleName,"16Dec onStop()" )
        // Finishing here means any move away, such as going home or opening another app, closes
        // the page instead of keeping it in the back stack.
        finish()

    }

    companion object {
        /**
         * onCreate reads whoCalled back from the "Who_Called" extra: "PrivacyPolicy" selects the
         * privacy page, and any other value selects terms.
         */
        fun newIntent(whoCalled: String): Intent {
            return Intent(WorkerlyDelegate.INSTANCE, WebActivity::class.java).apply {
                putExtra("Who_Called", whoCalled)
            }
        }
    }
}
