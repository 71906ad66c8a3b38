/*
 * Keeps final references to the four views of a timeline list item, a FrameLayout and three
 * TextViews. They are set once by the protected constructor after a subclass has located them, so
 * callers can fill the text views without repeated id lookups.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemLine;

  @NonNull
  public final TextView leftTxtView;

  @NonNull
  public final TextView rightSubTitleTxtView;

  @NonNull
  public final TextView rightTitleTxtView;

  protected TimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemLine, TextView leftTxtView, TextView rightSubTitleTxtView,
      TextView rightTitleTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLine = itemLine;
    this.leftTxtView = leftTxtView;
    this.rightSubTitleTxtView = rightSubTitleTxtView;
    this.rightTitleTxtView = rightTitleTxtView;
  }
}
