/*
 * Concrete binding for the normal shift item layout. It maps the inflated tree into an
 * index-addressed array, hands those views to the parent's fields, and runs a binding pass that
 * fills the next-day hint and forwards rebinding to the included accept/reject layout. Its state
 * is a 64-bit dirty mask guarded by synchronized(this): bit 0x1 marks a whole-object change
 * reported by the include, and bit 0x2 marks a full refresh. invalidateAll sets the refresh bit
 * and schedules executeBindings, which copies and clears the mask under the lock and then updates
 * views outside it.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.BR;

public class NormalShiftScheuleItemBindingImpl extends NormalShiftScheuleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 31 slots. The view at index 2 holds one include of accept_reject_include,
        // and that include's binding is placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"accept_reject_include"},
            new int[] {3},
            new int[] {com.zoho.workerly.R.layout.accept_reject_include});
        // Maps view ids to array slots 4 through 30 so that mapBindings can place views that carry
        // an id but no binding expression. Slots 0 to 3 are absent from this table because they
        // hold the root, the hint, the include's parent and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.dots_base_layout, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.grey_dot_view, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.violet_dot_view, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.violet_invert_dot_view, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.shift_line_divider, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.dateRangeTxtView, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.timeRangeTxtView, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.workdays_title_text_view, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.workdays_base_layout, 12);
        sViewsWithIds.put(com.zoho.workerly.R.id.sun_txt_view, 13);
        sViewsWithIds.put(com.zoho.workerly.R.id.mon_txt_view, 14);
        sViewsWithIds.put(com.zoho.workerly.R.id.tue_txt_view, 15);
        sViewsWithIds.put(com.zoho.workerly.R.id.wed_txt_view, 16);
        sViewsWithIds.put(com.zoho.workerly.R.id.thu_txt_view, 17);
        sViewsWithIds.put(com.zoho.workerly.R.id.fri_txt_view, 18);
        sViewsWithIds.put(com.zoho.workerly.R.id.sat_txt_view, 19);
        sViewsWithIds.put(com.zoho.workerly.R.id.sun_txt_view_2, 20);
        sViewsWithIds.put(com.zoho.workerly.R.id.mon_txt_view_2, 21);
        sViewsWithIds.put(com.zoho.workerly.R.id.tue_txt_view_2, 22);
        sViewsWithIds.put(com.zoho.workerly.R.id.wed_txt_view_2, 23);
        sViewsWithIds.put(com.zoho.workerly.R.id.thu_txt_view_2, 24);
        sViewsWithIds.put(com.zoho.workerly.R.id.fri_txt_view_2, 25);
        sViewsWithIds.put(com.zoho.workerly.R.id.sat_txt_view_2, 26);
        sViewsWithIds.put(com.zoho.workerly.R.id.comments_top_barrier, 27);
        sViewsWithIds.put(com.zoho.workerly.R.id.titleComments, 28);
        sViewsWithIds.put(com.zoho.workerly.R.id.notesTextView, 29);
        sViewsWithIds.put(com.zoho.workerly.R.id.dummy_space_view, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The include's parent is held privately because it has no field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * The count of 31 must match the size given to sIncludes, so that every index up to 30 fits in
     * the array.
     */
    public NormalShiftScheuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NormalShiftScheuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the include. Each view is cast
        // from a fixed index: for example, bindings[1] becomes nextDayHint and bindings[3] becomes
        // confirmationInclude.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (com.zoho.workerly.databinding.AcceptRejectIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[6]
            , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Links the include to this binding so that its rebind requests go through this binding's
        // pass.
        setContainedBinding(this.confirmationInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags the layout placed on these views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextDayHint.setTag(null);
        // Stores this binding on the root view so that the runtime can find it again from that
        // view.
        setRootTag(root);
        // Forces the first pass so that the hint text is set before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced by the refresh bit, which
                // already covers the include.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own mask, so it must be invalidated separately.
        confirmationInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's mask; the include is checked afterwards
        // through its own method.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmationInclude((com.zoho.workerly.databinding.AcceptRejectIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmationInclude(com.zoho.workerly.databinding.AcceptRejectIncludeBinding ConfirmationInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; ids of single properties return false. A
        // true result tells the runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so any change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The hint text is fixed, so it is set only on a full refresh (0x2). If next_day resolved
        // to "Next day", the view would read "(Next day)".
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDayHint, ("(" + this.nextDayHint.getResources().getString(com.zoho.workerly.R.string.next_day) + ")"));
        }
        // Runs the include's pending bindings on every pass, including passes that only bit 0x1
        // triggered.
        executeBindingsOn(confirmationInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
