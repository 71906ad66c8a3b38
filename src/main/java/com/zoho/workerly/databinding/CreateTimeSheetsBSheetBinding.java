/*
 * Exposes the views of a timesheet creation sheet as final fields: labels, three
 * AppCompatSpinners, a reminder checkbox and its layout, a Guideline, a divider, and cancel and
 * done buttons. A subclass constructor locates each view and passes it in, and the fields never
 * change afterwards. No data variable is declared, so callers fill the spinners, read the checkbox
 * and attach click listeners themselves through these fields.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CreateTimeSheetsBSheetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView createTimeSheetLbTxtView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView dateCycleLbTxtView;

  @NonNull
  public final TextView dateCycleTxtView;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final AppCompatSpinner durationSpinner;

  /**
   * A Guideline draws nothing; this reference only serves to read or move the guide position
   * within its ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline50;

  /**
   * Typed as plain View, so only generic properties such as visibility are reachable through it.
   */
  @NonNull
  public final View horiDivider;

  @NonNull
  public final TextView logTypeLbTxtView;

  @NonNull
  public final AppCompatSpinner logTypeSpinner;

  @NonNull
  public final AppCompatCheckBox reminderCheckbox;

  @NonNull
  public final RelativeLayout reminderLayout;

  @NonNull
  public final TextView reminderLbTxtView;

  @NonNull
  public final AppCompatSpinner reminderSpinner;

  /**
   * Parameters come in alphabetical field order, not screen order, so a subclass must match each
   * slot of its bindings array to the right position here.
   */
  protected CreateTimeSheetsBSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelBtn, TextView createTimeSheetLbTxtView, ConstraintLayout dataLayout,
      TextView dateCycleLbTxtView, TextView dateCycleTxtView, AppCompatButton doneBtn,
      AppCompatSpinner durationSpinner, Guideline guideline50, View horiDivider,
      TextView logTypeLbTxtView, AppCompatSpinner logTypeSpinner, AppCompatCheckBox reminderCheckbox,
      RelativeLayout reminderLayout, TextView reminderLbTxtView, AppCompatSpinner reminderSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.createTimeSheetLbTxtView = createTimeSheetLbTxtView;
    this.dataLayout = dataLayout;
    this.dateCycleLbTxtView = dateCycleLbTxtView;
    this.dateCycleTxtView = dateCycleTxtView;
    this.doneBtn = doneBtn;
    this.durationSpinner = durationSpinner;
    this.guideline50 = guideline50;
    this.horiDivider = horiDivider;
    this.logTypeLbTxtView = logTypeLbTxtView;
    this.logTypeSpinner = logTypeSpinner;
    this.reminderCheckbox = reminderCheckbox;
    this.reminderLayout = reminderLayout;
    this.reminderLbTxtView = reminderLbTxtView;
    this.reminderSpinner = reminderSpinner;
  }
}
