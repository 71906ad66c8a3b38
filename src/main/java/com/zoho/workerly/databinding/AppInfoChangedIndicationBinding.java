/*
 * Abstract binding for the app_info_changed_indication layout, with no view fields. Code obtains
 * it through the static methods, each of which is bound to that layout id.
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
 * The app-info-changed notice. No view is read through the binding.
 */
public abstract class AppInfoChangedIndicationBinding extends ViewDataBinding {
  protected AppInfoChangedIndicationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppInfoChangedIndicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters, and the returned
    // binding's root is not yet in the tree.
    return ViewDataBinding.<AppInfoChangedIndicationBinding>inflateInternal(inflater, R.layout.app_info_changed_indication, root, attachToRoot, null);
  }

  @NonNull
  public static AppInfoChangedIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return ViewDataBinding.<AppInfoChangedIndicationBinding>inflateInternal(inflater, R.layout.app_info_changed_indication, null, false, null);
  }

  public static AppInfoChangedIndicationBinding bind(@NonNull View view) {
    // Null component means the default binding component is used.
    return (AppInfoChangedIndicationBinding)bind(null, view, R.layout.app_info_changed_indication);
  }
}
