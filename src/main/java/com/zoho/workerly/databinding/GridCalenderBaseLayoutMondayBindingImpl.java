/*
 * Fills GridCalenderBaseLayoutMondayBinding from an inflated calendar layout by mapping ids to
 * slot numbers and casting each slot into the matching superclass field. The public constructor
 * builds a ten-slot array with mapBindings, and the private one passes its entries on, then tags
 * the root with this binding. With no bound expressions, the dirty-flag methods only record and
 * clear that a rebind was requested.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class GridCalenderBaseLayoutMondayBindingImpl extends GridCalenderBaseLayoutMondayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Weekday ids take slots 1 to 7 in week order (mon is 1, sun is 7); slot 0 is reserved for
        // the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mon, 1);
        sViewsWithIds.put(R.id.tue, 2);
        sViewsWithIds.put(R.id.wed, 3);
        sViewsWithIds.put(R.id.thu, 4);
        sViewsWithIds.put(R.id.fri, 5);
        sViewsWithIds.put(R.id.sat, 6);
        sViewsWithIds.put(R.id.sun, 7);
        sViewsWithIds.put(R.id.calendar_grid, 8);
        sViewsWithIds.put(R.id.close_arrow, 9);
    }

    public GridCalenderBaseLayoutMondayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GridCalenderBaseLayoutMondayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical parameter list: slot 5 goes to fri, slot 1
        // to mon, slot 6 to sat, slot 7 to sun, slot 4 to thu, slot 2 to tue and slot 3 to wed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.GridView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.activityCustomCalendar.setTag(null);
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
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
