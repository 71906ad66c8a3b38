/*
 * Writes a given Moshi into an activity's moshi field; a later call replaces the earlier value.
 */
package com.zoho.workerly.ui.pushnotification;

import com.squareup.moshi.Moshi;

public abstract class NotificationNavigationActivity_MembersInjector {
  public static void injectMoshi(NotificationNavigationActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
