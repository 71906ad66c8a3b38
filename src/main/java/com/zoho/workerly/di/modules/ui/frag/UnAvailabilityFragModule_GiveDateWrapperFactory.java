/*
 * Offers a static entry point that asks UnAvailabilityFragModule for a new DateWrapper and throws
 * NullPointerException if the module returns null.
 */
package com.zoho.workerly.di.modules.ui.frag;

import com.zoho.workerly.data.model.api.unavailability.DateWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UnAvailabilityFragModule_GiveDateWrapperFactory implements Factory<DateWrapper> {
  public static DateWrapper giveDateWrapper(UnAvailabilityFragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.giveDateWrapper());
  }
}
