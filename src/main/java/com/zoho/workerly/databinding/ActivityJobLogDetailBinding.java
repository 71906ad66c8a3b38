/*
 * Declares the job log detail screen's binding: typed references to its top card, job summary row,
 * worked-time row, scrollable task list, and submit area. It also holds two included layouts, the
 * app bar and the assign-post block. The constructor only stores each reference it is handed and
 * passes the observed field count on to ViewDataBinding. No variables or view model fields are
 * declared here.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJobLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTask;

  /**
   * AppBarLayoutBinding and AssignPostLayoutBinding are bindings of included layouts, not views;
   * their views are reached through getRoot() or their own fields.
   */
  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final LinearLayout assignPostContainer;

  @NonNull
  public final AssignPostLayoutBinding assignPostLayout;

  @NonNull
  public final LinearLayout buttonsLayoutBelowList;

  @NonNull
  public final ConstraintLayout jobClickableLayout;

  @NonNull
  public final TextView jobClientName;

  @NonNull
  public final TextView jobDetailsTxt;

  @NonNull
  public final LinearLayout jobDetailsViewOne;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final ImageView jobNextArrow;

  @NonNull
  public final TextView onMyWayTop;

  /**
   * A constraint Barrier is a layout helper rather than a drawn view; it takes its position from
   * the edge of the views it references.
   */
  @NonNull
  public final Barrier submitBarrier;

  @NonNull
  public final TextView submitBtnTxt;

  @NonNull
  public final LinearLayout taskList;

  @NonNull
  public final ConstraintLayout taskListLayout;

  @NonNull
  public final ScrollView taskListScrollView;

  @NonNull
  public final TextView taskListTxt;

  @NonNull
  public final CardView topBarCardView;

  @NonNull
  public final TextView workedHrsTxtView;

  @NonNull
  public final LinearLayout workedTimeLayout;

  @NonNull
  public final TextView workedTodayLabel;

  /**
   * Parameters follow the fields' alphabetical order, so a caller must pass each view in exactly
   * that sequence. Swapping two of the same type, such as two TextViews, would still compile but
   * bind each field to the wrong view.
   */
  protected ActivityJobLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTask, AppBarLayoutBinding appBarWithElevation, LinearLayout assignPostContainer,
      AssignPostLayoutBinding assignPostLayout, LinearLayout buttonsLayoutBelowList,
      ConstraintLayout jobClickableLayout, TextView jobClientName, TextView jobDetailsTxt,
      LinearLayout jobDetailsViewOne, TextView jobName, ImageView jobNextArrow, TextView onMyWayTop,
      Barrier submitBarrier, TextView submitBtnTxt, LinearLayout taskList,
      ConstraintLayout taskListLayout, ScrollView taskListScrollView, TextView taskListTxt,
      CardView topBarCardView, TextView workedHrsTxtView, LinearLayout workedTimeLayout,
      TextView workedTodayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.appBarWithElevation = appBarWithElevation;
    this.assignPostContainer = assignPostContainer;
    this.assignPostLayout = assignPostLayout;
    this.buttonsLayoutBelowList = buttonsLayoutBelowList;
    this.jobClickableLayout = jobClickableLayout;
    this.jobClientName = jobClientName;
    this.jobDetailsTxt = jobDetailsTxt;
    this.jobDetailsViewOne = jobDetailsViewOne;
    this.jobName = jobName;
    this.jobNextArrow = jobNextArrow;
    this.onMyWayTop = onMyWayTop;
    this.submitBarrier = submitBarrier;
    this.submitBtnTxt = submitBtnTxt;
    this.taskList = taskList;
    this.taskListLayout = taskListLayout;
    this.taskListScrollView = taskListScrollView;
    this.taskListTxt = taskListTxt;
    this.topBarCardView = topBarCardView;
    this.workedHrsTxtView = workedHrsTxtView;
    this.workedTimeLayout = workedTimeLayout;
    this.workedTodayLabel = workedTodayLabel;
  }
}
