/*
 * Binds the attachment pager layout: three slots are found in the inflated tree, the root
 * RelativeLayout, the ViewPager2 and the included app bar. The view model setter and whole changes
 * in the app bar raise bits in mDirtyFlags and request a rebind. executeBindings clears them and
 * rebinds only the app bar, as no view reads the view model.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityAttachmentNewBindingImpl extends ActivityAttachmentNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; the pager is found by id into slot 1 and the app bar include fills slot 2,
        // under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_view_pager, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAttachmentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the app bar only; the casts must agree with the slot numbers
        // above.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (AppBarLayoutBinding) bindings[2]
            );
        setContainedBinding(this.baseAppBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so the app bar is bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything is invalid and replaces any narrower bits.
                mDirtyFlags = 0x4L;
        }
        baseAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only one handled, the same id setAttachmentViewModel notifies; other ids
        // return false.
        if (4 == variableId) {
            setAttachmentViewModel((com.zoho.workerly.ui.attachment.AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentViewModel(@Nullable com.zoho.workerly.ui.attachment.AttachmentViewModel AttachmentViewModel) {
        this.mAttachmentViewModel = AttachmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseAppBar(AppBarLayoutBinding BaseAppBar, int fieldId) {
        // A change inside the app bar other than a whole one is not tracked here and returns
        // false.
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so bits set during the bind start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(baseAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseAppBar
        flag 1 (0x2L): attachmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
