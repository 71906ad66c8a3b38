/*
 * Wraps a notes dialog layout whose ConstraintLayout root holds a barrier, a button row, two
 * buttons, text fields and labels, and gives typed access to them. The public constructor has
 * mapBindings fill an eleven-slot array, and the private constructor casts every slot into the
 * base class in that constructor's parameter order. The root becomes baseConstLayout. No data is
 * bound, so a rebind only clears one dirty bit.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NotesDialogBindingImpl extends NotesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 10, and slot 0 stays with the root. A wrong number here makes the
        // matching cast below pick up the wrong view or fail.
        sViewsWithIds.put(com.zoho.workerly.R.id.barrier, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.buttonsLayout, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.close_btn, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.notes_date, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.notes_etxt_view, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.notes_txt_input_layout, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.realtime_edit_msg, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.save_btn, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.task_edit_text, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.task_name, 10);
    }

    public NotesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots equals one root plus ten ids; the highest mapped slot, 10, needs an array of at
        // least 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. bindings[0], the root, goes second because it matches
        // the base constructor's parameter order, not its slot.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            );
        // The root's layout tag is removed here, then setRootTag stores this binding on it.
        this.baseConstLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so that hasPendingBindings is true until the first rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean an invalidation is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock pairs with invalidateAll; after this, hasPendingBindings
            // reports false.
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
