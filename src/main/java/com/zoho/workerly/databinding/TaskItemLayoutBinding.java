/*
 * Gives typed access to the twenty views of a task item row, and a way to attach that access to a
 * view that is already inflated. A subclass constructor fills the fields once. The two static bind
 * methods pass the view and the task_item_layout resource id to the data binding library and cast
 * the binding it returns. The one-argument form uses the default binding component, and the
 * two-argument form takes one explicitly.
 */
package com.zoho.workerly.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class TaskItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView arrowedDarkTimeTxt;
    /**
     * A ConstraintLayout Barrier, which takes its position from the farthest edge of the views it
     * references.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.view.View bigLineSeparator;
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    public final android.widget.TextView dratesTotoHrsRmDot;
    public final android.widget.ImageView dratesTotoHrsRmImg;
    public final androidx.constraintlayout.widget.ConstraintLayout dratesTotoHrsRmLayout;
    public final android.widget.TextView itemBreakGapDot;
    public final android.widget.TextView itemBreakHrs;
    public final android.widget.ImageView itemIcRemarks;
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView itemNotesGapDot;
    public final android.widget.TextView itemTaskName;
    public final android.widget.TextView itemWorkIcon;
    public final android.widget.TextView itemWorkedTime;
    public final android.widget.TextView lightTimeTxt;
    /**
     * These two are ConstraintLayout Groups: setting a group's visibility applies it to every view
     * the group references, so the log details or the remarks can be shown or hidden with one
     * call.
     */
    public final androidx.constraintlayout.widget.Group logDetailItems;
    public final androidx.constraintlayout.widget.Group remarkGroup;
    public final android.widget.LinearLayout taskNDrateRmLayout;
    public final android.widget.ImageView timerIcon;
    /**
     * Takes twenty views in field order. Many of them share a type, so the compiler only catches
     * swaps between views of different types.
     */
    protected TaskItemLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView arrowedDarkTimeTxt, androidx.constraintlayout.widget.Barrier barrier
        , android.view.View bigLineSeparator, androidx.constraintlayout.widget.ConstraintLayout constraint
        , android.widget.TextView dratesTotoHrsRmDot, android.widget.ImageView dratesTotoHrsRmImg
        , androidx.constraintlayout.widget.ConstraintLayout dratesTotoHrsRmLayout, android.widget.TextView itemBreakGapDot
        , android.widget.TextView itemBreakHrs, android.widget.ImageView itemIcRemarks
        , android.widget.LinearLayout itemLayout, android.widget.TextView itemNotesGapDot
        , android.widget.TextView itemTaskName, android.widget.TextView itemWorkIcon
        , android.widget.TextView itemWorkedTime, android.widget.TextView lightTimeTxt
        , androidx.constraintlayout.widget.Group logDetailItems, androidx.constraintlayout.widget.Group remarkGroup
        , android.widget.LinearLayout taskNDrateRmLayout, android.widget.ImageView timerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowedDarkTimeTxt = arrowedDarkTimeTxt;
        this.barrier = barrier;
        this.bigLineSeparator = bigLineSeparator;
        this.constraint = constraint;
        this.dratesTotoHrsRmDot = dratesTotoHrsRmDot;
        this.dratesTotoHrsRmImg = dratesTotoHrsRmImg;
        this.dratesTotoHrsRmLayout = dratesTotoHrsRmLayout;
        this.itemBreakGapDot = itemBreakGapDot;
        this.itemBreakHrs = itemBreakHrs;
        this.itemIcRemarks = itemIcRemarks;
        this.itemLayout = itemLayout;
        this.itemNotesGapDot = itemNotesGapDot;
        this.itemTaskName = itemTaskName;
        this.itemWorkIcon = itemWorkIcon;
        this.itemWorkedTime = itemWorkedTime;
        this.lightTimeTxt = lightTimeTxt;
        this.logDetailItems = logDetailItems;
        this.remarkGroup = remarkGroup;
        this.taskNDrateRmLayout = taskNDrateRmLayout;
        this.timerIcon = timerIcon;
    }
    /**
     * Looks up the default component and passes it to bind, so the view is bound with that
     * component.
     */
    public static TaskItemLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The one-argument overload lands here with the default component. The cast holds because the
     * layout id passed is task_item_layout.
     */
    public static TaskItemLayoutBinding bind(android.view.View view, Object component) {
        return (TaskItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.task_item_layout);
    }
}
