/*
 * Fills HomeDayRatesItemBinding from the inflated home_day_rates_item tree, including a nested
 * binding for an assign_post_layout include. mapBindings fills eighteen slots using the include
 * table and the id table, and the constructor casts them into the superclass fields, registers the
 * nested binding as contained and tags the root. Dirty flags are shared with the nested binding:
 * invalidateAll, hasPendingBindings and executeBindings each forward to it, and a change reported
 * by it through onFieldChange marks this binding dirty.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class HomeDayRatesItemBindingImpl extends HomeDayRatesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all; the include entry says the view at slot 1 holds an
        // assign_post_layout include whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"assign_post_layout"},
            new int[] {2},
            new int[] {R.layout.assign_post_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 3, because slots 0 and 1 are found by binding tag and slot
        // 2 is the include.
        sViewsWithIds.put(R.id.cardTitleTxtView, 3);
        sViewsWithIds.put(R.id.baseCardView, 4);
        sViewsWithIds.put(R.id.card_constraint, 5);
        sViewsWithIds.put(R.id.jobNameTxtView, 6);
        sViewsWithIds.put(R.id.clientNameTxtView, 7);
        sViewsWithIds.put(R.id.remarks_icon, 8);
        sViewsWithIds.put(R.id.workedTodayTxtView, 9);
        sViewsWithIds.put(R.id.worked_day_txt_view, 10);
        sViewsWithIds.put(R.id.taskSubmittedTxtView, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.horiDiv, 13);
        sViewsWithIds.put(R.id.day_lable, 14);
        sViewsWithIds.put(R.id.work_icon, 15);
        sViewsWithIds.put(R.id.day_chooser_txt_view, 16);
        sViewsWithIds.put(R.id.assignPostSeparator, 17);
    }

    public HomeDayRatesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeDayRatesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the nested binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.zoho.workerly.databinding.AssignPostLayoutBinding) bindings[2]
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.assignPostContainer.setTag(null);
        // Links the nested binding to this one, so a rebind it requests is carried out through
        // this binding.
        setContainedBinding(this.assignPostLayout);
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is left for changes in the nested
                // binding; the nested binding is invalidated too so both rebind together.
                mDirtyFlags = 0x2L;
        }
        assignPostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // zero.
        if (assignPostLayout.hasPendingBindings()) {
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
                return onChangeAssignPostLayout((com.zoho.workerly.databinding.AssignPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssignPostLayout(AssignPostLayoutBinding AssignPostLayout, int fieldId) {
        // field id 0 signals a change of all properties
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(assignPostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
