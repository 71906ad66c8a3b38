/*
 * Builds the binding for the tasks screen. The root LinearLayout sits in slot 0, the included app
 * bar in slot 1 and tasks_list in slot 2, and mapBindings fills all three from the inflated tree.
 * There are no variables, so the only tracked change is the app bar's child binding, watched in
 * observed slot 0. Each pass clears the bits and runs that child's bindings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ActivityTasksListBindingImpl extends ActivityTasksListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the app_bar_layout include declared as its child, and
        // 2 for the id-bearing LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTasksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-slot count used by case 0 of onFieldChange; the casts come in the
        // parent's order, the list from slot 2 first and then the include from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the child so its rebind requests are forwarded to this binding.
        setContainedBinding(this.toolBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the child is invalidated too, so the whole screen is
                // redone.
                mDirtyFlags = 0x2L;
        }
        toolBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarInclude.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeToolBarInclude((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarInclude(com.zoho.workerly.databinding.AppBarLayoutBinding ToolBarInclude, int fieldId) {
        // Only fieldId 0 counts; the 0x1 bit makes hasPendingBindings true, and returning true has
        // the base class request a pass.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings whatever bits were set, because this layout has
        // nothing of its own to evaluate.
        executeBindingsOn(toolBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
