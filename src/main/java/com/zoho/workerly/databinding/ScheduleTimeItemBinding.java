/*
 * Describes the bindings of a schedule list item with typed references to twenty-nine views and
 * one bindable SchedulesEntity variable. The views are twenty-two text views, layouts, two plain
 * views and two custom dot views. The static inflate methods create the view tree and its binding
 * together from the schedule_time_item layout. A subclass supplies setSEntity, while getSEntity
 * reads the protected field that backs the variable.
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
import com.zoho.workerly.data.model.db.SchedulesEntity;
import com.zoho.workerly.ui.customviews.BorderCircleView;
import com.zoho.workerly.ui.customviews.CircleView;

public abstract class ScheduleTimeItemBinding extends ViewDataBinding {

  @NonNull
  public final View blankSpace;

  @NonNull
  public final BorderCircleView blueDot;

  @NonNull
  public final TextView clientNameTxtView;

  /**
   * Seven prefixes each have a plain text view and a text view with the suffix 2, which makes up
   * fourteen of the twenty-two text views.
   */
  @NonNull
  public final TextView friTxtView;

  @NonNull
  public final TextView friTxtView2;

  @NonNull
  public final TextView jobDateTxtView;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final LinearLayout midDetailLayout;

  @NonNull
  public final TextView monTxtView;

  @NonNull
  public final TextView monTxtView2;

  @NonNull
  public final TextView nextDayHint;

  @NonNull
  public final TextView pfaTxtView;

  @NonNull
  public final TextView satTxtView;

  @NonNull
  public final TextView satTxtView2;

  @NonNull
  public final ConstraintLayout scheduleBaseLayout;

  @NonNull
  public final View scheduleVertiDiv;

  @NonNull
  public final CircleView sepDot;

  @NonNull
  public final TextView shiftLableTxtView;

  @NonNull
  public final TextView sunTxtView;

  @NonNull
  public final TextView sunTxtView2;

  @NonNull
  public final TextView thuTxtView;

  @NonNull
  public final TextView thuTxtView2;

  @NonNull
  public final TextView timeRangeTxtView;

  @NonNull
  public final TextView tueTxtView;

  @NonNull
  public final TextView tueTxtView2;

  @NonNull
  public final TextView wedTxtView;

  @NonNull
  public final TextView wedTxtView2;

  @NonNull
  public final LinearLayout workdaysBaseLayout;

  @NonNull
  public final TextView workedHrsTxtView;

  /**
   * Backing field for the bindable variable. Java leaves it null until something assigns it, so
   * getSEntity can return null.
   */
  protected SchedulesEntity mSEntity;

  /**
   * Parameters come in alphabetical field order, twenty-nine views after the three base arguments.
   * Many share the TextView type, so reordering them would swap views without a compile error.
   */
  protected ScheduleTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankSpace, BorderCircleView blueDot, TextView clientNameTxtView, TextView friTxtView,
      TextView friTxtView2, TextView jobDateTxtView, TextView jobNameTxtView,
      LinearLayout midDetailLayout, TextView monTxtView, TextView monTxtView2, TextView nextDayHint,
      TextView pfaTxtView, TextView satTxtView, TextView satTxtView2,
      ConstraintLayout scheduleBaseLayout, View scheduleVertiDiv, CircleView sepDot,
      TextView shiftLableTxtView, TextView sunTxtView, TextView sunTxtView2, TextView thuTxtView,
      TextView thuTxtView2, TextView timeRangeTxtView, TextView tueTxtView, TextView tueTxtView2,
      TextView wedTxtView, TextView wedTxtView2, LinearLayout workdaysBaseLayout,
      TextView workedHrsTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankSpace = blankSpace;
    this.blueDot = blueDot;
    this.clientNameTxtView = clientNameTxtView;
    this.friTxtView = friTxtView;
    this.friTxtView2 = friTxtView2;
    this.jobDateTxtView = jobDateTxtView;
    this.jobNameTxtView = jobNameTxtView;
    this.midDetailLayout = midDetailLayout;
    this.monTxtView = monTxtView;
    this.monTxtView2 = monTxtView2;
    this.nextDayHint = nextDayHint;
    this.pfaTxtView = pfaTxtView;
    this.satTxtView = satTxtView;
    this.satTxtView2 = satTxtView2;
    this.scheduleBaseLayout = scheduleBaseLayout;
    this.scheduleVertiDiv = scheduleVertiDiv;
    this.sepDot = sepDot;
    this.shiftLableTxtView = shiftLableTxtView;
    this.sunTxtView = sunTxtView;
    this.sunTxtView2 = sunTxtView2;
    this.thuTxtView = thuTxtView;
    this.thuTxtView2 = thuTxtView2;
    this.timeRangeTxtView = timeRangeTxtView;
    this.tueTxtView = tueTxtView;
    this.tueTxtView2 = tueTxtView2;
    this.wedTxtView = wedTxtView;
    this.wedTxtView2 = wedTxtView2;
    this.workdaysBaseLayout = workdaysBaseLayout;
    this.workedHrsTxtView = workedHrsTxtView;
  }

  @NonNull
  public static ScheduleTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed on to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates schedule_time_item into the given parent and attaches it only when
    // attachToRoot is true. It returns the binding the library built for that layout, and the cast
    // relies on the layout mapping to this class.
    return (ScheduleTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.schedule_time_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Declared abstract so the concrete binding decides how a new value is stored and when the views
   * refresh. A null value is accepted.
   */
  public abstract void setSEntity(@Nullable SchedulesEntity sEntity);

  @Nullable
  public SchedulesEntity getSEntity() {
    return mSEntity;
  }
}
