/*
 * Abstract binding for the are_you_sure_dialog layout that exposes its checkbox as a final field.
 * The concrete subclass supplies the view, and the static methods create instances.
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
 * The custom view of the location-access confirmation: a "don't show again" checkbox.
 */
public abstract class AreYouSureDialogBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id checkBox.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  protected AreYouSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static AreYouSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates are_you_sure_dialog; with attachToRoot true it is also added to root.
    return ViewDataBinding.<AreYouSureDialogBinding>inflateInternal(inflater, R.layout.are_you_sure_dialog, root, attachToRoot, null);
  }

  @NonNull
  public static AreYouSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AreYouSureDialogBinding>inflateInternal(inflater, R.layout.are_you_sure_dialog, null, false, null);
  }

  public static AreYouSureDialogBinding bind(@NonNull View view) {
    // The view must come from are_you_sure_dialog. Null selects the default component.
    return (AreYouSureDialogBinding)bind(null, view, R.layout.are_you_sure_dialog);
  }
}
