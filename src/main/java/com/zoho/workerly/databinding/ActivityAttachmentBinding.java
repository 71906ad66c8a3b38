package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.workerly.ui.attachment.AttachmentViewModel;

/**
 * An abstract class representing access to views with IDs for a layout with data binding
 * expressions in it.
 */
public abstract class ActivityAttachmentBinding extends ViewDataBinding {

    // views for binding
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
    /**
     * A nested binding for an included layout, not a plain view.
     */
    @NonNull
    public final AppBarLayoutBinding baseAppBar;
    @NonNull
    public final FrameLayout baseLayout;
    @NonNull
    public final TextView downloadForImgPreview;
    @NonNull
    public final LottieAnimationView llottieAnimationView;
    @NonNull
    public final TextView previewNotAvailable;
    // variables
    @Nullable
    protected AttachmentViewModel mAttachmentViewModel;

    /**
     * This constructor is used by the generated subclass.
     *
     * @param _bindingComponent the data binding component
     * @param _root             the root view of the layout being bound
     * @param _localFieldCount  the number of observable local fields
     */
    protected ActivityAttachmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                        int _localFieldCount, RelativeLayout attachmentBaseLLayout, TextView attachmentFileDetailTxtView,
                                        ImageView attachmentImg, TextView attachmentNameTxtView, TextView attachmentOpenTxtView,
                                        AppBarLayoutBinding baseAppBar, FrameLayout baseLayout, TextView downloadForImgPreview,
                                        LottieAnimationView llottieAnimationView, TextView previewNotAvailable) {
        // The superclass constructor runs first; the ten references then go into final fields, so
        // the generated subclass must pass them in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentBaseLLayout = attachmentBaseLLayout;
        this.attachmentFileDetailTxtView = attachmentFileDetailTxtView;
        this.attachmentImg = attachmentImg;
        this.attachmentNameTxtView = attachmentNameTxtView;
        this.attachmentOpenTxtView = attachmentOpenTxtView;
        this.baseAppBar = baseAppBar;
        this.baseLayout = baseLayout;
        this.downloadForImgPreview = downloadForImgPreview;
        this.llottieAnimationView = llottieAnimationView;
        this.previewNotAvailable = previewNotAvailable;
    }
}
