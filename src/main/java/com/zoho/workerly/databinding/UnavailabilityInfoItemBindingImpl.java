/*
 * Binds one row of the unavailability info list. The root ConstraintLayout goes into slot 0 and
 * seven views found by id go into slots 1 to 7; the constructor casts these and passes them to the
 * base class in slot order. Nothing is bound from data, so invalidateAll and executeBindings only
 * raise and lower a single dirty flag.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.zoho.workerly.ui.customviews.BorderCircleView;

public class UnavailabilityInfoItemBindingImpl extends UnavailabilityInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.dots_base_layout, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.dummy_space_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.label_txt_view, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.line_divider, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.schedule_dot_view, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.timeRangeTxtView, 6);
        // Slot numbers follow the id order above; for example, schedule_dot_view is 5 and
        // unavailability_dot_view is 7, and both are read back as BorderCircleView.
        sViewsWithIds.put(com.zoho.workerly.R.id.unavailability_dot_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UnavailabilityInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnavailabilityInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Moving a slot or an id means updating the cast at that
        // position and the base constructor's parameter order together; slots 2 and 4 stay plain
        // View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (BorderCircleView) bindings[5]
            , (TextView) bindings[6]
            , (BorderCircleView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the binding tag from the root after lookup, so getTag() on it returns null.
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
            // True from construction until executeBindings clears bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id matches, so callers get false for every id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
