/*
 * Gives the web screen typed access to its WebView and the progress bar beside it, and inflates
 * that layout from a LayoutInflater.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar privacyPolicyProgress;

  @NonNull
  public final WebView privacyPolicyWv;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar privacyPolicyProgress, WebView privacyPolicyWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyProgress = privacyPolicyProgress;
    this.privacyPolicyWv = privacyPolicyWv;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or view itself.
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }
}
