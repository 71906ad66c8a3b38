/*
 * Declares typed view fields for one row of attachment_list_item and two bindable variables, a
 * FileAttachment and a TRow. Both setters are abstract: the subclass stores the value, marks it
 * dirty and schedules a rebind, while the getters here only return the stored field. The views are
 * set once through the protected constructor, and the subclass follows that order when casting
 * from the found-view array. The static inflate and bind methods give an instance for this layout.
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
 * One attachment row: thumbnail or placeholder icon, file name and date, selection checkbox and
 * overflow menu. The name and date come from fileAttachment.
 */
public abstract class AttachmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout attachBaseCLayout;

  @NonNull
  public final android.view.View attachHoriDiv;

  @NonNull
  public final android.widget.ImageView attachOverflowIcon;

  @NonNull
  public final android.widget.CheckBox attachSelectCheckbox;

  @NonNull
  public final android.widget.ImageView attachThumbnail;

  @NonNull
  public final android.widget.TextView attachmentFileDetailTxtView;

  @NonNull
  public final android.widget.TextView attachmentNameTxtView;

  @NonNull
  public final android.widget.ImageView ivAttachPlaceholder;

  /**
   * Holds the last value given to setFileAttachment, or null until one is set; the subclass reads
   * it when rebinding the name and detail texts.
   */
  @Nullable
  protected com.zoho.workerly.data.model.api.attachment.FileAttachment mFileAttachment;

  /**
   * Held for the layout and returned by getTimesheetObj; the rebind pass reads no field of it.
   */
  @Nullable
  protected com.zoho.workerly.data.model.api.jobs.TRow mTimesheetObj;

  protected AttachmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout attachBaseCLayout,
      android.view.View attachHoriDiv,
      android.widget.ImageView attachOverflowIcon,
      android.widget.CheckBox attachSelectCheckbox,
      android.widget.ImageView attachThumbnail,
      android.widget.TextView attachmentFileDetailTxtView,
      android.widget.TextView attachmentNameTxtView,
      android.widget.ImageView ivAttachPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBaseCLayout = attachBaseCLayout;
    this.attachHoriDiv = attachHoriDiv;
    this.attachOverflowIcon = attachOverflowIcon;
    this.attachSelectCheckbox = attachSelectCheckbox;
    this.attachThumbnail = attachThumbnail;
    this.attachmentFileDetailTxtView = attachmentFileDetailTxtView;
    this.attachmentNameTxtView = attachmentNameTxtView;
    this.ivAttachPlaceholder = ivAttachPlaceholder;
  }

  /**
   * Implementations mark the attachment dirty, so the next rebind refreshes the name and detail
   * texts; null empties both.
   */
  public abstract void setFileAttachment(@Nullable com.zoho.workerly.data.model.api.attachment.FileAttachment fileAttachment);

  @Nullable
  public com.zoho.workerly.data.model.api.attachment.FileAttachment getFileAttachment() {
    return mFileAttachment;
  }

  /**
   * Null is accepted; the value is stored and its change is reported the same way as the
   * attachment.
   */
  public abstract void setTimesheetObj(@Nullable com.zoho.workerly.data.model.api.jobs.TRow timesheetObj);

  @Nullable
  public com.zoho.workerly.data.model.api.jobs.TRow getTimesheetObj() {
    return mTimesheetObj;
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AttachmentListItemBinding>inflateInternal(inflater, R.layout.attachment_list_item, root, attachToRoot, null);
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AttachmentListItemBinding>inflateInternal(inflater, R.layout.attachment_list_item, null, false, null);
  }

  /**
   * The view must come from attachment_list_item, because the result is cast to this type.
   */
  public static AttachmentListItemBinding bind(@NonNull View view) {
    return (AttachmentListItemBinding)bind(null, view, R.layout.attachment_list_item);
  }
}
