/*
 * Binds the multiple-breaks layout by mapping its views and one included app bar into an array of
 * 11 slots, then handing them to the base class. One variable, the breaks view model, is accepted
 * through setVariable, but executeBindings never reads it. Each rebind therefore only clears the
 * dirty word and forwards to the app bar binding. The dirty word starts with every bit set and is
 * reset to the invalidate bit by the constructor's call to invalidateAll.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.BR;
import com.zoho.workerly.R;

public class ActivityMultipleBreaksBindingImpl extends ActivityMultipleBreaksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 equals the array size given to mapBindings: slot 0 is the root, slot 1 the app bar
        // binding, and slots 2 to 10 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_break_check_box, 2);
        sViewsWithIds.put(R.id.clear_break_entries_lable_txt_view, 3);
        sViewsWithIds.put(R.id.break_entries_lable_txt_view, 4);
        sViewsWithIds.put(R.id.break_entries_edit_icon, 5);
        sViewsWithIds.put(R.id.multiple_breaks_recycler_view, 6);
        sViewsWithIds.put(R.id.add_fab, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.tot_break_hrs_lable, 9);
        sViewsWithIds.put(R.id.tot_break_hrs_txt_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMultipleBreaksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMultipleBreaksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and the app bar binding uses it through onFieldChange
        // case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        setContainedBinding(this.appBarWithElevation);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, so after this call the word is
        // 0x4 and a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the general invalidate bit; 0x1 is reserved for changes reported by the
                // app bar.
                mDirtyFlags = 0x4L;
        }
        appBarWithElevation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too, even when this
        // binding's own word is zero.
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only id this binding accepts, for the view model. Any other id leaves the
        // binding untouched and returns false, so the caller knows it was not handled.
        if (16 == variableId) {
            setMultipleBreaksViewModel((com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultipleBreaksViewModel(@Nullable com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel MultipleBreaksViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not changed by this call.
        this.mMultipleBreaksViewModel = MultipleBreaksViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        // Only a whole-object change of the app bar binding marks bit 0x1. Any other field id
        // leaves the flags untouched and returns false.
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
        synchronized(this) {
            // Clearing before the child runs means a change raised during its rebind sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarWithElevation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarWithElevation
        flag 1 (0x2L): multipleBreaksViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
