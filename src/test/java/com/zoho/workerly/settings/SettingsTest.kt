package com.zoho.workerly.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.idcard.IdCardActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.webactivity.WebActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The Settings tab (BottomNavigationActivity's fifth tab) as a signed-in temp opens it, with a clicked view given the
 *  second the app's click throttle asks for. */
internal fun settingsTab(): Activity {
    val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
    tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_settings
    shadowOf(getMainLooper()).idle()
    return tabs
}

internal fun click(view: View) {
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(getMainLooper()).idle()
}

/** Row [i] of one of the Settings lists, laid out. */
internal fun row(screen: Activity, list: Int, i: Int): View {
    val rows = screen.findViewById<RecyclerView>(list)
    until { rows.childCount > i }
    return rows.getChildAt(i)
}

/** A PNG made on the device, as a photo the temp has. */
internal fun photoBytes(): ByteArray = ByteArrayOutputStream().also {
    android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** W41, W43: the Settings tab (SettingsFragment → Temps/getRecordById, downloadPhoto) and the ID card it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /** W41: the profile card shows the temp's name, title and photo from the server, and the app's version. */
    @Test
    fun settingsShowsTheProfileWithItsPhotoAndTheVersion() {
        TestSession.offMain { app.api.uploadTempProfilePic("TEMP_ID".readStringFromPref(), MultipartBody.Part.createFormData(
            "content", "me.png", photoBytes().toRequestBody("image/png".toMediaType()))).blockingFirst() }
        val tabs = settingsTab()
        val name = tabs.findViewById<TextView>(R.id.tname_tv)
        assertTrue(until { name.text.toString() == "Jamie Rivera" })
        assertEquals("Warehouse Operative", tabs.findViewById<TextView>(R.id.tdesignation_tv).text.toString())
        assertTrue(until { "ProfilePic".readStringFromPref() != "" })
        val avatar = tabs.getDrawable(R.drawable.ic_user_avatar)!!.constantState  // the placeholder is a bitmap too
        assertTrue(until { tabs.findViewById<ImageView>(R.id.tpic).drawable.let { it is BitmapDrawable && it.constantState != avatar } })  // set after the pref
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        assertTrue(version.isNotBlank())
        assertEquals("Version $version", tabs.findViewById<TextView>(R.id.app_version_name_txt_view).text.toString())
    }

    /** W41: the shake row turns shake-for-feedback off and on again; with GPS optional the opt-in row keeps the temp's
     *  choice and the location row opens the app's system settings. */
    @Test
    fun theShakeAndLocationRowsActOnTheirSettings() {
        writeToPref("GPS_OPTIONAL", "GPS")  // as stored from getTempDetailsForMobile (W4)
        val tabs = settingsTab()
        val shake = row(tabs, R.id.recycler_view, 2)
        val before = AppticsFeedback.isShakeForFeedbackEnabled()
        click(shake.findViewById(R.id.settings_base_layout))
        assertEquals(!before, AppticsFeedback.isShakeForFeedbackEnabled())
        assertEquals(!before, shake.findViewById<SwitchCompat>(R.id.shake_feedback_switch).isChecked)
        click(shake.findViewById(R.id.settings_base_layout))
        assertEquals(before, AppticsFeedback.isShakeForFeedbackEnabled())

        assertEquals(View.VISIBLE, tabs.findViewById<View>(R.id.location_recycler_view_card_view).visibility)
        val optIn = row(tabs, R.id.location_recycler_view, 0)
        click(optIn.findViewById(R.id.settings_text))
        val accepted = optIn.findViewById<SwitchCompat>(R.id.shake_feedback_switch).isChecked
        assertEquals(if (accepted) "GPS_OPTIONAL_ACCEPTED" else "GPS_OPTIONAL_NOT_ACCEPTED", "GPS_OPTIONAL_STATUS".readStringFromPref())
        click(optIn.findViewById(R.id.settings_text))
        assertEquals(!accepted, optIn.findViewById<SwitchCompat>(R.id.shake_feedback_switch).isChecked)

        shadowOf(tabs).clearNextStartedActivities()
        click(row(tabs, R.id.location_recycler_view, 1).findViewById(R.id.settings_base_layout))
        // The tabs' own permission requests (notifications, location) may land in between.
        val opened = generateSequence { shadowOf(tabs).nextStartedActivity }.first { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + app.packageName, opened.dataString)
    }

    /** W43: the ID card opened from Settings shows the kiosk key that Settings stored, as a QR code that reads back to
     *  it; without a key the QR part is hidden. */
    @Test
    fun theIdCardShowsTheKioskKeyAsAQrCode() {
        val tabs = settingsTab()
        assertTrue(until { "kioskKey".readStringFromPref() == "ACME-K-4F2A-9931" })
        shadowOf(tabs).clearNextStartedActivities()
        click(tabs.findViewById(R.id.tid_card_tv))
        val card = AppStart.startedActivity(tabs) as IdCardActivity
        assertEquals("Jamie Rivera", card.findViewById<TextView>(R.id.tv_temp_name).text.toString())
        assertEquals("Kiosk key: ACME-K-4F2A-9931", card.findViewById<TextView>(R.id.tv_qr_code).text.toString())
        val qr = (card.findViewById<ImageView>(R.id.iv_qr_code_img).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("ACME-K-4F2A-9931", read.text)

        writeToPref("", "kioskKey")
        val keyless = Robolectric.buildActivity(IdCardActivity::class.java, IdCardActivity.newIntent()).setup().get()
        assertEquals(View.GONE, keyless.findViewById<View>(R.id.cl_qr_code_base).visibility)
    }

    /** W44: the privacy and terms rows open their pages (WebActivity) for the temp's region. */
    @Test
    fun thePrivacyAndTermsRowsOpenTheRegionsPages() {
        writeToPref("eu", "USER_BD")
        val tabs = settingsTab()
        fun opened(i: Int): String {
            shadowOf(tabs).clearNextStartedActivities()
            click(row(tabs, R.id.pt_recycler_view, i).findViewById(R.id.settings_base_layout))
            val page = AppStart.startedActivity(tabs) as WebActivity
            return shadowOf(page.findViewById<android.webkit.WebView>(R.id.privacy_policy_wv)).lastLoadedUrl
        }
        assertEquals("https://policies.eu.example/privacy.html", opened(0))
        assertEquals("https://policies.eu.example/terms.html", opened(1))
    }
}
