/*
 * Assigns a Moshi instance to the moshi field of an existing JobDetailsActivity.
 */
package com.zoho.workerly.ui.details;

import com.squareup.moshi.Moshi;

public abstract class JobDetailsActivity_MembersInjector {
  public static void injectMoshi(JobDetailsActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
