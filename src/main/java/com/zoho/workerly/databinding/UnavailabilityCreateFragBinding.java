/*
 * Holds direct references to the views of the screen for creating an unavailability entry. These
 * are an all-day switch, start and end time choosers, none, daily and weekly repeat options, seven
 * weekday views, a repeat end-date chooser, a remarks field and an included app bar. A concrete
 * subclass looks the views up and passes them to the protected constructor, which stores each one
 * in a final field. Callers then reach views through these fields. No binding variables are
 * declared, so the type only exposes views.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.customviews.CircularFilledTextView;

/**
 * Abstract because view lookup and rebinding live in the subclass; this type fixes only the public
 * field set that screen code relies on.
 */
public abstract class UnavailabilityCreateFragBinding extends ViewDataBinding {

  @NonNull
  public final TextView allDayLable;

  @NonNull
  public final SwitchCompat allDaySwitch;

  /**
   * A nested binding for the included app bar layout rather than a view, so it carries its own
   * pending-binding state, which the subclass forwards to.
   */
  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final TextView endTimeChooserTxtView;

  @NonNull
  public final View endTimeHoriDiv;

  @NonNull
  public final TextView endTimeLable;

  /**
   * One of seven weekday views, sunTxtView through satTxtView, all typed as the custom
   * CircularFilledTextView rather than a plain TextView.
   */
  @NonNull
  public final CircularFilledTextView friTxtView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final CircularFilledTextView monTxtView;

  @NonNull
  public final TextView repeatDailyTxtView;

  @NonNull
  public final TextView repeatEndsOnChooserTxtView;

  @NonNull
  public final View repeatEndsOnHoriDiv;

  @NonNull
  public final TextView repeatEndsOnLable;

  @NonNull
  public final TextView repeatLable;

  @NonNull
  public final TextView repeatNoneTxtView;

  @NonNull
  public final TextView repeatWeeklyTxtView;

  @NonNull
  public final CircularFilledTextView satTxtView;

  @NonNull
  public final TextView startTimeChooserTxtView;

  @NonNull
  public final View startTimeHoriDiv;

  @NonNull
  public final TextView startTimeLable;

  @NonNull
  public final CircularFilledTextView sunTxtView;

  @NonNull
  public final CircularFilledTextView thuTxtView;

  @NonNull
  public final View topHoriDiv;

  @NonNull
  public final CircularFilledTextView tueTxtView;

  /**
   * The only AppCompatEditText field; every chooser on this screen is declared as a TextView.
   */
  @NonNull
  public final AppCompatEditText unavailRemarksEditText;

  @NonNull
  public final CircularFilledTextView wedTxtView;

  /**
   * Arguments after _localFieldCount follow alphabetical field order, not layout order. A subclass
   * must pass each view in exactly this position, because swapping two same-typed TextViews still
   * compiles and binds the wrong view.
   */
  protected UnavailabilityCreateFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDayLable, SwitchCompat allDaySwitch, AppBarLayoutBinding appBarWithElevation,
      TextView endTimeChooserTxtView, View endTimeHoriDiv, TextView endTimeLable,
      CircularFilledTextView friTxtView, Guideline guideline50, CircularFilledTextView monTxtView,
      TextView repeatDailyTxtView, TextView repeatEndsOnChooserTxtView, View repeatEndsOnHoriDiv,
      TextView repeatEndsOnLable, TextView repeatLable, TextView repeatNoneTxtView,
      TextView repeatWeeklyTxtView, CircularFilledTextView satTxtView,
      TextView startTimeChooserTxtView, View startTimeHoriDiv, TextView startTimeLable,
      CircularFilledTextView sunTxtView, CircularFilledTextView thuTxtView, View topHoriDiv,
      CircularFilledTextView tueTxtView, AppCompatEditText unavailRemarksEditText,
      CircularFilledTextView wedTxtView) {
    // Must run first; _localFieldCount tells the base class how many observed slots to track, and
    // UnavailabilityCreateFragBindingImpl passes 1 for the app bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayLable = allDayLable;
    this.allDaySwitch = allDaySwitch;
    this.appBarWithElevation = appBarWithElevation;
    this.endTimeChooserTxtView = endTimeChooserTxtView;
    this.endTimeHoriDiv = endTimeHoriDiv;
    this.endTimeLable = endTimeLable;
    this.friTxtView = friTxtView;
    this.guideline50 = guideline50;
    this.monTxtView = monTxtView;
    this.repeatDailyTxtView = repeatDailyTxtView;
    this.repeatEndsOnChooserTxtView = repeatEndsOnChooserTxtView;
    this.repeatEndsOnHoriDiv = repeatEndsOnHoriDiv;
    this.repeatEndsOnLable = repeatEndsOnLable;
    this.repeatLable = repeatLable;
    this.repeatNoneTxtView = repeatNoneTxtView;
    this.repeatWeeklyTxtView = repeatWeeklyTxtView;
    this.satTxtView = satTxtView;
    this.startTimeChooserTxtView = startTimeChooserTxtView;
    this.startTimeHoriDiv = startTimeHoriDiv;
    this.startTimeLable = startTimeLable;
    this.sunTxtView = sunTxtView;
    this.thuTxtView = thuTxtView;
    this.topHoriDiv = topHoriDiv;
    this.tueTxtView = tueTxtView;
    this.unavailRemarksEditText = unavailRemarksEditText;
    this.wedTxtView = wedTxtView;
  }
}
