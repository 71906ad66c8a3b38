/*
 * Returns the current feedback user held in the activity's view model.
 */
package com.zoho.apptics.feedback.ui

suspend fun loadCurrentUserForAccounts(activity: IZAFeedbackActivity): IZAFeedbackUser {
    return activity.viewModel.currentUser
}
