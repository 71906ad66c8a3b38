/*
 * Exposes the views of a day-rate list item as final fields and declares the Row variable that the
 * subclass renders into dayRateTxtView. A subclass constructor supplies every view. setRow is
 * abstract so the subclass can mark the row dirty and schedule a rebind, while getRow returns
 * whatever is held in mRow. Both inflate methods use R.layout.dayrates_user_entry_item with a null
 * parent and without attaching, so the caller must add the returned root view to a container
 * itself.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

public abstract class DayratesUserEntryItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final TextView dayRateTxtView;

  @NonNull
  public final LinearLayout dratesMiddleLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View horiDiv;

  @NonNull
  public final TextView monthSeparationTxtView;

  @NonNull
  public final ConstraintLayout motherLayout;

  @NonNull
  public final ImageView remarksImgView;

  @NonNull
  public final TextView taskCountTxt;

  @NonNull
  public final LinearLayout taskTitle;

  @NonNull
  public final LinearLayout tasksCountLayout;

  @NonNull
  public final View titleSptr1;

  @NonNull
  public final TextView todayTxtView;

  @Bindable
  protected Row mRow;

  protected DayratesUserEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTxtView, TextView dayRateTxtView, LinearLayout dratesMiddleLayout,
      LinearLayout headerLayout, View horiDiv, TextView monthSeparationTxtView,
      ConstraintLayout motherLayout, ImageView remarksImgView, TextView taskCountTxt,
      LinearLayout taskTitle, LinearLayout tasksCountLayout, View titleSptr1,
      TextView todayTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxtView = dateTxtView;
    this.dayRateTxtView = dayRateTxtView;
    this.dratesMiddleLayout = dratesMiddleLayout;
    this.headerLayout = headerLayout;
    this.horiDiv = horiDiv;
    this.monthSeparationTxtView = monthSeparationTxtView;
    this.motherLayout = motherLayout;
    this.remarksImgView = remarksImgView;
    this.taskCountTxt = taskCountTxt;
    this.taskTitle = taskTitle;
    this.tasksCountLayout = tasksCountLayout;
    this.titleSptr1 = titleSptr1;
    this.todayTxtView = todayTxtView;
  }

  /**
   * Implementations store the row, flag it dirty and request a rebind.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    // Returns the stored reference as is, so it is null before any setRow call.
    return mRow;
  }

  @NonNull
  public static DayratesUserEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DayratesUserEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root element's layout attributes without a container
    // to apply to until the caller adds the view.
    return ViewDataBinding.<DayratesUserEntryItemBinding>inflateInternal(inflater, R.layout.dayrates_user_entry_item, null, false, component);
  }
}
