/*
 * A view model with a single private observable field, fullPageProgressVisibility, that starts out
 * holding true.
 */
package com.zoho.workerly.ui.details;

import androidx.databinding.ObservableField;

import com.zoho.workerly.ui.base.BaseViewModel;

public final class ActivitiesDetailViewModel extends BaseViewModel {

  private ObservableField fullPageProgressVisibility = new ObservableField(true);
}
