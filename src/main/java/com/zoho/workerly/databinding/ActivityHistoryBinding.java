/*
 * Declares the history screen's binding: typed references to three included layouts, the
 * swipe-refresh container and the list, plus a view model slot. The constructor only stores the
 * references it is handed. It forwards the observed field count to ViewDataBinding unchanged.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.workerly.ui.history.HistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding baseAppBar;

  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final FullPageProgressBarBinding historyFullProgress;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout historySwipeRefresh;

  /**
   * Only a subclass setter assigns this, and it stays null until one does.
   */
  protected HistoryViewModel mHistoryViewModel;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding baseAppBar, EmptyStateBinding emptyStateLayout,
      FullPageProgressBarBinding historyFullProgress, RecyclerView historyRecyclerView,
      SwipeRefreshLayout historySwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBar = baseAppBar;
    this.emptyStateLayout = emptyStateLayout;
    this.historyFullProgress = historyFullProgress;
    this.historyRecyclerView = historyRecyclerView;
    this.historySwipeRefresh = historySwipeRefresh;
  }
}
