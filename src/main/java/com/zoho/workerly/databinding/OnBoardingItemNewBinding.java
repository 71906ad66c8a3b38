/*
 * Binds an onboarding item layout that has already been inflated. bind resolves the binding for
 * the given view under the on_boarding_item_new layout id and returns it typed, exposing the item
 * container, its text and a guideline.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class OnBoardingItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView onBoardingText;

  @NonNull
  public final Guideline percent78;

  protected OnBoardingItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, TextView onBoardingText, Guideline percent78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.onBoardingText = onBoardingText;
    this.percent78 = percent78;
  }

  /**
   * Delegates to the two-argument overload with a null component.
   */
  public static OnBoardingItemNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static OnBoardingItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the data-binding runtime using this layout id, then casts the
    // result to this type.
    return (OnBoardingItemNewBinding)bind(component, view, R.layout.on_boarding_item_new);
  }
}
