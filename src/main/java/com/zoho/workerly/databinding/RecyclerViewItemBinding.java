/*
 * Gives typed access to the five views of a list-row layout, four text views and one plain View,
 * and can bind them to a view that is already inflated.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class RecyclerViewItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView perUnitText;

  @NonNull
  public final TextView unitsText;

  protected RecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView categoryText, View lineView, TextView perUnitText,
      TextView unitsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.categoryText = categoryText;
    this.lineView = lineView;
    this.perUnitText = perUnitText;
    this.unitsText = unitsText;
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Hands the view and the recycler_view_item layout id to the library, which builds the matching
   * binding. The cast holds only when the view was inflated from that layout.
   */
  public static RecyclerViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RecyclerViewItemBinding)bind(bindingComponent, view, R.layout.recycler_view_item);
  }
}
