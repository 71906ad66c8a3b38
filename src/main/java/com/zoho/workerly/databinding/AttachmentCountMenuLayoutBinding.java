/*
 * Gives typed access to the two views of attachment_count_menu_layout: a text view for the count
 * and the attach icon. The static inflate and bind methods produce instances for that layout. The
 * subclass passes the found views to the protected constructor, which keeps them in final fields;
 * no data variables are declared.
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
 * The action view of the attachment menu item, with the attachment count.
 */
public abstract class AttachmentCountMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attachmentCountTxtView;

  @NonNull
  public final android.widget.ImageView attachMenuIcon;

  /**
   * The arguments follow the field order; the subclass supplies them from bindings slots 1 and 2.
   */
  protected AttachmentCountMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView attachmentCountTxtView,
      android.widget.ImageView attachMenuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCountTxtView = attachmentCountTxtView;
    this.attachMenuIcon = attachMenuIcon;
  }

  @NonNull
  public static AttachmentCountMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AttachmentCountMenuLayoutBinding>inflateInternal(inflater, R.layout.attachment_count_menu_layout, root, attachToRoot, null);
  }

  @NonNull
  public static AttachmentCountMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AttachmentCountMenuLayoutBinding>inflateInternal(inflater, R.layout.attachment_count_menu_layout, null, false, null);
  }

  /**
   * Works only on a view inflated from this layout, since the result is cast to this type.
   */
  public static AttachmentCountMenuLayoutBinding bind(@NonNull View view) {
    return (AttachmentCountMenuLayoutBinding)bind(null, view, R.layout.attachment_count_menu_layout);
  }
}
