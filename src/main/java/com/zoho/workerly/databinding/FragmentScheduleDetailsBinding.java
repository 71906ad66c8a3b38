/*
 * Holds typed references to the views of the schedule-details layout, including a nested binding
 * for the included accept/reject layout, and to the bound details view model. The static inflate
 * and bind methods hand creation to the data binding runtime, which builds the concrete subclass.
 * Views are then read from the public final fields, and the model is supplied through
 * setDetailsViewModel.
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
 * The "Schedule" tab of job details: the normal and open shift lists and the accept/reject bar.
 */
public abstract class FragmentScheduleDetailsBinding extends ViewDataBinding {
  /**
   * A full binding object rather than a view, so the included layout's own views are reached
   * through it. The implementation also invalidates and executes it together with this binding.
   */
  @NonNull
  public final AcceptRejectIncludeBinding acceptRejectInclude;

  @NonNull
  public final android.widget.LinearLayout normalScheduleAcceptanceLayout;

  @NonNull
  public final androidx.cardview.widget.CardView normalShiftCardView;

  @NonNull
  public final android.widget.LinearLayout normalShiftLabelContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView normalShiftsRecyclerView;

  @NonNull
  public final androidx.cardview.widget.CardView openShiftCardView;

  @NonNull
  public final android.widget.TextView openShiftLabelTxtView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView openShiftsRecyclerView;

  /**
   * Null until setDetailsViewModel runs; the getter returns it unchanged.
   */
  @Nullable
  protected com.zoho.workerly.ui.details.DetailsViewModel mDetailsViewModel;

  protected FragmentScheduleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcceptRejectIncludeBinding acceptRejectInclude,
      android.widget.LinearLayout normalScheduleAcceptanceLayout,
      androidx.cardview.widget.CardView normalShiftCardView,
      android.widget.LinearLayout normalShiftLabelContainer,
      androidx.recyclerview.widget.RecyclerView normalShiftsRecyclerView,
      androidx.cardview.widget.CardView openShiftCardView,
      android.widget.TextView openShiftLabelTxtView,
      androidx.recyclerview.widget.RecyclerView openShiftsRecyclerView) {
    // The implementation passes 1 here: a single observable slot, which it uses for the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRejectInclude = acceptRejectInclude;
    this.normalScheduleAcceptanceLayout = normalScheduleAcceptanceLayout;
    this.normalShiftCardView = normalShiftCardView;
    this.normalShiftLabelContainer = normalShiftLabelContainer;
    this.normalShiftsRecyclerView = normalShiftsRecyclerView;
    this.openShiftCardView = openShiftCardView;
    this.openShiftLabelTxtView = openShiftLabelTxtView;
    this.openShiftsRecyclerView = openShiftsRecyclerView;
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
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, root, attachToRoot, null);
  }

  /**
   * No parent is given, so attach the returned root yourself.
   */
  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, null, false, null);
  }

  /**
   * The view must have been inflated from fragment_schedule_details, because the lookup is keyed
   * by that layout id.
   */
  public static FragmentScheduleDetailsBinding bind(@NonNull View view) {
    return (FragmentScheduleDetailsBinding)bind(null, view, R.layout.fragment_schedule_details);
  }
}
