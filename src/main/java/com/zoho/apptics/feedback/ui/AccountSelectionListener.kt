/*
 * Handles selections in the feedback screen's account spinner. Picking the first entry may show
 * the anonymous alert. Picking the last entry may open the system account chooser. Any other
 * selection is stored in the view model. One flag, kept across calls, suppresses the alert on the
 * first callback.
 */
package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView

import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.R

internal class AccountSelectedListener(private val activity: IZAFeedbackActivity): AdapterView.OnItemSelectedListener {

    // Skips the anonymous alert for the spinner's initial selection
    private var checkIsAnonymous = false

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(position == 0 && checkIsAnonymous) {
            if(AppticsFeedback.isAnonymousAlertEnabled()) {
                if(activity.viewModel.accountsList.contains(activity.getString(R.string.apptics_feedback_label_title_anonymous)))
                    activity.showAnonymousAlert()
            }
        }

        checkIsAnonymous = true

        // The last entry opens the system account chooser
        if(position == activity.viewModel.accountsList.size - 1) {
            if(AppticsFeedback.isChooseAccountEnabled()) {
                val intent = AccountManager.newChooseAccountIntent(
                    null,
                    null,
                    arrayOf("com.google"),
                    null,
                    null,
                    null,
                    null
                )
                activity.startActivityForResult(intent, 502)
                // Returning here leaves currentSelectedAccountPosition at its previous value, so
                // the chooser entry is never stored as the selection.
                return
            }
        }
        activity.viewModel.currentSelectedAccountPosition = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
