/*
 * Wraps the views of an unavailability list item as final fields of an abstract ViewDataBinding: a
 * dots base layout holding two BorderCircleView dots, label and time-range text, a divider and a
 * spacer view. Callers get an instance through the static inflate methods. The three-argument form
 * forwards to the four-argument form with a null component, which inflates
 * R.layout.unavailability_info_item through ViewDataBinding.inflateInternal.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.ui.customviews.BorderCircleView;

public abstract class UnavailabilityInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsBaseLayout;

  @NonNull
  public final View dummySpaceView;

  @NonNull
  public final TextView labelTxtView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final BorderCircleView scheduleDotView;

  @NonNull
  public final TextView timeRangeTxtView;

  @NonNull
  public final BorderCircleView unavailabilityDotView;

  /**
   * Each view argument goes into its same-named final field. Because every field is marked
   * NonNull, a subclass must find all seven views in the inflated root before calling this.
   */
  protected UnavailabilityInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotsBaseLayout, View dummySpaceView, TextView labelTxtView, View lineDivider,
      BorderCircleView scheduleDotView, TextView timeRangeTxtView,
      BorderCircleView unavailabilityDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsBaseLayout = dotsBaseLayout;
    this.dummySpaceView = dummySpaceView;
    this.labelTxtView = labelTxtView;
    this.lineDivider = lineDivider;
    this.scheduleDotView = scheduleDotView;
    this.timeRangeTxtView = timeRangeTxtView;
    this.unavailabilityDotView = unavailabilityDotView;
  }

  @NonNull
  public static UnavailabilityInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned by getDefaultComponent is discarded; the overload below always
    // receives null here.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UnavailabilityInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, following LayoutInflater's rules.
    // The cast relies on inflateInternal creating the binding registered for this layout.
    return ViewDataBinding.<UnavailabilityInfoItemBinding>inflateInternal(inflater, R.layout.unavailability_info_item, root, attachToRoot, component);
  }
}
