/*
 * Holds a single final reference to a TimePicker, stored once by the protected constructor so
 * callers can read or set the chosen time without looking the view up.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeRangePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final TimePicker timeRangePicker;

  protected TimeRangePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePicker timeRangePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeRangePicker = timeRangePicker;
  }
}
