/*
 * Holds the views of a card that describes an all-day job (its name, client and date range text),
 * so list code can fill them directly.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AllDayJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView adClientNameTxtView;

  @NonNull
  public final TextView adDateRangeTxtView;

  @NonNull
  public final TextView adJobNameTxtView;

  @NonNull
  public final CardView allDayJobCardView;

  /**
   * Only stores the references; filling in the texts is left to callers.
   */
  protected AllDayJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adClientNameTxtView, TextView adDateRangeTxtView, TextView adJobNameTxtView,
      CardView allDayJobCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClientNameTxtView = adClientNameTxtView;
    this.adDateRangeTxtView = adDateRangeTxtView;
    this.adJobNameTxtView = adJobNameTxtView;
    this.allDayJobCardView = allDayJobCardView;
  }
}
