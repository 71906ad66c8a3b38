/*
 * Binds a layout whose root view is itself the RecyclerView, with one variable holding an
 * ActivitiesDetailViewModel. Because sViewsWithIds is null, mapBindings fills a one-slot array
 * whose slot 0 is the root, passed up as activitiesRecyclerView. setVariable accepts only id 2 and
 * stores the model; executeBindings just clears the dirty flags, so assigning a model changes no
 * view. invalidateAll sets flag 0x2 and requests a rebind.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.workerly.ui.details.ActivitiesDetailViewModel;

/** @noinspection ALL*/
public class ActivitiesDetailFragBindingImpl extends ActivitiesDetailFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ActivitiesDetailFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 holds only the root, which is the RecyclerView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitiesDetailFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.activitiesRecyclerView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty from the start so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as the initial -1 or 0x2 from invalidateAll, means pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled: setVariable(2, vm) stores vm and returns true, while any other id
        // stores nothing and returns false.
        if (2 == variableId) {
            // The cast means an object of another type passed with id 2 throws ClassCastException.
            setActivitiesViewModel((ActivitiesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivitiesViewModel(@Nullable ActivitiesDetailViewModel ActivitiesViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivitiesViewModel = ActivitiesViewModel;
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
            // Resetting to 0 is this method's only effect, ending the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
