/*
 * Shows the cross-promotion screen. It applies the host's theme or a default, lays content out
 * edge to edge, then observes the shared configuration LiveData and turns each value into a list
 * of section titles and apps for the adapter. Item holders call back into onAppItemClicked, which
 * either launches the installed app or opens its store page. It then reports the engagement, with
 * the current time, to the shared engagement controller.
 */
package com.zoho.apptics.crosspromotion

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.DynamicColors
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import org.json.JSONException
import org.json.JSONObject

class AppticsCrossPromotionActivity : AppCompatActivity() {
    /**
     * These lazy lookups resolve on first access, so they must not be read before setContentView
     * in onCreate.
     */
    val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    val progressBar: ProgressBar by lazy { findViewById(R.id.progress) }
    val appsList: RecyclerView by lazy { findViewById(R.id.apps_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-zero themeRes means the host supplied its own theme, and dynamic colours are
        // layered on it only when enabled. Zero falls back to the bundled style and turns off the
        // status-bar appearance setting.
        if (AppticsModule.themeRes != 0) {
            setTheme(AppticsModule.themeRes)
            if (AppticsModule.dynamicTheming) {
                DynamicColors.applyToActivityIfAvailable(this)
            }
        } else {
            setTheme(R.style.AppticsCrossPromoStyle)
            AppticsSettings.statusBarAppearance = false
        }
        enableEdgeToEdge()
        setContentView(R.layout.activity_apptics_cross_promotion)

        AppticsSettings.themeDarkModeListener

        var rootView = findViewById<View>(R.id.root_view)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // With decor no longer fitting system windows, the status-bar icon shade follows
        // AppticsModule.statusBarAppearance, and the insets listener below supplies the spacing.
        WindowCompat.getInsetsController(window, rootView)
            .isAppearanceLightStatusBars = AppticsModule.statusBarAppearance
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // The toolbar takes the top and side insets and the list takes the side and bottom ones,
        // so content clears bars, cutouts and the keyboard while each view keeps its other
        // padding. The insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            toolbar.setPadding(
                insets.left,
                insets.top,
                insets.right,
                toolbar.paddingBottom
            )
            appsList.setPadding(
                insets.left,
                appsList.paddingTop,
                insets.right,
                insets.bottom
            )
            windowInsets
        }

        findViewById<View>(R.id.toolbar_back_action).setOnClickListener {
            finish()
        }
        progressBar.visibility = View.VISIBLE
        appsList.layoutManager = LinearLayoutManager(this)
        appsList.addItemDecoration(AppticsAppItemDivider())
        // Each emission replaces the adapter. A null value, or a JSON error in any single app
        // entry, yields an empty list, so the whole list shows no rows.
        AppticsCrossPromotion.configuration.observe(this) {
            progressBar.visibility = View.GONE
            val data = if (it != null) {
                try {
                    parseApps(it)
                } catch (e: JSONException) {
                    ArrayList<Any>()
                }
            } else {
                ArrayList()
            }
            appsList.adapter = AppticsCrossPromotionAdapter(this, data)
        }

    }

    /**
     * For an installed app with no launch intent, the elvis return exits before sendStats, so
     * nothing is reported. Otherwise the stat is 1 when an installed app is opened and 0 when the
     * store page is opened.
     */
    fun onAppItemClicked(id: Long, packageName: String, installed: Boolean) {
        if (installed) {
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }?.let {
                startActivity(it)
            } ?: return
        } else {
            Intent(
                Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.let {
                startActivity(it)
            }
        }
        sendStats(id, if (installed) 1 else 0)
    }

    /**
     * Wraps the id, the current time and the action code in an engagement record and hands it to
     * the controller.
     */
    fun sendStats(id: Long, i: Int) {
        AppticsCrossPromoEngagement(id, getCurrentTime(), i).let {
            AppticsCrossPromotion.engagementController.processEngagement(it)
        }
    }

    // Section titles (String) and apps (AppticsAppInfo) in display order
    fun parseApps(response: JSONObject): ArrayList<Any> {
        // Display order: key "0" adds a relevant-apps heading followed by its apps, then key "1"
        // adds an other-apps heading followed by its apps. A missing key drops that section and
        // its heading, so {"0":[a,b]} gives [title, a, b]. A missing field makes getString or
        // getLong throw a JSONException. isAppInstalled starts false and is set when the row is
        // bound.
        val appList = ArrayList<Any>()
        val relevantApps = response.optJSONArray("0")
        val otherApps = response.optJSONArray("1")
        if (relevantApps != null) {
            appList.add(getString(R.string.apptics_cross_promo_relevant_apps))
            for (i in 0 until relevantApps.length()) {
                relevantApps.getJSONObject(i).let { app_obj ->
                    val package_name = app_obj.getString("identifier")
                    app_obj.getJSONObject("appinfo").let { appInfo ->
                        val app_name = appInfo.getString("name")
                        val app_desc = appInfo.getString("description")
                        val app_icon = appInfo.getString("appicon")
                        val id = app_obj.getLong("crosspromoappid")
                        AppticsAppInfo(
                            package_name, app_name, app_desc, app_icon, id, false
                        ).let {
                            appList.add(it)
                        }
                    }
                }
            }
        }
        if (otherApps != null) {
            appList.add(getString(R.string.apptics_cross_promo_other_apps))
            for (i in 0 until otherApps.length()) {
                otherApps.getJSONObject(i).let { app_obj ->
                    val package_name = app_obj.getString("identifier")
                    app_obj.getJSONObject("appinfo").let { appInfo ->
                        val app_name = appInfo.getString("name")
                        val app_desc = appInfo.getString("description")
                        val app_icon = appInfo.getString("appicon")
                        val id = app_obj.getLong("crosspromoappid")
                        AppticsAppInfo(
                            package_name, app_name, app_desc, app_icon, id, false
                        ).let {
                            appList.add(it)
                        }
                    }
                }
            }
        }
        return appList
    }

    /**
     * Every menu item is reported as handled, but only the home item finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }
}
