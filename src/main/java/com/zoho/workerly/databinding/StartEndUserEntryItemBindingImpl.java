/*
 * Binds one row of a dated time list. It shows a Row's start and end times in 12-hour form and a
 * next-day hint in parentheses, and binds no other view in the layout. The constructor resolves 32
 * views into a slot array, hands them to the base class and schedules a first pass. Pending work
 * is a bit mask guarded by the object lock: setRow raises 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask, then picks which views to refresh from the bits it
 * took.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import com.zoho.workerly.R;

public class StartEndUserEntryItemBindingImpl extends StartEndUserEntryItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to indices in the array that mapBindings fills, using slots 4 to 31. Slots 0
     * to 3 are left out of this table. The highest slot, 31, is why the constructor asks for 32
     * entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mother_layout, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.title_sptr_1, 6);
        sViewsWithIds.put(R.id.task_title, 7);
        sViewsWithIds.put(R.id.title_sptr_2, 8);
        sViewsWithIds.put(R.id.break_hrs_title, 9);
        sViewsWithIds.put(R.id.title_sptr_3, 10);
        sViewsWithIds.put(R.id.log_hrs_title, 11);
        sViewsWithIds.put(R.id.middleLayout, 12);
        sViewsWithIds.put(R.id.month_txt_view, 13);
        sViewsWithIds.put(R.id.date_txt_view, 14);
        sViewsWithIds.put(R.id.day_txt_view, 15);
        sViewsWithIds.put(R.id.tasks_count_layout, 16);
        sViewsWithIds.put(R.id.task_count_txt, 17);
        sViewsWithIds.put(R.id.break_hrs_layout, 18);
        sViewsWithIds.put(R.id.break_hrs_txt, 19);
        sViewsWithIds.put(R.id.log_hrs_layout, 20);
        sViewsWithIds.put(R.id.greenDot, 21);
        sViewsWithIds.put(R.id.redDot, 22);
        sViewsWithIds.put(R.id.coffeeCupIcon, 23);
        sViewsWithIds.put(R.id.breakTimeTxtView, 24);
        sViewsWithIds.put(R.id.worked_time_hrs_txt_view, 25);
        sViewsWithIds.put(R.id.ot_time_txt_view, 26);
        sViewsWithIds.put(R.id.total_time_hrs_txt_view, 27);
        sViewsWithIds.put(R.id.tv_additional_hrs, 28);
        sViewsWithIds.put(R.id.timer_icon, 29);
        sViewsWithIds.put(R.id.horiDiv, 30);
        sViewsWithIds.put(R.id.month_separation_txt_view, 31);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public StartEndUserEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the mapped views by slot. Each cast must match the view type at that slot in
     * the layout, or construction fails with ClassCastException.
     */
    private StartEndUserEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (com.zoho.workerly.ui.customviews.CircleView) bindings[21]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[30]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (com.zoho.workerly.ui.customviews.CircleView) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[29]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
        );
        // These four are the mapped views that are not found through the id table, and their tags
        // are cleared once mapping is done.
        this.endTimeTxtView.setTag(null);
        // The root RelativeLayout in slot 0 is not passed to the base constructor, so this
        // subclass keeps it itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextDayHint.setTag(null);
        this.startTimeTxtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because 0x2
            // also passes the 0x3 test that refreshes the times.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own mask; sIncludes is null, so there are no included
        // layouts to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the binding id of the "row" variable
        if (20 == variableId) {
            // A value that is not a Row makes the cast throw ClassCastException; any other id
            // returns false and leaves mRow untouched.
            setRow((com.zoho.workerly.data.model.api.listofdates.Row) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRow(com.zoho.workerly.data.model.api.listofdates.Row Row) {
        // mRow is written before the bit is raised, so any pass that sees 0x1 also reads the new
        // row.
        this.mRow = Row;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 20, the same id setVariable accepts, and then
        // schedules a rebind rather than binding immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered: the base was constructed with
        // a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a setRow that lands during this
            // pass raises its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowEndTime = null;
        boolean rowEndTimeNull = false;
        java.lang.String rowStartTime = null;
        boolean rowStartTimeNull = false;
        java.lang.String endTime12H = null;
        // The row is read once into a local, so both times come from the same object even if
        // setRow runs meanwhile.
        com.zoho.workerly.data.model.api.listofdates.Row row = mRow;
        java.lang.String startTime12H = null;

        // The 0x3 test covers both a row change and a full invalidation; for example, 0x1 after
        // setRow enters here, and so does 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null row, both times stay null and are still passed to the converter.
                if (row != null) {
                    // read row.endTime
                    rowEndTime = row.getEndTime();
                    // read row.startTime
                    rowStartTime = row.getStartTime();
                }

                endTime12H = com.zoho.workerly.util.StringUtils.INSTANCE.convertTimeTo12HFormat(rowEndTime, true);
                startTime12H = com.zoho.workerly.util.StringUtils.INSTANCE.convertTimeTo12HFormat(rowStartTime, true);

                // The null test is on the converted strings, so the dash placeholder appears
                // whenever the converter returns null, whatever the raw time was.
                rowEndTimeNull = ((endTime12H) == (null));
                rowStartTimeNull = ((startTime12H) == (null));
            if(dirtyFlags != 0) {
                if(rowEndTimeNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags  & 0x3L) != 0) {
                if(rowStartTimeNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a missing time is shown as a dash placeholder
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTxtView,
                    ((rowEndTimeNull) ? ("- : -           ") : (endTime12H)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTxtView,
                    ((rowStartTimeNull) ? ("- : -           ") : (startTime12H)));

        }
        // The hint depends on no variable, so it is written only on a full invalidation: a mask of
        // 0x1 from setRow alone skips this block, while 0x2 enters it.
        if ((dirtyFlags & 0x2L) != 0) {
            // A resource text X is shown as (X).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDayHint,
                    ("(" + nextDayHint.getResources().getString(R.string.next_day) + ")"));

        }
    }
}
