/*
 * Holds the three views of the inactive dialog (message text, timer text and sign-out button), set
 * once by a subclass constructor. It declares no bindable variables.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class InactiveTempDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTimerTxt;

  @NonNull
  public final Button signOutBtn;

  protected InactiveTempDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMsg, TextView dialogTimerTxt, Button signOutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.dialogTimerTxt = dialogTimerTxt;
    this.signOutBtn = signOutBtn;
  }
}
