/*
 * Describes the views of an unavailable-time row: time range, label, hours, repeat and repeat-end
 * text, seven weekday TextViews in a base layout, notes shown in either of two places, and dots
 * and dividers. It also declares three bindable variables. Row data reach the binding through the
 * abstract setUEntity and setCenterNotesVisibility, which the concrete subclass implements by
 * storing the value and scheduling a rebind; the getters return whatever was stored last.
 * Instances come from the static inflate methods, which inflate R.layout.unavailable_time_item
 * through ViewDataBinding.inflateInternal.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.db.UnAvailabilityEntity;
import com.zoho.workerly.ui.customviews.BorderCircleView;
import com.zoho.workerly.ui.customviews.CircleView;
import com.zoho.workerly.util.ConstantsUtil;

public abstract class UnavailableTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final View blankSpace;

  @NonNull
  public final CircleView divDot;

  @NonNull
  public final TextView friTxtView;

  @NonNull
  public final ConstraintLayout midDetailLayout;

  @NonNull
  public final TextView monTxtView;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesCenter;

  @NonNull
  public final BorderCircleView orangeDot;

  @NonNull
  public final TextView repeatEndsOnTxtView;

  @NonNull
  public final TextView repeatTxtView;

  @NonNull
  public final TextView satTxtView;

  @NonNull
  public final CircleView sepDot;

  @NonNull
  public final TextView sunTxtView;

  @NonNull
  public final TextView thuTxtView;

  @NonNull
  public final TextView timeRangeTxtView;

  @NonNull
  public final TextView tueTxtView;

  @NonNull
  public final ConstraintLayout unavailBaseLayout;

  @NonNull
  public final TextView unavailabilityHrsTxtView;

  @NonNull
  public final TextView unavailableLableTxtView;

  @NonNull
  public final View unavailableVertiDiv;

  @NonNull
  public final TextView wedTxtView;

  @NonNull
  public final LinearLayout workdaysBaseLayout;

  /**
   * Holds the ConstantsUtil variable. This class declares neither a setter nor a getter for it, so
   * only a subclass assigns it.
   */
  protected ConstantsUtil mConstantsUtil;

  /**
   * The entity whose notes the concrete binding reads. It stays null until setUEntity is called,
   * since the constructor never sets it.
   */
  protected UnAvailabilityEntity mUEntity;

  /**
   * Boxed so that it can be null. How null maps to a visibility is left to the subclass.
   */
  protected Boolean mCenterNotesVisibility;

  /**
   * The twenty-two view parameters run in alphabetical field order, not layout order. A subclass
   * must pass each view in exactly this position: swapping two TextViews still compiles but binds
   * the wrong fields.
   */
  protected UnavailableTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankSpace, CircleView divDot, TextView friTxtView,
      ConstraintLayout midDetailLayout, TextView monTxtView, TextView notes, TextView notesCenter,
      BorderCircleView orangeDot, TextView repeatEndsOnTxtView, TextView repeatTxtView,
      TextView satTxtView, CircleView sepDot, TextView sunTxtView, TextView thuTxtView,
      TextView timeRangeTxtView, TextView tueTxtView, ConstraintLayout unavailBaseLayout,
      TextView unavailabilityHrsTxtView, TextView unavailableLableTxtView,
      View unavailableVertiDiv, TextView wedTxtView, LinearLayout workdaysBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankSpace = blankSpace;
    this.divDot = divDot;
    this.friTxtView = friTxtView;
    this.midDetailLayout = midDetailLayout;
    this.monTxtView = monTxtView;
    this.notes = notes;
    this.notesCenter = notesCenter;
    this.orangeDot = orangeDot;
    this.repeatEndsOnTxtView = repeatEndsOnTxtView;
    this.repeatTxtView = repeatTxtView;
    this.satTxtView = satTxtView;
    this.sepDot = sepDot;
    this.sunTxtView = sunTxtView;
    this.thuTxtView = thuTxtView;
    this.timeRangeTxtView = timeRangeTxtView;
    this.tueTxtView = tueTxtView;
    this.unavailBaseLayout = unavailBaseLayout;
    this.unavailabilityHrsTxtView = unavailabilityHrsTxtView;
    this.unavailableLableTxtView = unavailableLableTxtView;
    this.unavailableVertiDiv = unavailableVertiDiv;
    this.wedTxtView = wedTxtView;
    this.workdaysBaseLayout = workdaysBaseLayout;
  }

  /**
   * The implementation in this package stores the entity, marks it dirty and requests a rebind, so
   * getUEntity returns the value passed here.
   */
  public abstract void setUEntity(@Nullable UnAvailabilityEntity uEntity);

  /**
   * Returns the stored reference; it may be null if no entity was ever set.
   */
  @Nullable
  public UnAvailabilityEntity getUEntity() {
    return mUEntity;
  }

  /**
   * Null is allowed; the implementation in this package unboxes it safely, treating null as false.
   */
  public abstract void setCenterNotesVisibility(@Nullable Boolean centerNotesVisibility);

  @Nullable
  public Boolean getCenterNotesVisibility() {
    return mCenterNotesVisibility;
  }

  /**
   * Convenience overload that forwards with a null binding component.
   */
  @NonNull
  public static UnavailableTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UnavailableTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whichever binding inflateInternal registers for this layout; callers
    // set variables on it afterwards.
    return ViewDataBinding.<UnavailableTimeItemBinding>inflateInternal(inflater, R.layout.unavailable_time_item, root, attachToRoot, component);
  }
}
