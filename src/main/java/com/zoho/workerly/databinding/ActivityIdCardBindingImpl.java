/*
 * Maps the ID card layout into typed references and keeps the included app bar's binding in step
 * with this one. Because the layout has no variables, a binding pass only clears this binding's
 * flags and then runs the app bar's own pass. Invalidation and pending checks cover both this
 * binding and the app bar. The constructor ends with invalidateAll, so both start with work
 * queued.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ActivityIdCardBindingImpl extends ActivityIdCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root at 0, the app bar include at 1, and the id-mapped views at 2–11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_agent_base, 2);
        sViewsWithIds.put(R.id.tv_agent_name, 3);
        sViewsWithIds.put(R.id.iv_agent_logo, 4);
        sViewsWithIds.put(R.id.tv_temp_name, 5);
        sViewsWithIds.put(R.id.tv_temp_designation, 6);
        sViewsWithIds.put(R.id.iv_temp_image, 7);
        sViewsWithIds.put(R.id.v_dummy, 8);
        sViewsWithIds.put(R.id.cl_qr_code_base, 9);
        sViewsWithIds.put(R.id.iv_qr_code_img, 10);
        sViewsWithIds.put(R.id.tv_qr_code, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the app bar binding; that is the only case handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Links the app bar binding to this one as its container before invalidateAll reaches it.
        setContainedBinding(this.appBarWithElevation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the app bar is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        appBarWithElevation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included app bar has changes not yet
        // applied.
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply here. Clearing the flags and then running the app
        // bar's pass leaves hasPendingBindings false for both.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarWithElevation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarWithElevation
        flag 1 (0x2L): null
    flag mapping end*/
}
