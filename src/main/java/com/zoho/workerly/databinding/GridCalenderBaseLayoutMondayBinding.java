/*
 * Holds final references to a calendar layout's views: the root LinearLayout, a GridView, an
 * ImageView and seven TextViews named after weekdays. A subclass finds the views in the inflated
 * tree and passes them to the constructor, which assigns each field exactly once.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class which gives access to inflated layout views.
 */
public abstract class GridCalenderBaseLayoutMondayBinding extends ViewDataBinding {

    public final android.widget.LinearLayout activityCustomCalendar;

    public final android.widget.GridView calendarGrid;

    public final android.widget.ImageView closeArrow;

    public final android.widget.TextView fri;

    public final android.widget.TextView mon;

    public final android.widget.TextView sat;

    public final android.widget.TextView sun;

    public final android.widget.TextView thu;

    public final android.widget.TextView tue;

    public final android.widget.TextView wed;

    /**
     * Weekday parameters are in alphabetical order (fri, mon, sat, sun, thu, tue, wed), not week
     * order, so a subclass must pass views by this position.
     */
    protected GridCalenderBaseLayoutMondayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityCustomCalendar
        , android.widget.GridView calendarGrid
        , android.widget.ImageView closeArrow
        , android.widget.TextView fri
        , android.widget.TextView mon
        , android.widget.TextView sat
        , android.widget.TextView sun
        , android.widget.TextView thu
        , android.widget.TextView tue
        , android.widget.TextView wed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCustomCalendar = activityCustomCalendar;
        this.calendarGrid = calendarGrid;
        this.closeArrow = closeArrow;
        this.fri = fri;
        this.mon = mon;
        this.sat = sat;
        this.sun = sun;
        this.thu = thu;
        this.tue = tue;
        this.wed = wed;
    }

}
