/*
 * Abstract binding for assign_post_layout that holds its message TextView as a final field.
 * Instances come from the static inflate and bind methods.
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
 * The assignment post note shown on a job card.
 */
public abstract class AssignPostLayoutBinding extends ViewDataBinding {
  /**
   * Filled by the concrete binding from the view with id assignPostMsg.
   */
  @NonNull
  public final android.widget.TextView assignPostMsg;

  protected AssignPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView assignPostMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignPostMsg = assignPostMsg;
  }

  @NonNull
  public static AssignPostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates assign_post_layout under root and returns the binding, not the view.
    return ViewDataBinding.<AssignPostLayoutBinding>inflateInternal(inflater, R.layout.assign_post_layout, root, attachToRoot, null);
  }

  @NonNull
  public static AssignPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false.
    return ViewDataBinding.<AssignPostLayoutBinding>inflateInternal(inflater, R.layout.assign_post_layout, null, false, null);
  }

  public static AssignPostLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated assign_post_layout root with no custom component.
    return (AssignPostLayoutBinding)bind(null, view, R.layout.assign_post_layout);
  }
}
