/*
 * Holds the AppBarLayout and Toolbar of the shared app bar layout. The timesheet user-entry screen
 * includes it at slot 3, where its views are reached as baseAppBar.baseAppBar and
 * baseAppBar.baseToolbar.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout baseAppBar;

  @NonNull
  public final Toolbar baseToolbar;

  protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout baseAppBar, Toolbar baseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBar = baseAppBar;
    this.baseToolbar = baseToolbar;
  }
}
