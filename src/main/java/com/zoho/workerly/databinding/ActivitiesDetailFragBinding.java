package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.workerly.ui.details.ActivitiesDetailViewModel;

/**
 * An abstract class representing access to views with IDs for a layout with data binding
 * expressions in it.
 */
public abstract class ActivitiesDetailFragBinding extends ViewDataBinding {

    // views for binding
    @NonNull
    public final RecyclerView activitiesRecyclerView;
    // variables
    @Nullable
    protected ActivitiesDetailViewModel mActivitiesViewModel;

    /**
     * This constructor is used by the generated subclass.
     *
     * @param _bindingComponent the data binding component
     * @param _root             the root view of the layout being bound
     * @param _localFieldCount  the number of observable local fields
     */
    protected ActivitiesDetailFragBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                          int _localFieldCount, RecyclerView activitiesRecyclerView) {
        // Calls super first, then stores the recycler view; the view model field stays null until
        // the subclass setter assigns it.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesRecyclerView = activitiesRecyclerView;
    }
}
