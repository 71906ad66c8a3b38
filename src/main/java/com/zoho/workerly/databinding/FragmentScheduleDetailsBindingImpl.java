/*
 * Concrete schedule-details binding that finds eight child views, one of them the included
 * accept/reject layout, and ties that child binding's life cycle to its own. Invalidating,
 * checking for pending work and executing bindings all forward to the included binding, so the
 * parent never reports idle while the child still has work. Flag 0x1 marks a change to the
 * include, 0x2 a change to the view model, and 0x4 a full refresh.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class FragmentScheduleDetailsBindingImpl extends FragmentScheduleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the mapBindings array. setIncludes records that the view in slot 2
        // contains the accept_reject_include layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"accept_reject_include"},
            new int[] {1},
            new int[] {com.zoho.workerly.R.layout.accept_reject_include});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entry here: slot 1 is filled through the include data, and the
        // slot 2 view is cleared of its tag in the constructor.
        sViewsWithIds.put(com.zoho.workerly.R.id.normalShiftCardView, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.normalShiftLabelContainer, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.normalShiftsRecyclerView, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.openShiftCardView, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.openShiftLabelTxtView, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.openShiftsRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the include, the include's container and six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (AcceptRejectIncludeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Registers this binding as the container of the included one, so the child's rebind
        // requests are routed through this parent instead of being scheduled on their own.
        setContainedBinding(this.acceptRejectInclude);
        // Clears the tag on the include's container, which mapBindings used to locate that view.
        this.normalScheduleAcceptanceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also reaches the included layout.
        acceptRejectInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags: pending work in the include alone still makes
        // the pair report pending.
        if (acceptRejectInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 10, the id that setDetailsViewModel passes to notifyPropertyChanged;
        // other ids return false with no side effects.
        if (10 == variableId) {
            setDetailsViewModel((com.zoho.workerly.ui.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable com.zoho.workerly.ui.details.DetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // OR with 0x2 keeps any pending include bit or full-refresh bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the include; any other slot id falls through to false, which means no
            // rebind.
            case 0 :
                return onChangeAcceptRejectInclude((AcceptRejectIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceptRejectInclude(AcceptRejectIncludeBinding AcceptRejectInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to ask for a rebind;
        // a change to any single property of the include is ignored here.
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
        // The flags are swapped out under the lock so a bit set during the pass is kept for the
        // next one. After that, the included binding's pending work runs as part of this same
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(acceptRejectInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceptRejectInclude
        flag 1 (0x2L): detailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
