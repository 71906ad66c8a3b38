/*
 * Concrete binding for the empty item: it maps the inflated root as the text view, accepts two
 * variables by numeric id and tracks pending work in a dirty-flag word. The variables are only
 * stored, and executeBindings writes nothing to the view, so a binding pass just clears the flag.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse;
import com.zoho.workerly.util.ConstantsUtil;

public class EmptyItemBindingImpl extends EmptyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a fresh binding reports pending bindings until its first
     * execute.
     */
    private long mDirtyFlags = -1L;

    public EmptyItemBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // One slot with no includes and no id map, so bindings[0] is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyItemBindingImpl( DataBindingComponent bindingComponent,  View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the layout tag on the text view once it is mapped.
        this.emptyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId,  Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setTempDetailsForMobileResponseObject((TempDetailsForMobileResponse) variable);
        }
        else if (8 == variableId) {
            setConstantsUtil((ConstantsUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTempDetailsForMobileResponseObject(@Nullable TempDetailsForMobileResponse TempDetailsForMobileResponseObject) {
        this.mTempDetailsForMobileResponseObject = TempDetailsForMobileResponseObject;
    }

    public void setConstantsUtil(@Nullable ConstantsUtil constantsUtil) {
        this.mConstantsUtil = constantsUtil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
