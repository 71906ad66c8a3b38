/*
 * Concrete binding for the time chooser dialog. The public constructor walks the inflated view
 * tree once with mapBindings, guided by the static id-to-slot table. It hands the resulting array
 * to a private constructor, which casts each slot into its matching field. The binding holds no
 * variables and registers no observables, so its dirty flag only tracks whether a rebind is due:
 * invalidateAll sets flag 0, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class TimeChooserDialogBindingImpl extends TimeChooserDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a fixed slot in the bindings array, from 1 to 15. Slot 0 is left for
        // the layout's top view, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_co_ord_layout, 1);
        sViewsWithIds.put(R.id.baseLayout, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.tot_hrs_ref_base_layout, 5);
        sViewsWithIds.put(R.id.colon, 6);
        sViewsWithIds.put(R.id.hr_label, 7);
        sViewsWithIds.put(R.id.hrPicker, 8);
        sViewsWithIds.put(R.id.min_label, 9);
        sViewsWithIds.put(R.id.minPicker, 10);
        sViewsWithIds.put(R.id.ampm_picker, 11);
        sViewsWithIds.put(R.id.close_btn, 12);
        sViewsWithIds.put(R.id.save_btn, 13);
        sViewsWithIds.put(R.id.close_btnn, 14);
        sViewsWithIds.put(R.id.save_btnn, 15);
    }

    public TimeChooserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must be at least one more than the highest slot in sViewsWithIds, which
        // is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TimeChooserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered for change callbacks. Each
        // cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.NumberPicker) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The top view's tag is cleared once it has been mapped. setRootTag then stores this
        // binding on the root, so the binding can be found again from the view.
        this.baseRlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because flag 0 is the only flag
                // this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to views, so clearing the flags is the whole job.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
