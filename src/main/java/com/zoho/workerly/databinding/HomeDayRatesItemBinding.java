/*
 * Exposes the views of the home_day_rates_item layout as final fields, including a nested
 * AssignPostLayoutBinding for an included layout. The constructor stores the references a subclass
 * has already located, and the static bind methods turn an existing view into this binding by
 * naming that layout id. Callers reach the views through the fields instead of looking them up by
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class HomeDayRatesItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assignPostContainer;

  /**
   * A binding object for an included layout rather than a view; its own fields give access to the
   * included views.
   */
  @NonNull
  public final AssignPostLayoutBinding assignPostLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View assignPostSeparator;

  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final TextView cardTitleTxtView;

  @NonNull
  public final TextView clientNameTxtView;

  @NonNull
  public final TextView dayChooserTxtView;

  @NonNull
  public final TextView dayLable;

  @NonNull
  public final View horiDiv;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final ImageView remarksIcon;

  @NonNull
  public final TextView taskSubmittedTxtView;

  @NonNull
  public final ImageView workIcon;

  @NonNull
  public final TextView workedDayTxtView;

  @NonNull
  public final TextView workedTodayTxtView;

  protected HomeDayRatesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assignPostContainer, AssignPostLayoutBinding assignPostLayout,
      View assignPostSeparator, CardView baseCardView, RelativeLayout baseLayout,
      ConstraintLayout bottomLayout, ConstraintLayout cardConstraint, TextView cardTitleTxtView,
      TextView clientNameTxtView, TextView dayChooserTxtView, TextView dayLable, View horiDiv,
      TextView jobNameTxtView, ImageView remarksIcon, TextView taskSubmittedTxtView,
      ImageView workIcon, TextView workedDayTxtView, TextView workedTodayTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignPostContainer = assignPostContainer;
    this.assignPostLayout = assignPostLayout;
    this.assignPostSeparator = assignPostSeparator;
    this.baseCardView = baseCardView;
    this.baseLayout = baseLayout;
    this.bottomLayout = bottomLayout;
    this.cardConstraint = cardConstraint;
    this.cardTitleTxtView = cardTitleTxtView;
    this.clientNameTxtView = clientNameTxtView;
    this.dayChooserTxtView = dayChooserTxtView;
    this.dayLable = dayLable;
    this.horiDiv = horiDiv;
    this.jobNameTxtView = jobNameTxtView;
    this.remarksIcon = remarksIcon;
    this.taskSubmittedTxtView = taskSubmittedTxtView;
    this.workIcon = workIcon;
    this.workedDayTxtView = workedDayTxtView;
    this.workedTodayTxtView = workedTodayTxtView;
  }

  public static HomeDayRatesItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the data binding library applies its default component.
    return bind(view, null);
  }

  public static HomeDayRatesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build for the view, so the view must have been
    // inflated from home_day_rates_item for the cast to hold.
    return (HomeDayRatesItemBinding)bind(component, view, R.layout.home_day_rates_item);
  }
}
