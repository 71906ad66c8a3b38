/*
 * Holds the single ImageView of an onboarding item, set once by a subclass constructor and exposed
 * as a final non-null field with nothing bound to it.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ItemOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ItemOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
