/*
 * Backs a settings screen with LiveData for the crash, usage, user id and log switches, and for
 * the visibility of their groups, all filled from a SettingAction. On construction it reads the
 * saved consent state and module presence once and spreads them into the fields. Each switch
 * update writes its LiveData, then saveState folds the three tracking switches back into one
 * AppticsTrackingState. It persists that state through settingAction and recomputes the log and
 * user id group visibility. Values go through the LiveData value setter, so updates must come from
 * the main thread.
 */
package com.zoho.apptics.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.apptics.common.AppticsTrackingState

internal class SettingViewModel(private val settingAction: SettingAction) : ViewModel() {

    val crashTrackingSwitchState = MutableLiveData<Boolean>()
    val usageTrackingSwitchState = MutableLiveData<Boolean>()
    val userIdSwitchState = MutableLiveData<Boolean>()
    val logsSwitchState = MutableLiveData<Boolean>()
    /**
     * Visibility fields hold View.VISIBLE or View.GONE rather than booleans, so a view's
     * visibility can take them directly.
     */
    val crashUIGroupVisibility = MutableLiveData<Int>()
    val logsUIGroupVisibility = MutableLiveData<Int>()
    val userUIGroupVisibility = MutableLiveData<Int>()

    init {
        // Seeds the crash switch from module presence; setConsentState on the next line overwrites
        // it for every state except UNKNOWN, where this value stays.
        crashTrackingSwitchState.value = settingAction.checkCrashModuleIsPresent()
        setConsentState(settingAction.getConsentState())
        crashUIGroupVisibility.value = getCrashVisibilityState()
        // Runs after setConsentState so the id switch is always non-null, even for NO_TRACKING,
        // UNKNOWN or anonymity type 0, where setUpUserIdSwitch leaves it unset; the !! read in
        // saveState relies on this.
        userIdSwitchState.value = getUserIdState()
        setUpLogsControl()
    }

    /**
     * Gives true for the three WITH_PII states and false for the other states listed, matching the
     * flag each consent branch passes to setUpUserIdSwitch.
     */
    private fun getUserIdState(): Boolean {
        return when (settingAction.getConsentState()) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII,
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII,
            -> true

            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII,
            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII,
            AppticsTrackingState.NO_TRACKING,
            AppticsTrackingState.UNKNOWN,
            -> false
        }
    }

    private fun setConsentState(state: AppticsTrackingState) {
        when (state) {
            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(true)
            }

            AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> {
                crashTrackingSwitchState.value = false
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(true)
            }

            AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = false
                setUpUserIdSwitch(true)
            }

            AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(false)
            }

            AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII -> {
                crashTrackingSwitchState.value = false
                usageTrackingSwitchState.value = true
                setUpUserIdSwitch(false)
            }

            AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII -> {
                crashTrackingSwitchState.value = true
                usageTrackingSwitchState.value = false
                setUpUserIdSwitch(false)
            }

            AppticsTrackingState.NO_TRACKING -> {
                crashTrackingSwitchState.value = false
                usageTrackingSwitchState.value = false
                // Here the id switch is left untouched, and the group is hidden without checking
                // the anonymity type.
                userUIGroupVisibility.value = View.GONE
            }

            // UNKNOWN leaves every field as it was, so the usage switch stays unset and saveState
            // reads it as off.
            AppticsTrackingState.UNKNOWN -> {}
        }
    }

    /**
     * Passes straight to settingAction; logsSwitchState is not changed here and is only re-read by
     * setUpLogsControl.
     */
    fun setRemoteLoggerEnabled(enable: Boolean) {
        settingAction.setRemoteLoggerEnabled(enable)
    }

    fun updateUserIdSwitchState(isChecked: Boolean) {
        userIdSwitchState.value = isChecked
        saveState()
    }

    fun updateTrackingState(isChecked: Boolean) {
        usageTrackingSwitchState.value = isChecked
        saveState()
    }

    fun updateCrashTrackingSwitchState(isChecked: Boolean) {
        crashTrackingSwitchState.value = isChecked
        saveState()
    }

    /**
     * isChecked only reaches the switch when the group is shown; with anonymity type 0 the switch
     * keeps its previous value.
     */
    private fun setUpUserIdSwitch(isChecked: Boolean) {
        val anonymityType = settingAction.getAnonymityType()
        // Anonymity type 0 hides the user id option
        if (anonymityType == 0) {
            userUIGroupVisibility.value = View.GONE
        } else {
            userUIGroupVisibility.value = View.VISIBLE
            userIdSwitchState.value = isChecked
        }
    }

    private fun getCrashVisibilityState(): Int {
        return if (settingAction.checkCrashModuleIsPresent()) View.VISIBLE else View.GONE
    }

    /**
     * Called at init and after every save; when no logger is present, the switch value is left as
     * it was, possibly unset.
     */
    private fun setUpLogsControl() {
        if (settingAction.checkLoggerIsPresent()) {
            logsUIGroupVisibility.value = View.VISIBLE
            logsSwitchState.value = settingAction.getRemoteLoggerState()
        } else {
            logsUIGroupVisibility.value = View.GONE
        }
    }

    /**
     * Precondition: the crash and user id switch values are set, or the !! reads throw; an unset
     * usage switch counts as off. Example: crash on,
     * usage off, id on gives ONLY_CRASH_TRACKING_WITH_PII. Both off gives NO_TRACKING whatever the
     * id switch holds.
     */
    private fun saveState() {
        val isCrashChecked = crashTrackingSwitchState.value!!
        val isUsageChecked = usageTrackingSwitchState.value ?: false
        val isIdTrackingChecked = userIdSwitchState.value!!
        // Example: crash off, usage on and id off skip both the first branch and the crash branch,
        // giving ONLY_USAGE_TRACKING_WITHOUT_PII.
        val trackingState = if (isCrashChecked && isUsageChecked) {
            if (isIdTrackingChecked) {
                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
            } else {
                AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
            }
        } else {
            if (isCrashChecked) {
                if (isIdTrackingChecked) {
                    AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII
                } else {
                    AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
                }
            } else if (isUsageChecked) {
                if (isIdTrackingChecked) {
                    AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
                } else {
                    AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
                }
            } else {
                AppticsTrackingState.NO_TRACKING
            }
        }
        // The state is saved before the visibility updates below, so if this call throws, the UI
        // groups stay as they were.
        settingAction.setTrackingStatus(trackingState)
        setUpLogsControl()
        // As in setUpUserIdSwitch, anonymity type 0 keeps the user id group hidden.
        if (trackingState == AppticsTrackingState.NO_TRACKING || settingAction.getAnonymityType() == 0) {
            // With NO_TRACKING the id group is hidden but the id switch keeps its value, so
            // turning a tracking switch back on restores the earlier PII choice.
            userUIGroupVisibility.value = View.GONE
        } else {
            userUIGroupVisibility.value = View.VISIBLE
        }
    }
}
