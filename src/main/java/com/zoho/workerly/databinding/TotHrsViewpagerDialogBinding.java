/*
 * Abstract binding for the tot_hrs_viewpager_dialog layout, with static factories that inflate the
 * layout or bind an existing view and cast the library's result to this type.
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
 * The total-hours pager dialog. No view is read through the binding.
 */
public abstract class TotHrsViewpagerDialogBinding extends ViewDataBinding {
  protected TotHrsViewpagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the subclass's observable count on, and the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TotHrsViewpagerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No DataBindingComponent is supplied, and attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<TotHrsViewpagerDialogBinding>inflateInternal(inflater, R.layout.tot_hrs_viewpager_dialog, root, attachToRoot, null);
  }

  @NonNull
  public static TotHrsViewpagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TotHrsViewpagerDialogBinding>inflateInternal(inflater, R.layout.tot_hrs_viewpager_dialog, null, false, null);
  }

  public static TotHrsViewpagerDialogBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (TotHrsViewpagerDialogBinding)bind(null, view, R.layout.tot_hrs_viewpager_dialog);
  }
}
