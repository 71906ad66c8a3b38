/*
 * Privacy screen whose policy text link records an analytics event and opens WebActivity with
 * "PrivacyPolicy". The link uses a throttled click handler. newIntent builds the launching intent
 * from WorkerlyDelegate.INSTANCE, so callers need no context. The toolbar is set as the action
 * bar, and its up button finishes the activity.
 */
package com.zoho.workerly.ui.privacy

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.databinding.ActivityPrivacyBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.webactivity.WebActivity
import com.zoho.workerly.util.setOnClickWithThrottle

class PrivacyActivity : BaseActivity() {

    private var binding: ActivityPrivacyBinding? = null

    companion object {
        /**
         * A null whoCalled adds no extra; for example, newIntent("Settings") stores "Settings"
         * under "Who_Called".
         */
        fun newIntent(whoCalled: String? = null): Intent {
            return Intent(WorkerlyDelegate.INSTANCE, PrivacyActivity::class.java).also {
                whoCalled?.let { who -> it.putExtra("Who_Called", who) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy)
        binding?.privacyPolicyTxtView?.setOnClickWithThrottle {
            AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.tapedprivacypolicy)
            startActivity(WebActivity.newIntent("PrivacyPolicy"))
        }
        setSupportActionBar(binding?.baseAppBar?.baseToolbar)
        supportActionBar?.let {
            it.title = getString(R.string.privacy)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Empty overrides that BaseActivity requires; this screen ignores connectivity changes.
     */
    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {

    }
}
