/*
 * Locates the three views of the task list bottom sheet and passes them to the base class without
 * binding any data. Two ids map to slots 1 and 2 and the root LinearLayout fills slot 0, so
 * mapBindings is asked for 3 slots.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import com.zoho.workerly.R;

public class TaskListBottomSheetLayoutBindingImpl extends TaskListBottomSheetLayoutBinding  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_list_text, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
    }
    private long mDirtyFlags = -1L;
    public TaskListBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaskListBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order rather than slot order: slot 0, the root, becomes
        // fullLayout, slot 2 becomes linearLayout and slot 1 becomes taskListText.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.fullLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the mask, which ends the pending state that invalidateAll raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
