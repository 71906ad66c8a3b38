/*
 * Abstract holder for a break list row: a base layout, a clear checkbox with its label, and text
 * views for the time range and the duration, all set once by the constructor. The inflate methods
 * build the multiple_breaks_item layout with no parent and without attaching it, and they return
 * the binding the data binding framework creates for it.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

@SuppressWarnings("unused")
public abstract class MultipleBreaksItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final AppCompatCheckBox clearBreakCheckBox;

  @NonNull
  public final TextView clearBreakTxtView;

  @NonNull
  public final TextView timeDurationTxtView;

  @NonNull
  public final TextView timeRangeTxtView;

  /**
   * The view parameters fill the fields in the order given, matching the casts a subclass makes
   * from its mapped slots.
   */
  protected MultipleBreaksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseLayout, AppCompatCheckBox clearBreakCheckBox, TextView clearBreakTxtView,
      TextView timeDurationTxtView, TextView timeRangeTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.clearBreakCheckBox = clearBreakCheckBox;
    this.clearBreakTxtView = clearBreakTxtView;
    this.timeDurationTxtView = timeDurationTxtView;
    this.timeRangeTxtView = timeRangeTxtView;
  }

  @NonNull
  public static MultipleBreaksItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static MultipleBreaksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is accepted, and because inflation is detached, adding the root to a parent
    // is left to the caller.
    return ViewDataBinding.<MultipleBreaksItemBinding>inflateInternal(inflater, R.layout.multiple_breaks_item, null, false, component);
  }
}
