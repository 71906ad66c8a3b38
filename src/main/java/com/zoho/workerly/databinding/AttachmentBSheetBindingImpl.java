/*
 * Concrete binding for the attachment bottom sheet. It finds the twelve views that have ids plus
 * the root once, passes them to the parent's final fields, and afterwards keeps only a dirty-flag
 * word. No variables or observable fields exist, so setVariable rejects every id, onFieldChange
 * reports no change, and executeBindings only clears the flags. invalidateAll sets the single flag
 * and requests a rebind, and hasPendingBindings reads that flag under the same lock.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class AttachmentBSheetBindingImpl extends AttachmentBSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_top_bar, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_count_txt_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_count_hint_txt_view, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_next_icon, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.hori_divider, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.take_picture_base_layout, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.camera_icon, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.take_pic_txt_view, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.camera_btn, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.choose_file_base_layout, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.file_icon, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.choose_file_txt_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AttachmentBSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AttachmentBSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout has no id and is reached through slot 0; its layout tag is cleared
        // once the views are found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit in use. Any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are declared for this layout, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so that a concurrent invalidateAll is not
            // lost. No view depends on data, so clearing the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
