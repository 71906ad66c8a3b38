/*
 * Typed handle on the unavailability_calendar_dialog layout; each inflate and bind call passes
 * that layout id to ViewDataBinding, which builds the concrete binding for it. No child views are
 * held as fields here.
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
 * The month picker dialog; UnAvailabilityCalendarDialogFragment reads its views by id.
 */
public abstract class UnavailabilityCalendarDialogBinding extends ViewDataBinding {
  protected UnavailabilityCalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UnavailabilityCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root as it is inflated; false uses root just for layout
    // params.
    return ViewDataBinding.<UnavailabilityCalendarDialogBinding>inflateInternal(inflater, R.layout.unavailability_calendar_dialog, root, attachToRoot, null);
  }

  @NonNull
  public static UnavailabilityCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout_ attributes on the layout's root are not applied, so attach it
    // with layout params later.
    return ViewDataBinding.<UnavailabilityCalendarDialogBinding>inflateInternal(inflater, R.layout.unavailability_calendar_dialog, null, false, null);
  }

  public static UnavailabilityCalendarDialogBinding bind(@NonNull View view) {
    // Only valid for the root view of this layout, since the result is cast to this type.
    return (UnavailabilityCalendarDialogBinding)bind(null, view, R.layout.unavailability_calendar_dialog);
  }
}
