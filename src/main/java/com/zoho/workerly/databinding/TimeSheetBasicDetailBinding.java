/*
 * Binds a timesheet summary card: a CardView together with TextViews for a date range, hours, an
 * overdue notice, a label tag and an action-on-time line. The fields are final and set once in the
 * protected constructor. The static inflate methods are how callers create the binding; they
 * inflate the layout detached from any parent and return a binding whose fields already point at
 * its views.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class TimeSheetBasicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionOnTimeTxtView;

  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final TextView dateRangeTxtView;

  @NonNull
  public final TextView hrsTxtView;

  @NonNull
  public final TextView overDueTxtView;

  @NonNull
  public final TextView topLabelTag;

  protected TimeSheetBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionOnTimeTxtView, CardView baseCardView, TextView dateRangeTxtView,
      TextView hrsTxtView, TextView overDueTxtView, TextView topLabelTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOnTimeTxtView = actionOnTimeTxtView;
    this.baseCardView = baseCardView;
    this.dateRangeTxtView = dateRangeTxtView;
    this.hrsTxtView = hrsTxtView;
    this.overDueTxtView = overDueTxtView;
    this.topLabelTag = topLabelTag;
  }

  @NonNull
  public static TimeSheetBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on, so inflation below runs with the app's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.time_sheet_basic_detail with a null parent and attachToParent set to false,
   * so the caller must add the returned root to a container itself. The cast assumes the layout's
   * binding is of this type.
   */
  @NonNull
  public static TimeSheetBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TimeSheetBasicDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.time_sheet_basic_detail, null, false, component);
  }
}
