/*
 * Holds the view references and the bindable view-model field for the unavailability list screen;
 * a subclass constructor fills them once, passing the views in a fixed parameter order.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.customviews.AppNestedScrollView;
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel;

public abstract class UnavailabilityFragBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addUnavailability;
    /**
     * baseAppBar and emptyStateLayout hold bindings of included layouts, not views; their views
     * are reached through those bindings, for example via getRoot().
     */
    @NonNull
    public final AppBarLayoutBiggerTitleBinding baseAppBar;
    @NonNull
    public final androidx.cardview.widget.CardView baseCardView;
    @NonNull
    public final android.view.View blankSpace;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout calSwipeRefresh;
    @NonNull
    public final EmptyStateBinding emptyStateLayout;
    @NonNull
    public final android.widget.TextView monthTxtView;
    @NonNull
    public final android.widget.ImageView nextArrow;
    @NonNull
    public final android.widget.ImageView prevArrow;
    @NonNull
    public final AppNestedScrollView rootScrollview;
    @NonNull
    public final android.widget.TextView selectedDateTxtView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager unavailabilityCalendarViewPager;
    @NonNull
    public final android.widget.RelativeLayout unavailabilityNextPrevBaseLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView unavailabilityRecyclerView;
    @Bindable
    protected UnAvailabilityViewModel mUnAvailabilityViewmodel;

    /**
     * Every field is final and assigned once here. The parameter order must match the order in
     * which the subclass casts its array slots, or a field would receive the wrong slot.
     */
    protected UnavailabilityFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton addUnavailability
        , AppBarLayoutBiggerTitleBinding baseAppBar
        , androidx.cardview.widget.CardView baseCardView
        , android.view.View blankSpace
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout calSwipeRefresh
        , EmptyStateBinding emptyStateLayout
        , android.widget.TextView monthTxtView
        , android.widget.ImageView nextArrow
        , android.widget.ImageView prevArrow
        , AppNestedScrollView rootScrollview
        , android.widget.TextView selectedDateTxtView
        , androidx.viewpager.widget.ViewPager unavailabilityCalendarViewPager
        , android.widget.RelativeLayout unavailabilityNextPrevBaseLayout
        , androidx.recyclerview.widget.RecyclerView unavailabilityRecyclerView
    ) {
        // _localFieldCount tells the base class how many observed sources the subclass will
        // register by local field id.
        super(_bindingComponent, _root, _localFieldCount);
        this.addUnavailability = addUnavailability;
        this.baseAppBar = baseAppBar;
        this.baseCardView = baseCardView;
        this.blankSpace = blankSpace;
        this.calSwipeRefresh = calSwipeRefresh;
        this.emptyStateLayout = emptyStateLayout;
        this.monthTxtView = monthTxtView;
        this.nextArrow = nextArrow;
        this.prevArrow = prevArrow;
        this.rootScrollview = rootScrollview;
        this.selectedDateTxtView = selectedDateTxtView;
        this.unavailabilityCalendarViewPager = unavailabilityCalendarViewPager;
        this.unavailabilityNextPrevBaseLayout = unavailabilityNextPrevBaseLayout;
        this.unavailabilityRecyclerView = unavailabilityRecyclerView;
    }

}
