/*
 * Holds typed references to an attachment preview layout: a root and an inner relative layout, an
 * image, a Lottie animation, a not-available message and text views for the file name, its details
 * and an open action. A subclass fills them from its bindings array through the constructor, and
 * they stay fixed for the binding's life.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class FragAttachmentPreviewBinding extends ViewDataBinding {

    /**
     * Root view of the layout, mapped from slot 0.
     */
    @NonNull
    public final RelativeLayout attachBaseLayout;
    @NonNull
    public final RelativeLayout attachmentBaseLLayout;
    @NonNull
    public final TextView attachmentFileDetailTxtView;
    @NonNull
    public final ImageView attachmentImg;
    @NonNull
    public final TextView attachmentNameTxtView;
    @NonNull
    public final TextView attachmentOpenTxtView;
    @NonNull
    public final LottieAnimationView llottieAnimationView;
    @NonNull
    public final TextView previewNotAvailable;

    /**
     * Parameters follow alphabetical name order, not slot order, so each one must receive the view
     * cast from the matching slot.
     */
    protected FragAttachmentPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout attachBaseLayout,
            RelativeLayout attachmentBaseLLayout, TextView attachmentFileDetailTxtView,
            ImageView attachmentImg, TextView attachmentNameTxtView,
            TextView attachmentOpenTxtView, LottieAnimationView llottieAnimationView,
            TextView previewNotAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachBaseLayout = attachBaseLayout;
        this.attachmentBaseLLayout = attachmentBaseLLayout;
        this.attachmentFileDetailTxtView = attachmentFileDetailTxtView;
        this.attachmentImg = attachmentImg;
        this.attachmentNameTxtView = attachmentNameTxtView;
        this.attachmentOpenTxtView = attachmentOpenTxtView;
        this.llottieAnimationView = llottieAnimationView;
        this.previewNotAvailable = previewNotAvailable;
    }
}
