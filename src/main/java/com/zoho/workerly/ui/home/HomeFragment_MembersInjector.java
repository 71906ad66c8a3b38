/*
 * Assigns a Moshi instance to the moshi field of an existing HomeFragment.
 */
package com.zoho.workerly.ui.home;

import com.squareup.moshi.Moshi;

public abstract class HomeFragment_MembersInjector {
  public static void injectMoshi(HomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
