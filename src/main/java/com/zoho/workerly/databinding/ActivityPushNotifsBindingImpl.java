/*
 * Drives the push-notifications screen: a root ConstraintLayout holds three included layouts, each
 * with its own child binding, plus a swipe-refresh view and a list. The one computed value is the
 * visibility of the full-page progress layout, taken from the view model's
 * fullPageProgressVisibility ObservableField. It is VISIBLE when that value is true and GONE when
 * it is false or missing. Setting the view model, a change in that field, or invalidateAll raises
 * dirty bits under the instance lock and requests a rebind. executeBindings takes a copy of those
 * bits and clears them, recomputes the visibility only when a relevant bit is set, then runs the
 * three child bindings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ActivityPushNotifsBindingImpl extends ActivityPushNotifsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are the included layouts declared below as children of
        // slot 0, and 4 and 5 are the two id-bearing views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The name, slot and layout arrays are parallel; index i in each array describes the same
        // include, so their orders must agree.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "empty_state", "full_page_progress_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.app_bar_layout, R.layout.empty_state,
                R.layout.full_page_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notif_swipe_refresh, 4);
        sViewsWithIds.put(R.id.notif_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPushNotifsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 through 5 as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPushNotifsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots and matches the four cases in onFieldChange: slot 0
        // for the ObservableField and slots 1 to 3 for the child bindings.
        super(bindingComponent, root, 4
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[2]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Links the child binding to this one, so the child's rebind requests are forwarded here
        // and run as part of this binding's pass.
        setContainedBinding(this.appBarWithElevation);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.notifEmptyStateLayout);
        setContainedBinding(this.notifPageFullProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for a full refresh; it lies inside the 0x31 mask, so the next
                // pass recomputes the visibility.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so a full refresh also covers the included layouts
        // and not only this binding's own bits.
        appBarWithElevation.invalidateAll();
        notifEmptyStateLayout.invalidateAll();
        notifPageFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any of the three children counts, because executeBindings runs
        // them all together.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        if (notifEmptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (notifPageFullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is accepted; any other id leaves the state unchanged and returns false to
        // show it was not handled.
        boolean variableSet = true;
        // 12: genericViewModel
        if (12 == variableId) {
            setGenericViewModel((com.zoho.workerly.ui.other.viewmodels.GenericViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenericViewModel(@Nullable com.zoho.workerly.ui.other.viewmodels.GenericViewModel GenericViewModel) {
        // The model is stored before the rebind is requested, so the pass reads the new value; a
        // null model is allowed and ends with the progress view hidden.
        this.mGenericViewModel = GenericViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding under the same id 12, then schedules the pass through
        // the superclass's requestRebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed slot fired; returning true tells the base class to
        // request a rebind, and false causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeGenericViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNotifPageFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
            case 3 :
                return onChangeNotifEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts; any other property id returns false and
     * triggers no pass.
     */
    private boolean onChangeGenericViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> GenericViewModelFullPageProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2; that bit lies outside the 0x31 mask, so the pass it causes
     * leaves the visibility alone and only runs the children.
     */
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which also lies outside the 0x31 mask, so only the child passes run.
     */
    private boolean onChangeNotifPageFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding NotifPageFullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which likewise skips the visibility recompute.
     */
    private boolean onChangeNotifEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding NotifEmptyStateLayout, int fieldId) {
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
        // Copies and clears the bits under the lock, so changes that arrive during the pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int genericViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.other.viewmodels.GenericViewModel genericViewModel = mGenericViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldJavaLangBooleangenericViewModelFullPageProgressVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxgenericViewModelFullPageProgressVisibilityJavaLangBoolean = false;

        // 0x31 joins bit 0 (field changed), bit 4 (model set) and bit 5 (full refresh). After
        // invalidateAll the bits are 0x20, and 0x20 & 0x31 is nonzero, so the visibility is
        // recomputed; a lone 0x8 from the empty-state child gives 0, so the recompute is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (genericViewModel != null) {
                    // read genericViewModel.fullPageProgressVisibility
                    androidxDatabindingObservableFieldJavaLangBooleangenericViewModelFullPageProgressVisibility = genericViewModel.getFullPageProgressVisibility();
                }
                // This runs even when the model is null: passing null drops any listener left on
                // an earlier field in slot 0, and a new field gets a listener that reports back
                // through case 0 of onFieldChange.
                updateRegistration(0, androidxDatabindingObservableFieldJavaLangBooleangenericViewModelFullPageProgressVisibility);
                // safeUnbox turns a null Boolean into false, so a missing model, a missing field
                // or an unset value all yield false.
                androidxDatabindingViewDataBindingSafeUnboxgenericViewModelFullPageProgressVisibilityJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldJavaLangBooleangenericViewModelFullPageProgressVisibility != null ? androidxDatabindingObservableFieldJavaLangBooleangenericViewModelFullPageProgressVisibility.get() : null);

            if((dirtyFlags & 0x31L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxgenericViewModelFullPageProgressVisibilityJavaLangBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(genericViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
            genericViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxgenericViewModelFullPageProgressVisibilityJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applied to the root of the included progress layout, not to a view of this layout;
            // the guard matches the one that computed the value, so the default 0 is never
            // written.
            this.notifPageFullProgress.getRoot().setVisibility(genericViewModelFullPageProgressVisibilityViewVISIBLEViewGONE);
        }
        // The child passes run whatever bits were set, so each included layout applies its own
        // pending changes during this pass.
        executeBindingsOn(appBarWithElevation);
        executeBindingsOn(notifEmptyStateLayout);
        executeBindingsOn(notifPageFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericViewModel.fullPageProgressVisibility
        flag 1 (0x2L): appBarWithElevation
        flag 2 (0x4L): notifPageFullProgress
        flag 3 (0x8L): notifEmptyStateLayout
        flag 4 (0x10L): genericViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(genericViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(genericViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
