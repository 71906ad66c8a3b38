/*
 * Holds typed, final references to the views of a task-based home item layout, so callers reach
 * each view through a field rather than a lookup. The class is abstract with a protected
 * constructor, so only a subclass can build it. That subclass passes the binding component, the
 * root view, a count of observed local fields and every view. The constructor hands the first
 * three to ViewDataBinding and stores the rest. One member, assignPostLayout, is a binding of its
 * own rather than a view.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.customviews.CircleView;

/**
 * ViewDataBinding supplies the rebind and lifecycle handling; this class adds only the view
 * fields.
 */
public abstract class HomeTaskBasedItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout assignPostContainer;
    /**
     * This is a binding for an included layout, not a View; its views are reached as its own
     * fields, and its root view through getRoot().
     */
    @NonNull
    public final AssignPostLayoutBinding assignPostLayout;
    @NonNull
    public final View assignPostSeparator;
    @NonNull
    public final View bigLineSeparator;
    @NonNull
    public final ImageView breakLogo;
    @NonNull
    public final TextView breakTimeChooserTaskTxtView;
    @NonNull
    public final TextView breakTimeTxtView;
    @NonNull
    public final TextView breakTxt;
    @NonNull
    public final TextView btnAddTask;
    @NonNull
    public final TextView btnBreakResumeTask;
    @NonNull
    public final TextView btnOnMyWay;
    @NonNull
    public final TextView btnStartStopTask;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final ImageView coffeeCupIcon;
    /**
     * endGuideLine and guideline50 are ConstraintLayout guides that position other views but draw
     * nothing and take no input.
     */
    @NonNull
    public final Guideline endGuideLine;
    @NonNull
    public final TextView endTimeChooserTaskTxtView;
    @NonNull
    public final TextView endTimeTxtView;
    /**
     * greenDot and redDot are the app's own CircleView type, from its customviews package.
     */
    @NonNull
    public final CircleView greenDot;
    @NonNull
    public final Guideline guideline50;
    @NonNull
    public final View horiDiv;
    @NonNull
    public final View horiDiv1;
    @NonNull
    public final View horiDiv2;
    @NonNull
    public final CardView jobCardView2;
    @NonNull
    public final TextView jobName;
    /**
     * A Barrier takes its position from the outermost edge of the views it references, so views
     * constrained to it move with the widest of them.
     */
    @NonNull
    public final Barrier jobNameEndBarrier;
    @NonNull
    public final View lineSeparatorTwo;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final CircleView redDot;
    @NonNull
    public final ImageView remarksIcon;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout startStop;
    @NonNull
    public final TextView startTimeChooserTaskTxtView;
    @NonNull
    public final TextView startTimeTxtView;
    @NonNull
    public final TextView taskName;
    @NonNull
    public final TextView taskSubmittedTxtView;
    @NonNull
    public final TextView taskTimer;
    @NonNull
    public final TextView taskTxt;
    @NonNull
    public final ConstraintLayout timerAndEntriesLayout;
    @NonNull
    public final ConstraintLayout timerBlock;
    @NonNull
    public final TextView timerTxt;
    @NonNull
    public final TextView todayEntryTxt;
    @NonNull
    public final TextView totalBreak;
    @NonNull
    public final TextView totalBreakTxt;
    @NonNull
    public final TextView totalWorked;
    @NonNull
    public final TextView totalWorkedTxt;
    @NonNull
    public final View vertiDiv;
    @NonNull
    public final TextView workBreakTimeText;
    @NonNull
    public final ConstraintLayout workedBreaksLayout;
    @NonNull
    public final ImageView workedLogo;
    @NonNull
    public final TextView workedTasks;
    @NonNull
    public final TextView workedTxt;

    /**
     * Parameters are matched by position only. Many share the type TextView or View, so swapping
     * two of them still compiles but points each field at the wrong view.
     */
    protected HomeTaskBasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout assignPostContainer
        , AssignPostLayoutBinding assignPostLayout
        , View assignPostSeparator
        , View bigLineSeparator
        , ImageView breakLogo
        , TextView breakTimeChooserTaskTxtView
        , TextView breakTimeTxtView
        , TextView breakTxt
        , TextView btnAddTask
        , TextView btnBreakResumeTask
        , TextView btnOnMyWay
        , TextView btnStartStopTask
        , LinearLayout buttonsLayout
        , TextView clientName
        , ImageView coffeeCupIcon
        , Guideline endGuideLine
        , TextView endTimeChooserTaskTxtView
        , TextView endTimeTxtView
        , CircleView greenDot
        , Guideline guideline50
        , View horiDiv
        , View horiDiv1
        , View horiDiv2
        , CardView jobCardView2
        , TextView jobName
        , Barrier jobNameEndBarrier
        , View lineSeparatorTwo
        , ConstraintLayout middleLayout
        , CircleView redDot
        , ImageView remarksIcon
        , View separatorView
        , LinearLayout startStop
        , TextView startTimeChooserTaskTxtView
        , TextView startTimeTxtView
        , TextView taskName
        , TextView taskSubmittedTxtView
        , TextView taskTimer
        , TextView taskTxt
        , ConstraintLayout timerAndEntriesLayout
        , ConstraintLayout timerBlock
        , TextView timerTxt
        , TextView todayEntryTxt
        , TextView totalBreak
        , TextView totalBreakTxt
        , TextView totalWorked
        , TextView totalWorkedTxt
        , View vertiDiv
        , TextView workBreakTimeText
        , ConstraintLayout workedBreaksLayout
        , ImageView workedLogo
        , TextView workedTasks
        , TextView workedTxt
    ) {
        // The super call must come first, as in any Java constructor; _localFieldCount tells
        // ViewDataBinding how many observed local fields the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here and never reassigned, so a view replaced
        // in the hierarchy later is not reflected in these fields.
        this.assignPostContainer = assignPostContainer;
        // Stores the nested binding object as given; its own views were set up when it was
        // created.
        this.assignPostLayout = assignPostLayout;
        this.assignPostSeparator = assignPostSeparator;
        this.bigLineSeparator = bigLineSeparator;
        this.breakLogo = breakLogo;
        this.breakTimeChooserTaskTxtView = breakTimeChooserTaskTxtView;
        this.breakTimeTxtView = breakTimeTxtView;
        this.breakTxt = breakTxt;
        this.btnAddTask = btnAddTask;
        this.btnBreakResumeTask = btnBreakResumeTask;
        this.btnOnMyWay = btnOnMyWay;
        this.btnStartStopTask = btnStartStopTask;
        this.buttonsLayout = buttonsLayout;
        this.clientName = clientName;
        this.coffeeCupIcon = coffeeCupIcon;
        this.endGuideLine = endGuideLine;
        this.endTimeChooserTaskTxtView = endTimeChooserTaskTxtView;
        this.endTimeTxtView = endTimeTxtView;
        this.greenDot = greenDot;
        this.guideline50 = guideline50;
        this.horiDiv = horiDiv;
        this.horiDiv1 = horiDiv1;
        this.horiDiv2 = horiDiv2;
        this.jobCardView2 = jobCardView2;
        this.jobName = jobName;
        this.jobNameEndBarrier = jobNameEndBarrier;
        this.lineSeparatorTwo = lineSeparatorTwo;
        this.middleLayout = middleLayout;
        this.redDot = redDot;
        this.remarksIcon = remarksIcon;
        this.separatorView = separatorView;
        this.startStop = startStop;
        this.startTimeChooserTaskTxtView = startTimeChooserTaskTxtView;
        this.startTimeTxtView = startTimeTxtView;
        this.taskName = taskName;
        this.taskSubmittedTxtView = taskSubmittedTxtView;
        this.taskTimer = taskTimer;
        this.taskTxt = taskTxt;
        this.timerAndEntriesLayout = timerAndEntriesLayout;
        this.timerBlock = timerBlock;
        this.timerTxt = timerTxt;
        this.todayEntryTxt = todayEntryTxt;
        this.totalBreak = totalBreak;
        this.totalBreakTxt = totalBreakTxt;
        this.totalWorked = totalWorked;
        this.totalWorkedTxt = totalWorkedTxt;
        this.vertiDiv = vertiDiv;
        this.workBreakTimeText = workBreakTimeText;
        this.workedBreaksLayout = workedBreaksLayout;
        this.workedLogo = workedLogo;
        this.workedTasks = workedTasks;
        // After this last assignment every field holds exactly the argument passed in, which is
        // null if the caller passed null, since nothing is checked.
        this.workedTxt = workedTxt;
    }
}
