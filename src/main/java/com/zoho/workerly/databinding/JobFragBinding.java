/*
 * Exposes the jobs screen's app bar, toolbar, tab layout and view pager as final fields fixed at
 * construction. The class declares no variables, so any link between the tabs and the pager is
 * made outside this class.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public abstract class JobFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout baseAppBar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TabLayout jobsTabLayout;

  @NonNull
  public final ViewPager jobsViewPager;

  protected JobFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout baseAppBar, Toolbar baseToolbar, TabLayout jobsTabLayout,
      ViewPager jobsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBar = baseAppBar;
    this.baseToolbar = baseToolbar;
    this.jobsTabLayout = jobsTabLayout;
    this.jobsViewPager = jobsViewPager;
  }
}
