/*
 * Gives typed access to the views of the activity_details layout and holds a nullable
 * DetailsViewModel. The views are fixed once, in the constructor, while the model is stored by the
 * concrete subclass through setDetailsViewModel. Callers get an instance from one of the static
 * inflate methods, or from bind when the layout is already inflated. The protected constructor is
 * only for the concrete subclass.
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
 * The job details header (job name, tag, client) over the Schedule / Other / Timesheets tabs, with the
 * app bar and the full-page progress bar.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a view. Its baseAppBar field reaches the app bar
   * itself.
   */
  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final android.widget.TextView clientNameTxtView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout detailCategoriesTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager detailCategoriesViewPager;

  /**
   * Likewise, this is the binding of an included progress-bar layout, not a plain view.
   */
  @NonNull
  public final FullPageProgressBarBinding homePageFullProgress;

  @NonNull
  public final android.widget.TextView jobNameTxtView;

  @NonNull
  public final android.widget.TextView jobTagTxtTxtView;

  /**
   * It stays null until setDetailsViewModel stores a value, and getDetailsViewModel returns
   * whatever is held here.
   */
  @Nullable
  protected com.zoho.workerly.ui.details.DetailsViewModel mDetailsViewModel;

  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarWithElevation,
      android.widget.TextView clientNameTxtView,
      com.google.android.material.tabs.TabLayout detailCategoriesTab,
      androidx.viewpager.widget.ViewPager detailCategoriesViewPager,
      FullPageProgressBarBinding homePageFullProgress,
      android.widget.TextView jobNameTxtView,
      android.widget.TextView jobTagTxtTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarWithElevation = appBarWithElevation;
    this.clientNameTxtView = clientNameTxtView;
    this.detailCategoriesTab = detailCategoriesTab;
    this.detailCategoriesViewPager = detailCategoriesViewPager;
    this.homePageFullProgress = homePageFullProgress;
    this.jobNameTxtView = jobNameTxtView;
    this.jobTagTxtTxtView = jobTagTxtTxtView;
  }

  public abstract void setDetailsViewModel(@Nullable com.zoho.workerly.ui.details.DetailsViewModel detailsViewModel);

  @Nullable
  public com.zoho.workerly.ui.details.DetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id ties this binding to activity_details. With attachToRoot true the inflated
    // tree is added to root, and the binding is returned either way.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument inflate with a null root and attachToRoot false, so the
    // views come back unattached.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, null);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_details layout. Null selects the default
    // binding component.
    return (ActivityDetailsBinding)bind(null, view, R.layout.activity_details);
  }
}
