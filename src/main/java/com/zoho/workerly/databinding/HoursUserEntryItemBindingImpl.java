/*
 * Concrete binding for the hours entry item. The static table maps 14 view ids to slots 1 to 14 of
 * a 15-entry array, with the root RelativeLayout in slot 0, and the constructor hands those slots
 * to the superclass. A Row can be set through setRow or through setVariable with id 20.
 * executeBindings only clears the dirty flags, so the views show whatever callers write into them
 * directly. There are no includes and no observed fields.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.data.model.api.listofdates.Row;

public class HoursUserEntryItemBindingImpl extends HoursUserEntryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes, mapBindings finds every view either by id or as the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.mother_layout, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.header_layout, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.title_sptr_1, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.task_title, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.hrs_middle_layout, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.date_txt_view, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.day_txt_view, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.month_txt_view, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.tasks_count_layout, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.task_count_txt, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.total_time_hrs_txt_view, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.tv_additional_hrs, 12);
        sViewsWithIds.put(com.zoho.workerly.R.id.horiDiv, 13);
        sViewsWithIds.put(com.zoho.workerly.R.id.month_separation_txt_view, 14);
    }
    /**
     * The root view, kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HoursUserEntryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HoursUserEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x2 makes hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 20 is routed to setRow, and any other id returns false so the caller can tell the
        // value was not accepted.
        if (20 == variableId) {
            setRow((Row) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRow(@Nullable Row Row) {
        // The value is stored for getRow only, and executeBindings never reads it.
        this.mRow = Row;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
