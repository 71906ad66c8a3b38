/*
 * Holds the shift layout's view references as public final fields so callers can reach each view
 * directly; it binds no data itself. ShiftLayoutBindingImpl maps the inflated layout and passes
 * every view into the constructor, which only assigns them.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.customviews.BorderCircleView;

/**
 * Abstract: the concrete binding supplies the mapping, invalidation and executeBindings logic.
 */
public abstract class ShiftLayoutBinding extends ViewDataBinding {

    /**
     * Arguments are positional, so the caller must pass them in exactly this order and type; each
     * is assigned straight to the field of the same name, with no checks.
     */
    protected ShiftLayoutBinding(Object bindingComponent, View root, int localFieldCount, AcceptRejectIncludeBinding confirmationInclude, TextView dateRangeTxtView, LinearLayout dotsBaseLayout, View dummySpaceView, TextView friTxtView, TextView friTxtView2, BorderCircleView greyDotView, Guideline guide100, TextView monTxtView, TextView monTxtView2, TextView nextDayHint, TextView satTxtView, TextView satTxtView2, View shiftLineDivider, TextView sunTxtView, TextView sunTxtView2, TextView thuTxtView, TextView thuTxtView2, TextView timeRangeTxtView, TextView tueTxtView, TextView tueTxtView2, BorderCircleView violetDotView, BorderCircleView violetInvertDotView, TextView wedTxtView, TextView wedTxtView2, LinearLayout workdaysBaseLayout, TextView workdaysTitleTextView) {

        // localFieldCount sets how many observables the superclass can track;
        // ShiftLayoutBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
        // A nested binding for the accept_reject_include layout rather than a plain view; the
        // subclass registers it as a contained binding.
        this.confirmationInclude = confirmationInclude;
        this.dateRangeTxtView = dateRangeTxtView;
        this.dotsBaseLayout = dotsBaseLayout;
        this.dummySpaceView = dummySpaceView;
        // Each weekday has two text views, a plain one and one suffixed 2, filled from separate
        // slots; for example friTxtView comes from slot 18 and friTxtView2 from slot 25.
        this.friTxtView = friTxtView;
        this.friTxtView2 = friTxtView2;
        this.greyDotView = greyDotView;
        this.guide100 = guide100;
        this.monTxtView = monTxtView;
        this.monTxtView2 = monTxtView2;
        // The only field whose text ShiftLayoutBindingImpl sets; it has no id entry and is read
        // from slot 1.
        this.nextDayHint = nextDayHint;
        this.satTxtView = satTxtView;
        this.satTxtView2 = satTxtView2;
        this.shiftLineDivider = shiftLineDivider;
        this.sunTxtView = sunTxtView;
        this.sunTxtView2 = sunTxtView2;
        this.thuTxtView = thuTxtView;
        this.thuTxtView2 = thuTxtView2;
        this.timeRangeTxtView = timeRangeTxtView;
        this.tueTxtView = tueTxtView;
        this.tueTxtView2 = tueTxtView2;
        this.violetDotView = violetDotView;
        this.violetInvertDotView = violetInvertDotView;
        this.wedTxtView = wedTxtView;
        this.wedTxtView2 = wedTxtView2;
        this.workdaysBaseLayout = workdaysBaseLayout;
        this.workdaysTitleTextView = workdaysTitleTextView;

    }

    public final AcceptRejectIncludeBinding confirmationInclude;
    public final TextView dateRangeTxtView;
    public final LinearLayout dotsBaseLayout;
    public final View dummySpaceView;
    public final TextView friTxtView;
    public final TextView friTxtView2;
    public final BorderCircleView greyDotView;
    public final Guideline guide100;
    public final TextView monTxtView;
    public final TextView monTxtView2;
    public final TextView nextDayHint;
    public final TextView satTxtView;
    public final TextView satTxtView2;
    public final View shiftLineDivider;
    public final TextView sunTxtView;
    public final TextView sunTxtView2;
    public final TextView thuTxtView;
    public final TextView thuTxtView2;
    public final TextView timeRangeTxtView;
    public final TextView tueTxtView;
    public final TextView tueTxtView2;
    public final BorderCircleView violetDotView;
    public final BorderCircleView violetInvertDotView;
    public final TextView wedTxtView;
    public final TextView wedTxtView2;
    public final LinearLayout workdaysBaseLayout;
    public final TextView workdaysTitleTextView;
}
