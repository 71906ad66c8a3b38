/*
 * Binds the attachment list layout: four slots are found in the inflated tree, the root
 * ConstraintLayout, the included app bar, the RecyclerView and the SwipeRefreshLayout. Setting the
 * view model, or a whole change in the app bar, marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits and rebinds only the app bar, since no view here reads the view
 * model.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityAttachmentListingBindingImpl extends ActivityAttachmentListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the root in slot 0 holds the included app bar, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_recycler_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_swipe_refresh_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttachmentListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched slot, local field 0, the app bar; the casts follow the slot numbers set
        // above.
        super(bindingComponent, root, 1
            , (AppBarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        setContainedBinding(this.appBarWithElevation);
        // The root ConstraintLayout has no public field, so it is held here; its tag is cleared
        // once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding as invalid; the call then spreads the invalidation
                // into the app bar.
                mDirtyFlags = 0x4L;
        }
        appBarWithElevation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the app bar still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, and setViewModel announces the change under that same id; any
        // other id returns false.
        if (30 == variableId) {
            setViewModel((com.zoho.workerly.ui.attachment.AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.workerly.ui.attachment.AttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        // Only a whole change to the app bar sets bit 0x1; a single property change is ignored and
        // returns false.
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
            // Taking and clearing the flags inside the lock lets a change made during the bind
            // queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appBarWithElevation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarWithElevation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
