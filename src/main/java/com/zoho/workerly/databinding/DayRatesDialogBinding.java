/*
 * Holds final references to a day-rate dialog's views: a NumberPicker, a title, close and save
 * buttons, and their enclosing layouts, all handed in once by a subclass constructor. No variable
 * is declared, so callers set the picker's range and value and wire both buttons directly through
 * these fields.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DayRatesDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout baseLayout;

  /**
   * The subclass fills this from slot 0, the root view; baseLayout is a separate LinearLayout.
   */
  @NonNull
  public final RelativeLayout baseRlayout;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RelativeLayout totHrsRefBaseLayout;

  protected DayRatesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout, RelativeLayout baseRlayout, Button closeBtn, NumberPicker dayPicker,
      TextView dialogTitle, Button saveBtn, RelativeLayout totHrsRefBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.baseRlayout = baseRlayout;
    this.closeBtn = closeBtn;
    this.dayPicker = dayPicker;
    this.dialogTitle = dialogTitle;
    this.saveBtn = saveBtn;
    this.totHrsRefBaseLayout = totHrsRefBaseLayout;
  }
}
