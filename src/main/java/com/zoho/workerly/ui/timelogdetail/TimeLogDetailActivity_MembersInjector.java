/*
 * Assigns a Moshi instance to the activity's moshi field, overwriting anything already stored.
 */
package com.zoho.workerly.ui.timelogdetail;

import com.squareup.moshi.Moshi;

public abstract class TimeLogDetailActivity_MembersInjector {
  public static void injectMoshi(TimeLogDetailActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
