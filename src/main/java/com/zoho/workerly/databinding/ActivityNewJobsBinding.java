/*
 * Declares the base binding for the new-jobs screen. It holds the included app bar, empty-state
 * and full-page progress bindings, the jobs list view, and the bindable view model that the
 * subclass sets. Its constructor only stores what it is given.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.newjobs.NewJobsViewModel;

public abstract class ActivityNewJobsBinding extends ViewDataBinding {
    @NonNull
    public final com.zoho.workerly.databinding.AppBarLayoutBinding appBarWithElevation;
    @NonNull
    public final com.zoho.workerly.databinding.EmptyStateBinding emptyStateLayout;
    @NonNull
    public final com.zoho.workerly.databinding.FullPageProgressBarBinding homePageFullProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView jobsRecyclerView;
    /**
     * Assigned by the subclass setter and read in its executeBindings to decide whether the
     * progress overlay is shown.
     */
    @Bindable
    protected NewJobsViewModel mNewJobsViewModel;

    /**
     * The three include bindings arrive before the list view; each is stored unchanged in its
     * public field.
     */
    protected ActivityNewJobsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zoho.workerly.databinding.AppBarLayoutBinding appBarWithElevation
        , com.zoho.workerly.databinding.EmptyStateBinding emptyStateLayout
        , com.zoho.workerly.databinding.FullPageProgressBarBinding homePageFullProgress
        , androidx.recyclerview.widget.RecyclerView jobsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarWithElevation = appBarWithElevation;
        this.emptyStateLayout = emptyStateLayout;
        this.homePageFullProgress = homePageFullProgress;
        this.jobsRecyclerView = jobsRecyclerView;
    }
}
