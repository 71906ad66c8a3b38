/*
 * Connects the history screen's view model to its layout. It shows or hides the full-page progress
 * overlay from the model's observable Boolean, and drives the three included layouts' own
 * bindings. Setting the view model, or a change in the observed field, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and recomputes
 * the overlay visibility only when a bit in the 0x38 mask is set. Changes reported by included
 * layouts set their own bits, and each pass ends by running the included bindings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the three included layouts at 1–3, and the two id-mapped views at
        // 4 and 5. All three includes hang off slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "empty_state", "full_page_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.app_bar_layout,
                R.layout.empty_state,
                R.layout.full_page_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 4 because slots 1–3 are already taken by the includes.
        sViewsWithIds.put(R.id.history_swipe_refresh, 4);
        sViewsWithIds.put(R.id.history_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0–2 are the included bindings and 3 is the view model's
        // progress visibility field, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[2]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Links each included binding to this one as its container before the invalidateAll below
        // reaches them.
        setContainedBinding(this.baseAppBar);
        setContainedBinding(this.emptyStateLayout);
        setContainedBinding(this.historyFullProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, the full-rebind bit, which lies inside the 0x38 mask, so the first
                // pass always computes the overlay visibility.
                mDirtyFlags = 0x20L;
        }
        // Each included layout keeps its own dirty flags, so each one is invalidated separately.
        baseAppBar.invalidateAll();
        emptyStateLayout.invalidateAll();
        historyFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each included binding; if any one has
        // pending changes, the whole screen is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseAppBar.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (historyFullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id the setter announces through
        // notifyPropertyChanged; any other id is not stored and returns false.
        if (13 == variableId) {
            setHistoryViewModel((com.zoho.workerly.ui.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryViewModel(@Nullable com.zoho.workerly.ui.history.HistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            // Bit 0x10 falls in the 0x38 mask, so the next pass re-reads the progress field from
            // the new model, or hides the overlay if the model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given in the constructor. Each handler below sets
        // its bit only when fieldId is 0; otherwise it returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
            case 2 :
                return onChangeBaseAppBar((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeHistoryViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding HistoryFullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseAppBar(com.zoho.workerly.databinding.AppBarLayoutBinding BaseAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in the 0x38 mask, so a new value in the observed Boolean updates the overlay
     * visibility on the next pass.
     */
    private boolean onChangeHistoryViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> HistoryViewModelFullPageProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean historyViewModelFullPageProgressVisibilityGet = null;
        com.zoho.workerly.ui.history.HistoryViewModel historyViewModel = mHistoryViewModel;
        int historyViewModelFullPageProgressVisibilityHistoryFullProgressRootVISIBLEHistoryFullProgressRootGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> historyViewModelFullPageProgressVisibility = null;
        boolean historyViewModelFullPageProgressVisibilityGetBox = false;

        // The mask 0x38 is 0x8 (progress field), 0x10 (view model) and 0x20 (full rebind)
        // combined. Bits 0x1–0x4 from the included layouts alone skip this block; for example, a
        // baseAppBar change gives 0x4, and 0x4 & 0x38 is 0.
        if ((dirtyFlags & 0x38L) != 0) {



                if (historyViewModel != null) {
                    // read historyViewModel.fullPageProgressVisibility
                    historyViewModelFullPageProgressVisibility = historyViewModel.getFullPageProgressVisibility();
                }
                // Moves the listener in slot 3 to the field just read, so later changes to that
                // field arrive as localFieldId 3.
                updateRegistration(3, historyViewModelFullPageProgressVisibility);


                // A null model or a null field leaves the Boolean null, which safeUnbox turns into
                // false, so the overlay ends up GONE.
                if (historyViewModelFullPageProgressVisibility != null) {
                    // read historyViewModel.fullPageProgressVisibility.get()
                    historyViewModelFullPageProgressVisibilityGet = historyViewModelFullPageProgressVisibility.get();
                }


                // read ViewDataBinding.safeUnbox(historyViewModel.fullPageProgressVisibility.get())
                historyViewModelFullPageProgressVisibilityGetBox = androidx.databinding.ViewDataBinding.safeUnbox(historyViewModelFullPageProgressVisibilityGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(historyViewModelFullPageProgressVisibilityGetBox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ViewDataBinding.safeUnbox(historyViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
                historyViewModelFullPageProgressVisibilityHistoryFullProgressRootVISIBLEHistoryFullProgressRootGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(historyViewModelFullPageProgressVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The result is applied to the root view of the included progress layout: true gives
        // VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.historyFullProgress.getRoot().setVisibility(historyViewModelFullPageProgressVisibilityHistoryFullProgressRootVISIBLEHistoryFullProgressRootGONE);
        }
        // Included layouts are bound after this binding's own update, each according to its own
        // dirty flags.
        executeBindingsOn(baseAppBar);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(historyFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyFullProgress
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): baseAppBar
        flag 3 (0x8L): historyViewModel.fullPageProgressVisibility
        flag 4 (0x10L): historyViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): historyViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): historyViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
