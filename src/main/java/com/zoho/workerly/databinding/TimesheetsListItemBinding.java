/*
 * Binding for one timesheet row. It holds a CardView and a RelativeLayout, TextViews for job and
 * client names, date range, hours, a label tag, an action line and an overdue notice, a timer
 * icon, and two plain Views. Besides the final view fields, it carries a bindable Integer
 * position, which subclasses store through setPosition and callers read back with getPosition. The
 * static inflate methods create the binding detached from any parent.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class TimesheetsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView clientNameTxtView;

  @NonNull
  public final TextView dateRangeTxtView;

  @NonNull
  public final View dummySpaceView;

  @NonNull
  public final View horiDiv;

  @NonNull
  public final TextView hrsTxtView;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final TextView timeSheetActionTxtView;

  @NonNull
  public final TextView timeSheetLableTag;

  @NonNull
  public final TextView timeSheetOverDueTxtView;

  @NonNull
  public final ImageView timerIcon;

  /**
   * Stays null until setPosition is called; getPosition returns it exactly as stored.
   */
  @Bindable
  protected Integer mPosition;

  protected TimesheetsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView baseCardView, RelativeLayout baseLayout, TextView clientNameTxtView,
      TextView dateRangeTxtView, View dummySpaceView, View horiDiv, TextView hrsTxtView,
      TextView jobNameTxtView, TextView timeSheetActionTxtView, TextView timeSheetLableTag,
      TextView timeSheetOverDueTxtView, ImageView timerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCardView = baseCardView;
    this.baseLayout = baseLayout;
    this.clientNameTxtView = clientNameTxtView;
    this.dateRangeTxtView = dateRangeTxtView;
    this.dummySpaceView = dummySpaceView;
    this.horiDiv = horiDiv;
    this.hrsTxtView = hrsTxtView;
    this.jobNameTxtView = jobNameTxtView;
    this.timeSheetActionTxtView = timeSheetActionTxtView;
    this.timeSheetLableTag = timeSheetLableTag;
    this.timeSheetOverDueTxtView = timeSheetOverDueTxtView;
    this.timerIcon = timerIcon;
  }

  /**
   * In the subclass shown, this stores the value, marks the binding dirty and requests a rebind,
   * because a view's visibility depends on the position.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static TimesheetsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on, so inflation below runs with the app's configured
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.timesheets_list_item with a null parent and attachToParent set to false, so
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static TimesheetsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TimesheetsListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.timesheets_list_item, null, false, component);
  }
}
