/*
 * Holds direct references to a dialog layout's day-entries RecyclerView and day-title TextView as
 * final fields. A concrete ViewDataBinding subclass supplies both views once, through the
 * protected constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UnavailabilityInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dayEntriesList;

  @NonNull
  public final TextView dayTitleTag;

  /**
   * Passes the component, root view and local field count to ViewDataBinding first. It then stores
   * the two views, so both fields are set exactly once and never reassigned.
   */
  protected UnavailabilityInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dayEntriesList, TextView dayTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayEntriesList = dayEntriesList;
    this.dayTitleTag = dayTitleTag;
  }
}
