/*
 * Abstract binding for the unavailability_action_activity layout. It exposes the included progress
 * bar's binding and a FrameLayout container as public fields and holds an optional
 * UnAvailabilityActionViewModel. The model is stored through the abstract setter, which the
 * subclass uses to mark its dirty state and ask for a rebind, while the getter just returns the
 * stored reference. Static factories inflate or bind the layout.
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
 * The host of the create/detail unavailability fragments, with the full-page progress bar.
 */
public abstract class UnavailabilityActionActivityBinding extends ViewDataBinding {
  /**
   * Nested binding of the included progress bar; the subclass shows or hides its root based on the
   * model.
   */
  @NonNull
  public final FullPageProgressBarBinding actionFullProgress;

  @NonNull
  public final android.widget.FrameLayout baseContainer;

  /**
   * Null is allowed, and the subclass then treats the progress bar as hidden.
   */
  @Nullable
  protected com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel mActionViewModel;

  protected UnavailabilityActionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullPageProgressBarBinding actionFullProgress,
      android.widget.FrameLayout baseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFullProgress = actionFullProgress;
    this.baseContainer = baseContainer;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setActionViewModel(@Nullable com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel actionViewModel);

  @Nullable
  public com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel getActionViewModel() {
    return mActionViewModel;
  }

  @NonNull
  public static UnavailabilityActionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UnavailabilityActionActivityBinding>inflateInternal(inflater, R.layout.unavailability_action_activity, root, attachToRoot, null);
  }

  @NonNull
  public static UnavailabilityActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<UnavailabilityActionActivityBinding>inflateInternal(inflater, R.layout.unavailability_action_activity, null, false, null);
  }

  public static UnavailabilityActionActivityBinding bind(@NonNull View view) {
    return (UnavailabilityActionActivityBinding)bind(null, view, R.layout.unavailability_action_activity);
  }
}
