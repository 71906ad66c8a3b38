/*
 * Binds the bottom navigation layout and shows or hides the full-page progress from the view
 * model's fullPageProgressVisibility field. Five slots are found in the inflated tree, and three
 * sources are watched: the two included bindings and that observable field. A whole change from
 * any of them, or a new view model, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits, rereads the field only when the field, the view model or the
 * whole binding is dirty, sets the progress root's visibility and then rebinds both included
 * layouts.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0 holds the progress include in 1 and the empty state include in
        // 3, while the ids below fill 2 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"full_page_progress_bar", "empty_state"},
            new int[] {1, 3},
            new int[] {com.zoho.workerly.R.layout.full_page_progress_bar,
                com.zoho.workerly.R.layout.empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.bottom_navigation_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.frame_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched slots: local field 0 is the progress binding, 1 the empty state binding
        // and 2 the visibility field, which is registered later in executeBindings.
        super(bindingComponent, root, 3
            , (FullPageProgressBarBinding) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (EmptyStateBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        setContainedBinding(this.bottomNavFullProgress);
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the whole binding as invalid and lies within the 0x1c mask, so the
                // next pass recomputes the progress visibility.
                mDirtyFlags = 0x10L;
        }
        bottomNavFullProgress.invalidateAll();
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
        if (bottomNavFullProgress.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBottomNavigationViewModel((com.zoho.workerly.ui.navigation.BottomNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomNavigationViewModel(@Nullable com.zoho.workerly.ui.navigation.BottomNavigationViewModel BottomNavigationViewModel) {
        this.mBottomNavigationViewModel = BottomNavigationViewModel;
        synchronized(this) {
            // Bit 0x8 also lies within 0x1c, so a new view model, even a null one, makes the next
            // pass reread the visibility field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavFullProgress((FullPageProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((EmptyStateBinding) object, fieldId);
            case 2 :
                // Reached when the watched visibility field reports a change; setting bit 0x4
                // leads to a rebind that reads its new value.
                return onChangeFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavFullProgress(FullPageProgressBarBinding BottomNavFullProgress, int fieldId) {
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(EmptyStateBinding EmptyStateLayout, int fieldId) {
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> FullPageProgressVisibility, int fieldId) {
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.workerly.ui.navigation.BottomNavigationViewModel bottomNavigationViewModel = mBottomNavigationViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> fullPageProgressVisibility = null;
        java.lang.Boolean fullPageProgressVisibilityGet = null;
        int fullPageProgressVisibilityVISIBLEGONE = 0;

        // 0x1c joins 0x4, 0x8 and 0x10: the field, the view model and the whole binding. Example:
        // with only 0x1 set after a change in the progress binding, 0x1 & 0x1c is 0, so the
        // visibility is kept and only the included layouts are rebound.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (bottomNavigationViewModel != null) {
                    // read bottomNavigationViewModel.fullPageProgressVisibility
                    fullPageProgressVisibility = bottomNavigationViewModel.getFullPageProgressVisibility();
                }
                // Moves the listener in slot 2 to whichever field is current, dropping the one on
                // any earlier field; a null field leaves the slot unwatched.
                updateRegistration(2, fullPageProgressVisibility);
                // safeUnbox turns a null Boolean into false, so a null view model, null field or
                // null value all give View.GONE and hide the progress; true gives View.VISIBLE.
                if (fullPageProgressVisibility != null) {
                    fullPageProgressVisibilityGet = fullPageProgressVisibility.get();
                }
                // read bottomNavigationViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
                fullPageProgressVisibilityVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(fullPageProgressVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sets the visibility on the root of the included layout, not on a view inside it.
            this.bottomNavFullProgress.getRoot().setVisibility(fullPageProgressVisibilityVISIBLEGONE);
        }
        // Both included bindings are rebound on every pass, after the visibility is set, so their
        // own pending changes are applied here too.
        executeBindingsOn(bottomNavFullProgress);
        executeBindingsOn(emptyStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavFullProgress
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): bottomNavigationViewModel.fullPageProgressVisibility
        flag 3 (0x8L): bottomNavigationViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
