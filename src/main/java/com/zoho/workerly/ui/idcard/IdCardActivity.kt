/*
 * Shows an ID card screen built from values already stored in preferences: the agent's name and
 * logo, the temp's name, title and profile picture, and a QR code of the kiosk key. onCreate sets
 * up the toolbar with a close icon as the up button, then calls loadData once. loadData fills the
 * binding and toggles sections between visible and gone. showQRCode and hideQRCode always toggle
 * the QR section and vDummy as an opposite pair, and each logs which card variant was viewed.
 */
package com.zoho.workerly.ui.idcard

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.getBitmapFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.databinding.ActivityIdCardBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.settings.SettingsViewModel
import com.zoho.workerly.util.AppBitmapUtils
import com.zoho.workerly.util.AppUtil

class IdCardActivity : BaseLifeCycleActivity<ActivityIdCardBinding, SettingsViewModel>() {

    companion object {
        /**
         * Builds the intent from the application-level instance rather than an activity context.
         * The parcelable goes in under the "PARCELABLE" key only when one is given, so a null
         * argument gives an intent with no extras.
         */
        fun newIntent(parcelable: Parcelable? = null) = Intent(
            WorkerlyDelegate.INSTANCE, IdCardActivity::class.java).apply {
            if (parcelable != null) {
                val bundle = Bundle()
                bundle.putParcelable("PARCELABLE", parcelable)
                this.putExtras(bundle)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_card
    }

    override fun getViewModelClass(): Class<*> {
        return SettingsViewModel::class.java
    }

    override fun internetAvailable() {
    }

    override fun internetUnAvailable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The four screen events form a lifecycle set: Entry here, Continue in onStart, Break in
        // onStop and Exit in onDestroy.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.idCardActivity)


        setSupportActionBar(viewDataBinding.appBarWithElevation.baseToolbar)
        supportActionBar?.apply {
            title = getString(R.string.id_card)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        loadData()
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.idCardActivity)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.idCardActivity)
    }

    override fun onDestroy() {
        // Exit is logged before super.onDestroy runs, while the other three events are logged
        // after their super call.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.idCardActivity)
        super.onDestroy()
    }

    private fun loadData() {


        // The whole agent block is hidden when the stored org name is empty. Otherwise the logo is
        // fetched: the first lambda hides only the logo view and leaves the name shown, and the
        // second sets the bitmap it receives.
        if (readStringFromPref("AGENT_ORG_NAME") != "") {
            viewDataBinding.tvAgentName.text = readStringFromPref("AGENT_ORG_NAME")
            AppUtil.getAgentLogo({
                viewDataBinding.ivAgentLogo.visibility = View.GONE
            }) {
                viewDataBinding.ivAgentLogo.setImageBitmap(it)
            }
        } else {
            viewDataBinding.clAgentBase.visibility = View.GONE
        }

        viewDataBinding.tvTempName.text = readStringFromPref("TempFullName")
        viewDataBinding.tvTempDesignation.text = readStringFromPref("TempTitle")

        // When there is no stored picture, the elvis branch falls back to the default avatar
        // drawable.
        val temporaryImageBitMap = getBitmapFromPref("ProfilePic")

        temporaryImageBitMap?.apply {
            // Bitmaps over 100000 bytes get 10f and 4f passed to getRoundedCornerBitmap, and
            // smaller ones get 5f and 1f. For example, a 200x200 ARGB_8888 bitmap is 160000 bytes
            // and takes the larger values.
            if (byteCount > 100000) {
                viewDataBinding.ivTempImage.setImageBitmap(AppBitmapUtils.getRoundedCornerBitmap(this,
                    ContextCompat.getColor(applicationContext, android.R.color.white), 10f, 4f, applicationContext))
            } else {
                viewDataBinding.ivTempImage.setImageBitmap(AppBitmapUtils.getRoundedCornerBitmap(this,
                    ContextCompat.getColor(applicationContext, android.R.color.white), 5f, 1f, applicationContext))
            }
        } ?: kotlin.run {
            viewDataBinding.ivTempImage.setImageDrawable(ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_user_avatar))
        }

        // The kiosk key is encoded as a 500 by 500 pixel QR bitmap and also shown as text through
        // the kiosk_key format string. An empty key hides the QR section.
        if (readStringFromPref("kioskKey") != "") {
            try {
                val barcodeEncoder = BarcodeEncoder()
                val bitmap = barcodeEncoder.encodeBitmap(readStringFromPref("kioskKey"), BarcodeFormat.QR_CODE, 500, 500)
                viewDataBinding.ivQrCodeImg.setImageBitmap(bitmap)
                viewDataBinding.tvQrCode.text = String.format(getString(R.string.kiosk_key), readStringFromPref("kioskKey"))
            } catch (e: Exception) {
                hideQRCode(this)
            }
            showQRCode(this)
        } else {
            hideQRCode(this)
        }
    }

    /**
     * Takes the activity as an explicit argument rather than using this; it reveals the QR block,
     * hides vDummy and logs the with-QR variant.
     */
    private fun showQRCode(idCardActivity: IdCardActivity) {
        val viewDataBinding = idCardActivity.viewDataBinding
        viewDataBinding.clQrCodeBase.visibility = View.VISIBLE
        viewDataBinding.vDummy.visibility = View.GONE
        AppticsTrackingUtil.trackWithEnum(ZAEvents.j_default.viewed_ID_card_with_QR_Code)
    }

    private fun hideQRCode(idCardActivity: IdCardActivity) {
        val viewDataBinding = idCardActivity.viewDataBinding
        viewDataBinding.clQrCodeBase.visibility = View.GONE
        viewDataBinding.vDummy.visibility = View.VISIBLE
        AppticsTrackingUtil.trackWithEnum(ZAEvents.j_default.viewed_ID_card)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button, shown as a close icon, finishes the activity, and super is still
            // called for every item.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
