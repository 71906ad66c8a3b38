/*
 * Exposes the views of a home screen layout as final fields: an app bar and toolbar, a
 * SwipeRefreshLayout, job cards and their text views, seven day-of-week text views, and several
 * container layouts. Two fields, emptyStateLayout and homePageFullProgress, are nested bindings
 * for included layouts rather than views. A subclass passes every reference to the constructor,
 * which stores each one in its same-named field in one pass. The protected mViewModel field holds
 * a HomeViewModel for subclasses, and this class never reads or writes it.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.workerly.ui.home.HomeViewModel;

public abstract class HomeFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout baseLinearLayout;

  @NonNull
  public final TextView cardTagTxtView2;

  @NonNull
  public final TextView cardTitleTxtView2;

  @NonNull
  public final TextView cardTitleTxtView3;

  @NonNull
  public final TextView cardTitleTxtView4;

  @NonNull
  public final TextView clientNameTxtView;

  @NonNull
  public final LinearLayout dateCycleBaseLayout;

  /**
   * A nested binding, not a view; its own fields give access to the views of the included layout.
   */
  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final TextView friTxtView;

  /**
   * Also a nested binding, for an included progress layout.
   */
  @NonNull
  public final FullPageProgressBarBinding homePageFullProgress;

  /**
   * SwipeRefreshLayout wraps scrolling content and reports pull-to-refresh gestures to a listener
   * set elsewhere.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final ConstraintLayout jobBasicInfoLayout2;

  @NonNull
  public final CardView jobCardView2;

  @NonNull
  public final CardView jobCardView3;

  @NonNull
  public final CardView jobCardView4;

  @NonNull
  public final TextView jobClientName2;

  @NonNull
  public final TextView jobDateTxtView2;

  @NonNull
  public final TextView jobDaysCountTxtView;

  @NonNull
  public final TextView jobDaysLabelTxtView;

  @NonNull
  public final TextView jobName2;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final ImageView jobNextArrow2;

  @NonNull
  public final TextView jobStartEndTimeTxtView;

  /**
   * The day views monTxtView through wedTxtView are separate fields in alphabetical order, not
   * week order, like every other field here.
   */
  @NonNull
  public final TextView monTxtView;

  @NonNull
  public final RelativeLayout newJobBaseLayout;

  @NonNull
  public final CardView newJobCardView;

  @NonNull
  public final TextView newJobCountTxtView;

  @NonNull
  public final RelativeLayout oneDayJobBaseLayout;

  @NonNull
  public final TextView oneDayJobDateTxtView;

  @NonNull
  public final TextView pendingForAcceptanceTxt;

  @NonNull
  public final LinearLayout pfaDetailLayoutt;

  /**
   * Declared as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View pfaDividerLine;

  @NonNull
  public final TextView satTxtView;

  @NonNull
  public final TextView shiftDetailTxtView;

  @NonNull
  public final TextView sunTxtView;

  @NonNull
  public final TextView thuTxtView;

  @NonNull
  public final LinearLayout tjobBaseLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tueTxtView;

  @NonNull
  public final RelativeLayout upcomingTimeSheetBaseLayout;

  @NonNull
  public final TextView wedTxtView;

  @NonNull
  public final TextView weeklyClientNameTxtView;

  @NonNull
  public final RelativeLayout weeklyJobBaseLayout;

  @NonNull
  public final TextView weeklyJobDateTxtView;

  @NonNull
  public final TextView weeklyJobDaysCountTxtView;

  @NonNull
  public final TextView weeklyJobDaysLabelTxtView;

  @NonNull
  public final TextView weeklyJobNameTxtView;

  @NonNull
  public final TextView weeklyJobStartEndTimeTxtView;

  @NonNull
  public final TextView weeklyShiftDetailTxtView;

  @NonNull
  public final LinearLayout workdaysBaseLayout;

  @NonNull
  public final TextView workdaysTitleTextView;

  /**
   * Protected and not final, so unlike the view fields it can be replaced after construction; it
   * starts as null until a subclass assigns it.
   */
  protected HomeViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass views by
   * position: swapping two TextView arguments compiles yet stores each view in the wrong field.
   */
  protected HomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout baseLinearLayout, TextView cardTagTxtView2,
      TextView cardTitleTxtView2, TextView cardTitleTxtView3, TextView cardTitleTxtView4,
      TextView clientNameTxtView, LinearLayout dateCycleBaseLayout,
      EmptyStateBinding emptyStateLayout, TextView friTxtView,
      FullPageProgressBarBinding homePageFullProgress, SwipeRefreshLayout homeSwipeRefresh,
      ConstraintLayout jobBasicInfoLayout2, CardView jobCardView2, CardView jobCardView3,
      CardView jobCardView4, TextView jobClientName2, TextView jobDateTxtView2,
      TextView jobDaysCountTxtView, TextView jobDaysLabelTxtView, TextView jobName2,
      TextView jobNameTxtView, ImageView jobNextArrow2, TextView jobStartEndTimeTxtView,
      TextView monTxtView, RelativeLayout newJobBaseLayout, CardView newJobCardView,
      TextView newJobCountTxtView, RelativeLayout oneDayJobBaseLayout, TextView oneDayJobDateTxtView,
      TextView pendingForAcceptanceTxt, LinearLayout pfaDetailLayoutt, View pfaDividerLine,
      TextView satTxtView, TextView shiftDetailTxtView, TextView sunTxtView, TextView thuTxtView,
      LinearLayout tjobBaseLayout, Toolbar toolBar, TextView tueTxtView,
      RelativeLayout upcomingTimeSheetBaseLayout, TextView wedTxtView,
      TextView weeklyClientNameTxtView, RelativeLayout weeklyJobBaseLayout,
      TextView weeklyJobDateTxtView, TextView weeklyJobDaysCountTxtView,
      TextView weeklyJobDaysLabelTxtView, TextView weeklyJobNameTxtView,
      TextView weeklyJobStartEndTimeTxtView, TextView weeklyShiftDetailTxtView,
      LinearLayout workdaysBaseLayout, TextView workdaysTitleTextView) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; a subclass picks
    // the value.
    super(_bindingComponent, _root, _localFieldCount);
    // The @NonNull annotations are not checked at run time, so a null argument is stored as is and
    // only fails when a caller uses that field.
    this.appBar = appBar;
    this.baseLinearLayout = baseLinearLayout;
    this.cardTagTxtView2 = cardTagTxtView2;
    this.cardTitleTxtView2 = cardTitleTxtView2;
    this.cardTitleTxtView3 = cardTitleTxtView3;
    this.cardTitleTxtView4 = cardTitleTxtView4;
    this.clientNameTxtView = clientNameTxtView;
    this.dateCycleBaseLayout = dateCycleBaseLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.friTxtView = friTxtView;
    this.homePageFullProgress = homePageFullProgress;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.jobBasicInfoLayout2 = jobBasicInfoLayout2;
    this.jobCardView2 = jobCardView2;
    this.jobCardView3 = jobCardView3;
    this.jobCardView4 = jobCardView4;
    this.jobClientName2 = jobClientName2;
    this.jobDateTxtView2 = jobDateTxtView2;
    this.jobDaysCountTxtView = jobDaysCountTxtView;
    this.jobDaysLabelTxtView = jobDaysLabelTxtView;
    this.jobName2 = jobName2;
    this.jobNameTxtView = jobNameTxtView;
    this.jobNextArrow2 = jobNextArrow2;
    this.jobStartEndTimeTxtView = jobStartEndTimeTxtView;
    this.monTxtView = monTxtView;
    this.newJobBaseLayout = newJobBaseLayout;
    this.newJobCardView = newJobCardView;
    this.newJobCountTxtView = newJobCountTxtView;
    this.oneDayJobBaseLayout = oneDayJobBaseLayout;
    this.oneDayJobDateTxtView = oneDayJobDateTxtView;
    this.pendingForAcceptanceTxt = pendingForAcceptanceTxt;
    this.pfaDetailLayoutt = pfaDetailLayoutt;
    this.pfaDividerLine = pfaDividerLine;
    this.satTxtView = satTxtView;
    this.shiftDetailTxtView = shiftDetailTxtView;
    this.sunTxtView = sunTxtView;
    this.thuTxtView = thuTxtView;
    this.tjobBaseLayout = tjobBaseLayout;
    this.toolBar = toolBar;
    this.tueTxtView = tueTxtView;
    this.upcomingTimeSheetBaseLayout = upcomingTimeSheetBaseLayout;
    this.wedTxtView = wedTxtView;
    this.weeklyClientNameTxtView = weeklyClientNameTxtView;
    this.weeklyJobBaseLayout = weeklyJobBaseLayout;
    this.weeklyJobDateTxtView = weeklyJobDateTxtView;
    this.weeklyJobDaysCountTxtView = weeklyJobDaysCountTxtView;
    this.weeklyJobDaysLabelTxtView = weeklyJobDaysLabelTxtView;
    this.weeklyJobNameTxtView = weeklyJobNameTxtView;
    this.weeklyJobStartEndTimeTxtView = weeklyJobStartEndTimeTxtView;
    this.weeklyShiftDetailTxtView = weeklyShiftDetailTxtView;
    this.workdaysBaseLayout = workdaysBaseLayout;
    this.workdaysTitleTextView = workdaysTitleTextView;
  }
}
