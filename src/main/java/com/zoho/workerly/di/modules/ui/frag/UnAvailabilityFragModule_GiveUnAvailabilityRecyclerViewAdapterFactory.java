/*
 * Offers only a static entry point, with no get() implemented here, that obtains a new
 * UnAvailabilityRecyclerViewAdapter from UnAvailabilityFragModule and throws NullPointerException
 * if the module returns null.
 */
package com.zoho.workerly.di.modules.ui.frag;

import com.zoho.workerly.ui.unavailability.UnAvailabilityRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory implements Factory<UnAvailabilityRecyclerViewAdapter> {
  public static UnAvailabilityRecyclerViewAdapter giveUnAvailabilityRecyclerViewAdapter(
      UnAvailabilityFragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.giveUnAvailabilityRecyclerViewAdapter());
  }
}
