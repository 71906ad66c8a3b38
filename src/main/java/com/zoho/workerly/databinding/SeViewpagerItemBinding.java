/*
 * Holds direct references to the views of one pager page: number pickers for the hour, minute and
 * AM/PM of a start time and an end time, hour and minute pickers for a break, and three colon text
 * views. A concrete subclass finds the views and passes them to the protected constructor, which
 * only stores each one in a public final field. The class binds no variables.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakColon;

  @NonNull
  public final NumberPicker breakHrPicker;

  @NonNull
  public final NumberPicker breakMinPicker;

  @NonNull
  public final TextView colonTxtView;

  @NonNull
  public final TextView endColon;

  @NonNull
  public final NumberPicker endTimeAmPmPicker;

  @NonNull
  public final NumberPicker endTimeHrPicker;

  @NonNull
  public final NumberPicker endTimeMinPicker;

  @NonNull
  public final NumberPicker startTimeAmPmPicker;

  @NonNull
  public final NumberPicker startTimeHrPicker;

  @NonNull
  public final NumberPicker startTimeMinPicker;

  /**
   * The parameter order must match the subclass's slot order. For example, breakColon is the first
   * parameter and receives bindings[9]. Swapping two NumberPicker parameters compiles but mixes up
   * the pickers.
   */
  protected SeViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakColon, NumberPicker breakHrPicker, NumberPicker breakMinPicker,
      TextView colonTxtView, TextView endColon, NumberPicker endTimeAmPmPicker,
      NumberPicker endTimeHrPicker, NumberPicker endTimeMinPicker,
      NumberPicker startTimeAmPmPicker, NumberPicker startTimeHrPicker,
      NumberPicker startTimeMinPicker) {
    // The local field count goes to ViewDataBinding; the subclass passes 0, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakColon = breakColon;
    this.breakHrPicker = breakHrPicker;
    this.breakMinPicker = breakMinPicker;
    this.colonTxtView = colonTxtView;
    this.endColon = endColon;
    this.endTimeAmPmPicker = endTimeAmPmPicker;
    this.endTimeHrPicker = endTimeHrPicker;
    this.endTimeMinPicker = endTimeMinPicker;
    this.startTimeAmPmPicker = startTimeAmPmPicker;
    this.startTimeHrPicker = startTimeHrPicker;
    this.startTimeMinPicker = startTimeMinPicker;
  }
}
