/*
 * Binding for the timesheets list screen. It exposes nested bindings for an included app bar and
 * an included empty-state layout, along with a RecyclerView and a SwipeRefreshLayout. It also
 * holds a TimeSheetsViewModel as a bindable variable. The view fields are final and set in the
 * protected constructor, while the view model field is assigned later by a subclass setter.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.workerly.ui.timesheets.TimeSheetsViewModel;

public abstract class TimesheetsListFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBiggerTitleBinding baseAppBar;

  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final RecyclerView timeSheetsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout timeSheetsSwipeRefresh;

  /**
   * Stays null until a view model is set; the subclass reads it each time binding expressions are
   * evaluated.
   */
  @Bindable
  protected TimeSheetsViewModel mTimeSheetsViewModel;

  protected TimesheetsListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBiggerTitleBinding baseAppBar, EmptyStateBinding emptyStateLayout,
      RecyclerView timeSheetsRecyclerView, SwipeRefreshLayout timeSheetsSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBar = baseAppBar;
    this.emptyStateLayout = emptyStateLayout;
    this.timeSheetsRecyclerView = timeSheetsRecyclerView;
    this.timeSheetsSwipeRefresh = timeSheetsSwipeRefresh;
  }
}
