/*
 * Holds the jobs list screen: an included empty-state binding, the RecyclerView and its
 * SwipeRefreshLayout, plus a bindable JobsViewModel that subclasses set. The empty-state binding
 * is a child binding, so its pending state is tracked by the implementing class, not here.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.workerly.ui.jobs.JobsViewModel;

@SuppressWarnings("unused")
public abstract class JobsListingFragBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final RecyclerView jobsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout jobsSwipeRefresh;

  @Bindable
  protected JobsViewModel mJobsViewModel;

  protected JobsListingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyStateLayout, RecyclerView jobsRecyclerView,
      SwipeRefreshLayout jobsSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.jobsRecyclerView = jobsRecyclerView;
    this.jobsSwipeRefresh = jobsSwipeRefresh;
  }
}
