/*
 * Exposes the title TextView of a view-pager title layout as a final field, set once through the
 * ViewDataBinding constructor. The class declares no variables or inflate helpers.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewPagerTitleTxtView;

  protected ViewPagerTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewPagerTitleTxtView) {
    // The local field count is passed through unchanged; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerTitleTxtView = viewPagerTitleTxtView;
  }
}
