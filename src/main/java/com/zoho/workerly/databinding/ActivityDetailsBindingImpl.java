/*
 * Binds the details screen to a DetailsViewModel, whose observable boolean shows or hides an
 * included full-page progress layout. The constructor maps the inflated view tree into an array of
 * views and included bindings, passes them to the parent class, then marks everything dirty.
 * Setters and field-change callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the model, sets the progress layout's
 * visibility, and then runs both included bindings. Bits 0x1, 0x8 and 0x10 form mask 0x19, which
 * drives the visibility, while 0x2 and 0x4 are set by the change callbacks for the two included
 * bindings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Describes the two layouts included under the root view at index 0, placing their bindings in
     * slots 1 and 2 of the eight-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "full_page_progress_bar"},
            new int[] {1, 2},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout,
                com.zoho.workerly.R.layout.full_page_progress_bar});
        // Maps view ids to array slots 3 to 7, so mapBindings can place those views where the
        // constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.jobNameTxtView, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.job_tag_txt_txt_view, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.clientNameTxtView, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.detailCategoriesTab, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.detailCategoriesViewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the slot numbers used above: slot 0 is the root layout, 1 and 2
        // are the included bindings, and 3 to 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed objects, matching cases 0 to 2 in onFieldChange;
        // the casts must follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of each included binding, so that rebinds they request
        // are handled through this one.
        setContainedBinding(this.appBarWithElevation);
        setContainedBinding(this.homePageFullProgress);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all state dirty so that the first binding pass applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones initial value; 0x10 lies inside mask 0x19,
                // so the next pass recomputes the progress visibility.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated too, so they are fully rebound by executeBindingsOn at
        // the end of the next pass.
        appBarWithElevation.invalidateAll();
        homePageFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included bindings are asked afterwards, outside
        // it, and either one having work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarWithElevation.hasPendingBindings()) {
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
        // Id 10 is the one this class also passes to notifyPropertyChanged for the model; any
        // other id returns false so the caller knows it was not handled.
        if (10 == variableId) {
            setDetailsViewModel((com.zoho.workerly.ui.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsViewModel(@Nullable com.zoho.workerly.ui.details.DetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // 0x8 lies in mask 0x19, so a new model makes the next pass re-read its visibility
            // field and move the listener to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0) or to an included binding (1,
        // 2); returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeHomePageFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> DetailsViewModelFullPageProgressVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePageFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding HomePageFullProgress, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.details.DetailsViewModel detailsViewModel = mDetailsViewModel;
        java.lang.Boolean detailsViewModelFullPageProgressVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailsViewModelFullPageProgressVisibility = null;
        boolean detailsViewModelFullPageProgressVisibilityGetBoolean = false;

        // Example: after setDetailsViewModel the local flags hold 0x8; 0x8 & 0x19 is nonzero, so
        // the field is read, and a get() of true gives View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null model the observable stays null; updateRegistration(0, null) then
                // drops the listener on any earlier field, and safeUnbox(null) gives false, so the
                // layout is GONE.
                if (detailsViewModel != null) {
                    // read detailsViewModel.fullPageProgressVisibility
                    detailsViewModelFullPageProgressVisibility = detailsViewModel.getFullPageProgressVisibility();
                }
                updateRegistration(0, detailsViewModelFullPageProgressVisibility);


                if (detailsViewModelFullPageProgressVisibility != null) {
                    // read detailsViewModel.fullPageProgressVisibility.get()
                    detailsViewModelFullPageProgressVisibilityGet = detailsViewModelFullPageProgressVisibility.get();
                }
                // read safeUnbox(detailsViewModel.fullPageProgressVisibility.get())
                detailsViewModelFullPageProgressVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailsViewModelFullPageProgressVisibilityGet);
            // These bits go only into the local copy and are not read again in this method.
            if((dirtyFlags & 0x19L) != 0) {
                if(detailsViewModelFullPageProgressVisibilityGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read detailsViewModel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
                detailsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = ((detailsViewModelFullPageProgressVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility is set on the included layout's root view, since the included binding
            // itself is not a view.
            this.homePageFullProgress.getRoot().setVisibility((detailsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE));
        }
        // Included bindings run after this one's own expressions, so their pending changes apply
        // in the same pass.
        executeBindingsOn(appBarWithElevation);
        executeBindingsOn(homePageFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsViewModel.fullPageProgressVisibility
        flag 1 (0x2L): AppBarWithElevation
        flag 2 (0x4L): HomePageFullProgress
        flag 3 (0x8L): detailsViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): View.GONE
        flag 6 (0x40L): View.VISIBLE
    flag mapping end*/
}
