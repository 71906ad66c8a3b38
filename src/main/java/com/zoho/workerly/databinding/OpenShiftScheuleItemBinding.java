/*
 * Base binding for the open shift item layout; it exposes no views or variables and only forwards
 * the component, root and observed-field count to the runtime.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OpenShiftScheuleItemBinding extends ViewDataBinding {
  protected OpenShiftScheuleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
