/*
 * Declares the binding for one start_end_user_entry_item row. It has public final fields for each
 * view, a bindable Row held in mRow, and static inflate helpers that build the binding from that
 * layout. Callers inflate, pass a Row to setRow and read views or the row back, and any concrete
 * subclass must implement setRow.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.api.listofdates.Row;
import com.zoho.workerly.ui.customviews.CircleView;

public abstract class StartEndUserEntryItemBinding extends ViewDataBinding {

    @NonNull
    public static StartEndUserEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, then behaves like the
        // two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StartEndUserEntryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object cmpnt) {
        // The parent is null and attachToParent is false, so the returned root is detached and its
        // XML layout params from a parent are not applied; the caller must add it to a container.
        // The cast relies on the layout mapping to this binding type.
        return (StartEndUserEntryItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.start_end_user_entry_item, null, false, cmpnt);
    }

    /**
     * Views are positional; each argument is assigned to the field of the same name without
     * checks, so the caller's order must match.
     */
    protected StartEndUserEntryItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout breakHrsLayout, LinearLayout breakHrsTitle, TextView breakHrsTxt, TextView breakTimeTxtView, ImageView coffeeCupIcon, TextView dateTxtView, TextView dayTxtView, TextView endTimeTxtView, CircleView greenDot, LinearLayout headerLayout, View horiDiv, LinearLayout logHrsLayout, LinearLayout logHrsTitle, LinearLayout middleLayout, TextView monthSeparationTxtView, TextView monthTxtView, ConstraintLayout motherLayout, TextView nextDayHint, TextView otTimeTxtView, CircleView redDot, TextView startTimeTxtView, TextView taskCountTxt, LinearLayout taskTitle, LinearLayout tasksCountLayout, ImageView timerIcon, View titleSptr1, View titleSptr2, View titleSptr3, TextView totalTimeHrsTxtView, TextView tvAdditionalHrs, TextView workedTimeHrsTxtView) {
        // localFieldCount tells the superclass how many observables the concrete binding may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.breakHrsLayout = breakHrsLayout;
        this.breakHrsTitle = breakHrsTitle;
        this.breakHrsTxt = breakHrsTxt;
        this.breakTimeTxtView = breakTimeTxtView;
        this.coffeeCupIcon = coffeeCupIcon;
        this.dateTxtView = dateTxtView;
        this.dayTxtView = dayTxtView;
        this.endTimeTxtView = endTimeTxtView;
        this.greenDot = greenDot;
        this.headerLayout = headerLayout;
        this.horiDiv = horiDiv;
        this.logHrsLayout = logHrsLayout;
        this.logHrsTitle = logHrsTitle;
        this.middleLayout = middleLayout;
        this.monthSeparationTxtView = monthSeparationTxtView;
        this.monthTxtView = monthTxtView;
        this.motherLayout = motherLayout;
        this.nextDayHint = nextDayHint;
        this.otTimeTxtView = otTimeTxtView;
        this.redDot = redDot;
        this.startTimeTxtView = startTimeTxtView;
        this.taskCountTxt = taskCountTxt;
        this.taskTitle = taskTitle;
        this.tasksCountLayout = tasksCountLayout;
        this.timerIcon = timerIcon;
        this.titleSptr1 = titleSptr1;
        this.titleSptr2 = titleSptr2;
        this.titleSptr3 = titleSptr3;
        this.totalTimeHrsTxtView = totalTimeHrsTxtView;
        this.tvAdditionalHrs = tvAdditionalHrs;
        this.workedTimeHrsTxtView = workedTimeHrsTxtView;
    }

    @NonNull
    public final LinearLayout breakHrsLayout;
    @NonNull
    public final LinearLayout breakHrsTitle;
    @NonNull
    public final TextView breakHrsTxt;
    @NonNull
    public final TextView breakTimeTxtView;
    @NonNull
    public final ImageView coffeeCupIcon;
    @NonNull
    public final TextView dateTxtView;
    @NonNull
    public final TextView dayTxtView;
    @NonNull
    public final TextView endTimeTxtView;
    @NonNull
    public final CircleView greenDot;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View horiDiv;
    @NonNull
    public final LinearLayout logHrsLayout;
    @NonNull
    public final LinearLayout logHrsTitle;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final TextView monthSeparationTxtView;
    @NonNull
    public final TextView monthTxtView;

    @Bindable
    protected Row mRow;

    @NonNull
    public final ConstraintLayout motherLayout;
    @NonNull
    public final TextView nextDayHint;
    @NonNull
    public final TextView otTimeTxtView;
    @NonNull
    public final CircleView redDot;
    @NonNull
    public final TextView startTimeTxtView;
    @NonNull
    public final TextView taskCountTxt;
    @NonNull
    public final LinearLayout taskTitle;
    @NonNull
    public final LinearLayout tasksCountLayout;
    @NonNull
    public final ImageView timerIcon;
    @NonNull
    public final View titleSptr1;
    @NonNull
    public final View titleSptr2;
    @NonNull
    public final View titleSptr3;
    @NonNull
    public final TextView totalTimeHrsTxtView;
    @NonNull
    public final TextView tvAdditionalHrs;
    @NonNull
    public final TextView workedTimeHrsTxtView;
    /**
     * Abstract, so each concrete binding decides how a new Row reaches the views.
     */
    public abstract void setRow(@Nullable Row row);

    /**
     * Returns mRow as stored, which stays null until something assigns it.
     */
    @Nullable
    public Row getRow() {
        return mRow;
    }
}
