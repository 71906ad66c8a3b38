/*
 * Shows a settings screen where the user turns crash reporting, usage statistics and sending a
 * user id on or off, stored as one integer tracking state in
 * AppticsCore.deviceTrackingStateManager. onCreate reads the stored state into two switches and a
 * checkbox. It then routes every control and its labels to saveState, which rebuilds the integer
 * from the controls and writes it back. Theme and locale come from AppticsCore and are applied
 * before the layout is inflated.
 */
package com.zoho.apptics.analytics

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import com.zoho.apptics.core.AppticsCore
import com.zoho.apptics.core.LocaleContextWrapper

class AppticsAnalyticsSettingsActivity : AppCompatActivity() {

    /**
     * Checked selects the states with user id (1, 2, 3); unchecked selects the ones without it (4,
     * 5, 6).
     */
    private val userIdSwitch by lazy { findViewById<CheckBox>(R.id.share_email_switch) }
    private val crashTrackingSwitch by lazy { findViewById<Switch>(R.id.share_crash_switch) }
    private val usageTrackingSwitch by lazy { findViewById<Switch>(R.id.share_stats_switch) }
    private val crashTrackingTitle by lazy { findViewById<View>(R.id.share_crash_title) }
    private val crashTrackingDesc by lazy { findViewById<View>(R.id.share_crash_desc) }
    private val usageTrackingTitle by lazy { findViewById<View>(R.id.share_stats_title) }
    private val usageTrackingDesc by lazy { findViewById<View>(R.id.share_stats_desc) }
    private val anonTitle by lazy { findViewById<View>(R.id.share_email_title) }
    private val anonDesc by lazy { findViewById<View>(R.id.share_email_desc) }
    /**
     * Holds the user id row; it is hidden when nothing is tracked or when
     * AppticsCore.anonymityType is 0.
     */
    private val userUIGroup by lazy { findViewById<Group>(R.id.user_stats_group) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A resource id of 0 is never a valid theme, so the activity keeps its declared theme;
        // setTheme must come before setContentView to affect the inflated views.
        if (AppticsCore.themeRes != 0)
            setTheme(AppticsCore.themeRes)

        setContentView(R.layout.activity_apptics_analytics_settings)

        supportActionBar?.title = getString(R.string.settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tracking states: 1/2/3 = all/usage/crash with user id, 4/5/6 = the same without user id, -1 = nothing.
        when (AppticsCore.deviceTrackingStateManager.getCurrentTrackingState()) {
            1 -> {
                crashTrackingSwitch.isChecked = true
                usageTrackingSwitch.isChecked = true
                setUpUserIdSwitch(true)
            }
            2 -> {
                crashTrackingSwitch.isChecked = false
                usageTrackingSwitch.isChecked = true
                setUpUserIdSwitch(true)
            }
            3 -> {
                crashTrackingSwitch.isChecked = true
                usageTrackingSwitch.isChecked = false
                setUpUserIdSwitch(true)
            }
            4 -> {
                crashTrackingSwitch.isChecked = true
                usageTrackingSwitch.isChecked = true
                setUpUserIdSwitch(false)
            }
            5 -> {
                crashTrackingSwitch.isChecked = false
                usageTrackingSwitch.isChecked = true
                setUpUserIdSwitch(false)
            }
            6 -> {
                crashTrackingSwitch.isChecked = true
                usageTrackingSwitch.isChecked = false
                setUpUserIdSwitch(false)
            }
            -1 -> {
                // The checkbox keeps its layout state here; a value outside these seven cases
                // leaves every control as the layout sets it.
                crashTrackingSwitch.isChecked = false
                usageTrackingSwitch.isChecked = false
                userUIGroup.visibility = View.GONE
            }
        }

        // Listeners are attached only after the initial states are set, so loading the state above
        // never calls saveState.
        userIdSwitch.setOnCheckedChangeListener { _, _ ->
            saveState()
        }
        // Tapping a label toggles nothing; it stores again the state the controls already show.
        anonDesc.setOnClickListener {
            saveState()
        }
        anonTitle.setOnClickListener {
            saveState()
        }

        crashTrackingSwitch.setOnCheckedChangeListener { _, _ ->
            saveState()
        }
        crashTrackingDesc.setOnClickListener {
            saveState()
        }
        crashTrackingTitle.setOnClickListener {
            saveState()
        }

        usageTrackingSwitch.setOnCheckedChangeListener { _, _ ->
            saveState()
        }
        usageTrackingDesc.setOnClickListener {
            saveState()
        }
        usageTrackingTitle.setOnClickListener {
            saveState()
        }
    }

    /**
     * Both switches on give 1 or 4, crash alone 3 or 6, usage alone 2 or 5, and the checkbox picks
     * between each pair; both off give -1 whatever the checkbox shows. Example: crash on, usage
     * off, checkbox off gives 6.
     */
    private fun saveState() {
        val currentTrackingState =
                if (crashTrackingSwitch.isChecked && usageTrackingSwitch.isChecked) {
                    if (userIdSwitch.isChecked)
                        1
                    else
                        4
                } else if (crashTrackingSwitch.isChecked) {
                    if (userIdSwitch.isChecked)
                        3
                    else
                        6
                } else if (usageTrackingSwitch.isChecked) {
                    if (userIdSwitch.isChecked)
                        2
                    else
                        5
                } else {
                    -1
                }
        AppticsCore.deviceTrackingStateManager.setCurrentTrackingState(currentTrackingState)
        if (currentTrackingState == -1) {
            userUIGroup.visibility = View.GONE
        } else {
            userUIGroup.visibility = View.VISIBLE
        }
    }

    /**
     * anonymityType 0 hides the row and leaves the checkbox unchanged; any other value shows the
     * row and sets the checkbox from withPii.
     */
    private fun setUpUserIdSwitch(withPii: Boolean) {
        if (AppticsCore.anonymityType == 0) {
            userUIGroup.visibility = View.GONE
        } else {
            userUIGroup.visibility = View.VISIBLE
            userIdSwitch.isChecked = withPii
        }
    }

    /**
     * Up navigation closes the screen, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * A non-null AppticsCore.locale replaces the locale in the override configuration before the
     * framework applies it; null leaves the configuration as given.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        AppticsCore.locale?.let {
            overrideConfiguration.locale = it
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
