/*
 * Holds final references to a row that shows a job's name and its client's name inside a
 * constraint layout, with a trailing arrow image and a divider view, all set once by a subclass
 * through the protected constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PfaDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout jobBasicInfoLayout;

  @NonNull
  public final TextView jobClientName;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final ImageView jobNextArrow;

  @NonNull
  public final View pfaDivLine;

  /**
   * jobClientName and jobName are both TextView, so swapping them would compile and put each text
   * in the other's field.
   */
  protected PfaDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout jobBasicInfoLayout, TextView jobClientName, TextView jobName,
      ImageView jobNextArrow, View pfaDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobBasicInfoLayout = jobBasicInfoLayout;
    this.jobClientName = jobClientName;
    this.jobName = jobName;
    this.jobNextArrow = jobNextArrow;
    this.pfaDivLine = pfaDivLine;
  }
}
