package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

/**
 * The attachment source bottom sheet; the camera option is wired from the binding.
 */
public abstract class AttachmentBSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cameraBtn;

  protected AttachmentBSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cameraBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
  }

  @NonNull
  public static AttachmentBSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AttachmentBSheetBinding>inflateInternal(inflater, R.layout.attachment_b_sheet, root, attachToRoot, null);
  }

  @NonNull
  public static AttachmentBSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AttachmentBSheetBinding>inflateInternal(inflater, R.layout.attachment_b_sheet, null, false, null);
  }

  public static AttachmentBSheetBinding bind(@NonNull View view) {
    return (AttachmentBSheetBinding)bind(null, view, R.layout.attachment_b_sheet);
  }
}
