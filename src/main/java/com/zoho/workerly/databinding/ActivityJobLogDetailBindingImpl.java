/*
 * Binds the job log detail screen's layout. A static table maps each view id and each included
 * layout to a slot in an array of 23 entries, and the constructor casts that array into the
 * superclass fields. The layout has no variables of its own, so a rebind only forwards to the two
 * included bindings, the app bar and the assign-post block. invalidateAll marks everything dirty
 * and queues a rebind. executeBindings later clears the dirty word and runs both children, and
 * hasPendingBindings reports whether that work is still outstanding here or in either child.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.BR;
import com.zoho.workerly.R;

public class ActivityJobLogDetailBindingImpl extends ActivityJobLogDetailBinding  {

    /**
     * Describes the included layouts: each setIncludes call gives the slot of the view that hosts
     * an include, the include's layout name, the slot its binding lands in and its layout
     * resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        // The assign-post include sits inside slot 1, the LinearLayout later passed on as
        // assignPostContainer, rather than directly in the root at slot 0.
        sIncludes.setIncludes(1, 
            new String[] {"assign_post_layout"},
            new int[] {3},
            new int[] {R.layout.assign_post_layout});
        // Maps each plain view id to its slot, 4 to 22. Slots 0 and 1 are tagged views and slots 2
        // and 3 hold the include bindings, so these numbers must not reuse them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_details_view_one, 4);
        sViewsWithIds.put(R.id.job_details_txt, 5);
        sViewsWithIds.put(R.id.job_clickable_layout, 6);
        sViewsWithIds.put(R.id.jobName, 7);
        sViewsWithIds.put(R.id.jobClientName, 8);
        sViewsWithIds.put(R.id.jobNextArrow, 9);
        sViewsWithIds.put(R.id.task_list_layout, 10);
        sViewsWithIds.put(R.id.task_list_txt, 11);
        sViewsWithIds.put(R.id.task_list_scroll_view, 12);
        sViewsWithIds.put(R.id.task_list, 13);
        sViewsWithIds.put(R.id.buttons_layout_below_list, 14);
        sViewsWithIds.put(R.id.on_my_way_top, 15);
        sViewsWithIds.put(R.id.add_task, 16);
        sViewsWithIds.put(R.id.topBarCardView, 17);
        sViewsWithIds.put(R.id.worked_time_layout, 18);
        sViewsWithIds.put(R.id.workedTodayLabel, 19);
        sViewsWithIds.put(R.id.workedHrsTxtView, 20);
        sViewsWithIds.put(R.id.submitBtnTxt, 21);
        sViewsWithIds.put(R.id.submit_barrier, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityJobLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityJobLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, one per included
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (com.zoho.workerly.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zoho.workerly.databinding.AssignPostLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Registers the included bindings as children so their changes reach onFieldChange and
        // their rebinds are driven from this binding.
        setContainedBinding(this.appBarWithElevation);
        setContainedBinding(this.assignPostLayout);
        // Clears the tags that mapBindings used to locate these views, so they are not mistaken
        // for bound views later.
        this.assignPostContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the dirty word ends as 0x4
        // and a first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the general invalidate bit; bits 0x1 and 0x2 are set only by changes
                // reported from the two includes.
                mDirtyFlags = 0x4L;
        }
        appBarWithElevation.invalidateAll();
        assignPostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the children are then asked
        // outside it, and any one of them with pending work makes the answer true.
        if (appBarWithElevation.hasPendingBindings()) {
            return true;
        }
        if (assignPostLayout.hasPendingBindings()) {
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
        // localFieldId is the registration slot: 0 for the app bar and 1 for the assign-post
        // binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarWithElevation((com.zoho.workerly.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAssignPostLayout((com.zoho.workerly.databinding.AssignPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarWithElevation(com.zoho.workerly.databinding.AppBarLayoutBinding AppBarWithElevation, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignPostLayout(com.zoho.workerly.databinding.AssignPostLayoutBinding AssignPostLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarWithElevation);
        executeBindingsOn(assignPostLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarWithElevation
        flag 1 (0x2L): assignPostLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
