/*
 * Concrete binding for the jobs list screen. The root ConstraintLayout in slot 0 includes
 * empty_state, whose binding goes to slot 1, and the swipe refresh and recycler views are found by
 * id in slots 2 and 3. The included binding is local field 0, so its changes set dirty bit 0x1
 * through onFieldChange, while invalidateAll sets 0x4 and passes the invalidation on to it.
 * executeBindings clears the flags and flushes the child, and the view model stored by
 * setJobsViewModel is not read during binding.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.ui.jobs.JobsViewModel;

public class JobsListingFragBindingImpl extends JobsListingFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 slots are the root, the included binding and the two id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_state"},
            new int[] {1},
            new int[] {com.zoho.workerly.R.layout.empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.jobs_swipe_refresh, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.jobs_recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobsListingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobsListingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the empty-state binding, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones initial value, with 0x4.
                mDirtyFlags = 0x4L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to setJobsViewModel, and any other id returns false.
        if (15 == variableId) {
            setJobsViewModel((com.zoho.workerly.ui.jobs.JobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJobsViewModel(@Nullable JobsViewModel JobsViewModel) {
        // The view model is stored only; no dirty flag is set, since executeBindings reads nothing
        // from it.
        this.mJobsViewModel = JobsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding EmptyStateLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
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
        // Runs the child's pending bindings in the same pass, so the empty state updates together
        // with its parent.
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
