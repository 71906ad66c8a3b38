/*
 * Assigns a Moshi instance to the moshi field of an existing HistoryActivity.
 */
package com.zoho.workerly.ui.history;

import com.squareup.moshi.Moshi;

public abstract class HistoryActivity_MembersInjector {
  public static void injectMoshi(HistoryActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
