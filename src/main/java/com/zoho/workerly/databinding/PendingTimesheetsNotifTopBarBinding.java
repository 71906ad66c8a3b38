/*
 * Holds final references to a top bar that shows a pending timesheet count beside two AppCompat
 * buttons, one to view now and one to defer, all set once by a subclass through the protected
 * constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PendingTimesheetsNotifTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton laterBtn;

  @NonNull
  public final TextView pendingTimeSheetsCountTxtView;

  @NonNull
  public final AppCompatButton viewNowBtn;

  /**
   * laterBtn and viewNowBtn share a type, so their argument order decides which field each button
   * is stored in.
   */
  protected PendingTimesheetsNotifTopBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton laterBtn, TextView pendingTimeSheetsCountTxtView,
      AppCompatButton viewNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laterBtn = laterBtn;
    this.pendingTimeSheetsCountTxtView = pendingTimeSheetsCountTxtView;
    this.viewNowBtn = viewNowBtn;
  }
}
