/*
 * Abstract binding for the app_calendar_child_layout layout, with no view fields and no variables.
 * Instances come from the static inflate and bind methods, each of which names that layout's id.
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
 * One day cell of the app calendar grid; GridCalendarAdapter reads its views by id.
 */
public abstract class AppCalendarChildLayoutBinding extends ViewDataBinding {
  protected AppCalendarChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppCalendarChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new cell is added to root. With false, root, if given, is only
    // used for layout parameters.
    return ViewDataBinding.<AppCalendarChildLayoutBinding>inflateInternal(inflater, R.layout.app_calendar_child_layout, root, attachToRoot, null);
  }

  @NonNull
  public static AppCalendarChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AppCalendarChildLayoutBinding>inflateInternal(inflater, R.layout.app_calendar_child_layout, null, false, null);
  }

  public static AppCalendarChildLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated cell. Null is passed, so the default binding component is used.
    return (AppCalendarChildLayoutBinding)bind(null, view, R.layout.app_calendar_child_layout);
  }
}
