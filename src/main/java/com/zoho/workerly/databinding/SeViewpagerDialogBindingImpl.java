/*
 * Concrete binding for the dialog layout. The constructor builds a 25-slot view array from the
 * root, passes slots 1 to 24 into the superclass fields in parameter order, and keeps slot 0, the
 * RelativeLayout root, in a private field. The layout binds no variables or expressions.
 * executeBindings only clears the dirty flag, and invalidateAll and hasPendingBindings set and
 * test that single bit.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class SeViewpagerDialogBindingImpl extends SeViewpagerDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 24; slot 0 holds the root.
        sViewsWithIds.put(R.id.base_co_ord_layout, 1);
        sViewsWithIds.put(R.id.baseLayout, 2);
        sViewsWithIds.put(R.id.ic_notes, 3);
        sViewsWithIds.put(R.id.prev_arrow, 4);
        sViewsWithIds.put(R.id.se_title_view_pager, 5);
        sViewsWithIds.put(R.id.next_arrow, 6);
        sViewsWithIds.put(R.id.date_txt_view, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.se_ref_base_layout, 9);
        sViewsWithIds.put(R.id.colon_txt_view, 10);
        sViewsWithIds.put(R.id.start_time_hr_pickerr, 11);
        sViewsWithIds.put(R.id.start_time_min_pickerr, 12);
        sViewsWithIds.put(R.id.start_time_am_pm_pickerr, 13);
        sViewsWithIds.put(R.id.end_colon, 14);
        sViewsWithIds.put(R.id.end_time_hr_pickerr, 15);
        sViewsWithIds.put(R.id.end_time_min_pickerr, 16);
        sViewsWithIds.put(R.id.end_time_am_pm_pickerr, 17);
        sViewsWithIds.put(R.id.break_colon, 18);
        sViewsWithIds.put(R.id.break_hr_pickerr, 19);
        sViewsWithIds.put(R.id.break_min_pickerr, 20);
        sViewsWithIds.put(R.id.se_view_pager, 21);
        sViewsWithIds.put(R.id.close_btn, 22);
        sViewsWithIds.put(R.id.save_btn, 23);
        sViewsWithIds.put(R.id.ic_notess, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SeViewpagerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indexes 0 to 24, one more than the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SeViewpagerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, bindings[18] is the view
        // with id break_colon and is passed as breakColon. A type change in the layout fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.NumberPicker) bindings[17]
            , (android.widget.NumberPicker) bindings[15]
            , (android.widget.NumberPicker) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.widget.NumberPicker) bindings[13]
            , (android.widget.NumberPicker) bindings[11]
            , (android.widget.NumberPicker) bindings[12]
            , (android.view.View) bindings[8]
            );
        // The root must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, as is done for each bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It replaces the initial all-ones value that the field
                // declaration sets before this constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags under the lock makes
            // hasPendingBindings return false after the first bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
