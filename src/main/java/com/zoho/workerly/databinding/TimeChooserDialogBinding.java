/*
 * Holds direct, final references to the views of a time-choosing dialog: three NumberPicker wheels
 * held as hrPicker, minPicker and ampmPicker, the TextViews beside them, a title and divider, two
 * pairs of close and save buttons, and the layouts that contain them. Each reference is set once
 * by the protected constructor, which a subclass calls after it has located the views. Callers
 * then read the public fields instead of looking views up by id.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TimeChooserDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker ampmPicker;

  @NonNull
  public final CoordinatorLayout baseCoOrdLayout;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final RelativeLayout baseRlayout;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button closeBtnn;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView hrLabel;

  @NonNull
  public final NumberPicker hrPicker;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final NumberPicker minPicker;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button saveBtnn;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RelativeLayout totHrsRefBaseLayout;

  protected TimeChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker ampmPicker, CoordinatorLayout baseCoOrdLayout, LinearLayout baseLayout,
      RelativeLayout baseRlayout, Button closeBtn, Button closeBtnn, TextView colon,
      TextView dialogTitle, TextView hrLabel, NumberPicker hrPicker, TextView minLabel,
      NumberPicker minPicker, Button saveBtn, Button saveBtnn, View topDivider,
      RelativeLayout totHrsRefBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampmPicker = ampmPicker;
    this.baseCoOrdLayout = baseCoOrdLayout;
    this.baseLayout = baseLayout;
    this.baseRlayout = baseRlayout;
    this.closeBtn = closeBtn;
    this.closeBtnn = closeBtnn;
    this.colon = colon;
    this.dialogTitle = dialogTitle;
    this.hrLabel = hrLabel;
    this.hrPicker = hrPicker;
    this.minLabel = minLabel;
    this.minPicker = minPicker;
    this.saveBtn = saveBtn;
    this.saveBtnn = saveBtnn;
    this.topDivider = topDivider;
    this.totHrsRefBaseLayout = totHrsRefBaseLayout;
  }
}
