/*
 * Sets two fields on an existing UnAvailabilityFragment: its list adapter and a DateWrapper. The
 * two methods are independent, so they can run in any order.
 */
package com.zoho.workerly.ui.unavailability;

import com.zoho.workerly.data.model.api.unavailability.DateWrapper;

public abstract class UnAvailabilityFragment_MembersInjector {
  /**
   * The adapter is stored as given and replaces any adapter set before.
   */
  public static void injectRecyclerViewAdapter(UnAvailabilityFragment instance,
      UnAvailabilityRecyclerViewAdapter recyclerViewAdapter) {
    instance.recyclerViewAdapter = recyclerViewAdapter;
  }

  public static void injectDateWrapper(UnAvailabilityFragment instance, DateWrapper dateWrapper) {
    instance.dateWrapper = dateWrapper;
  }
}
