/*
 * Gives a typed binding for the full-page progress layout, which exposes no child views and no
 * variables, so only the root is reachable, through getRoot.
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
 * The full-page progress overlay. The including binding shows or hides its root.
 */
public abstract class FullPageProgressBarBinding extends ViewDataBinding {
  protected FullPageProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes 0 observable slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FullPageProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FullPageProgressBarBinding>inflateInternal(inflater, R.layout.full_page_progress_bar, root, attachToRoot, null);
  }

  @NonNull
  public static FullPageProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FullPageProgressBarBinding>inflateInternal(inflater, R.layout.full_page_progress_bar, null, false, null);
  }

  /**
   * The view must come from full_page_progress_bar, because the lookup is keyed by that layout id.
   */
  public static FullPageProgressBarBinding bind(@NonNull View view) {
    return (FullPageProgressBarBinding)bind(null, view, R.layout.full_page_progress_bar);
  }
}
