/*
 * Holds typed references to the ten views of the calendar grid layout: the outer LinearLayout, the
 * GridView, the close arrow and seven TextViews named first through seventh. No variables are
 * declared, so the binding only locates views. Creation goes through the static inflate and bind
 * methods, which delegate to the data binding runtime.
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
 * The unavailability month grid: seven weekday headings, the day grid and the close arrow.
 */
public abstract class GridCalenderBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout activityCustomCalendar;

  @NonNull
  public final android.widget.GridView calendarGrid;

  @NonNull
  public final android.widget.ImageView closeArrow;

  @NonNull
  public final android.widget.TextView fifthTextView;

  @NonNull
  public final android.widget.TextView firstTextView;

  @NonNull
  public final android.widget.TextView fourthTextView;

  @NonNull
  public final android.widget.TextView secondTextView;

  @NonNull
  public final android.widget.TextView seventhTextView;

  @NonNull
  public final android.widget.TextView sixthTextView;

  @NonNull
  public final android.widget.TextView thirdTextView;

  /**
   * The parameters are in alphabetical order, not visual order: fifthTextView comes before
   * firstTextView, and thirdTextView comes last. A caller must match this order.
   */
  protected GridCalenderBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout activityCustomCalendar,
      android.widget.GridView calendarGrid,
      android.widget.ImageView closeArrow,
      android.widget.TextView fifthTextView,
      android.widget.TextView firstTextView,
      android.widget.TextView fourthTextView,
      android.widget.TextView secondTextView,
      android.widget.TextView seventhTextView,
      android.widget.TextView sixthTextView,
      android.widget.TextView thirdTextView) {
    // _localFieldCount is the number of observable slots the runtime tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCustomCalendar = activityCustomCalendar;
    this.calendarGrid = calendarGrid;
    this.closeArrow = closeArrow;
    this.fifthTextView = fifthTextView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.secondTextView = secondTextView;
    this.seventhTextView = seventhTextView;
    this.sixthTextView = sixthTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; null
   * selects the default binding component.
   */
  @NonNull
  public static GridCalenderBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GridCalenderBaseLayoutBinding>inflateInternal(inflater, R.layout.grid_calender_base_layout, root, attachToRoot, null);
  }

  /**
   * No parent is given, so layout parameters on the layout's root are not applied against a
   * container; attach the returned root yourself.
   */
  @NonNull
  public static GridCalenderBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GridCalenderBaseLayoutBinding>inflateInternal(inflater, R.layout.grid_calender_base_layout, null, false, null);
  }

  /**
   * The view must have been inflated from grid_calender_base_layout, because the lookup is keyed
   * by that layout id.
   */
  public static GridCalenderBaseLayoutBinding bind(@NonNull View view) {
    return (GridCalenderBaseLayoutBinding)bind(null, view, R.layout.grid_calender_base_layout);
  }
}
