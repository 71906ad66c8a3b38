/*
 * Concrete binding for the unavailability creation screen. It has the inflated layout mapped into
 * a 27-slot array, casts each slot into the fields of UnavailabilityCreateFragBinding, and tracks
 * rebind state in mDirtyFlags. The layout has no binding expressions of its own, so invalidation,
 * pending checks and executeBindings mostly forward to the included app bar binding. Changes from
 * that binding arrive through onFieldChange and set a dirty bit, which executeBindings later
 * clears.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.BR;
import com.zoho.workerly.R;

public class UnavailabilityCreateFragBindingImpl extends UnavailabilityCreateFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, app_bar_layout, whose binding lands in slot 1;
        // the size of 27 covers slots 0 through 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
        // Maps each remaining view id to its slot, 2 through 26, so mapBindings places every view
        // where the constructor later casts it by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_day_lable, 2);
        sViewsWithIds.put(R.id.all_day_switch, 3);
        sViewsWithIds.put(R.id.top_hori_div, 4);
        sViewsWithIds.put(R.id.start_time_lable, 5);
        sViewsWithIds.put(R.id.startTimeChooserTxtView, 6);
        sViewsWithIds.put(R.id.start_time_hori_div, 7);
        sViewsWithIds.put(R.id.end_time_lable, 8);
        sViewsWithIds.put(R.id.endTimeChooserTxtView, 9);
        sViewsWithIds.put(R.id.end_time_hori_div, 10);
        sViewsWithIds.put(R.id.repeat_lable, 11);
        sViewsWithIds.put(R.id.repeat_none_txt_view, 12);
        sViewsWithIds.put(R.id.repeat_daily_txt_view, 13);
        sViewsWithIds.put(R.id.repeat_weekly_txt_view, 14);
        sViewsWithIds.put(R.id.sun_txt_view, 15);
        sViewsWithIds.put(R.id.mon_txt_view, 16);
        sViewsWithIds.put(R.id.tue_txt_view, 17);
        sViewsWithIds.put(R.id.wed_txt_view, 18);
        sViewsWithIds.put(R.id.thu_txt_view, 19);
        sViewsWithIds.put(R.id.fri_txt_view, 20);
        sViewsWithIds.put(R.id.sat_txt_view, 21);
        sViewsWithIds.put(R.id.repeat_ends_on_lable, 22);
        sViewsWithIds.put(R.id.repeat_ends_on_chooser_txt_view, 23);
        sViewsWithIds.put(R.id.repeat_ends_on_hori_div, 24);
        sViewsWithIds.put(R.id.unavail_remarks_edit_text, 25);
        sViewsWithIds.put(R.id.guideline50, 26);
    }
    /**
     * The root RelativeLayout from slot 0; no id entry above maps to slot 0, so it is only reached
     * through this field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public UnavailabilityCreateFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root using both tables and returns the 27-slot
        // Object array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UnavailabilityCreateFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the app bar binding is observed. Each
        // cast must match the slot given in sViewsWithIds; for example, end_time_lable maps to 8,
        // so bindings[8] becomes endTimeLable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[15]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[19]
            , (android.view.View) bindings[4]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (com.zoho.workerly.ui.customviews.CircularFilledTextView) bindings[18]
            );
        // Registers the app bar binding as a child of this one in the base class.
        this.setContainedBinding(this.appBarWithElevation);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (0x2), the catch-all bit in the flag mapping
                // below, replaces both the all-ones initial value and any stale bit 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state apart from mDirtyFlags, so it has to be
        // invalidated separately.
        appBarWithElevation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, the screen reports pending work while the app bar binding
        // has some.
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind; any
     * other field id leaves the flags alone and returns false.
     */
    private boolean onChangeAppBarWithElevation(AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // binding sets a fresh bit that a later pass will see.
            mDirtyFlags = 0;
        }
        // No expression in this layout reads the flags, so binding consists only of running the
        // app bar binding.
        executeBindingsOn(appBarWithElevation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarWithElevation
        flag 1 (0x2L): null
    flag mapping end*/
}
