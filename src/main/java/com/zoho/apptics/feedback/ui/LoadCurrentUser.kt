/*
 * Suspending shortcut that fetches the current user from AppticsUser.
 */
package com.zoho.apptics.feedback.ui

import com.zoho.apptics.common.AppticsUser

internal suspend fun currentUser() = AppticsUser.getCurrentUser()
