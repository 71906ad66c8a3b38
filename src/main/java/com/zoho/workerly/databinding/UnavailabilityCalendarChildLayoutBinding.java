/*
 * Gives callers a typed handle on the unavailability_calendar_child_layout. Both inflate methods
 * and bind pass that layout id to ViewDataBinding, which returns the concrete binding made for it.
 * No view fields or variables are exposed, so the binding's main use is to inflate the cell.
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
 * One day cell of the unavailability calendar; UnAvailabilityCalendarAdapter reads its views by id.
 */
public abstract class UnavailabilityCalendarChildLayoutBinding extends ViewDataBinding {
  protected UnavailabilityCalendarChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UnavailabilityCalendarChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root at once; when false, root only
    // supplies the layout params.
    return ViewDataBinding.<UnavailabilityCalendarChildLayoutBinding>inflateInternal(inflater, R.layout.unavailability_calendar_child_layout, root, attachToRoot, null);
  }

  @NonNull
  public static UnavailabilityCalendarChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are dropped, so the caller sets
    // layout params when it adds the view.
    return ViewDataBinding.<UnavailabilityCalendarChildLayoutBinding>inflateInternal(inflater, R.layout.unavailability_calendar_child_layout, null, false, null);
  }

  public static UnavailabilityCalendarChildLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (UnavailabilityCalendarChildLayoutBinding)bind(null, view, R.layout.unavailability_calendar_child_layout);
  }
}
