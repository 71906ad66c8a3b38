/*
 * Holds typed references to the views of the attachment_b_sheet layout. The views are a top bar
 * with a count text, a hint text and a next icon, then a divider, then two option rows: one row
 * takes a picture and the other chooses a file. The static inflate and bind methods create or
 * attach an instance for that layout through the data binding library. The concrete subclass hands
 * the found views to the protected constructor, which stores each one once in a final field. No
 * variables are declared, so the class only exposes views and binds no data.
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
 * The attachment source bottom sheet; the camera option is wired from the binding.
 */
public abstract class AttachmentBSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout attachmentTopBar;

  @NonNull
  public final android.widget.TextView attachmentCountTxtView;

  @NonNull
  public final android.widget.TextView attachmentCountHintTxtView;

  @NonNull
  public final android.widget.ImageView attachmentNextIcon;

  @NonNull
  public final android.view.View horiDivider;

  @NonNull
  public final android.widget.LinearLayout takePictureBaseLayout;

  @NonNull
  public final android.widget.ImageView cameraIcon;

  @NonNull
  public final android.widget.TextView takePicTxtView;

  @NonNull
  public final android.widget.TextView cameraBtn;

  @NonNull
  public final android.widget.LinearLayout chooseFileBaseLayout;

  @NonNull
  public final android.widget.ImageView fileIcon;

  @NonNull
  public final android.widget.TextView chooseFileTxtView;

  /**
   * Takes the views in the same order as the fields. The subclass casts each one from the array
   * the library fills by view id, so any change to this parameter order must be matched there.
   */
  protected AttachmentBSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout attachmentTopBar,
      android.widget.TextView attachmentCountTxtView,
      android.widget.TextView attachmentCountHintTxtView,
      android.widget.ImageView attachmentNextIcon,
      android.view.View horiDivider,
      android.widget.LinearLayout takePictureBaseLayout,
      android.widget.ImageView cameraIcon,
      android.widget.TextView takePicTxtView,
      android.widget.TextView cameraBtn,
      android.widget.LinearLayout chooseFileBaseLayout,
      android.widget.ImageView fileIcon,
      android.widget.TextView chooseFileTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentTopBar = attachmentTopBar;
    this.attachmentCountTxtView = attachmentCountTxtView;
    this.attachmentCountHintTxtView = attachmentCountHintTxtView;
    this.attachmentNextIcon = attachmentNextIcon;
    this.horiDivider = horiDivider;
    this.takePictureBaseLayout = takePictureBaseLayout;
    this.cameraIcon = cameraIcon;
    this.takePicTxtView = takePicTxtView;
    this.cameraBtn = cameraBtn;
    this.chooseFileBaseLayout = chooseFileBaseLayout;
    this.fileIcon = fileIcon;
    this.chooseFileTxtView = chooseFileTxtView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AttachmentBSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AttachmentBSheetBinding>inflateInternal(inflater, R.layout.attachment_b_sheet, root, attachToRoot, null);
  }

  @NonNull
  public static AttachmentBSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AttachmentBSheetBinding>inflateInternal(inflater, R.layout.attachment_b_sheet, null, false, null);
  }

  /**
   * Expects a view already inflated from attachment_b_sheet, because the result is cast to this
   * type.
   */
  public static AttachmentBSheetBinding bind(@NonNull View view) {
    return (AttachmentBSheetBinding)bind(null, view, R.layout.attachment_b_sheet);
  }
}
