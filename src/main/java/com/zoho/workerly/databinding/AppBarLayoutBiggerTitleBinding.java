/*
 * Holds the AppBarLayout and Toolbar of a separate app bar layout, using the same two field names
 * and types as AppBarLayoutBinding.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBiggerTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout baseAppBar;

  @NonNull
  public final Toolbar baseToolbar;

  protected AppBarLayoutBiggerTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout baseAppBar, Toolbar baseToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBar = baseAppBar;
    this.baseToolbar = baseToolbar;
  }
}
