/*
 * Holds the calendar grid's five week rows and its seven weekday header labels, so calendar code
 * can fill and style them directly. It keeps references only; nothing here binds data.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppCalendarBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarWeek1;

  @NonNull
  public final LinearLayout calendarWeek2;

  @NonNull
  public final LinearLayout calendarWeek3;

  @NonNull
  public final LinearLayout calendarWeek4;

  @NonNull
  public final LinearLayout calendarWeek5;

  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  /**
   * Parameters follow field-name order, not calendar order: the day labels arrive as friday,
   * monday, saturday, sunday, thursday, tuesday, wednesday. A caller must match that sequence
   * exactly, or labels end up on the wrong fields.
   */
  protected AppCalendarBaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarWeek1, LinearLayout calendarWeek2,
      LinearLayout calendarWeek3, LinearLayout calendarWeek4, LinearLayout calendarWeek5,
      TextView friday, TextView monday, TextView saturday, TextView sunday, TextView thursday,
      TextView tuesday, TextView wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWeek1 = calendarWeek1;
    this.calendarWeek2 = calendarWeek2;
    this.calendarWeek3 = calendarWeek3;
    this.calendarWeek4 = calendarWeek4;
    this.calendarWeek5 = calendarWeek5;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }
}
