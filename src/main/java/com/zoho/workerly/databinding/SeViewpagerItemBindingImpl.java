/*
 * Concrete binding for the pager page. The constructor builds a 12-slot array from the root,
 * passes slots 1 to 11 into the superclass fields in parameter order, and keeps slot 0, the
 * ScrollView root, in a private field. With no variables or expressions in the layout,
 * executeBindings only clears the dirty flag, and invalidateAll and hasPendingBindings set and
 * test that one bit. The lifecycle still needs invalidateAll in the constructor, so that
 * hasPendingBindings is true until the first bind has run.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class SeViewpagerItemBindingImpl extends SeViewpagerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are views with ids; slot 0 is the root.
        sViewsWithIds.put(R.id.colon_txt_view, 1);
        sViewsWithIds.put(R.id.start_time_hr_picker, 2);
        sViewsWithIds.put(R.id.start_time_min_picker, 3);
        sViewsWithIds.put(R.id.start_time_am_pm_picker, 4);
        sViewsWithIds.put(R.id.end_colon, 5);
        sViewsWithIds.put(R.id.end_time_hr_picker, 6);
        sViewsWithIds.put(R.id.end_time_min_picker, 7);
        sViewsWithIds.put(R.id.end_time_am_pm_picker, 8);
        sViewsWithIds.put(R.id.break_colon, 9);
        sViewsWithIds.put(R.id.break_hr_picker, 10);
        sViewsWithIds.put(R.id.break_min_picker, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SeViewpagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SeViewpagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by index in parameter order. For example, bindings[10] holds
        // break_hr_picker and becomes breakHrPicker. A view type change in the layout fails at its
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.NumberPicker) bindings[10]
            , (android.widget.NumberPicker) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.NumberPicker) bindings[8]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            );
        // The root must be a ScrollView, or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, the only bit used.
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
            // The id and value are ignored and true is returned; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
