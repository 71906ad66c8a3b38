/*
 * Binds the timesheet basic detail layout: one walk of the inflated tree yields five TextViews and
 * the CardView root, all passed to the parent class, with no root view held here. No variable or
 * observable feeds the layout, so executeBindings only clears mDirtyFlags, which invalidateAll
 * sets and hasPendingBindings tests.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;

public class TimeSheetBasicDetailBindingImpl extends TimeSheetBasicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 5, and slot 0 stays for the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.action_on_time_txt_view, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.dateRangeTxtView, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.hrs_txt_view, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.over_due_txt_view, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.top_label_tag, 5);
    }

    public TimeSheetBasicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimeSheetBasicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the parent as the second view argument, between slots 1 and
        // 2, instead of into a local root field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // baseCardView is read back from the parent, so the root tag is cleared after super
        // returns and before setRootTag.
        this.baseCardView.setTag(null);
        setRootTag(root);
        // Sets 0x1 so the new binding reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists, so any id returns false.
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
