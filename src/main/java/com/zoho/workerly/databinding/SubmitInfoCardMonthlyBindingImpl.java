/*
 * Finds the views of the monthly submission card and hands them to its base class, binding no data
 * into them. Seven ids map to slots 1 to 7 and the root CardView fills slot 0, which gives the 8
 * slots mapBindings is asked for. A dirty mask guarded by the object lock holds the pending state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import com.zoho.workerly.R;

public class SubmitInfoCardMonthlyBindingImpl extends SubmitInfoCardMonthlyBinding  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tot_worked_lable, 1);
        sViewsWithIds.put(R.id.worked_hrs, 2);
        sViewsWithIds.put(R.id.submitBtnTxt, 3);
        sViewsWithIds.put(R.id.submission_on, 4);
        sViewsWithIds.put(R.id.submission_date, 5);
        sViewsWithIds.put(R.id.tv_worked_hrs, 6);
        sViewsWithIds.put(R.id.tv_tot_worked_hrs_lable, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    public SubmitInfoCardMonthlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubmitInfoCardMonthlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its parameter, so a mismatch between the layout and
        // this order fails at construction with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        // The root CardView is the one mapped view not in the id table, and its tag is cleared
        // after mapping.
        this.baseCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass reduces to clearing the mask, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
