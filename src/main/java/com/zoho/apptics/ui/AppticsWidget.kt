/*
 * Offers, as an embeddable view, the crash, usage and user id tracking controls backed by the
 * integer state in AppticsCore.deviceTrackingStateManager. Construction inflates the layout
 * through a locale-wrapped context and runs init. init loads the stored state into the controls
 * and routes every control change to saveState, which rebuilds the state and writes it back.
 * Public setters restyle the six labels to match a host screen.
 */
package com.zoho.apptics.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zoho.apptics.analytics.R
import com.zoho.apptics.core.AppticsCore
import com.zoho.apptics.core.LocaleContextWrapper

class AppticsWidget : ConstraintLayout {

    /**
     * Constructor used for XML inflation; it passes a defStyleAttr of 0 to the three-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    /**
     * Kotlin runs the property initializers, which create the lazy delegates below, before this
     * body, so init can already read the lazy views here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * View.inflate with this as the root attaches the layout to the widget and returns the widget
     * itself, so the lookups below search its children; inflation uses the context from
     * LocaleContextWrapper.wrap instead of the widget's own.
     */
    internal val widgetView by lazy { inflate(LocaleContextWrapper.wrap(context), R.layout.apptics_widget, this) }

    /**
     * Checked selects the states with user id (1, 2, 3); unchecked selects those without it (4, 5,
     * 6).
     */
    private val userIdSwitch by lazy { widgetView.findViewById<CheckBox>(R.id.share_email_switch) }
    private val crashTrackingSwitch by lazy { widgetView.findViewById<Switch>(R.id.share_crash_switch) }
    private val usageTrackingSwitch by lazy { widgetView.findViewById<Switch>(R.id.share_stats_switch) }
    private val crashTrackingTitle by lazy { widgetView.findViewById<TextView>(R.id.share_crash_title) }
    private val crashTrackingDesc by lazy { widgetView.findViewById<TextView>(R.id.share_crash_desc) }
    private val usageTrackingTitle by lazy { widgetView.findViewById<TextView>(R.id.share_stats_title) }
    private val usageTrackingDesc by lazy { widgetView.findViewById<TextView>(R.id.share_stats_desc) }
    private val anonTitle by lazy { widgetView.findViewById<TextView>(R.id.share_email_title) }
    private val anonDesc by lazy { widgetView.findViewById<TextView>(R.id.share_email_desc) }
    /**
     * Holds the user id row; it is hidden when the state is -1 or AppticsCore.anonymityType is 0.
     */
    private val userUIGroup by lazy { widgetView.findViewById<Group>(R.id.user_stats_group) }

    /**
     * Controls are set before listeners are attached, so loading the stored state does not trigger
     * saveState.
     */
    private fun init() {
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
                // The checkbox keeps its layout state here; a value outside the seven cases leaves
                // all controls untouched.
                crashTrackingSwitch.isChecked = false
                usageTrackingSwitch.isChecked = false
                userUIGroup.visibility = View.GONE
            }
        }

        userIdSwitch.setOnCheckedChangeListener { _, _ ->
            saveState()
        }
        // Tapping a label toggles nothing; it rewrites the state the controls already show.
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
     * Colours only the three titles; the descriptions take their colour from setHintTextColor.
     */
    fun setTitleTextColor(@ColorInt color: Int) {
        usageTrackingTitle.setTextColor(color)
        crashTrackingTitle.setTextColor(color)
        anonTitle.setTextColor(color)
    }

    fun setHintTextColor(@ColorInt color: Int) {
        usageTrackingDesc.setTextColor(color)
        crashTrackingDesc.setTextColor(color)
        anonDesc.setTextColor(color)
    }

    /**
     * Sets the typeface on the six label TextViews; the switches and the checkbox are not changed.
     */
    fun setTypeFace(typeface: Typeface) {
        usageTrackingDesc.typeface = typeface
        usageTrackingTitle.typeface = typeface
        crashTrackingDesc.typeface = typeface
        crashTrackingTitle.typeface = typeface
        anonDesc.typeface = typeface
        anonTitle.typeface = typeface
    }

    /**
     * Both switches on give 1 or 4, crash alone 3 or 6, usage alone 2 or 5, and the checkbox picks
     * between each pair; both off give -1 regardless of it. Example: crash off, usage on, checkbox
     * on gives 2.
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
        // The row follows the new state: hidden for -1, shown for any other value.
        if (currentTrackingState == -1) {
            userUIGroup.visibility = View.GONE
        } else {
            userUIGroup.visibility = View.VISIBLE
        }
    }

    /**
     * anonymityType 0 hides the user id row and leaves the checkbox as it was; any other value
     * shows the row and checks the box exactly when withPii is true.
     */
    private fun setUpUserIdSwitch(withPii: Boolean) {
        if (AppticsCore.anonymityType == 0) {
            userUIGroup.visibility = View.GONE
        } else {
            userUIGroup.visibility = View.VISIBLE
            userIdSwitch.isChecked = withPii
        }
    }
}
