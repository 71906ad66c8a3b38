/*
 * Holds typed references to the three views of the timesheet-details layout and to the bound
 * details view model. Static inflate and bind methods delegate creation to the data binding
 * runtime. The concrete subclass assigns the fields once in the constructor; the model is supplied
 * later through setDetailsViewModel and read back through the getter.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

/**
 * The "Timesheets" tab of job details: the create-timesheet card and the list of timesheets.
 */
public abstract class FragmentTimesheetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView alreadyCreatedTimeSheetsRecyclerView;

  @NonNull
  public final androidx.cardview.widget.CardView createTimeSheetsActionCardView;

  @NonNull
  public final android.widget.TextView noTimesheetPlaceHolderText;

  /**
   * Null until setDetailsViewModel is called.
   */
  @Nullable
  protected com.zoho.workerly.ui.details.DetailsViewModel mDetailsViewModel;

  protected FragmentTimesheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView alreadyCreatedTimeSheetsRecyclerView,
      androidx.cardview.widget.CardView createTimeSheetsActionCardView,
      android.widget.TextView noTimesheetPlaceHolderText) {
    // The implementation passes 0 because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyCreatedTimeSheetsRecyclerView = alreadyCreatedTimeSheetsRecyclerView;
    this.createTimeSheetsActionCardView = createTimeSheetsActionCardView;
    this.noTimesheetPlaceHolderText = noTimesheetPlaceHolderText;
  }

  public abstract void setDetailsViewModel(@Nullable com.zoho.workerly.ui.details.DetailsViewModel detailsViewModel);

  @Nullable
  public com.zoho.workerly.ui.details.DetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; null
   * selects the default binding component.
   */
  @NonNull
  public static FragmentTimesheetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTimesheetDetailsBinding>inflateInternal(inflater, R.layout.fragment_timesheet_details, root, attachToRoot, null);
  }

  /**
   * No parent is given, so attach the returned root yourself.
   */
  @NonNull
  public static FragmentTimesheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTimesheetDetailsBinding>inflateInternal(inflater, R.layout.fragment_timesheet_details, null, false, null);
  }

  /**
   * Accepts only a view inflated from fragment_timesheet_details, because the lookup is keyed by
   * that layout id.
   */
  public static FragmentTimesheetDetailsBinding bind(@NonNull View view) {
    return (FragmentTimesheetDetailsBinding)bind(null, view, R.layout.fragment_timesheet_details);
  }
}
