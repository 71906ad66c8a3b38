/*
 * Declares the typed handles for the bottom navigation screen: two included bindings, the
 * BottomNavigationView and the FrameLayout container, along with the static ways to inflate or
 * bind the layout. ActivityBottomNavigationBindingImpl fills the fields and shows or hides the
 * full-page progress from the view model.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

/**
 * The tab shell: the fragment container, the bottom navigation bar, the empty state and the
 * full-page progress bar, whose visibility follows the view model.
 */
public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
  /**
   * The included progress layout's binding; the visibility of its root view is driven by the view
   * model.
   */
  @NonNull
  public final FullPageProgressBarBinding bottomNavFullProgress;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

  /**
   * The included empty state layout's binding, rebound together with this one.
   */
  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  /**
   * Written by setBottomNavigationViewModel in the subclass; while it is null, the progress is
   * hidden.
   */
  @Nullable
  protected com.zoho.workerly.ui.navigation.BottomNavigationViewModel mBottomNavigationViewModel;

  /**
   * Receives views already found and cast; _localFieldCount is the number of observable slots
   * watched.
   */
  protected ActivityBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullPageProgressBarBinding bottomNavFullProgress,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView,
      EmptyStateBinding emptyStateLayout,
      android.widget.FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavFullProgress = bottomNavFullProgress;
    this.bottomNavigationView = bottomNavigationView;
    this.emptyStateLayout = emptyStateLayout;
    this.frameContainer = frameContainer;
  }

  public abstract void setBottomNavigationViewModel(@Nullable com.zoho.workerly.ui.navigation.BottomNavigationViewModel bottomNavigationViewModel);

  @Nullable
  public com.zoho.workerly.ui.navigation.BottomNavigationViewModel getBottomNavigationViewModel() {
    return mBottomNavigationViewModel;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root still supplies layout parameters.
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, null, false, null);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static ActivityBottomNavigationBinding bind(@NonNull View view) {
    return (ActivityBottomNavigationBinding)bind(null, view, R.layout.activity_bottom_navigation);
  }
}
