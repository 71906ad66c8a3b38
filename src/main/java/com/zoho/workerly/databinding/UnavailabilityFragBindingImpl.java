/*
 * Binds the unavailability list screen to its UnAvailabilityViewModel, whose only bound value is
 * an observable Boolean that shows or hides the included full-page progress bar. Setting the
 * model, a change in that observable or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then moves its subscription to the current observable, sets the progress
 * root's visibility and runs the three included bindings (app bar, empty state, progress bar).
 * Changes reported by the app bar and empty-state children only mark work as pending, since no
 * view of this layout depends on them.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel;

public class UnavailabilityFragBindingImpl extends UnavailabilityFragBinding {

    /**
     * 16 slots: the root in slot 0 includes the bigger-title app bar, empty state and progress bar
     * layouts into slots 1, 2 and 3, in that order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout_bigger_title", "empty_state", "full_page_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout_bigger_title,
                com.zoho.workerly.R.layout.empty_state,
                com.zoho.workerly.R.layout.full_page_progress_bar});
        // Id-only views take slots 4 to 15; they reach the base-class fields but are never written
        // by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.cal_swipe_refresh, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.root_scrollview, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.baseCardView, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.unavailability_next_prev_base_layout, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.prev_arrow, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.month_txt_view, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.next_arrow, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.unavailability_calendar_view_pager, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.selected_date_txt_view, 12);
        sViewsWithIds.put(com.zoho.workerly.R.id.add_unavailability, 13);
        sViewsWithIds.put(com.zoho.workerly.R.id.unavailability_recycler_view, 14);
        sViewsWithIds.put(com.zoho.workerly.R.id.blank_space, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Progress-bar binding from slot 3; it stays private, with no public field in the base class,
     * and is reached only here.
     */
    @NonNull
    private final com.zoho.workerly.databinding.FullPageProgressBarBinding mboundView01;

    public UnavailabilityFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UnavailabilityFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 is the progress observable, 1 the empty-state binding and 2
        // the app bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.zoho.workerly.ui.customviews.AppNestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[3];
        // All three includes are registered as children, so their state is tied to this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.baseAppBar);
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the bits to 0x10, which falls in mask 0x19, and invalidates each child, so the next
     * pass redoes the progress visibility and all three included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        baseAppBar.invalidateAll();
        emptyStateLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each child in turn; the first one with pending
     * work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 29 belongs to this layout; any other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setUnAvailabilityViewmodel((com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls in mask 0x19, so the next pass re-reads fullPageProgressVisibility from the
     * new model and moves the subscription to it. Null is accepted and leads to the progress bar
     * being hidden.
     */
    public void setUnAvailabilityViewmodel(@Nullable UnAvailabilityViewModel UnAvailabilityViewmodel) {
        this.mUnAvailabilityViewmodel = UnAvailabilityViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Routes on the local field id given in updateRegistration or in the constructor's slot order.
     * Each handler reacts only to field id 0, the id that ObservableField.set and a child
     * binding's catch-all change report, by setting its own dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnAvailabilityViewmodelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
            case 2 :
                return onChangeBaseAppBar((com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnAvailabilityViewmodelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> UnAvailabilityViewmodelFullPageProgressVisibility, int fieldId) {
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
    private boolean onChangeBaseAppBar(com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding BaseAppBar, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel unAvailabilityViewmodel = mUnAvailabilityViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> unAvailabilityViewmodelFullPageProgressVisibility = null;
        java.lang.Boolean unAvailabilityViewmodelFullPageProgressVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUnAvailabilityViewmodelFullPageProgressVisibilityGet = false;
        int unAvailabilityViewmodelFullPageProgressVisibilityVISIBLEGONE = 0;

        // Runs when the observable changed (0x1), the model was set (0x8) or everything was
        // invalidated (0x10); changes in the two child bindings (0x2, 0x4) do not enter here.
        if ((dirtyFlags & 0x19L) != 0) {



                if (unAvailabilityViewmodel != null) {
                    // read unAvailabilityViewmodel.fullPageProgressVisibility
                    unAvailabilityViewmodelFullPageProgressVisibility = unAvailabilityViewmodel.getFullPageProgressVisibility();
                }
                // Runs on every such pass and moves the local-field-0 subscription to whatever
                // observable the current model returns; passing null drops the old subscription,
                // so a replaced or removed model stops triggering rebinds.
                updateRegistration(0, unAvailabilityViewmodelFullPageProgressVisibility);


                // get() is skipped when there is no observable, and safeUnbox then maps a null
                // Boolean to false. A missing model, a missing observable or an unset value
                // therefore all give GONE; only Boolean.TRUE gives VISIBLE.
                if (unAvailabilityViewmodelFullPageProgressVisibility != null) {
                    // read unAvailabilityViewmodel.fullPageProgressVisibility.get()
                    unAvailabilityViewmodelFullPageProgressVisibilityGet = unAvailabilityViewmodelFullPageProgressVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(unAvailabilityViewmodel.fullPageProgressVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxUnAvailabilityViewmodelFullPageProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(unAvailabilityViewmodelFullPageProgressVisibilityGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUnAvailabilityViewmodelFullPageProgressVisibilityGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (unAvailabilityViewmodel.fullPageProgressVisibility.get()) ? (View.VISIBLE) : (View.GONE)
                unAvailabilityViewmodelFullPageProgressVisibilityVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxUnAvailabilityViewmodelFullPageProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is set on the root view of the included progress layout, not on a view of
        // this layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.getRoot().setVisibility(unAvailabilityViewmodelFullPageProgressVisibilityVISIBLEGONE);
        }
        // Children run after this binding's own view, each executing only if it has pending work,
        // whether or not any of this binding's bits were set.
        executeBindingsOn(baseAppBar);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unAvailabilityViewmodel.fullPageProgressVisibility
        flag 1 (0x2L): emptyStateLayout
        flag 2 (0x4L): baseAppBar
        flag 3 (0x8L): unAvailabilityViewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): unAvailabilityViewmodel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): unAvailabilityViewmodel.fullPageProgressVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
