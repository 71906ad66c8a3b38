/*
 * Binds the privacy screen layout. The static tables tell mapBindings which slot each view takes:
 * 0 the root ConstraintLayout, 1 the included app_bar_layout, 2 the policy text view and 3 the
 * widget, and the private constructor casts those slots into the parent's fields. The layout has
 * no variables of its own, so rebinding only forwards to the app bar binding. mDirtyFlags records
 * pending work under the object's lock: invalidateAll sets bit 1, an app bar change sets bit 0,
 * and executeBindings clears it.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.privacy_policy_txt_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.apptics_widget, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the app bar, as local field 0, whose
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.zoho.apptics.ui.AppticsWidget) bindings[3]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.baseAppBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending app bar flag is replaced by the invalidate
                // flag; either nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // With no flags of its own set, pending work in the included app bar still counts as
        // pending here.
        if (baseAppBar.hasPendingBindings()) {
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
                return onChangeBaseAppBar((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseAppBar(com.zoho.workerly.databinding.AppBarLayoutBinding BaseAppBar, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags untouched.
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
        synchronized(this) {
            // Flags are cleared under the lock before the app bar executes, so a change arriving
            // during that call sets a fresh flag.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(baseAppBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseAppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
