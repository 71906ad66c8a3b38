/*
 * Holds the loading dialog's ContentLoadingProgressBar and message TextView as final fields set by
 * a subclass constructor. No data is bound, so callers set the message text directly.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class LoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar bar;

  @NonNull
  public final TextView msg;

  protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar bar, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.msg = msg;
  }
}
