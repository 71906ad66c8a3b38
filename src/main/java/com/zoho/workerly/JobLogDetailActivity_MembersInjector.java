package com.zoho.workerly;

import com.squareup.moshi.Moshi;

public abstract class JobLogDetailActivity_MembersInjector {
  /**
   * Assigns the given Moshi instance directly into the activity's field.
   */
  public static void injectMoshi(JobLogDetailActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
