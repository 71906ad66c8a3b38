/*
 * Concrete attachment-preview binding that finds seven child views through an id-to-slot table and
 * casts them, with the root, into the base fields. It has no variables or observed fields, so
 * rebinding only clears the dirty flag and the views are driven through the public fields.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.workerly.R;

public class FragAttachmentPreviewBindingImpl extends FragAttachmentPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 hold the child views; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment_img, 1);
        sViewsWithIds.put(R.id.llottie_animation_view, 2);
        sViewsWithIds.put(R.id.preview_not_available, 3);
        sViewsWithIds.put(R.id.attachment_base_l_layout, 4);
        sViewsWithIds.put(R.id.attachment_name_txt_view, 5);
        sViewsWithIds.put(R.id.attachment_file_detail_txt_view, 6);
        sViewsWithIds.put(R.id.attachment_open_txt_view, 7);
    }

    private long mDirtyFlags = -1L;

    public FragAttachmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots in total: the root plus the seven mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragAttachmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the constructor's parameter order, e.g. slot 4 goes to
        // attachmentBaseLLayout and slot 6 to the file-detail text, so a new id needs both a table
        // entry and a matching cast.
        super(bindingComponent, root,
                0, (RelativeLayout) bindings[0], (RelativeLayout) bindings[4], (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (LottieAnimationView) bindings[2], (TextView) bindings[3]
        );
        this.attachBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
