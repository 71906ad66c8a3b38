/*
 * Wires up the views of a task-based home list item. When an instance is built, the static tables
 * tell mapBindings where each view and the included assign_post_layout binding sit in one 53-slot
 * array, and the constructor hands those slots on in a fixed order. No data variables are bound.
 * The only state is mDirtyFlags, guarded by this instance's lock: invalidateAll and onFieldChange
 * raise it, and executeBindings clears it and passes the work on to the included binding.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class HomeTaskBasedItemBindingImpl extends HomeTaskBasedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 holds the include, and the include's binding is stored at slot 2. The
        // size 53 must equal the count given to mapBindings, or slots would be missing.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(1, 
            new String[] {"assign_post_layout"},
            new int[] {2},
            new int[] {R.layout.assign_post_layout});
        // Ids map to slots 3 to 52. Slot 0 is the root and slots 1 and 2 belong to the include, so
        // they are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.today_entry_txt, 3);
        sViewsWithIds.put(R.id.job_card_view_2, 4);
        sViewsWithIds.put(R.id.jobName, 5);
        sViewsWithIds.put(R.id.job_name_end_barrier, 6);
        sViewsWithIds.put(R.id.end_guideLine, 7);
        sViewsWithIds.put(R.id.worked_tasks, 8);
        sViewsWithIds.put(R.id.client_name, 9);
        sViewsWithIds.put(R.id.worked_breaks_layout, 10);
        sViewsWithIds.put(R.id.total_break_txt, 11);
        sViewsWithIds.put(R.id.total_break, 12);
        sViewsWithIds.put(R.id.separator_view, 13);
        sViewsWithIds.put(R.id.total_worked_txt, 14);
        sViewsWithIds.put(R.id.total_worked, 15);
        sViewsWithIds.put(R.id.taskSubmittedTxtView, 16);
        sViewsWithIds.put(R.id.big_line_separator, 17);
        sViewsWithIds.put(R.id.buttons_layout, 18);
        sViewsWithIds.put(R.id.btn_on_my_way, 19);
        sViewsWithIds.put(R.id.btn_add_task, 20);
        sViewsWithIds.put(R.id.timerAndEntriesLayout, 21);
        sViewsWithIds.put(R.id.task_txt, 22);
        sViewsWithIds.put(R.id.task_name, 23);
        sViewsWithIds.put(R.id.worked_logo, 24);
        sViewsWithIds.put(R.id.worked_txt, 25);
        sViewsWithIds.put(R.id.line_separator_two, 26);
        sViewsWithIds.put(R.id.break_logo, 27);
        sViewsWithIds.put(R.id.break_txt, 28);
        sViewsWithIds.put(R.id.remarks_icon, 29);
        sViewsWithIds.put(R.id.timer_block, 30);
        sViewsWithIds.put(R.id.guideline50, 31);
        sViewsWithIds.put(R.id.start_stop, 32);
        sViewsWithIds.put(R.id.btnStartStopTask, 33);
        sViewsWithIds.put(R.id.btnBreakResumeTask, 34);
        sViewsWithIds.put(R.id.taskTimer, 35);
        sViewsWithIds.put(R.id.timerTxt, 36);
        sViewsWithIds.put(R.id.workBreakTimeText, 37);
        sViewsWithIds.put(R.id.horiDiv, 38);
        sViewsWithIds.put(R.id.middleLayout, 39);
        sViewsWithIds.put(R.id.horiDiv1, 40);
        sViewsWithIds.put(R.id.vertiDiv, 41);
        sViewsWithIds.put(R.id.greenDot, 42);
        sViewsWithIds.put(R.id.startTimeTxtView, 43);
        sViewsWithIds.put(R.id.start_time_chooser_task_txt_view, 44);
        sViewsWithIds.put(R.id.redDot, 45);
        sViewsWithIds.put(R.id.endTimeTxtView, 46);
        sViewsWithIds.put(R.id.end_time_chooser_task_txt_view, 47);
        sViewsWithIds.put(R.id.horiDiv2, 48);
        sViewsWithIds.put(R.id.breakTimeTxtView, 49);
        sViewsWithIds.put(R.id.coffeeCupIcon, 50);
        sViewsWithIds.put(R.id.break_time_chooser_task_txt_view, 51);
        sViewsWithIds.put(R.id.assignPostSeparator, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree and fills a 53-entry array from the two tables. For
     * example, the view with id task_name lands in bindings[23].
     */
    public HomeTaskBasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields, the only one being the included binding. Slots
     * 1 to 52 go to super by position, and slot 0 becomes rootLayout below.
     */
    private HomeTaskBasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.zoho.workerly.databinding.AssignPostLayoutBinding) bindings[2]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[45]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        // The tag was needed only to find this view while mapping, so clearing it leaves the tag
        // unset.
        this.assignPostContainer.setTag(null);
        // Registers the include as local field 0, so its change notices reach onFieldChange.
        setContainedBinding(this.assignPostLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so the instance can be found again from the view.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after the super call. This call then replaces its
        // all-ones value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here. Flag 0 is raised solely by a change in the include.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated separately, after this lock is
        // released.
        assignPostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here is enough. Otherwise the answer rests on whether the include still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assignPostLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the call reports true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAssignPostLayout((com.zoho.workerly.databinding.AssignPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssignPostLayout(com.zoho.workerly.databinding.AssignPostLayoutBinding AssignPostLayout, int fieldId) {
        // Field id 0 stands for any change in the include. It raises flag 0x1, and returning true
        // asks for a rebind; other ids are ignored.
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during the rebind sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // No view here takes bound data; the only work is running the include's pending bindings
        // now.
        executeBindingsOn(assignPostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignPostLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
