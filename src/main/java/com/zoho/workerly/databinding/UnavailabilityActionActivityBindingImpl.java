/*
 * Shows or hides the included full-page progress bar from the view model's
 * fullPageProgressVisibility field, and hands a FrameLayout container to the parent class. Three
 * routes mark work: setActionViewModel sets bit 0x4 and requests a rebind, a change in the
 * observed Boolean sets 0x2, and a change in the nested binding sets 0x1. executeBindings
 * recomputes visibility only when a bit in 0xe is set, then always lets the nested binding run.
 * invalidateAll and hasPendingBindings also reach into the nested binding.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class UnavailabilityActionActivityBindingImpl extends UnavailabilityActionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included layout's binding at 1 and the container at 2;
        // setIncludes(0, ...) places the include under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"full_page_progress_bar"},
            new int[] {1},
            new int[] {com.zoho.workerly.R.layout.full_page_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.base_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UnavailabilityActionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnavailabilityActionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 for the nested progress binding and id 1 for the observed Boolean
        // field, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (FullPageProgressBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        setContainedBinding(this.actionFullProgress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet executeBindings still recomputes visibility because 0x8 &
                // 0xe = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding too, so a full refresh reaches its views.
        actionFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // bits are clear.
        if (actionFullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one setActionViewModel passes to notifyPropertyChanged; any other id leaves
        // state as it is and returns false.
        if (1 == variableId) {
            setActionViewModel((com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionViewModel(@Nullable com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel ActionViewModel) {
        this.mActionViewModel = ActionViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xe mask, so a new model, even null, makes the next pass reread
            // fullPageProgressVisibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match registration order: 0 for the nested binding, 1 for the field registered by
        // updateRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActionFullProgress((FullPageProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionFullProgress(FullPageProgressBarBinding ActionFullProgress, int fieldId) {
        // Only a change of all properties marks 0x1 and returns true; any other field id reports
        // no change.
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FullPageProgressVisibility, int fieldId) {
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    // 0x2 is inside the 0xe mask, so a changed Boolean recomputes visibility on
                    // the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel actionViewModel = mActionViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> fullPageProgressVisibility = null;
        java.lang.Boolean fullPageProgressVisibilityGet = null;
        int fullPageProgressVisibilityVISIBLEGONE = 0;

        // 0xe covers 0x2, 0x4 and 0x8. A change marked only by the nested binding gives 0x1 & 0xe
        // = 0, so this block is skipped and only executeBindingsOn below acts.
        if ((dirtyFlags & 0xeL) != 0) {
                if (actionViewModel != null) {
                    // read actionViewModel.fullPageProgressVisibility
                    fullPageProgressVisibility = actionViewModel.getFullPageProgressVisibility();
                }
                // Re-registers slot 1 on every evaluation, so observation follows the current
                // field and stops when the model or field is null.
                updateRegistration(1, fullPageProgressVisibility);
                if (fullPageProgressVisibility != null) {
                    fullPageProgressVisibilityGet = fullPageProgressVisibility.get();
                }
                // read actionViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
                fullPageProgressVisibilityVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(fullPageProgressVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a field holding true gives VISIBLE, while false, a null value, a null field
            // or a null model all give GONE through safeUnbox.
            this.actionFullProgress.getRoot().setVisibility(fullPageProgressVisibilityVISIBLEGONE);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(actionFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionFullProgress
        flag 1 (0x2L): actionViewModel.fullPageProgressVisibility
        flag 2 (0x4L): actionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
