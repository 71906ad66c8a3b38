/*
 * Typed handle on unavailability_calendar_frag that exposes the calendar view as a field. The
 * inflate and bind methods pass the layout id to ViewDataBinding, which returns the matching
 * concrete binding with calendarView already filled.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

/**
 * The month calendar page of the unavailability screen.
 */
public abstract class UnavailabilityCalendarFragBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by id calendar_view; the NonNull mark holds
   * only while the layout contains that id.
   */
  @NonNull
  public final com.zoho.workerly.ui.customviews.unavailability.UnAvailabilityCalendarView calendarView;

  protected UnavailabilityCalendarFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zoho.workerly.ui.customviews.unavailability.UnAvailabilityCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static UnavailabilityCalendarFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // params.
    return ViewDataBinding.<UnavailabilityCalendarFragBinding>inflateInternal(inflater, R.layout.unavailability_calendar_frag, root, attachToRoot, null);
  }

  @NonNull
  public static UnavailabilityCalendarFragBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<UnavailabilityCalendarFragBinding>inflateInternal(inflater, R.layout.unavailability_calendar_frag, null, false, null);
  }

  public static UnavailabilityCalendarFragBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of this layout.
    return (UnavailabilityCalendarFragBinding)bind(null, view, R.layout.unavailability_calendar_frag);
  }
}
