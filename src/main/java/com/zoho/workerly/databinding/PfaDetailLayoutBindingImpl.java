/*
 * Wraps a detail row with a LinearLayout root that holds an inner ConstraintLayout, two text
 * views, an arrow image and a divider view, exposed as typed fields. The public constructor has
 * mapBindings fill six slots, and the private constructor casts slots 1 to 5 into the base class
 * and keeps the root privately. No variables or observables are bound, so the remaining methods
 * only set, test and clear one dirty bit.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class PfaDetailLayoutBindingImpl extends PfaDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5, and slot 0 is the root. Each number must match the cast that
        // reads it.
        sViewsWithIds.put(com.zoho.workerly.R.id.job_basic_info_layout, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.jobClientName, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.jobName, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.jobNextArrow, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.pfa_div_line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PfaDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: one root plus five ids; the highest mapped slot, 5, needs this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PfaDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 5 is cast to plain View, so the base field offers no more specific
        // type than that.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            );
        // Kept here because no base field points at the root, yet its tag still has to be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root ends up holding this binding in place of the layout tag cleared just above.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one flag in the mapping, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id because the layout has no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched (the 0 passed to super), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock pairs with invalidateAll, so a concurrent set is not lost.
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
