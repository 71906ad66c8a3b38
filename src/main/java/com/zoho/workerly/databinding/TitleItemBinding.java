/*
 * Holds one final reference, to a TextView, stored by the protected constructor so callers can set
 * its text without an id lookup.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobTag;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTag = jobTag;
  }
}
