/*
 * Binds the calendar grid base layout. One tree walk collects the root LinearLayout, five week
 * rows and seven day-name text views into a 13-slot array. The constructor then passes the rows
 * and labels to the superclass in slot order. There are no variables or observed fields, so after
 * construction only the dirty flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public class AppCalendarBaseLayoutBindingImpl extends AppCalendarBaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the id names in alphabetical order, not weekday order. Slot 6 is friday, 7
        // is monday, and wednesday ends at 12.
        sViewsWithIds.put(com.zoho.workerly.R.id.calendar_week_1, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.calendar_week_2, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.calendar_week_3, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.calendar_week_4, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.calendar_week_5, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.friday, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.monday, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.saturday, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.sunday, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.thursday, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.tuesday, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.wednesday, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppCalendarBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, 5 week rows and 7 day labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppCalendarBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass constructor's parameters. The five
        // LinearLayouts for the weeks come first, then the TextViews in the same alphabetical
        // order as the map.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true while any flag bit is set, for example 0x1 right after the
                // constructor.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with 0 local fields, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag to 0 is all a rebind does here, since no view property is bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
