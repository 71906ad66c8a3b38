/*
 * Binds the new-jobs screen, where the only computed value is the visibility of the full-page
 * progress overlay. Setting the view model marks bit 0x10 and requests a rebind. executeBindings
 * then reads the view model's observable boolean and registers it in slot 3, so later changes to
 * it set bit 0x8. It shows the overlay root when the value is true and sets it to GONE otherwise.
 * The three included layouts use slots 0 to 2; they are invalidated together with this binding and
 * rebound after the overlay is updated.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.BR;
import com.zoho.workerly.R;
import com.zoho.workerly.ui.newjobs.NewJobsViewModel;

public class ActivityNewJobsBindingImpl extends ActivityNewJobsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. All three includes are direct children of it and land in slots 1 to
        // 3, and the recycler view takes slot 4, giving 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "empty_state", "full_page_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.app_bar_layout, R.layout.empty_state, R.layout.full_page_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobs_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: three for the included bindings and one for the view model's
        // progress-visibility field.
        super(bindingComponent, root, 4
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[2]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.appBarWithElevation);
        setContainedBinding(this.emptyStateLayout);
        setContainedBinding(this.homePageFullProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the general invalidate bit. It falls inside mask 0x38, so a full
                // invalidate also recomputes the overlay visibility.
                mDirtyFlags = 0x20L;
        }
        appBarWithElevation.invalidateAll();
        emptyStateLayout.invalidateAll();
        homePageFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty word is checked first under the lock, then each of the three
        // includes in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (homePageFullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted, for the view model; any other id returns false.
        if (17 == variableId) {
            setNewJobsViewModel((com.zoho.workerly.ui.newjobs.NewJobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewJobsViewModel(@Nullable NewJobsViewModel NewJobsViewModel) {
        this.mNewJobsViewModel = NewJobsViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside mask 0x38, so the next executeBindings rereads the visibility
            // field from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 17 changed before the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
            case 2 :
                return onChangeHomePageFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
            case 3 :
                // Slot 3 holds the observable registered in executeBindings; its changes set bit
                // 0x8.
                return onChangeNewJobsViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding EmptyStateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePageFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding HomePageFullProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewJobsViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> NewJobsViewModelFullPageProgressVisibility, int fieldId) {
        // ObservableField.set reports through BR._all, so every new value sets bit 0x8 and returns
        // true.
        if (fieldId == BR._all) {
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
            // Copies and clears the word under the lock, so the rest of the method works on a
            // snapshot while new changes collect in a fresh word.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean newJobsViewModelFullPageProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> newJobsViewModelFullPageProgressVisibility1 = null;
        com.zoho.workerly.ui.newjobs.NewJobsViewModel newJobsViewModel = mNewJobsViewModel;
        boolean newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityViewGONEViewVISIBLE = false;
        int newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityInt8012 = 0;

        // 0x38 covers the field (0x8), the view model (0x10) and a full invalidate (0x20). Changes
        // to the includes alone, bits 0x1 to 0x4, skip this recompute.
        if ((dirtyFlags & 0x38L) != 0) {



                // With a null view model the field stays null, and updateRegistration with null
                // then drops any earlier registration in slot 3.
                if (newJobsViewModel != null) {
                    // read NewJobsViewModel.fullPageProgressVisibility
                    newJobsViewModelFullPageProgressVisibility1 = newJobsViewModel.getFullPageProgressVisibility();
                }
                // Registering again on each pass moves the listener onto the field of a newly set
                // view model.
                updateRegistration(3, newJobsViewModelFullPageProgressVisibility1);


                // A null field or a null value unboxes to false, so the overlay is hidden unless
                // the model holds true. For example, with no view model set the value is null,
                // unboxes to false, and the result is View.GONE.
                if (newJobsViewModelFullPageProgressVisibility1 != null) {
                    // read NewJobsViewModel.fullPageProgressVisibility.get()
                    newJobsViewModelFullPageProgressVisibility = newJobsViewModelFullPageProgressVisibility1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(NewJobsViewModel.fullPageProgressVisibility.get())
                newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(newJobsViewModelFullPageProgressVisibility);
            if((dirtyFlags & 0x38L) != 0) {
                if(newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(NewJobsViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
                newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityInt8012 = ((newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Sets visibility on the included layout's root view, so the whole progress overlay
            // shows or hides at once.
            this.homePageFullProgress.getRoot().setVisibility(newJobsViewModelFullPageProgressVisibilityHomePageFullProgressRootViewVisibilityInt8012);
        }
        // The includes run after the overlay visibility is applied, in the order app bar, empty
        // state, progress.
        executeBindingsOn(appBarWithElevation);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(homePageFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarWithElevation
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): homePageFullProgress
        flag 3 (0x8L): newJobsViewModel.fullPageProgressVisibility
        flag 4 (0x10L): newJobsViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): newJobsViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): newJobsViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
