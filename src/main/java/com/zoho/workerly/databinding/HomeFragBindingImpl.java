/*
 * Binds the home screen layout: it resolves 53 view slots from the inflated root, wraps two
 * included layouts as child bindings, and keeps one live value in sync, the visibility of the
 * full-page progress layout taken from the view model's observable Boolean. Changes flow through
 * the mDirtyFlags bit set. setViewModel, invalidateAll and the onChange handlers set bits, and
 * requestRebind schedules a pass. executeBindings then snapshots and clears the bits, recomputes
 * the visibility when a relevant bit is set, and runs the two child bindings. Field-change
 * callbacks arrive through onFieldChange, keyed by local field id 0 to 2.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.BR;
import com.zoho.workerly.R;

public class HomeFragBindingImpl extends HomeFragBinding {

    /**
     * Index 0 (the root) carries two included layouts, stored at binding slots 1 and 2; the 53 is
     * the total slot count and must match the 53 passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, slots 3 to 52; the
     * private constructor reads views back by these slot numbers, so both lists must stay aligned.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The three arrays are parallel: "empty_state" goes to slot 1 with R.layout.empty_state,
        // and "full_page_progress_bar" goes to slot 2 with R.layout.full_page_progress_bar.
        sIncludes.setIncludes(0,
                new String[]{"empty_state", "full_page_progress_bar"},
                new int[]{1, 2},
                new int[]{R.layout.empty_state, R.layout.full_page_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.home_swipe_refresh, 5);
        sViewsWithIds.put(R.id.base_linear_layout, 6);
        sViewsWithIds.put(R.id.new_job_card_view, 7);
        sViewsWithIds.put(R.id.new_job_base_layout, 8);
        sViewsWithIds.put(R.id.pending_for_acceptance_txt, 9);
        sViewsWithIds.put(R.id.new_job_count_txt_view, 10);
        sViewsWithIds.put(R.id.pfa_divider_line, 11);
        sViewsWithIds.put(R.id.pfa_detail_layoutt, 12);
        sViewsWithIds.put(R.id.tjob_base_layout, 13);
        sViewsWithIds.put(R.id.upcoming_time_sheet_base_layout, 14);
        sViewsWithIds.put(R.id.card_title_txt_view_2, 15);
        sViewsWithIds.put(R.id.job_card_view_2, 16);
        sViewsWithIds.put(R.id.job_date_txt_view_2, 17);
        sViewsWithIds.put(R.id.card_tag_txt_view_2, 18);
        sViewsWithIds.put(R.id.job_basic_info_layout_2, 19);
        sViewsWithIds.put(R.id.job_name_2, 20);
        sViewsWithIds.put(R.id.job_client_name_2, 21);
        sViewsWithIds.put(R.id.job_next_arrow_2, 22);
        sViewsWithIds.put(R.id.one_day_job_base_layout, 23);
        sViewsWithIds.put(R.id.card_title_txt_view_3, 24);
        sViewsWithIds.put(R.id.job_card_view_3, 25);
        sViewsWithIds.put(R.id.jobNameTxtView, 26);
        sViewsWithIds.put(R.id.shift_detail_txt_view, 27);
        sViewsWithIds.put(R.id.clientNameTxtView, 28);
        sViewsWithIds.put(R.id.job_days_count_txt_view, 29);
        sViewsWithIds.put(R.id.job_days_label_txt_view, 30);
        sViewsWithIds.put(R.id.one_day_job_date_txt_view, 31);
        sViewsWithIds.put(R.id.job_start_end_time_txt_view, 32);
        sViewsWithIds.put(R.id.weekly_job_base_layout, 33);
        sViewsWithIds.put(R.id.card_title_txt_view_4, 34);
        sViewsWithIds.put(R.id.job_card_view_4, 35);
        sViewsWithIds.put(R.id.weekly_job_name_txt_view, 36);
        sViewsWithIds.put(R.id.weekly_shift_detail_txt_view, 37);
        sViewsWithIds.put(R.id.weekly_client_name_txt_view, 38);
        sViewsWithIds.put(R.id.date_cycle_base_layout, 39);
        sViewsWithIds.put(R.id.weekly_job_days_count_txt_view, 40);
        sViewsWithIds.put(R.id.weekly_job_days_label_txt_view, 41);
        sViewsWithIds.put(R.id.weekly_job_date_txt_view, 42);
        sViewsWithIds.put(R.id.weekly_job_start_end_time_txt_view, 43);
        sViewsWithIds.put(R.id.workdays_title_text_view, 44);
        sViewsWithIds.put(R.id.workdays_base_layout, 45);
        sViewsWithIds.put(R.id.sun_txt_view, 46);
        sViewsWithIds.put(R.id.mon_txt_view, 47);
        sViewsWithIds.put(R.id.tue_txt_view, 48);
        sViewsWithIds.put(R.id.wed_txt_view, 49);
        sViewsWithIds.put(R.id.thu_txt_view, 50);
        sViewsWithIds.put(R.id.fri_txt_view, 51);
        sViewsWithIds.put(R.id.sat_txt_view, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Dirty bits are 0x1 for an empty-state child change, 0x2 for a progress child change, 0x4 for
     * a progress-visibility observable change, 0x8 for a replaced view model and 0x10 for a full
     * invalidation. The starting value -1L sets every bit, but the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 53-entry array indexed by the slot
        // numbers given in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private HomeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange.
        // Each bindings[n] is cast to the type of the matching superclass parameter, so reordering
        // either list mis-wires views or fails with ClassCastException.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[39]
                , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[1]
                , (android.widget.TextView) bindings[51]
                , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[47]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[50]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[48]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[38]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[37]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[44]
        );
        // Sets this binding as the containing binding of each included child, so a rebind
        // requested by a child is routed through this binding.
        setContainedBinding(this.emptyStateLayout);
        setContainedBinding(this.homePageFullProgress);
        // The root RelativeLayout has no field in the superclass, so it is kept here; clearing its
        // tag removes the tag that was used to locate it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the progress visibility is applied even before a view
        // model is supplied; with none, it comes out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 lies inside the 0x1c mask tested in
            // executeBindings, so this bit alone forces the visibility to be recomputed.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because executeBindingsOn runs only the work a child
        // already has pending.
        emptyStateLayout.invalidateAll();
        homePageFullProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; the children are queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of another type throws
        // ClassCastException.
        if (30 == variableId) {
            setViewModel((com.zoho.workerly.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then reads no observable and hides the progress layout.
     */
    public void setViewModel(@Nullable com.zoho.workerly.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is inside the 0x1c mask, so the next pass re-reads
            // fullPageProgressVisibility from the new view model and registers on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included bindings, and 2 is the visibility observable registered in
        // executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
            case 1:
                return onChangeHomePageFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
            case 2:
                return onChangeViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding EmptyStateLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other property id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x1c mask, so it does not trigger the visibility
                // update; it only keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomePageFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding HomePageFullProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Like 0x1, bit 0x2 is outside the 0x1c mask, so the progress visibility is not
                // recomputed; the child itself is still run by executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFullPageProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 is in the 0x1c mask, so a new value in the observable makes the next
                // pass call get() again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a bit set while this pass runs is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFullPageProgressViewGONEVISIBLE = 0;
        java.lang.Boolean viewModelFullPageProgressGet = null;
        com.zoho.workerly.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFullPageProgressVisibility = null;

        // 0x1c is 0x4 | 0x8 | 0x10. For example, after only setViewModel the flags are 0x8, and
        // 0x8 & 0x1c = 0x8, so this block runs.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.fullPageProgressVisibility
                viewModelFullPageProgressVisibility = viewModel.getFullPageProgressVisibility();
            }
            // Re-registers local field 2 on the current observable, or drops the registration when
            // it is null, so onFieldChange case 2 follows the view model that is actually bound.
            updateRegistration(2, viewModelFullPageProgressVisibility);


            if (viewModelFullPageProgressVisibility != null) {
                // read viewModel.fullPageProgressVisibility.get()
                viewModelFullPageProgressGet = viewModelFullPageProgressVisibility.get();
            }


            // safeUnbox turns a null Boolean into false, so a missing view model, observable or
            // value all give GONE; only Boolean.TRUE gives VISIBLE.
            boolean viewModelFullPageProgressViewGONEViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFullPageProgressGet);
            // This is always true here because the outer test is the same. Bits 0x40 and 0x20
            // record the chosen branch only in the local copy and are not read later.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelFullPageProgressViewGONEViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read viewModelFullPageProgressViewGONEViewVISIBLEViewGONE ? View.VISIBLE : View.GONE
            viewModelFullPageProgressViewGONEVISIBLE = viewModelFullPageProgressViewGONEViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The visibility is applied to the included layout's root view, not to a view of this
            // layout.
            this.homePageFullProgress.getRoot().setVisibility(viewModelFullPageProgressViewGONEVISIBLE);
        }
        // Both children run their own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(homePageFullProgress);
    }
}
