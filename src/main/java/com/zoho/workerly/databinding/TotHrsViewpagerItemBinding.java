/*
 * Abstract binding for the tot_hrs_viewpager_item layout. Its static factories inflate that
 * layout, with or without a parent, or bind an existing view, and cast the library's result to
 * this type.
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
 * One page of the total-hours pager dialog. No view is read through the binding.
 */
public abstract class TotHrsViewpagerItemBinding extends ViewDataBinding {
  protected TotHrsViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed fields comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TotHrsViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TotHrsViewpagerItemBinding>inflateInternal(inflater, R.layout.tot_hrs_viewpager_item, root, attachToRoot, null);
  }

  @NonNull
  public static TotHrsViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the view.
    return ViewDataBinding.<TotHrsViewpagerItemBinding>inflateInternal(inflater, R.layout.tot_hrs_viewpager_item, null, false, null);
  }

  public static TotHrsViewpagerItemBinding bind(@NonNull View view) {
    // The cast relies on the view coming from this layout.
    return (TotHrsViewpagerItemBinding)bind(null, view, R.layout.tot_hrs_viewpager_item);
  }
}
