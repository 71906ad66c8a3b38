/*
 * Binds the home timer item card. A 34-slot array built from the include and id maps gives each
 * view a position, and the constructor hands slots 0 to 33 to HomeTimerItemBinding, whose
 * parameter order fixes which slot fills which field. The class binds no variables and keeps a
 * single long of dirty flags under this instance's lock. A change in the included
 * assign_post_layout binding raises flag 0x1, and executeBindings clears the flags and runs the
 * include's bindings.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class HomeTimerItemBindingImpl extends HomeTimerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 34 must match the count passed to mapBindings. The view at slot 1 holds the
        // include, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"assign_post_layout"},
            new int[] {2},
            new int[] {R.layout.assign_post_layout});
        // Ids map to slots 3 to 33; slot 0, the root, is mapped without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTitleTxtView, 3);
        sViewsWithIds.put(R.id.baseCardView, 4);
        sViewsWithIds.put(R.id.jobNameTxtView, 5);
        sViewsWithIds.put(R.id.clientNameTxtView, 6);
        sViewsWithIds.put(R.id.notesIcon, 7);
        sViewsWithIds.put(R.id.workedTodayTxtView, 8);
        sViewsWithIds.put(R.id.workedTimeTxtView, 9);
        sViewsWithIds.put(R.id.totalWorkedBarrier, 10);
        sViewsWithIds.put(R.id.taskSubmittedTxtView, 11);
        sViewsWithIds.put(R.id.timerAndEntriesLayout, 12);
        sViewsWithIds.put(R.id.jobLogo, 13);
        sViewsWithIds.put(R.id.timerTxtView, 14);
        sViewsWithIds.put(R.id.horiDiv, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.precheckinButtonTxtView, 17);
        sViewsWithIds.put(R.id.checkInOutToggleTxtView, 18);
        sViewsWithIds.put(R.id.breakWorkToggleTxtView, 19);
        sViewsWithIds.put(R.id.middleLayout, 20);
        sViewsWithIds.put(R.id.horiDiv1, 21);
        sViewsWithIds.put(R.id.vertiDiv, 22);
        sViewsWithIds.put(R.id.greenDot, 23);
        sViewsWithIds.put(R.id.startTimeTxtView, 24);
        sViewsWithIds.put(R.id.startTimeChooserTxtView, 25);
        sViewsWithIds.put(R.id.redDot, 26);
        sViewsWithIds.put(R.id.endTimeTxtView, 27);
        sViewsWithIds.put(R.id.endTimeChooserTxtView, 28);
        sViewsWithIds.put(R.id.horiDiv2, 29);
        sViewsWithIds.put(R.id.breakTimeTxtView, 30);
        sViewsWithIds.put(R.id.coffeeCupIcon, 31);
        sViewsWithIds.put(R.id.breakTimeChooserTxtView, 32);
        sViewsWithIds.put(R.id.assignPostSeparator, 33);
    }

    /**
     * Example: the timerTxtView id maps to 14, so that view lands in bindings[14]. The next
     * constructor passes it as the 30th view argument, the timerTxtView parameter.
     */
    public HomeTimerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HomeTimerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the task-based card, the root at slot 0 goes to super as baseLayout instead of
        // into a field kept here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.zoho.workerly.databinding.AssignPostLayoutBinding) bindings[2]
            , (android.view.View) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that located the container during mapping.
        this.assignPostContainer.setTag(null);
        // Makes the include local field 0, which is what routes its changes into onFieldChange.
        setContainedBinding(this.assignPostLayout);
        this.baseLayout.setTag(null);
        // Marks the root with this binding so the view leads back to this instance.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated outside the lock, on its own flags.
        assignPostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as any bit is set; only when none is set does the include decide.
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
        // No variables exist for this layout; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssignPostLayout((com.zoho.workerly.databinding.AssignPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssignPostLayout(com.zoho.workerly.databinding.AssignPostLayoutBinding AssignPostLayout, int fieldId) {
        // Field id 0 covers any change in the include. It sets bit 0x1 under the lock and returns
        // true to ask for a rebind.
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
            // Clearing first means a change made while the include rebinds raises the flags anew.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run here, in step with this binding.
        executeBindingsOn(assignPostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignPostLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
