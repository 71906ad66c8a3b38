/*
 * Connects the weekly job card's views to the binding with no data expressions. The views are
 * found once by id in the inflated tree and handed to the superclass as plain references. The
 * dirty-flag logic has a single invalidate-all bit, and executeBindings only clears it, so a
 * rebind never changes a view. setVariable stores nothing, and no field is observed.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class WeeklyJobListItemBindingImpl extends WeeklyJobListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 to 18. Slot 0 holds the root, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_card_view, 1);
        sViewsWithIds.put(R.id.jobNameTxtView, 2);
        sViewsWithIds.put(R.id.shift_detail_txt_view, 3);
        sViewsWithIds.put(R.id.clientNameTxtView, 4);
        sViewsWithIds.put(R.id.date_cycle_base_layout, 5);
        sViewsWithIds.put(R.id.job_days_count_txt_view, 6);
        sViewsWithIds.put(R.id.job_days_label_txt_view, 7);
        sViewsWithIds.put(R.id.job_date_txt_view, 8);
        sViewsWithIds.put(R.id.job_start_end_time_txt_view, 9);
        sViewsWithIds.put(R.id.workdays_title_text_view, 10);
        sViewsWithIds.put(R.id.workdays_base_layout, 11);
        sViewsWithIds.put(R.id.sun_txt_view, 12);
        sViewsWithIds.put(R.id.mon_txt_view, 13);
        sViewsWithIds.put(R.id.tue_txt_view, 14);
        sViewsWithIds.put(R.id.wed_txt_view, 15);
        sViewsWithIds.put(R.id.thu_txt_view, 16);
        sViewsWithIds.put(R.id.fri_txt_view, 17);
        sViewsWithIds.put(R.id.sat_txt_view, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WeeklyJobListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 19 slots: slot 0 for the root plus the 18 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WeeklyJobListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order: for example, slot 4 becomes
        // clientNameTxtView and slot 1 the job CardView. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root gets its own field because the superclass has no parameter for it; its tag is
        // then cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be fetched from the view.
        setRootTag(root);
        // Marks the binding as pending; the pass that follows only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit. hasPendingBindings reports true until
                // executeBindings resets it.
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
        // Returns true for every id, and the passed variable is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the bits under the lock is all a
        // rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
