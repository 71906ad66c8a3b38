/*
 * Abstract holder for the hours entry list item. It keeps fourteen non-null view references that
 * are set once in the constructor, plus a bindable Row that subclasses assign through setRow and
 * callers read back with getRow. The inflate methods build the hours_user_entry_item layout with
 * no parent and no attachment, so the caller has to add the returned binding's root view to a
 * parent itself.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.api.listofdates.Row;

@SuppressWarnings("unused")
public abstract class HoursUserEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final TextView dayTxtView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View horiDiv;

  @NonNull
  public final LinearLayout hrsMiddleLayout;

  @NonNull
  public final TextView monthSeparationTxtView;

  @NonNull
  public final TextView monthTxtView;

  @NonNull
  public final ConstraintLayout motherLayout;

  @NonNull
  public final TextView taskCountTxt;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final LinearLayout tasksCountLayout;

  @NonNull
  public final View titleSptr1;

  @NonNull
  public final TextView totalTimeHrsTxtView;

  @NonNull
  public final TextView tvAdditionalHrs;

  /**
   * Only the subclass's setRow writes this field, and getRow returns it as stored.
   */
  @Bindable
  protected Row mRow;

  /**
   * The view parameters must arrive in this order, because the implementing constructor casts each
   * one from a fixed mapped slot.
   */
  protected HoursUserEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTxtView, TextView dayTxtView, LinearLayout headerLayout, View horiDiv,
      LinearLayout hrsMiddleLayout, TextView monthSeparationTxtView, TextView monthTxtView,
      ConstraintLayout motherLayout, TextView taskCountTxt, TextView taskTitle,
      LinearLayout tasksCountLayout, View titleSptr1, TextView totalTimeHrsTxtView,
      TextView tvAdditionalHrs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxtView = dateTxtView;
    this.dayTxtView = dayTxtView;
    this.headerLayout = headerLayout;
    this.horiDiv = horiDiv;
    this.hrsMiddleLayout = hrsMiddleLayout;
    this.monthSeparationTxtView = monthSeparationTxtView;
    this.monthTxtView = monthTxtView;
    this.motherLayout = motherLayout;
    this.taskCountTxt = taskCountTxt;
    this.taskTitle = taskTitle;
    this.tasksCountLayout = tasksCountLayout;
    this.titleSptr1 = titleSptr1;
    this.totalTimeHrsTxtView = totalTimeHrsTxtView;
    this.tvAdditionalHrs = tvAdditionalHrs;
  }

  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  @NonNull
  public static HoursUserEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static HoursUserEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached, and a null
    // component is passed through unchanged.
    return ViewDataBinding.<HoursUserEntryItemBinding>inflateInternal(inflater, R.layout.hours_user_entry_item, null, false, component);
  }
}
