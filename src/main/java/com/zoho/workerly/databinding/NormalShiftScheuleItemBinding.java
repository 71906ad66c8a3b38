/*
 * Holds typed references to every view of the normal shift schedule item layout, so callers can
 * reach those views without looking them up, and offers inflate factories that build the layout
 * through the data-binding runtime. A concrete subclass maps the inflated view tree and passes
 * each view to the protected constructor, which stores it in a final field that is never
 * reassigned. The confirmationInclude field is itself a binding for an included accept/reject
 * layout, so the views of that layout are reached through it rather than directly. Each weekday
 * has two text views, and the second of each pair carries the suffix 2.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.customviews.BorderCircleView;

public abstract class NormalShiftScheuleItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier commentsTopBarrier;

  /**
   * Binding of the included accept/reject layout rather than a plain view; the concrete class
   * observes it as local field 0 and runs its bindings during its own pass.
   */
  @NonNull
  public final AcceptRejectIncludeBinding confirmationInclude;

  @NonNull
  public final TextView dateRangeTxtView;

  @NonNull
  public final LinearLayout dotsBaseLayout;

  @NonNull
  public final View dummySpaceView;

  @NonNull
  public final TextView friTxtView;

  @NonNull
  public final TextView friTxtView2;

  @NonNull
  public final BorderCircleView greyDotView;

  @NonNull
  public final TextView monTxtView;

  @NonNull
  public final TextView monTxtView2;

  @NonNull
  public final TextView nextDayHint;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final TextView satTxtView;

  @NonNull
  public final TextView satTxtView2;

  @NonNull
  public final View shiftLineDivider;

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
  public final TextView titleComments;

  @NonNull
  public final TextView tueTxtView;

  @NonNull
  public final TextView tueTxtView2;

  @NonNull
  public final BorderCircleView violetDotView;

  @NonNull
  public final BorderCircleView violetInvertDotView;

  @NonNull
  public final TextView wedTxtView;

  @NonNull
  public final TextView wedTxtView2;

  @NonNull
  public final LinearLayout workdaysBaseLayout;

  @NonNull
  public final TextView workdaysTitleTextView;

  /**
   * Called only from a subclass after the view tree is mapped. Most parameters share the type
   * TextView, so a caller that passes two of them in the wrong order still compiles but stores
   * each view in the other's field.
   */
  protected NormalShiftScheuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier commentsTopBarrier, AcceptRejectIncludeBinding confirmationInclude,
      TextView dateRangeTxtView, LinearLayout dotsBaseLayout, View dummySpaceView,
      TextView friTxtView, TextView friTxtView2, BorderCircleView greyDotView, TextView monTxtView,
      TextView monTxtView2, TextView nextDayHint, TextView notesTextView, TextView satTxtView,
      TextView satTxtView2, View shiftLineDivider, TextView sunTxtView, TextView sunTxtView2,
      TextView thuTxtView, TextView thuTxtView2, TextView timeRangeTxtView, TextView titleComments,
      TextView tueTxtView, TextView tueTxtView2, BorderCircleView violetDotView,
      BorderCircleView violetInvertDotView, TextView wedTxtView, TextView wedTxtView2,
      LinearLayout workdaysBaseLayout, TextView workdaysTitleTextView) {
    // The local field count tells the runtime how many observed fields to track; the concrete
    // class passes 1, a slot used for confirmationInclude.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsTopBarrier = commentsTopBarrier;
    this.confirmationInclude = confirmationInclude;
    this.dateRangeTxtView = dateRangeTxtView;
    this.dotsBaseLayout = dotsBaseLayout;
    this.dummySpaceView = dummySpaceView;
    this.friTxtView = friTxtView;
    this.friTxtView2 = friTxtView2;
    this.greyDotView = greyDotView;
    this.monTxtView = monTxtView;
    this.monTxtView2 = monTxtView2;
    this.nextDayHint = nextDayHint;
    this.notesTextView = notesTextView;
    this.satTxtView = satTxtView;
    this.satTxtView2 = satTxtView2;
    this.shiftLineDivider = shiftLineDivider;
    this.sunTxtView = sunTxtView;
    this.sunTxtView2 = sunTxtView2;
    this.thuTxtView = thuTxtView;
    this.thuTxtView2 = thuTxtView2;
    this.timeRangeTxtView = timeRangeTxtView;
    this.titleComments = titleComments;
    this.tueTxtView = tueTxtView;
    this.tueTxtView2 = tueTxtView2;
    this.violetDotView = violetDotView;
    this.violetInvertDotView = violetInvertDotView;
    this.wedTxtView = wedTxtView;
    this.wedTxtView2 = wedTxtView2;
    this.workdaysBaseLayout = workdaysBaseLayout;
    this.workdaysTitleTextView = workdaysTitleTextView;
  }

  /**
   * Delegates to the two-argument overload with a null component.
   */
  @NonNull
  public static NormalShiftScheuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with a null parent and attach set to false, so the caller must add the returned root
   * to a hierarchy itself; the runtime chooses the binding class for the normal_shift_scheule_item
   * layout id.
   */
  @NonNull
  public static NormalShiftScheuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NormalShiftScheuleItemBinding)ViewDataBinding.<NormalShiftScheuleItemBinding>inflateInternal(inflater, com.zoho.workerly.R.layout.normal_shift_scheule_item, null, false, component);
  }
}
