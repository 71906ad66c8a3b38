/*
 * Binds the time-log detail layout to a HomeViewModel. A static table tells mapBindings where each
 * view with an id and each included layout sits in a 59-slot array, and the private constructor
 * passes those slots to the abstract parent and attaches the four nested bindings. Bits in
 * mDirtyFlags record what changed: setters, field-change callbacks and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the affected views. The one bound expression shows or hides the full-page progress
 * layout from the view model's Boolean field, and every pass also runs the nested bindings.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class ActivityTimeLogDetailBindingImpl extends ActivityTimeLogDetailBinding {

    /**
     * Describes which included layouts sit inside which parent slot, so mapBindings can create
     * their nested binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot its view is stored in; only slots 7 to 58 are used here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 59 is the total slot count and matches the size passed to mapBindings. Slots 0 to 6 hold
        // the root baseLayout, assignPostContainer, precheckinBtn and the four includes; slots 7
        // to 58 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Three layouts are included inside slot 0, the root. The three arrays line up by
        // position, so app_bar_layout goes to slot 3, empty_state to slot 5 and
        // full_page_progress_bar to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "empty_state", "full_page_progress_bar"},
            new int[] {3, 5, 6},
            new int[] {R.layout.app_bar_layout,
                R.layout.empty_state,
                R.layout.full_page_progress_bar});
        // Slot 1, assignPostContainer, holds the remaining include, stored at slot 4. These slot
        // indices must agree with the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"assign_post_layout"},
            new int[] {4},
            new int[] {R.layout.assign_post_layout});
        sViewsWithIds = new SparseIntArray();
        // Each index here must equal the bindings[] index cast for that view in the private
        // constructor; for example, topBarCardView at 7 is the CardView argument bindings[7].
        sViewsWithIds.put(R.id.topBarCardView, 7);
        sViewsWithIds.put(R.id.workedTodayLabel, 8);
        sViewsWithIds.put(R.id.workedHrsTxtView, 9);
        sViewsWithIds.put(R.id.additionalHoursLabel, 10);
        sViewsWithIds.put(R.id.additionalHoursTxtView, 11);
        sViewsWithIds.put(R.id.tvCenterWorkedTodayLabel, 12);
        sViewsWithIds.put(R.id.submitBtnTxt, 13);
        sViewsWithIds.put(R.id.taskMentionLayout, 14);
        sViewsWithIds.put(R.id.taskNameLayout, 15);
        sViewsWithIds.put(R.id.taskNameTxt, 16);
        sViewsWithIds.put(R.id.taskWorkedHrs, 17);
        sViewsWithIds.put(R.id.taskBaseConstLayout, 18);
        sViewsWithIds.put(R.id.guideline50, 19);
        sViewsWithIds.put(R.id.triggerButtons, 20);
        sViewsWithIds.put(R.id.btnReset, 21);
        sViewsWithIds.put(R.id.btnStartStopTask, 22);
        sViewsWithIds.put(R.id.btnBreakResumeTask, 23);
        sViewsWithIds.put(R.id.taskTimer, 24);
        sViewsWithIds.put(R.id.timerTxt, 25);
        sViewsWithIds.put(R.id.workBreakTimeText, 26);
        sViewsWithIds.put(R.id.timePickerLayout, 27);
        sViewsWithIds.put(R.id.hrPicker, 28);
        sViewsWithIds.put(R.id.hrLabel, 29);
        sViewsWithIds.put(R.id.minPicker, 30);
        sViewsWithIds.put(R.id.minLabel, 31);
        sViewsWithIds.put(R.id.middleLayout, 32);
        sViewsWithIds.put(R.id.horiDiv1, 33);
        sViewsWithIds.put(R.id.vertiDiv, 34);
        sViewsWithIds.put(R.id.greenDot, 35);
        sViewsWithIds.put(R.id.startTimeTxtView, 36);
        sViewsWithIds.put(R.id.startTimeChooserTxtView, 37);
        sViewsWithIds.put(R.id.redDot, 38);
        sViewsWithIds.put(R.id.endTimeTxtView, 39);
        sViewsWithIds.put(R.id.endTimeChooserTxtView, 40);
        sViewsWithIds.put(R.id.horiDiv2, 41);
        sViewsWithIds.put(R.id.breakTimeTxtView, 42);
        sViewsWithIds.put(R.id.coffeeCupIcon, 43);
        sViewsWithIds.put(R.id.breakTimeChooserTxtView, 44);
        sViewsWithIds.put(R.id.breakBottomBarrier, 45);
        sViewsWithIds.put(R.id.breakSlotRecyclerView, 46);
        sViewsWithIds.put(R.id.remarksBaseLayout, 47);
        sViewsWithIds.put(R.id.remarksEditTxt, 48);
        sViewsWithIds.put(R.id.pJobBarLayout, 49);
        sViewsWithIds.put(R.id.pJobName, 50);
        sViewsWithIds.put(R.id.pJobClientName, 51);
        sViewsWithIds.put(R.id.pJobNextArrow, 52);
        sViewsWithIds.put(R.id.jobBarLayout, 53);
        sViewsWithIds.put(R.id.jobName, 54);
        sViewsWithIds.put(R.id.jobClientName, 55);
        sViewsWithIds.put(R.id.jobNextArrow, 56);
        sViewsWithIds.put(R.id.dayRatesTxtInpLayout, 57);
        sViewsWithIds.put(R.id.dayRatesAutoTxtView, 58);
    }

    /**
     * Builds the slot array from the root view as an argument to this(), because the delegating
     * call must come first and no local variable can hold the array beforehand.
     */
    public ActivityTimeLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityTimeLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local observable-slot count, one for each case 0 to 4 in onFieldChange.
        // Arguments are cast from slots in the parent's parameter order: bindings[10] becomes
        // additionalHoursLabel, and bindings[0], the root, becomes baseLayout. A wrong index
        // throws ClassCastException only when the types differ.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zoho.workerly.databinding.AssignPostLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.AutoCompleteTextView) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.NumberPicker) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.NumberPicker) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[2]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.zoho.workerly.databinding.EmptyStateBinding) bindings[5]
            , (com.zoho.workerly.databinding.FullPageProgressBarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Marks each included binding as contained in this one; the four calls cover slots 3 to 6,
        // and executeBindings later runs each of them.
        setContainedBinding(this.appBarWithElevation);
        // Slots 1, 0 and 2 are absent from sViewsWithIds. Their tags are cleared once they are
        // mapped, and precheckinBtn's tag is written again in executeBindings.
        this.assignPostContainer.setTag(null);
        setContainedBinding(this.assignPostLayout);
        this.baseLayout.setTag(null);
        this.precheckinBtn.setTag(null);
        setContainedBinding(this.timeLogEmptyStateLayout);
        setContainedBinding(this.timeLogPageFullProgress);
        // Stores this binding on the root view's tag, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Sets the first-bind flag and schedules the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with just 0x40, overwriting the all-ones starting
                // value. executeBindings tests 0x40 for the tag write, and 0x40 is also part of
                // mask 0x68, so progress visibility is recomputed too.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated as well, so a full refresh reaches the included
        // layouts.
        appBarWithElevation.invalidateAll();
        assignPostLayout.invalidateAll();
        timeLogEmptyStateLayout.invalidateAll();
        timeLogPageFullProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own bits are set or any of the four nested bindings has work
     * pending. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        if (assignPostLayout.hasPendingBindings()) {
            return true;
        }
        if (timeLogEmptyStateLayout.hasPendingBindings()) {
            return true;
        }
        if (timeLogPageFullProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 14, so callers can tell an unknown variable
        // apart. Passing a non-HomeViewModel object with id 14 throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        // 14: id of the homeViewModel variable
        if (14 == variableId) {
            setHomeViewModel((com.zoho.workerly.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then skips the getter, safeUnbox turns the missing Boolean
     * into false, and the progress layout is bound as GONE.
     */
    public void setHomeViewModel(@Nullable com.zoho.workerly.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x20 is the view-model bit and is part of mask 0x68, so the next executeBindings
            // re-reads the progress field and re-registers its listener.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under id 14, the same id setVariable accepts, before
        // the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssignPostLayout((com.zoho.workerly.databinding.AssignPostLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTimeLogPageFullProgress((com.zoho.workerly.databinding.FullPageProgressBarBinding) object, fieldId);
            case 2 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 3 :
                // Slot 3 is the only observable field; executeBindings registers it with
                // updateRegistration(3, ...). The other slots belong to the nested bindings.
                return onChangeHomeViewModelFullPageProgressVisibility((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeTimeLogEmptyStateLayout((com.zoho.workerly.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0 and sets its slot's bit: slot 0 sets 0x1, 1
     * sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets 0x10. Any other field id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeAssignPostLayout(com.zoho.workerly.databinding.AssignPostLayoutBinding AssignPostLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeLogPageFullProgress(com.zoho.workerly.databinding.FullPageProgressBarBinding TimeLogPageFullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x8 here is what makes a changed Boolean re-evaluate visibility, since 0x8 is inside
     * mask 0x68.
     */
    private boolean onChangeHomeViewModelFullPageProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelFullPageProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeLogEmptyStateLayout(com.zoho.workerly.databinding.EmptyStateBinding TimeLogEmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses the same view model even if
        // the setter runs meanwhile.
        com.zoho.workerly.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelFullPageProgressVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelFullPageProgressVisibilityGet = false;
        int homeViewModelFullPageProgressVisibilityViewVISIBLEHomeViewModelFullPageProgressVisibilityViewGONE = 0;
        java.lang.Boolean homeViewModelFullPageProgressVisibilityGet = null;

        // 0x68 is 0x40 + 0x20 + 0x8: a full invalidate, a new view model or a change of the
        // progress field. Changes that touch only nested bindings (0x1, 0x2, 0x4, 0x10) skip this
        // block and keep the current visibility.
        if ((dirtyFlags & 0x68L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.fullPageProgressVisibility
                    homeViewModelFullPageProgressVisibility = homeViewModel.getFullPageProgressVisibility();
                }
                // Registration runs even when the field is null, so slot 3 follows the current
                // view model's field and a replaced view model's field no longer drives this
                // binding.
                updateRegistration(3, homeViewModelFullPageProgressVisibility);


                if (homeViewModelFullPageProgressVisibility != null) {
                    // read homeViewModel.fullPageProgressVisibility.get()
                    homeViewModelFullPageProgressVisibilityGet = homeViewModelFullPageProgressVisibility.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.fullPageProgressVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelFullPageProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelFullPageProgressVisibilityGet);
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelFullPageProgressVisibilityGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
                homeViewModelFullPageProgressVisibilityViewVISIBLEHomeViewModelFullPageProgressVisibilityViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelFullPageProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the 0x40 bit from invalidateAll reaches this block, so the tag is rewritten on each
        // full refresh but not on view-model or field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.precheckinBtn.setTag("OnMyWay");
        }
        // For example, a field holding true gives View.VISIBLE. False, an unset field or a null
        // view model all give View.GONE through safeUnbox.
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is set on the included layout's root view, so the whole progress layout
            // appears or disappears as one unit.
            this.timeLogPageFullProgress.getRoot().setVisibility(homeViewModelFullPageProgressVisibilityViewVISIBLEHomeViewModelFullPageProgressVisibilityViewGONE);
        }
        // The nested bindings run on every pass, whichever bits were set; each one decides from
        // its own flags whether anything needs updating.
        executeBindingsOn(appBarWithElevation);
        executeBindingsOn(assignPostLayout);
        executeBindingsOn(timeLogEmptyStateLayout);
        executeBindingsOn(timeLogPageFullProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignPostLayout
        flag 1 (0x2L): timeLogPageFullProgress
        flag 2 (0x4L): appBarWithElevation
        flag 3 (0x8L): homeViewModel.fullPageProgressVisibility
        flag 4 (0x10L): timeLogEmptyStateLayout
        flag 5 (0x20L): homeViewModel
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.fullPageProgressVisibility.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
