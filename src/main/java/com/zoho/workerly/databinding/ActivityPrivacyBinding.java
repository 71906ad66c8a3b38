/*
 * Holds typed references to the privacy screen's views: the analytics widget, the included app
 * bar's own binding and the policy text view. A subclass fills these final fields through the
 * protected constructor after mapping them from the inflated layout.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zoho.apptics.ui.AppticsWidget;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppticsWidget appticsWidget;

  @NonNull
  public final AppBarLayoutBinding baseAppBar;

  @NonNull
  public final TextView privacyPolicyTxtView;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppticsWidget appticsWidget, AppBarLayoutBinding baseAppBar, TextView privacyPolicyTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appticsWidget = appticsWidget;
    this.baseAppBar = baseAppBar;
    this.privacyPolicyTxtView = privacyPolicyTxtView;
  }
}
