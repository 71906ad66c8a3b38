/*
 * Abstract holder for a job list card. The constructor fixes eight non-null views: the card, the
 * job and client names, the date, the day count and its label, the start and end time, and the
 * shift detail. The inflate pair builds the job_list_item layout detached from any parent. The
 * one-argument form passes the default data binding component to the two-argument form, which does
 * the inflation.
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

@SuppressWarnings("unused")
public abstract class JobListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientNameTxtView;

  @NonNull
  public final CardView jobCardView;

  @NonNull
  public final TextView jobDateTxtView;

  @NonNull
  public final TextView jobDaysCountTxtView;

  @NonNull
  public final TextView jobDaysLabelTxtView;

  @NonNull
  public final TextView jobNameTxtView;

  @NonNull
  public final TextView jobStartEndTimeTxtView;

  @NonNull
  public final TextView shiftDetailTxtView;

  /**
   * The int tells the superclass how many observed local fields to track, and the views that
   * follow fill the fields in declaration order.
   */
  protected JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientNameTxtView, CardView jobCardView, TextView jobDateTxtView,
      TextView jobDaysCountTxtView, TextView jobDaysLabelTxtView, TextView jobNameTxtView,
      TextView jobStartEndTimeTxtView, TextView shiftDetailTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientNameTxtView = clientNameTxtView;
    this.jobCardView = jobCardView;
    this.jobDateTxtView = jobDateTxtView;
    this.jobDaysCountTxtView = jobDaysCountTxtView;
    this.jobDaysLabelTxtView = jobDaysLabelTxtView;
    this.jobNameTxtView = jobNameTxtView;
    this.jobStartEndTimeTxtView = jobStartEndTimeTxtView;
    this.shiftDetailTxtView = shiftDetailTxtView;
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component returned here is passed to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no parent layout params and must
    // be added by the caller; a null component is also accepted.
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, null, false, component);
  }
}
