/*
 * Binds a calendar layout made of a root LinearLayout, a GridView, an ImageView and seven
 * TextViews, handing each view to the GridCalenderBaseLayoutBinding superclass. The static table
 * gives every view id a slot number, the public constructor has mapBindings fill a ten-slot array
 * from the inflated tree, and the private constructor casts those slots into the superclass
 * fields. No expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a dirty flag.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class GridCalenderBaseLayoutBindingImpl extends GridCalenderBaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the array that mapBindings returns; slot 0 has no entry because
        // the root is found by its binding tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTextView, 1);
        sViewsWithIds.put(R.id.secondTextView, 2);
        sViewsWithIds.put(R.id.thirdTextView, 3);
        sViewsWithIds.put(R.id.fourthTextView, 4);
        sViewsWithIds.put(R.id.fifthTextView, 5);
        sViewsWithIds.put(R.id.sixthTextView, 6);
        sViewsWithIds.put(R.id.seventhTextView, 7);
        sViewsWithIds.put(R.id.calendar_grid, 8);
        sViewsWithIds.put(R.id.close_arrow, 9);
    }

    public GridCalenderBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0 plus the nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GridCalenderBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first TextView
        // passed is slot 5 (fifthTextView), then slots 1, 4, 2, 7, 6 and 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.GridView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root view.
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
            // Clearing the flag is the whole rebind, since no view here receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
