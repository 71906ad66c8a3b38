package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The progress bar alone. No bindable variables.
 */
@SuppressWarnings("unused")
public abstract class LoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
