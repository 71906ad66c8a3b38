/*
 * Holds final references to a calendar bar cell's two TextViews and its CircleView dot, filled
 * once by a subclass constructor so code can update them without id lookups; no variable is
 * declared, so nothing here rebinds on its own.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.customviews.CircleView;

public abstract class CalBarDatesLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView calChildDateDay;

  @NonNull
  public final TextView calChildDateTxtView;

  @NonNull
  public final CircleView calChildIndicationDot;

  protected CalBarDatesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calChildDateDay, TextView calChildDateTxtView, CircleView calChildIndicationDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calChildDateDay = calChildDateDay;
    this.calChildDateTxtView = calChildDateTxtView;
    this.calChildIndicationDot = calChildIndicationDot;
  }
}
