/*
 * Builds the shift layout's binding. A static table places 29 view slots, the constructor passes
 * them to ShiftLayoutBinding and makes the accept_reject_include a child binding, and
 * executeBindings sets one piece of text. The only state is mDirtyFlags, guarded by synchronizing
 * on this, with bit 0x1 for a change reported by the include and 0x2 for full invalidation.
 * Because the text is written only under 0x2, it is filled on the first pass after construction
 * and after any later invalidateAll; include changes alone only rerun the include's bindings.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class ShiftLayoutBindingImpl extends ShiftLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 matches the count given to mapBindings; slots run 0 to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include sits inside slot 2, the LinearLayout kept as mboundView2, and its binding
        // lands in slot 3.
        sIncludes.setIncludes(2,
                new String[]{"accept_reject_include"},
                new int[]{3},
                new int[]{R.layout.accept_reject_include});
        // Id lookups cover slots 4 to 28; slots 0 to 2 have no id entry and are mapped without
        // one, which is why nextDayHint in slot 1 is absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dots_base_layout, 4);
        sViewsWithIds.put(R.id.grey_dot_view, 5);
        sViewsWithIds.put(R.id.violet_dot_view, 6);
        sViewsWithIds.put(R.id.violet_invert_dot_view, 7);
        sViewsWithIds.put(R.id.dateRangeTxtView, 8);
        sViewsWithIds.put(R.id.timeRangeTxtView, 9);
        sViewsWithIds.put(R.id.guide_100, 10);
        sViewsWithIds.put(R.id.workdays_title_text_view, 11);
        sViewsWithIds.put(R.id.workdays_base_layout, 12);
        sViewsWithIds.put(R.id.sun_txt_view, 13);
        sViewsWithIds.put(R.id.mon_txt_view, 14);
        sViewsWithIds.put(R.id.tue_txt_view, 15);
        sViewsWithIds.put(R.id.wed_txt_view, 16);
        sViewsWithIds.put(R.id.thu_txt_view, 17);
        sViewsWithIds.put(R.id.fri_txt_view, 18);
        sViewsWithIds.put(R.id.sat_txt_view, 19);
        sViewsWithIds.put(R.id.sun_txt_view_2, 20);
        sViewsWithIds.put(R.id.mon_txt_view_2, 21);
        sViewsWithIds.put(R.id.tue_txt_view_2, 22);
        sViewsWithIds.put(R.id.wed_txt_view_2, 23);
        sViewsWithIds.put(R.id.thu_txt_view_2, 24);
        sViewsWithIds.put(R.id.fri_txt_view_2, 25);
        sViewsWithIds.put(R.id.sat_txt_view_2, 26);
        sViewsWithIds.put(R.id.dummy_space_view, 27);
        sViewsWithIds.put(R.id.shift_line_divider, 28);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShiftLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ShiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only the include is observed, as id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.zoho.workerly.databinding.AcceptRejectIncludeBinding) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[6]
                , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Makes the include a child of this binding, so its rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.confirmationInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the mapping tag on the one view whose text this class sets.
        this.nextDayHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x2 alone suffices because executeBindings tests only
            // that bit for its own view.
            mDirtyFlags = 0x2L;
        }
        confirmationInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmationInclude((com.zoho.workerly.databinding.AcceptRejectIncludeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfirmationInclude(com.zoho.workerly.databinding.AcceptRejectIncludeBinding ConfirmationInclude, int fieldId) {
        // Field id 0 is a whole-object change of the include; bit 0x1 is not tested in
        // executeBindings, so it only causes a pass that reruns the include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together, so changes during the pass schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text is rebuilt only on full invalidation, since it depends only on a string resource
        // and no variable; for example, if next_day resolved to "next day", the view would show
        // "(next day)".
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDayHint, "(" + nextDayHint.getResources().getString(R.string.next_day) + ")");
        }
        // Runs the include's own bindings on every pass, whichever bit triggered it.
        executeBindingsOn(confirmationInclude);
    }
}
