/*
 * Pairs a notification icon with the text view that shows a count beside it; both are stored as
 * final references that a subclass sets once through the protected constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationHotCountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView notifCountTxtView;

  @NonNull
  public final ImageView notifIcon;

  protected NotificationHotCountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notifCountTxtView, ImageView notifIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifCountTxtView = notifCountTxtView;
    this.notifIcon = notifIcon;
  }
}
