/*
 * Declares a typed handle to every view of a time-log detail screen layout. Each named child view,
 * or the nested binding of an included layout, becomes a final public field that is set once in
 * the constructor. There is also a view-model slot for the subclass to fill. The constructor hands
 * the binding component, root view and local-field count to ViewDataBinding, then assigns the
 * fields in parameter order. A concrete subclass supplies the views and does all of the binding
 * work.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.workerly.ui.customviews.CircleView;
import com.zoho.workerly.ui.home.HomeViewModel;

/**
 * Abstract, so instances come from a subclass that locates the views and passes them to the
 * protected constructor. Because every field is final, the references stay fixed for the life of
 * the binding.
 */
public abstract class ActivityTimeLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalHoursLabel;

  @NonNull
  public final TextView additionalHoursTxtView;

  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final LinearLayout assignPostContainer;

  @NonNull
  public final AssignPostLayoutBinding assignPostLayout;

  @NonNull
  public final RelativeLayout baseLayout;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions siblings against the edge of the
   * views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier breakBottomBarrier;

  @NonNull
  public final RecyclerView breakSlotRecyclerView;

  @NonNull
  public final TextView breakTimeChooserTxtView;

  @NonNull
  public final TextView breakTimeTxtView;

  @NonNull
  public final TextView btnBreakResumeTask;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnStartStopTask;

  @NonNull
  public final ImageView coffeeCupIcon;

  @NonNull
  public final AutoCompleteTextView dayRatesAutoTxtView;

  @NonNull
  public final TextInputLayout dayRatesTxtInpLayout;

  @NonNull
  public final TextView endTimeChooserTxtView;

  @NonNull
  public final TextView endTimeTxtView;

  @NonNull
  public final CircleView greenDot;

  /**
   * A ConstraintLayout Guideline is an invisible anchor line that other children are constrained
   * to; it is exposed here like any other view with an id.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final View horiDiv1;

  @NonNull
  public final View horiDiv2;

  @NonNull
  public final TextView hrLabel;

  /**
   * hrPicker and minPicker are plain NumberPicker widgets. This class sets neither their ranges
   * nor their listeners, so whoever uses them must configure both.
   */
  @NonNull
  public final NumberPicker hrPicker;

  @NonNull
  public final ConstraintLayout jobBarLayout;

  @NonNull
  public final TextView jobClientName;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final ImageView jobNextArrow;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final NumberPicker minPicker;

  /**
   * The pJob* fields mirror the jobBarLayout, jobName, jobClientName and jobNextArrow group with
   * the same view types. The two groups are separate views of the layout and must not be swapped.
   */
  @NonNull
  public final ConstraintLayout pJobBarLayout;

  @NonNull
  public final TextView pJobClientName;

  @NonNull
  public final TextView pJobName;

  @NonNull
  public final ImageView pJobNextArrow;

  /**
   * The subclass clears this view's tag when mapping and writes the string OnMyWay to it on each
   * full rebind, so code reading the tag sees that value after the first binding pass.
   */
  @NonNull
  public final TextView precheckinBtn;

  @NonNull
  public final CircleView redDot;

  @NonNull
  public final TextInputLayout remarksBaseLayout;

  @NonNull
  public final TextInputEditText remarksEditTxt;

  @NonNull
  public final TextView startTimeChooserTxtView;

  @NonNull
  public final TextView startTimeTxtView;

  @NonNull
  public final TextView submitBtnTxt;

  @NonNull
  public final ConstraintLayout taskBaseConstLayout;

  @NonNull
  public final ConstraintLayout taskMentionLayout;

  @NonNull
  public final LinearLayout taskNameLayout;

  @NonNull
  public final TextView taskNameTxt;

  @NonNull
  public final TextView taskTimer;

  @NonNull
  public final TextView taskWorkedHrs;

  /**
   * These are nested bindings for included layouts. The subclass shows or hides the root of
   * timeLogPageFullProgress from the view model's full-page progress flag.
   */
  @NonNull
  public final EmptyStateBinding timeLogEmptyStateLayout;

  @NonNull
  public final FullPageProgressBarBinding timeLogPageFullProgress;

  @NonNull
  public final ConstraintLayout timePickerLayout;

  @NonNull
  public final TextView timerTxt;

  @NonNull
  public final CardView topBarCardView;

  @NonNull
  public final LinearLayout triggerButtons;

  @NonNull
  public final TextView tvCenterWorkedTodayLabel;

  @NonNull
  public final View vertiDiv;

  @NonNull
  public final TextView workBreakTimeText;

  @NonNull
  public final TextView workedHrsTxtView;

  @NonNull
  public final TextView workedTodayLabel;

  /**
   * The only data variable of this binding. It is protected so the subclass setter can store it,
   * and it may be null until set; in that case the subclass binds the progress layout as gone.
   */
  protected HomeViewModel mHomeViewModel;

  /**
   * Parameters follow the field order, not the layout order. Many are TextView, so a caller that
   * swaps two of them still compiles but wires the wrong views. _localFieldCount is how many
   * observable slots the base class tracks for change listeners; the subclass passes 5.
   */
  protected ActivityTimeLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalHoursLabel, TextView additionalHoursTxtView,
      AppBarLayoutBinding appBarWithElevation, LinearLayout assignPostContainer,
      AssignPostLayoutBinding assignPostLayout, RelativeLayout baseLayout,
      Barrier breakBottomBarrier, RecyclerView breakSlotRecyclerView,
      TextView breakTimeChooserTxtView, TextView breakTimeTxtView, TextView btnBreakResumeTask,
      TextView btnReset, TextView btnStartStopTask, ImageView coffeeCupIcon,
      AutoCompleteTextView dayRatesAutoTxtView, TextInputLayout dayRatesTxtInpLayout,
      TextView endTimeChooserTxtView, TextView endTimeTxtView, CircleView greenDot,
      Guideline guideline50, View horiDiv1, View horiDiv2, TextView hrLabel, NumberPicker hrPicker,
      ConstraintLayout jobBarLayout, TextView jobClientName, TextView jobName,
      ImageView jobNextArrow, ConstraintLayout middleLayout, TextView minLabel,
      NumberPicker minPicker, ConstraintLayout pJobBarLayout, TextView pJobClientName,
      TextView pJobName, ImageView pJobNextArrow, TextView precheckinBtn, CircleView redDot,
      TextInputLayout remarksBaseLayout, TextInputEditText remarksEditTxt,
      TextView startTimeChooserTxtView, TextView startTimeTxtView, TextView submitBtnTxt,
      ConstraintLayout taskBaseConstLayout, ConstraintLayout taskMentionLayout,
      LinearLayout taskNameLayout, TextView taskNameTxt, TextView taskTimer,
      TextView taskWorkedHrs, EmptyStateBinding timeLogEmptyStateLayout,
      FullPageProgressBarBinding timeLogPageFullProgress, ConstraintLayout timePickerLayout,
      TextView timerTxt, CardView topBarCardView, LinearLayout triggerButtons,
      TextView tvCenterWorkedTodayLabel, View vertiDiv, TextView workBreakTimeText,
      TextView workedHrsTxtView, TextView workedTodayLabel) {
    // Java requires the base constructor to run before any field is assigned. It records the root
    // and sets up the listener slots that the subclass's field-change handling relies on.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is only an annotation here: no check is made, so each argument is stored exactly as
    // given.
    this.additionalHoursLabel = additionalHoursLabel;
    this.additionalHoursTxtView = additionalHoursTxtView;
    this.appBarWithElevation = appBarWithElevation;
    this.assignPostContainer = assignPostContainer;
    this.assignPostLayout = assignPostLayout;
    this.baseLayout = baseLayout;
    this.breakBottomBarrier = breakBottomBarrier;
    this.breakSlotRecyclerView = breakSlotRecyclerView;
    this.breakTimeChooserTxtView = breakTimeChooserTxtView;
    this.breakTimeTxtView = breakTimeTxtView;
    this.btnBreakResumeTask = btnBreakResumeTask;
    this.btnReset = btnReset;
    this.btnStartStopTask = btnStartStopTask;
    this.coffeeCupIcon = coffeeCupIcon;
    this.dayRatesAutoTxtView = dayRatesAutoTxtView;
    this.dayRatesTxtInpLayout = dayRatesTxtInpLayout;
    this.endTimeChooserTxtView = endTimeChooserTxtView;
    this.endTimeTxtView = endTimeTxtView;
    this.greenDot = greenDot;
    this.guideline50 = guideline50;
    this.horiDiv1 = horiDiv1;
    this.horiDiv2 = horiDiv2;
    this.hrLabel = hrLabel;
    this.hrPicker = hrPicker;
    this.jobBarLayout = jobBarLayout;
    this.jobClientName = jobClientName;
    this.jobName = jobName;
    this.jobNextArrow = jobNextArrow;
    this.middleLayout = middleLayout;
    this.minLabel = minLabel;
    this.minPicker = minPicker;
    this.pJobBarLayout = pJobBarLayout;
    this.pJobClientName = pJobClientName;
    this.pJobName = pJobName;
    this.pJobNextArrow = pJobNextArrow;
    this.precheckinBtn = precheckinBtn;
    this.redDot = redDot;
    this.remarksBaseLayout = remarksBaseLayout;
    this.remarksEditTxt = remarksEditTxt;
    this.startTimeChooserTxtView = startTimeChooserTxtView;
    this.startTimeTxtView = startTimeTxtView;
    this.submitBtnTxt = submitBtnTxt;
    this.taskBaseConstLayout = taskBaseConstLayout;
    this.taskMentionLayout = taskMentionLayout;
    this.taskNameLayout = taskNameLayout;
    this.taskNameTxt = taskNameTxt;
    this.taskTimer = taskTimer;
    this.taskWorkedHrs = taskWorkedHrs;
    this.timeLogEmptyStateLayout = timeLogEmptyStateLayout;
    this.timeLogPageFullProgress = timeLogPageFullProgress;
    this.timePickerLayout = timePickerLayout;
    this.timerTxt = timerTxt;
    this.topBarCardView = topBarCardView;
    this.triggerButtons = triggerButtons;
    this.tvCenterWorkedTodayLabel = tvCenterWorkedTodayLabel;
    this.vertiDiv = vertiDiv;
    this.workBreakTimeText = workBreakTimeText;
    this.workedHrsTxtView = workedHrsTxtView;
    this.workedTodayLabel = workedTodayLabel;
  }
}
