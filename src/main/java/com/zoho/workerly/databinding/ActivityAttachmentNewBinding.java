/*
 * Declares the typed handles for the attachment pager layout, a ViewPager2 and the included app
 * bar, plus the static ways to inflate or bind it; ActivityAttachmentNewBindingImpl fills the
 * fields.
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
 * The attachment preview pager under the app bar, which slides away while a page is viewed.
 */
public abstract class ActivityAttachmentNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 attachmentViewPager;

  /**
   * The included app bar's binding, not a view.
   */
  @NonNull
  public final AppBarLayoutBinding baseAppBar;

  /**
   * Written by setAttachmentViewModel in the subclass; null until one is supplied.
   */
  @Nullable
  protected com.zoho.workerly.ui.attachment.AttachmentViewModel mAttachmentViewModel;

  /**
   * Views come in already found and cast; _localFieldCount is the number of observable slots
   * watched.
   */
  protected ActivityAttachmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 attachmentViewPager,
      AppBarLayoutBinding baseAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentViewPager = attachmentViewPager;
    this.baseAppBar = baseAppBar;
  }

  public abstract void setAttachmentViewModel(@Nullable com.zoho.workerly.ui.attachment.AttachmentViewModel attachmentViewModel);

  @Nullable
  public com.zoho.workerly.ui.attachment.AttachmentViewModel getAttachmentViewModel() {
    return mAttachmentViewModel;
  }

  @NonNull
  public static ActivityAttachmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the given parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityAttachmentNewBinding>inflateInternal(inflater, R.layout.activity_attachment_new, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAttachmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAttachmentNewBinding>inflateInternal(inflater, R.layout.activity_attachment_new, null, false, null);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating one.
   */
  public static ActivityAttachmentNewBinding bind(@NonNull View view) {
    return (ActivityAttachmentNewBinding)bind(null, view, R.layout.activity_attachment_new);
  }
}
