/*
 * Declares the binding for the push-notifications screen. It holds three included layouts as their
 * own binding objects and a RecyclerView and a SwipeRefreshLayout as view fields. It also keeps a
 * bindable GenericViewModel slot that the concrete subclass reads when it evaluates expressions.
 * The static inflate methods build the concrete binding from the activity_push_notifs layout.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.workerly.R;
import com.zoho.workerly.ui.other.viewmodels.GenericViewModel;

public abstract class ActivityPushNotifsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final EmptyStateBinding notifEmptyStateLayout;

  @NonNull
  public final FullPageProgressBarBinding notifPageFullProgress;

  @NonNull
  public final RecyclerView notifRecyclerView;

  @NonNull
  public final SwipeRefreshLayout notifSwipeRefresh;

  /**
   * Written by the subclass's setter; it is protected and bindable so that the concrete class can
   * read it and send change notices under its variable id.
   */
  @Bindable
  protected GenericViewModel mGenericViewModel;

  protected ActivityPushNotifsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarWithElevation, EmptyStateBinding notifEmptyStateLayout,
      FullPageProgressBarBinding notifPageFullProgress, RecyclerView notifRecyclerView,
      SwipeRefreshLayout notifSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarWithElevation = appBarWithElevation;
    this.notifEmptyStateLayout = notifEmptyStateLayout;
    this.notifPageFullProgress = notifPageFullProgress;
    this.notifRecyclerView = notifRecyclerView;
    this.notifSwipeRefresh = notifSwipeRefresh;
  }

  @NonNull
  public static ActivityPushNotifsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushNotifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_notifs, null, false, component);
  }
}
