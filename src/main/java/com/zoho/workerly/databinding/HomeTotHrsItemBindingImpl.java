/*
 * Binds the home card layout that shows worked hours and includes an assign-post section. A static
 * table maps 15 view ids, plus one included assign_post_layout, to slots in an 18-entry array that
 * mapBindings fills from the inflated root, and the private constructor passes those slots to the
 * superclass. The included binding is local field 0, so a change it reports reaches onFieldChange
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2 and forwards the invalidation to the
 * child. executeBindings clears the flags and runs the child's pending bindings, and setVariable
 * stores nothing.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTotHrsItemBindingImpl extends HomeTotHrsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // container that holds the include, slot 2 the included binding, and slots 3 to 17 the
        // id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout at slot 1 contains assign_post_layout, and that layout's binding is stored at
        // index 2.
        sIncludes.setIncludes(1, 
            new String[] {"assign_post_layout"},
            new int[] {2},
            new int[] {com.zoho.workerly.R.layout.assign_post_layout});
        // Each entry pairs a view id with the bindings index the constructor reads it from, so the
        // casts in the constructor must follow these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.cardTitleTxtView, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.baseCardView, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.card_constraint, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.jobNameTxtView, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.clientNameTxtView, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.notesIcon, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.workedTodayTxtView, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.workedTimeTxtView, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.taskSubmittedTxtView, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.bottom_layout, 12);
        sViewsWithIds.put(com.zoho.workerly.R.id.horiDiv, 13);
        sViewsWithIds.put(com.zoho.workerly.R.id.tot_hrs_lable, 14);
        sViewsWithIds.put(com.zoho.workerly.R.id.coffeeCupIcon, 15);
        sViewsWithIds.put(com.zoho.workerly.R.id.tot_hrs_chooser_txt_view, 16);
        sViewsWithIds.put(com.zoho.workerly.R.id.assignPostSeparator, 17);
    }

    public HomeTotHrsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeTotHrsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding, which is the only
        // case onFieldChange handles.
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
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The container and the root layout are cleared of the tags mapBindings located them by,
        // and setRootTag then marks the root with this binding.
        this.assignPostContainer.setTag(null);
        setContainedBinding(this.assignPostLayout);
        this.baseLayout.setTag(null);
        setRootTag(root);
        // Starts with bindings pending, so the first pass runs executeBindings and flushes the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every earlier bit, including the all-ones
                // start value, with 0x2, the flag that has no mapped field.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately; executeBindingsOn later
        // runs whatever it has pending.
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
        // Pending work in the included binding counts as pending here, so a caller that waits on
        // this binding also waits for the child.
        if (assignPostLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAssignPostLayout((com.zoho.workerly.databinding.AssignPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssignPostLayout(com.zoho.workerly.databinding.AssignPostLayoutBinding AssignPostLayout, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1 and returns true, and other ids leave the flags
        // unchanged.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during that run sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // No view here takes a value, so the only work is flushing the included binding.
        executeBindingsOn(assignPostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignPostLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
