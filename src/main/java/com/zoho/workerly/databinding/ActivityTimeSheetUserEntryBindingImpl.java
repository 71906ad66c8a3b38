/*
 * Builds the timesheet user-entry binding from an inflated view tree and keeps the full-page
 * progress overlay in step with the view model. The public constructor has mapBindings sort the
 * tree into 34 slots using the include and id tables. The private constructor then casts those
 * slots into the parent's fields, and invalidateAll schedules the first pass. Pending changes are
 * kept as bits in mDirtyFlags, always under synchronized(this). setTsUeViewModel and onFieldChange
 * set bits, and executeBindings takes and clears them, updates the overlay's visibility, then runs
 * each nested binding.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class ActivityTimeSheetUserEntryBindingImpl extends ActivityTimeSheetUserEntryBinding  {

    /**
     * For each parent slot, declares which layouts are included there and which slots their
     * bindings occupy; mapBindings uses this to create nested bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 34 slots, indexes 0 to 33, which is the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 0, the root FrameLayout, hosts the monthly submit card at slot 11 and the progress
        // overlay at slot 12. The three arrays are parallel, so the nth name, slot and layout
        // together describe one include.
        sIncludes.setIncludes(0, 
            new String[] {"submit_info_card_monthly", "full_page_progress_bar"},
            new int[] {11, 12},
            new int[] {R.layout.submit_info_card_monthly,
                R.layout.full_page_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {3},
            new int[] {R.layout.app_bar_layout});
        // Slot 2, the days strip, hosts the same cell layout seven times at slots 4 to 10. The
        // private constructor assigns these as Sunday 4 through Saturday 10, so reordering the
        // slots here would shift every day.
        sIncludes.setIncludes(2, 
            new String[] {"cal_bar_dates_layout", "cal_bar_dates_layout", "cal_bar_dates_layout", "cal_bar_dates_layout", "cal_bar_dates_layout", "cal_bar_dates_layout", "cal_bar_dates_layout"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.cal_bar_dates_layout, R.layout.cal_bar_dates_layout,
                R.layout.cal_bar_dates_layout, R.layout.cal_bar_dates_layout,
                R.layout.cal_bar_dates_layout, R.layout.cal_bar_dates_layout,
                R.layout.cal_bar_dates_layout});
        // Plain views found by resource id go to slots 13 to 33. Slots 0 to 2 are found by their
        // binding tags instead, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_fb_base, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_more_icon, 15);
        sViewsWithIds.put(R.id.v_verti_bar, 16);
        sViewsWithIds.put(R.id.tv_reason, 17);
        sViewsWithIds.put(R.id.status_card, 18);
        sViewsWithIds.put(R.id.status_info, 19);
        sViewsWithIds.put(R.id.job_top_card_view, 20);
        sViewsWithIds.put(R.id.jobName, 21);
        sViewsWithIds.put(R.id.jobClientName, 22);
        sViewsWithIds.put(R.id.jobNextArrow, 23);
        sViewsWithIds.put(R.id.timesheet_entries_txt, 24);
        sViewsWithIds.put(R.id.entries_type, 25);
        sViewsWithIds.put(R.id.attachment_card_view, 26);
        sViewsWithIds.put(R.id.attachment_label_txt_view, 27);
        sViewsWithIds.put(R.id.calendar_card_view, 28);
        sViewsWithIds.put(R.id.calendar_view, 29);
        sViewsWithIds.put(R.id.prev_arrow, 30);
        sViewsWithIds.put(R.id.next_arrow, 31);
        sViewsWithIds.put(R.id.view_pager, 32);
        sViewsWithIds.put(R.id.container, 33);
    }
    /**
     * The root FrameLayout from slot 0; the parent class has no field for it, so it is held here
     * so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the 34-slot array that the private constructor
     * unpacks.
     */
    public ActivityTimeSheetUserEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTimeSheetUserEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching onFieldChange cases 0 to 10. Each cast
        // must agree with the slot tables above; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 11
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (com.zoho.workerly.ui.customviews.GridCalenderView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[9]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[12]
            , (com.zoho.workerly.databinding.SubmitInfoCardMonthlyBinding) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[4]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (com.zoho.workerly.databinding.CalBarDatesLayoutBinding) bindings[7]
            );
        // Each nested binding is attached to this one as its container before the first binding
        // pass is scheduled.
        setContainedBinding(this.baseAppBar);
        // The tags on slots 1, 2 and 0 were needed only to locate those views during mapping, so
        // they are cleared here.
        this.baseCoOrdLayout.setTag(null);
        this.daysBaseLayout.setTag(null);
        setContainedBinding(this.friLayout);
        setContainedBinding(this.fullProgress);
        setContainedBinding(this.idSubmitInfoCardMonthly);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.monLayout);
        setContainedBinding(this.satLayout);
        setContainedBinding(this.sunLayout);
        setContainedBinding(this.thuLayout);
        setContainedBinding(this.tueLayout);
        setContainedBinding(this.wedLayout);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass; this replaces the all-ones value from the field
        // initializer with 0x1000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000, which falls inside executeBindings' 0x1900 mask, so the overlay
     * visibility is recomputed. Each nested binding keeps its own flags, so each must be
     * invalidated separately before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        baseAppBar.invalidateAll();
        sunLayout.invalidateAll();
        monLayout.invalidateAll();
        tueLayout.invalidateAll();
        wedLayout.invalidateAll();
        thuLayout.invalidateAll();
        friLayout.invalidateAll();
        satLayout.invalidateAll();
        idSubmitInfoCardMonthly.invalidateAll();
        fullProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any nested binding has pending work,
     * stopping at the first one found. The lock covers only the read of this binding's own flags.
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
        if (sunLayout.hasPendingBindings()) {
            return true;
        }
        if (monLayout.hasPendingBindings()) {
            return true;
        }
        if (tueLayout.hasPendingBindings()) {
            return true;
        }
        if (wedLayout.hasPendingBindings()) {
            return true;
        }
        if (thuLayout.hasPendingBindings()) {
            return true;
        }
        if (friLayout.hasPendingBindings()) {
            return true;
        }
        if (satLayout.hasPendingBindings()) {
            return true;
        }
        if (idSubmitInfoCardMonthly.hasPendingBindings()) {
            return true;
        }
        if (fullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 27 belongs to this layout; it is routed to setTsUeViewModel even when the
     * value is null, and a value of another type throws ClassCastException. Any other id leaves
     * state unchanged and returns false, so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTsUeViewModel((com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x800 under the lock, notifies property 27 and
     * schedules a rebind. The new model's progress field is subscribed only when executeBindings
     * runs.
     */
    public void setTsUeViewModel(@Nullable com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel TsUeViewModel) {
        this.mTsUeViewModel = TsUeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Sends a change from observable slot localFieldId to the handler that owns that slot. Slot 8
     * is the view model's progress-visibility field, registered in executeBindings; the other
     * slots are the nested bindings. Returns true when a dirty bit was set, and false for unknown
     * slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWedLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
            case 2 :
                return onChangeIdSubmitInfoCardMonthly((com.zoho.workerly.databinding.SubmitInfoCardMonthlyBinding) object, fieldId);
            case 3 :
                return onChangeMonLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBaseAppBar((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 5 :
                return onChangeTueLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
            case 6 :
                return onChangeFriLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
            case 7 :
                return onChangeThuLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
            case 8 :
                return onChangeTsUeViewModelFullPageProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSunLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
            case 10 :
                return onChangeSatLayout((com.zoho.workerly.databinding.CalBarDatesLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, a change to the whole observed object, and
     * sets the bit for its slot; other field ids return false. For example, a whole-object change
     * to the Wednesday cell sets 0x1.
     */
    private boolean onChangeWedLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding WedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding FullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdSubmitInfoCardMonthly(com.zoho.workerly.databinding.SubmitInfoCardMonthlyBinding IdSubmitInfoCardMonthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding MonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseAppBar(com.zoho.workerly.databinding.AppBarLayoutBinding BaseAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTueLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding TueLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding FriLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThuLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding ThuLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls inside executeBindings' 0x1900 mask, so calling set() on the view model's
     * visibility field makes the next pass recompute the overlay.
     */
    private boolean onChangeTsUeViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> TsUeViewModelFullPageProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSunLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding SunLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSatLayout(com.zoho.workerly.databinding.CalBarDatesLayoutBinding SatLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so changes that arrive during the pass set
     * fresh bits for the following pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> tsUeViewModelFullPageProgressVisibility = null;
        int tsUeViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel tsUeViewModel = mTsUeViewModel;
        java.lang.Boolean tsUeViewModelFullPageProgressVisibilityGet = null;

        // 0x1900 is 0x1000 | 0x800 | 0x100: invalidate-all, view model replaced, or visibility
        // field changed. For example, after setTsUeViewModel the flags are 0x800; 0x800 & 0x1900 =
        // 0x800, so this block runs.
        if ((dirtyFlags & 0x1900L) != 0) {



                if (tsUeViewModel != null) {
                    // read tsUeViewModel.fullPageProgressVisibility
                    tsUeViewModelFullPageProgressVisibility = tsUeViewModel.getFullPageProgressVisibility();
                }
                // Points slot 8 at whatever observable was just read, including null, so that
                // later set() calls on that field reach onFieldChange case 8.
                updateRegistration(8, tsUeViewModelFullPageProgressVisibility);


                if (tsUeViewModelFullPageProgressVisibility != null) {
                    // read tsUeViewModel.fullPageProgressVisibility.get()
                    tsUeViewModelFullPageProgressVisibilityGet = tsUeViewModelFullPageProgressVisibility.get();
                }
                // safeUnbox turns a null Boolean into false, so a null model, a null field or a
                // null value all leave the overlay GONE.
                boolean androidxDatabindingViewDataBindingSafeUnboxTsUeViewModelFullPageProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(tsUeViewModelFullPageProgressVisibilityGet);
            if((dirtyFlags & 0x1900L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTsUeViewModelFullPageProgressVisibilityGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tsUeViewModel.fullPageProgressVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxTsUeViewModelFullPageProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(tsUeViewModelFullPageProgressVisibilityGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tsUeViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
                tsUeViewModelFullPageProgressVisibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxTsUeViewModelFullPageProgressVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only the included overlay's root view is changed; its inner views keep their own state.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.fullProgress.getRoot().setVisibility(tsUeViewModelFullPageProgressVisibilityViewVISIBLEViewGONE);
        }
        // Nested bindings run after this binding's own update, in the same order that
        // invalidateAll uses.
        executeBindingsOn(baseAppBar);
        executeBindingsOn(sunLayout);
        executeBindingsOn(monLayout);
        executeBindingsOn(tueLayout);
        executeBindingsOn(wedLayout);
        executeBindingsOn(thuLayout);
        executeBindingsOn(friLayout);
        executeBindingsOn(satLayout);
        executeBindingsOn(idSubmitInfoCardMonthly);
        executeBindingsOn(fullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
