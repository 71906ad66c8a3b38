/*
 * Holds typed references to the thirteen views of the other-details layout and to the bound
 * details view model. It also offers the static entry points that create a binding from that
 * layout. Inflating or binding goes through the data binding runtime, which builds the concrete
 * subclass and passes each view it finds to the constructor. Callers then read views through the
 * public final fields and supply the model through setDetailsViewModel.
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
 * The "Other" tab of job details: approver, owner, pay rate, submission cycle, address with the
 * map button, and the description.
 */
public abstract class FragmentOtherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressLbTxtView;

  @NonNull
  public final android.widget.TextView addressTxtView;

  @NonNull
  public final android.widget.TextView approverNameTxtView;

  @NonNull
  public final android.view.View basePayBottomDivider;

  @NonNull
  public final android.widget.TextView baseRateLbTxtView;

  @NonNull
  public final android.widget.TextView baseRateTxtView;

  @NonNull
  public final android.widget.TextView descLabelTxtView;

  @NonNull
  public final com.zoho.workerly.util.CustomWebView descWebView;

  @NonNull
  public final android.widget.TextView jobOwnerNameTxtView;

  @NonNull
  public final android.widget.ImageView locationNavigatorImage;

  @NonNull
  public final android.view.View submissionCycleDivider;

  @NonNull
  public final android.widget.TextView submissionCycleLbTxtView;

  @NonNull
  public final android.widget.TextView submissionCycleTxtView;

  /**
   * Null until setDetailsViewModel runs. The implementation stores the argument here before it
   * flags a rebind, so the getter returns the latest value even before any bindings execute.
   */
  @Nullable
  protected com.zoho.workerly.ui.details.DetailsViewModel mDetailsViewModel;

  protected FragmentOtherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addressLbTxtView,
      android.widget.TextView addressTxtView,
      android.widget.TextView approverNameTxtView,
      android.view.View basePayBottomDivider,
      android.widget.TextView baseRateLbTxtView,
      android.widget.TextView baseRateTxtView,
      android.widget.TextView descLabelTxtView,
      com.zoho.workerly.util.CustomWebView descWebView,
      android.widget.TextView jobOwnerNameTxtView,
      android.widget.ImageView locationNavigatorImage,
      android.view.View submissionCycleDivider,
      android.widget.TextView submissionCycleLbTxtView,
      android.widget.TextView submissionCycleTxtView) {
    // _localFieldCount is the number of observable slots the runtime tracks for this binding; the
    // implementation passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLbTxtView = addressLbTxtView;
    this.addressTxtView = addressTxtView;
    this.approverNameTxtView = approverNameTxtView;
    this.basePayBottomDivider = basePayBottomDivider;
    this.baseRateLbTxtView = baseRateLbTxtView;
    this.baseRateTxtView = baseRateTxtView;
    this.descLabelTxtView = descLabelTxtView;
    this.descWebView = descWebView;
    this.jobOwnerNameTxtView = jobOwnerNameTxtView;
    this.locationNavigatorImage = locationNavigatorImage;
    this.submissionCycleDivider = submissionCycleDivider;
    this.submissionCycleLbTxtView = submissionCycleLbTxtView;
    this.submissionCycleTxtView = submissionCycleTxtView;
  }

  /**
   * Abstract so the implementation can pair the assignment with its dirty-flag bookkeeping, a
   * property notification and a rebind request.
   */
  public abstract void setDetailsViewModel(@Nullable com.zoho.workerly.ui.details.DetailsViewModel detailsViewModel);

  @Nullable
  public com.zoho.workerly.ui.details.DetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree and becomes its parent only when
   * attachToRoot is true; the null last argument selects the default binding component.
   */
  @NonNull
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentOtherDetailsBinding>inflateInternal(inflater, R.layout.fragment_other_details, root, attachToRoot, null);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root are not resolved
   * against a container; attach the returned root yourself.
   */
  @NonNull
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentOtherDetailsBinding>inflateInternal(inflater, R.layout.fragment_other_details, null, false, null);
  }

  /**
   * Wraps a view already inflated from fragment_other_details. The lookup is keyed by that layout
   * id, so a view from another layout will not yield this type.
   */
  public static FragmentOtherDetailsBinding bind(@NonNull View view) {
    return (FragmentOtherDetailsBinding)bind(null, view, R.layout.fragment_other_details);
  }
}
