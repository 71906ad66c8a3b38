/*
 * Concrete binding for the timesheets list screen. The constructor maps the view tree, including
 * three included layouts, into six slots, stores them, and links the included bindings as
 * children. Its one expression shows or hides the included full-page progress bar from the view
 * model's fullPageProgressVisibility observable. The setter and the change callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers the observable, updates the visibility, and then runs the included bindings.
 * invalidateAll and hasPendingBindings also cascade to all three included bindings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class TimesheetsListFragBindingImpl extends TimesheetsListFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0 is the ConstraintLayout root, and slots 1 to 3 are the app bar,
        // empty-state and progress bar includes. Slots 4 and 5 are the swipe-refresh layout and
        // the recycler view listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes are declared on the view in slot 0. The name, slot and layout-id arrays are
        // parallel, so entry i of each array describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout_bigger_title", "empty_state", "full_page_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout_bigger_title,
                com.zoho.workerly.R.layout.empty_state,
                com.zoho.workerly.R.layout.full_page_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_sheets_swipe_refresh, 4);
        sViewsWithIds.put(R.id.time_sheets_recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zoho.workerly.databinding.FullPageProgressBarBinding mboundView3;

    public TimesheetsListFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimesheetsListFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration ids 0 to 2, which are the ids
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding) bindings[1]
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Linking each included binding as contained means a rebind request from it is passed up
        // to this binding.
        setContainedBinding(this.baseAppBar);
        setContainedBinding(this.emptyStateLayout);
        // The progress bar include has no public field. It is kept privately in mboundView3
        // because executeBindings sets the visibility of its root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and no other path sets it. It lies inside the 0x1a mask, so a
                // full invalidation also re-evaluates the progress bar visibility.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so a full refresh reaches their views
        // too.
        baseAppBar.invalidateAll();
        emptyStateLayout.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs those bindings too.
        if (baseAppBar.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only id handled here. Any other id returns false to report that
        // the variable was not set.
        if (24 == variableId) {
            setTimeSheetsViewModel((com.zoho.workerly.ui.timesheets.TimeSheetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeSheetsViewModel(@Nullable com.zoho.workerly.ui.timesheets.TimeSheetsViewModel TimeSheetsViewModel) {
        this.mTimeSheetsViewModel = TimeSheetsViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is inside the 0x1a mask. The next executeBindings therefore re-reads
            // the progress observable from the new model, or falls back to none if the model is
            // null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used when the object was registered; slot 1 matches the
        // updateRegistration call in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeTimeSheetsViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBaseAppBar((com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding EmptyStateLayout, int fieldId) {
        // A field id of 0 means the whole object changed, and only that case dirties this binding.
        // Flag 0 (0x1) lies outside the 0x1a mask, so the rebind it causes only re-runs the
        // included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSheetsViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> TimeSheetsViewModelFullPageProgressVisibility, int fieldId) {
        // Flag 1 (0x2) lies inside the 0x1a mask, so a change to the observable recomputes the
        // progress bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseAppBar(com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding BaseAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) lies outside the 0x1a mask, so, as with the empty-state flag,
                    // the resulting pass leaves the progress bar untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean timeSheetsViewModelFullPageProgressVisibilityGet = null;
        boolean timeSheetsViewModelFullPageProgressVisibilityBoolean = false;
        int timeSheetsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.timesheets.TimeSheetsViewModel timeSheetsViewModel = mTimeSheetsViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> timeSheetsViewModelFullPageProgressVisibility = null;

        // 0x1a covers flags 1, 3 and 4: the observable changed, the view model was replaced, or a
        // full invalidation happened. For example, setTimeSheetsViewModel sets 0x8, and 0x8 & 0x1a
        // is 0x8, which is non-zero, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (timeSheetsViewModel != null) {
                    // read timeSheetsViewModel.fullPageProgressVisibility
                    timeSheetsViewModelFullPageProgressVisibility = timeSheetsViewModel.getFullPageProgressVisibility();
                }
                // Registration runs even when no observable was found. Passing null drops the
                // listener on whatever observable was watched before, so a replaced model stops
                // triggering this binding.
                updateRegistration(1, timeSheetsViewModelFullPageProgressVisibility);

                if (timeSheetsViewModelFullPageProgressVisibility != null) {
                    // read timeSheetsViewModel.fullPageProgressVisibility.get()
                    timeSheetsViewModelFullPageProgressVisibilityGet = timeSheetsViewModelFullPageProgressVisibility.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(timeSheetsViewModel.fullPageProgressVisibility.get())
                timeSheetsViewModelFullPageProgressVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(timeSheetsViewModelFullPageProgressVisibilityGet);
            if((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null Boolean into false. A missing model, a missing observable
                // or a null value therefore all lead to GONE.
                if(timeSheetsViewModelFullPageProgressVisibilityBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the full-page progress bar is shown only while the flag is set
                timeSheetsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = ((timeSheetsViewModelFullPageProgressVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the included layout's root changes: VISIBLE when the observable holds true,
            // GONE otherwise.
            this.mboundView3.getRoot().setVisibility(timeSheetsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE);
        }
        // The included bindings run after this binding's own view updates, and each one flushes
        // its own pending changes.
        executeBindingsOn(baseAppBar);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateLayout
        flag 1 (0x2L): timeSheetsViewModel.fullPageProgressVisibility
        flag 2 (0x4L): baseAppBar
        flag 3 (0x8L): timeSheetsViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): timeSheetsViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): timeSheetsViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
