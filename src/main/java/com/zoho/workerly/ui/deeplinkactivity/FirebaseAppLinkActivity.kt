package com.zoho.workerly.ui.deeplinkactivity

import android.content.Intent
import android.os.Bundle
import com.zoho.workerly.ui.base.BaseActivity

/**
 * Entry for the app's Firebase app links: the link is a portal login link, so it is handed on
 * unchanged to DeepDialogActivity, which reads its zgid, portalid and dc.
 */
class FirebaseAppLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, DeepDialogActivity::class.java).setData(intent.data))
        finish()
    }

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}
}
