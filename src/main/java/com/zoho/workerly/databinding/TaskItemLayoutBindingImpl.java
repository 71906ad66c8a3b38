/*
 * Builds the task item binding by locating the layout's views and handing them to the base class
 * in field order; it binds no variables. Nineteen ids map to slots 1 to 19 and the root
 * LinearLayout takes slot 0, so mapBindings is asked for 20 slots. Pending state is a dirty mask
 * guarded by the object lock: invalidateAll raises it, hasPendingBindings reports it, and
 * executeBindings clears it and does nothing else.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import com.zoho.workerly.R;

public class TaskItemLayoutBindingImpl extends TaskItemLayoutBinding  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indices into the array that mapBindings fills, not the order of views on
     * screen. The constructor reads views back by these numbers; for example, slot 9 holds
     * arrowed_dark_time_txt, which is passed as the first constructor argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.item_work_icon, 2);
        sViewsWithIds.put(R.id.task_n_drate_rm_layout, 3);
        sViewsWithIds.put(R.id.item_task_name, 4);
        sViewsWithIds.put(R.id.dratesTotoHrsRmLayout, 5);
        sViewsWithIds.put(R.id.drates_toto_hrs_rm_dot, 6);
        sViewsWithIds.put(R.id.drates_toto_hrs_rm_img, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.arrowed_dark_time_txt, 9);
        sViewsWithIds.put(R.id.light_time_txt, 10);
        sViewsWithIds.put(R.id.timer_icon, 11);
        sViewsWithIds.put(R.id.item_worked_time, 12);
        sViewsWithIds.put(R.id.item_break_gap_dot, 13);
        sViewsWithIds.put(R.id.item_break_hrs, 14);
        sViewsWithIds.put(R.id.item_notes_gap_dot, 15);
        sViewsWithIds.put(R.id.item_ic_remarks, 16);
        sViewsWithIds.put(R.id.remark_group, 17);
        sViewsWithIds.put(R.id.log_detail_items, 18);
        sViewsWithIds.put(R.id.big_line_separator, 19);
    }
    /**
     * Starts with all bits set, so the binding is pending even before the constructor's
     * invalidateAll sets the mask to 0x1.
     */
    private long mDirtyFlags = -1L;
    public TaskItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TaskItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, which differs from slot order: the
        // root in slot 0 is passed eleventh, as itemLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[11]
                );
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the mask, so hasPendingBindings returns false once
        // that pass has run.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
