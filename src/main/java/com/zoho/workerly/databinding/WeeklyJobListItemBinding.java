/*
 * Holds final references to the views of a weekly job card. These are job, shift and client name
 * text; a date-cycle layout with day count, label, date and start–end time; and a workdays title
 * above seven weekday TextViews in a base layout. No bindable variables are declared, so callers
 * fill these views through the fields directly rather than by setting data on the binding. A
 * concrete subclass finds the views in the inflated root and passes them to the protected
 * constructor, which stores each one once.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class WeeklyJobListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientNameTxtView;

  @NonNull
  public final LinearLayout dateCycleBaseLayout;

  @NonNull
  public final TextView friTxtView;

  @NonNull
  public final CardView jobCardView;

  @NonNull
  public final TextView jobDateTxtView;

  @NonNull
  public final TextView jobDaysCountTxtView;

  @NonNull
  public final TextView jobDaysLabelTxtView;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final TextView jobStartEndTimeTxtView;

  @NonNull
  public final TextView monTxtView;

  @NonNull
  public final TextView satTxtView;

  @NonNull
  public final TextView shiftDetailTxtView;

  @NonNull
  public final TextView sunTxtView;

  @NonNull
  public final TextView thuTxtView;

  @NonNull
  public final TextView tueTxtView;

  @NonNull
  public final TextView wedTxtView;

  @NonNull
  public final LinearLayout workdaysBaseLayout;

  @NonNull
  public final TextView workdaysTitleTextView;

  /**
   * The eighteen view parameters run in alphabetical field order, not layout order. A subclass
   * must pass each view in exactly this position; two swapped TextViews would compile but land in
   * the wrong fields.
   */
  protected WeeklyJobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientNameTxtView, LinearLayout dateCycleBaseLayout, TextView friTxtView,
      CardView jobCardView, TextView jobDateTxtView, TextView jobDaysCountTxtView,
      TextView jobDaysLabelTxtView, TextView jobNameTxtView, TextView jobStartEndTimeTxtView,
      TextView monTxtView, TextView satTxtView, TextView shiftDetailTxtView, TextView sunTxtView,
      TextView thuTxtView, TextView tueTxtView, TextView wedTxtView,
      LinearLayout workdaysBaseLayout, TextView workdaysTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientNameTxtView = clientNameTxtView;
    this.dateCycleBaseLayout = dateCycleBaseLayout;
    this.friTxtView = friTxtView;
    this.jobCardView = jobCardView;
    this.jobDateTxtView = jobDateTxtView;
    this.jobDaysCountTxtView = jobDaysCountTxtView;
    this.jobDaysLabelTxtView = jobDaysLabelTxtView;
    this.jobNameTxtView = jobNameTxtView;
    this.jobStartEndTimeTxtView = jobStartEndTimeTxtView;
    this.monTxtView = monTxtView;
    this.satTxtView = satTxtView;
    this.shiftDetailTxtView = shiftDetailTxtView;
    this.sunTxtView = sunTxtView;
    this.thuTxtView = thuTxtView;
    this.tueTxtView = tueTxtView;
    this.wedTxtView = wedTxtView;
    this.workdaysBaseLayout = workdaysBaseLayout;
    this.workdaysTitleTextView = workdaysTitleTextView;
  }
}
