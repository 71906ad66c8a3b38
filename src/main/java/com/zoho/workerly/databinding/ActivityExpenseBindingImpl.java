/*
 * Binds the expense screen's layout to typed view references for a layout that has no variables or
 * observed fields. The public constructor maps the inflated view tree into a 24-slot array. The
 * private constructor casts each slot into the parent's fields, then calls invalidateAll to queue
 * the first pass. Since there are no expressions to evaluate, each later pass only clears the
 * dirty flag.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ActivityExpenseBindingImpl extends ActivityExpenseBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and every slot is filled from
     * sViewsWithIds or the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // start at 1. For example, R.id.fab_view goes to slot 23, which the private constructor
        // casts to FloatingActionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.scroll_viewA, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.categories_text, 5);
        sViewsWithIds.put(R.id.units_text, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
        sViewsWithIds.put(R.id.recycler_viewA, 8);
        sViewsWithIds.put(R.id.layer_down, 9);
        sViewsWithIds.put(R.id.line_viewA, 10);
        sViewsWithIds.put(R.id.cancel_view, 11);
        sViewsWithIds.put(R.id.done_view, 12);
        sViewsWithIds.put(R.id.line_viewB, 13);
        sViewsWithIds.put(R.id.spinner, 14);
        sViewsWithIds.put(R.id.spinner_label, 15);
        sViewsWithIds.put(R.id.arrow_down, 16);
        sViewsWithIds.put(R.id.text_input_layout_editTextA, 17);
        sViewsWithIds.put(R.id.units_editText, 18);
        sViewsWithIds.put(R.id.per_unit_text, 19);
        sViewsWithIds.put(R.id.text_input_layout_editTextB, 20);
        sViewsWithIds.put(R.id.add_remarks_editText, 21);
        sViewsWithIds.put(R.id.coordinatorLayout, 22);
        sViewsWithIds.put(R.id.fab_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 24 covers the root at slot 0 plus the highest mapped slot, 23; a smaller size
     * would leave the last views unmapped.
     */
    public ActivityExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing here ever reaches onFieldChange. The casts take
        // slots out of order to fit the parent constructor's parameter order; for example, slot 21
        // (add_remarks_editText) comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root held for mapping; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this layout has and it
                // means a full rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only resets the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
