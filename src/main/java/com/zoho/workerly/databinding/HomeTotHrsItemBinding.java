/*
 * Declares the view handles of the total-hours home card: one public final field per view, plus
 * the included assign_post_layout binding. The constructor sets them all once, in field order. The
 * bind methods turn an inflated home_tot_hrs_item view into an instance of this type; the
 * one-argument form passes a null component.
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

public abstract class HomeTotHrsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assignPostContainer;

  /**
   * A nested binding, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final AssignPostLayoutBinding assignPostLayout;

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
  public final ImageView coffeeCupIcon;

  @NonNull
  public final View horiDiv;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView taskSubmittedTxtView;

  @NonNull
  public final TextView totHrsChooserTxtView;

  @NonNull
  public final TextView totHrsLable;

  @NonNull
  public final TextView workedTimeTxtView;

  @NonNull
  public final TextView workedTodayTxtView;

  /**
   * Views are matched by position in field order, so two TextViews passed in swapped order would
   * fill the wrong fields silently.
   */
  protected HomeTotHrsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assignPostContainer, AssignPostLayoutBinding assignPostLayout,
      View assignPostSeparator, CardView baseCardView, RelativeLayout baseLayout,
      ConstraintLayout bottomLayout, ConstraintLayout cardConstraint, TextView cardTitleTxtView,
      TextView clientNameTxtView, ImageView coffeeCupIcon, View horiDiv, TextView jobNameTxtView,
      ImageView notesIcon, TextView taskSubmittedTxtView, TextView totHrsChooserTxtView,
      TextView totHrsLable, TextView workedTimeTxtView, TextView workedTodayTxtView) {
    // _localFieldCount sets how many observed fields the base class tracks.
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
    this.coffeeCupIcon = coffeeCupIcon;
    this.horiDiv = horiDiv;
    this.jobNameTxtView = jobNameTxtView;
    this.notesIcon = notesIcon;
    this.taskSubmittedTxtView = taskSubmittedTxtView;
    this.totHrsChooserTxtView = totHrsChooserTxtView;
    this.totHrsLable = totHrsLable;
    this.workedTimeTxtView = workedTimeTxtView;
    this.workedTodayTxtView = workedTodayTxtView;
  }

  @NonNull
  public static HomeTotHrsItemBinding bind(@NonNull View view) {
    // the default component is looked up, but binding goes on without one
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static HomeTotHrsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the view is
    // expected to be the root of a home_tot_hrs_item layout.
    return (HomeTotHrsItemBinding)bind(component, view, R.layout.home_tot_hrs_item);
  }
}
