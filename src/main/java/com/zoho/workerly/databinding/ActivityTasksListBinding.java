/*
 * Holds the tasks screen's two views, a LinearLayout and the included app bar's own binding
 * object, each assigned once by the protected constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTasksListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tasksList;

  @NonNull
  public final AppBarLayoutBinding toolBarInclude;

  protected ActivityTasksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tasksList, AppBarLayoutBinding toolBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksList = tasksList;
    this.toolBarInclude = toolBarInclude;
  }
}
