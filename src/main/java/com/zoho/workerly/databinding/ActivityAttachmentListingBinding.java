/*
 * Declares the typed handles for the attachment list layout and the static ways to inflate it or
 * bind an existing view; ActivityAttachmentListingBindingImpl fills the fields and does the
 * binding work.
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
 * The attachment list of a timesheet, with pull-to-refresh, under the app bar.
 */
public abstract class ActivityAttachmentListingBinding extends ViewDataBinding {
  /**
   * The included app bar's own binding, not a plain view.
   */
  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attachmentRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout attachmentSwipeRefreshLayout;

  /**
   * Written by setViewModel in the subclass; null until one is supplied.
   */
  @Nullable
  protected com.zoho.workerly.ui.attachment.AttachmentViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observable slots the binding watches.
   */
  protected ActivityAttachmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarWithElevation,
      androidx.recyclerview.widget.RecyclerView attachmentRecyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout attachmentSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarWithElevation = appBarWithElevation;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.attachmentSwipeRefreshLayout = attachmentSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable com.zoho.workerly.ui.attachment.AttachmentViewModel viewModel);

  @Nullable
  public com.zoho.workerly.ui.attachment.AttachmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated view is returned unattached, though root still supplies
   * its layout parameters.
   */
  @NonNull
  public static ActivityAttachmentListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAttachmentListingBinding>inflateInternal(inflater, R.layout.activity_attachment_listing, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the root view is returned unattached.
   */
  @NonNull
  public static ActivityAttachmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAttachmentListingBinding>inflateInternal(inflater, R.layout.activity_attachment_listing, null, false, null);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityAttachmentListingBinding bind(@NonNull View view) {
    return (ActivityAttachmentListingBinding)bind(null, view, R.layout.activity_attachment_listing);
  }
}
