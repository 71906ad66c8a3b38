/*
 * Holds direct references to the views of the break_slot_item layout and declares the breakTime
 * variable that drives them. A subclass constructor passes in views it has already located, and
 * they are stored in final fields so callers never look them up by id. The static inflate methods
 * go through ViewDataBinding.inflateInternal with R.layout.break_slot_item. After inflating,
 * callers hand a BreakStartEndTime to setBreakTime, and the subclass schedules a rebind of the
 * time texts.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime;
import com.zoho.workerly.ui.customviews.BorderCircleView;

public abstract class BreakSlotItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView durationTxtView;

  @NonNull
  public final TextView endTimeLableTxtView;

  @NonNull
  public final TextView endTimeTxtView;

  @NonNull
  public final BorderCircleView greenDotView;

  @NonNull
  public final BorderCircleView redDotView;

  @NonNull
  public final TextView startTimeLableTxtView;

  @NonNull
  public final TextView startTimeTxtView;

  @Bindable
  protected BreakStartEndTime mBreakTime;

  protected BreakSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, TextView durationTxtView, TextView endTimeLableTxtView,
      TextView endTimeTxtView, BorderCircleView greenDotView, BorderCircleView redDotView,
      TextView startTimeLableTxtView, TextView startTimeTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.durationTxtView = durationTxtView;
    this.endTimeLableTxtView = endTimeLableTxtView;
    this.endTimeTxtView = endTimeTxtView;
    this.greenDotView = greenDotView;
    this.redDotView = redDotView;
    this.startTimeLableTxtView = startTimeLableTxtView;
    this.startTimeTxtView = startTimeTxtView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than writing to the
   * views at once.
   */
  public abstract void setBreakTime(@Nullable BreakStartEndTime breakTime);

  /**
   * Relies on the library's default component, so binding adapters supplied through a custom
   * component apply only through the four-argument overload.
   */
  @NonNull
  public static BreakSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; a null root gives the root element
   * no parent to resolve its layout attributes against.
   */
  @NonNull
  public static BreakSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreakSlotItemBinding>inflateInternal(inflater, R.layout.break_slot_item, root, attachToRoot, component);
  }
}
