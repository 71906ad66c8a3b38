/*
 * Wires the settings screen layout to a SettingsViewModel. A static table maps the layout's 24
 * view slots, and the constructor hands those views to SettingsFragBinding and registers three
 * included layouts as child bindings. executeBindings shows or hides the full-page progress bar
 * from the view model's fullPageProgressVisibility flag. All state lives in one bit set,
 * mDirtyFlags, guarded by synchronizing on this: setters and change callbacks set bits, and
 * executeBindings takes and clears them, then runs each child binding in the same pass. Bits are
 * 0x1 progress flag, 0x2 app bar, 0x4 empty state, 0x8 view model and 0x10 full invalidation.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.widget.RelativeLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class SettingsFragBindingImpl extends SettingsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 24, the same count passed to mapBindings, so every slot index used below (0 to
        // 23) fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The three includes sit under slot 0, the root RelativeLayout, and land in slots 1, 2 and
        // 3 in that order; the three arrays are matched by position, so reordering one without the
        // others swaps bindings.
        sIncludes.setIncludes(0,
                new String[] {"app_bar_layout_bigger_title", "empty_state", "full_page_progress_bar"},
                new int[] {1, 2, 3},
                new int[] {R.layout.app_bar_layout_bigger_title, R.layout.empty_state,
                        R.layout.full_page_progress_bar});
        // Views with no binding expression are found by id, and each id maps to the slot the
        // constructor reads; for example settings_swipe_refresh goes to bindings[4], which is
        // passed as the SwipeRefreshLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_swipe_refresh, 4);
        sViewsWithIds.put(R.id.settings_nested_scroll_view, 5);
        sViewsWithIds.put(R.id.nprofile_card_view, 6);
        sViewsWithIds.put(R.id.tpic, 7);
        sViewsWithIds.put(R.id.tname_tv, 8);
        sViewsWithIds.put(R.id.tdesignation_tv, 9);
        sViewsWithIds.put(R.id.thori_div, 10);
        sViewsWithIds.put(R.id.tid_card_tv, 11);
        sViewsWithIds.put(R.id.iv_icon_id_card, 12);
        sViewsWithIds.put(R.id.agent_logo_card_view, 13);
        sViewsWithIds.put(R.id.agent_logo, 14);
        sViewsWithIds.put(R.id.agent_comp_name, 15);
        sViewsWithIds.put(R.id.agent_name, 16);
        sViewsWithIds.put(R.id.recycler_view_card_view, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.pt_recycler_view_card_view, 19);
        sViewsWithIds.put(R.id.pt_recycler_view, 20);
        sViewsWithIds.put(R.id.location_recycler_view_card_view, 21);
        sViewsWithIds.put(R.id.location_recycler_view, 22);
        sViewsWithIds.put(R.id.app_version_name_txt_view, 23);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Progress-bar include from slot 3; it is not among the views passed to the superclass, and
     * executeBindings toggles its root's visibility.
     */
    @Nullable
    private final com.zoho.workerly.databinding.FullPageProgressBarBinding mboundView01;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-invalidation bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public SettingsFragBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of views and include bindings indexed
        // by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SettingsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; each
        // cast must match the real view type in that slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding) bindings[1]
                , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
        );
        // Makes each include a child of this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.baseAppBar);
        setContainedBinding(this.emptyStateLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // Stores this binding on root so it can be looked up from the view later, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: partial bits are replaced because the full-invalidation bit
                // already makes executeBindings recompute everything it checks.
                mDirtyFlags = 0x10L;
        }
        baseAppBar.invalidateAll();
        emptyStateLayout.invalidateAll();
        mboundView01.invalidateAll();
        // Only schedules executeBindings; nothing is applied to views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the include checks below run outside it, and
            // pending work in any include counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the settingsViewModel variable id
        if (22 == variableId) {
            setSettingsViewModel((com.zoho.workerly.ui.settings.SettingsViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller the value
            // was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.zoho.workerly.ui.settings.SettingsViewModel SettingsViewModel) {
        // Stored before the bit is set, so a pass that sees 0x8 reads the new model; passing null
        // makes the next pass hide the progress bar.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the view model's progress flag registered in executeBindings, and 1 and 2
        // are the app bar and empty-state includes; returning true marks the change as needing a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseAppBar((com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding) object, fieldId);
            case 2 :
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> SettingsViewModelFullPageProgressVisibility, int fieldId) {
        // Field id 0 is what ObservableField reports when set is called, meaning the whole value
        // changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseAppBar(com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBinding BaseAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is not in the visibility mask below, so an app bar change only leads to
                // a pass that reruns the child bindings.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding EmptyStateLayout, int fieldId) {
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
        // Takes and clears the bits in one locked step, so changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsViewModelFullPageProgressVisibility = null;
        java.lang.Boolean settingsViewModelFullPageProgressVisibilityGet = null;

        // 0x19 is 0x1, 0x8 and 0x10 combined: the flag changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {


                if (settingsViewModel != null) {
                    // read SettingsViewModel.fullPageProgressVisibility
                    settingsViewModelFullPageProgressVisibility = settingsViewModel.getFullPageProgressVisibility();
                }
                // Moves the slot-0 listener to the current observable, or drops it when the model
                // or its observable is null, so set calls on an old observable stop reaching this
                // binding.
                updateRegistration(0, settingsViewModelFullPageProgressVisibility);


                // safeUnbox turns a null Boolean into false, so a null model, null observable or
                // null value all give GONE, and only Boolean.TRUE gives VISIBLE.
                if (settingsViewModelFullPageProgressVisibility != null) {
                    // read SettingsViewModel.fullPageProgressVisibility.get()
                    settingsViewModelFullPageProgressVisibilityGet = settingsViewModelFullPageProgressVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(SettingsViewModel.fullPageProgressVisibility.get())
                settingsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelFullPageProgressVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same mask as above, so the value written is always the one just computed; the unused
        // default 0 equals View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.getRoot().setVisibility(settingsViewModelFullPageProgressVisibilityViewVISIBLEViewGONE);
        }
        // Child bindings run after this binding's own view, in the order app bar, empty state,
        // progress bar.
        executeBindingsOn(baseAppBar);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(mboundView01);
    }
}
