/*
 * Holds direct references to every view of the timesheet user-entry screen, so screen code can
 * reach each one without lookups. It also holds nested bindings for the included app bar, the
 * seven day cells of the weekday strip, the monthly submit card and the full-page progress
 * overlay. The constructor only stores what the concrete subclass passes in after it maps the
 * layout. The one bindable field keeps the screen's view model, which the subclass reads when it
 * refreshes the overlay's visibility.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zoho.workerly.ui.customviews.GridCalenderView;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel;

/**
 * All view fields are final and are set once in the constructor, so they point to the same views
 * for the life of the binding.
 */
public abstract class ActivityTimeSheetUserEntryBinding extends ViewDataBinding {
  @NonNull
  public final CardView attachmentCardView;

  @NonNull
  public final TextView attachmentLabelTxtView;

  @NonNull
  public final AppBarLayoutBinding baseAppBar;

  @NonNull
  public final LinearLayout baseCoOrdLayout;

  @NonNull
  public final CardView calendarCardView;

  @NonNull
  public final GridCalenderView calendarView;

  @NonNull
  public final ConstraintLayout clFbBase;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout daysBaseLayout;

  @NonNull
  public final TextView entriesType;

  /**
   * The seven day cells, sunLayout through satLayout, are separate instances of the same cell
   * binding. Only the slot the subclass takes each one from tells them apart: Sunday 4, Monday 5,
   * Tuesday 6, Wednesday 7, Thursday 8, Friday 9, Saturday 10.
   */
  @NonNull
  public final CalBarDatesLayoutBinding friLayout;

  /**
   * The subclass shows or hides this overlay's root view according to the view model's
   * fullPageProgressVisibility field.
   */
  @NonNull
  public final FullPageProgressBarBinding fullProgress;

  @NonNull
  public final SubmitInfoCardMonthlyBinding idSubmitInfoCardMonthly;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final TextView jobClientName;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final ImageView jobNextArrow;

  @NonNull
  public final CardView jobTopCardView;

  @NonNull
  public final CalBarDatesLayoutBinding monLayout;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView prevArrow;

  @NonNull
  public final CalBarDatesLayoutBinding satLayout;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final CalBarDatesLayoutBinding sunLayout;

  @NonNull
  public final CalBarDatesLayoutBinding thuLayout;

  @NonNull
  public final TextView timesheetEntriesTxt;

  @NonNull
  public final CalBarDatesLayoutBinding tueLayout;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vVertiBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CalBarDatesLayoutBinding wedLayout;

  /**
   * Set through the subclass's setTsUeViewModel, which may pass null; with null, the next binding
   * pass resolves the progress overlay to GONE.
   */
  @Bindable
  protected TimeSheetsUserEntryViewModel mTsUeViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the concrete subclass
   * passes 11, matching its onFieldChange cases 0 to 10. The view arguments come sorted by field
   * name, not in layout order, so a caller must match each position exactly.
   */
  protected ActivityTimeSheetUserEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView attachmentCardView, TextView attachmentLabelTxtView,
      AppBarLayoutBinding baseAppBar, LinearLayout baseCoOrdLayout, CardView calendarCardView,
      GridCalenderView calendarView, ConstraintLayout clFbBase, FrameLayout container,
      LinearLayout daysBaseLayout, TextView entriesType, CalBarDatesLayoutBinding friLayout,
      FullPageProgressBarBinding fullProgress, SubmitInfoCardMonthlyBinding idSubmitInfoCardMonthly,
      ImageView ivMoreIcon, TextView jobClientName, TextView jobName, ImageView jobNextArrow,
      CardView jobTopCardView, CalBarDatesLayoutBinding monLayout, ImageView nextArrow,
      ImageView prevArrow, CalBarDatesLayoutBinding satLayout, CardView statusCard,
      TextView statusInfo, CalBarDatesLayoutBinding sunLayout, CalBarDatesLayoutBinding thuLayout,
      TextView timesheetEntriesTxt, CalBarDatesLayoutBinding tueLayout, TextView tvReason,
      TextView tvTitle, View vVertiBar, ViewPager viewPager, CalBarDatesLayoutBinding wedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCardView = attachmentCardView;
    this.attachmentLabelTxtView = attachmentLabelTxtView;
    this.baseAppBar = baseAppBar;
    this.baseCoOrdLayout = baseCoOrdLayout;
    this.calendarCardView = calendarCardView;
    this.calendarView = calendarView;
    this.clFbBase = clFbBase;
    this.container = container;
    this.daysBaseLayout = daysBaseLayout;
    this.entriesType = entriesType;
    this.friLayout = friLayout;
    this.fullProgress = fullProgress;
    this.idSubmitInfoCardMonthly = idSubmitInfoCardMonthly;
    this.ivMoreIcon = ivMoreIcon;
    this.jobClientName = jobClientName;
    this.jobName = jobName;
    this.jobNextArrow = jobNextArrow;
    this.jobTopCardView = jobTopCardView;
    this.monLayout = monLayout;
    this.nextArrow = nextArrow;
    this.prevArrow = prevArrow;
    this.satLayout = satLayout;
    this.statusCard = statusCard;
    this.statusInfo = statusInfo;
    this.sunLayout = sunLayout;
    this.thuLayout = thuLayout;
    this.timesheetEntriesTxt = timesheetEntriesTxt;
    this.tueLayout = tueLayout;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.vVertiBar = vVertiBar;
    this.viewPager = viewPager;
    this.wedLayout = wedLayout;
  }
}
