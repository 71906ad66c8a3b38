/*
 * Declares the view handles of the home timer list item card. There is one public final field per
 * view with an id, plus the binding of the included assign_post_layout, and the constructor
 * assigns them all once. A concrete subclass, such as HomeTimerItemBindingImpl, locates the views
 * and passes them in. The static bind methods turn an already inflated view into an instance of
 * this type, after which callers reach views directly through fields such as timerTxtView or
 * startTimeChooserTxtView.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.ui.customviews.CircleView;

public abstract class HomeTimerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assignPostContainer;

  /**
   * This is a nested binding rather than a plain view. The subclass registers it as an observed
   * field so that changes inside it lead to a rebind of this card.
   */
  @NonNull
  public final AssignPostLayoutBinding assignPostLayout;

  @NonNull
  public final View assignPostSeparator;

  @NonNull
  public final CardView baseCardView;

  /**
   * The root of the layout, which the subclass fills from bindings[0].
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView breakTimeChooserTxtView;

  @NonNull
  public final TextView breakTimeTxtView;

  @NonNull
  public final TextView breakWorkToggleTxtView;

  @NonNull
  public final TextView cardTitleTxtView;

  @NonNull
  public final TextView checkInOutToggleTxtView;

  @NonNull
  public final TextView clientNameTxtView;

  @NonNull
  public final ImageView coffeeCupIcon;

  @NonNull
  public final TextView endTimeChooserTxtView;

  @NonNull
  public final TextView endTimeTxtView;

  @NonNull
  public final CircleView greenDot;

  @NonNull
  public final View horiDiv;

  @NonNull
  public final View horiDiv1;

  @NonNull
  public final View horiDiv2;

  @NonNull
  public final ImageView jobLogo;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView precheckinButtonTxtView;

  @NonNull
  public final CircleView redDot;

  @NonNull
  public final TextView startTimeChooserTxtView;

  @NonNull
  public final TextView startTimeTxtView;

  @NonNull
  public final TextView taskSubmittedTxtView;

  @NonNull
  public final ConstraintLayout timerAndEntriesLayout;

  @NonNull
  public final TextView timerTxtView;

  @NonNull
  public final Barrier totalWorkedBarrier;

  @NonNull
  public final View vertiDiv;

  @NonNull
  public final TextView workedTimeTxtView;

  @NonNull
  public final TextView workedTodayTxtView;

  /**
   * Arguments are matched by position alone, in the same order as the fields. Two TextViews
   * swapped in a subclass call would land in each other's fields without any error.
   */
  protected HomeTimerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assignPostContainer, AssignPostLayoutBinding assignPostLayout,
      View assignPostSeparator, CardView baseCardView, RelativeLayout baseLayout,
      TextView breakTimeChooserTxtView, TextView breakTimeTxtView, TextView breakWorkToggleTxtView,
      TextView cardTitleTxtView, TextView checkInOutToggleTxtView, TextView clientNameTxtView,
      ImageView coffeeCupIcon, TextView endTimeChooserTxtView, TextView endTimeTxtView,
      CircleView greenDot, View horiDiv, View horiDiv1, View horiDiv2, ImageView jobLogo,
      TextView jobNameTxtView, LinearLayout linearLayout, ConstraintLayout middleLayout,
      ImageView notesIcon, TextView precheckinButtonTxtView, CircleView redDot,
      TextView startTimeChooserTxtView, TextView startTimeTxtView, TextView taskSubmittedTxtView,
      ConstraintLayout timerAndEntriesLayout, TextView timerTxtView, Barrier totalWorkedBarrier,
      View vertiDiv, TextView workedTimeTxtView, TextView workedTodayTxtView) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1, for the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignPostContainer = assignPostContainer;
    this.assignPostLayout = assignPostLayout;
    this.assignPostSeparator = assignPostSeparator;
    this.baseCardView = baseCardView;
    this.baseLayout = baseLayout;
    this.breakTimeChooserTxtView = breakTimeChooserTxtView;
    this.breakTimeTxtView = breakTimeTxtView;
    this.breakWorkToggleTxtView = breakWorkToggleTxtView;
    this.cardTitleTxtView = cardTitleTxtView;
    this.checkInOutToggleTxtView = checkInOutToggleTxtView;
    this.clientNameTxtView = clientNameTxtView;
    this.coffeeCupIcon = coffeeCupIcon;
    this.endTimeChooserTxtView = endTimeChooserTxtView;
    this.endTimeTxtView = endTimeTxtView;
    this.greenDot = greenDot;
    this.horiDiv = horiDiv;
    this.horiDiv1 = horiDiv1;
    this.horiDiv2 = horiDiv2;
    this.jobLogo = jobLogo;
    this.jobNameTxtView = jobNameTxtView;
    this.linearLayout = linearLayout;
    this.middleLayout = middleLayout;
    this.notesIcon = notesIcon;
    this.precheckinButtonTxtView = precheckinButtonTxtView;
    this.redDot = redDot;
    this.startTimeChooserTxtView = startTimeChooserTxtView;
    this.startTimeTxtView = startTimeTxtView;
    this.taskSubmittedTxtView = taskSubmittedTxtView;
    this.timerAndEntriesLayout = timerAndEntriesLayout;
    this.timerTxtView = timerTxtView;
    this.totalWorkedBarrier = totalWorkedBarrier;
    this.vertiDiv = vertiDiv;
    this.workedTimeTxtView = workedTimeTxtView;
    this.workedTodayTxtView = workedTodayTxtView;
  }

  @NonNull
  public static HomeTimerItemBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTimerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result. The view is
    // expected to be the root of a home_timer_item layout.
    return (HomeTimerItemBinding)bind(component, view, R.layout.home_timer_item);
  }
}
