/*
 * Concrete binding for a timesheet row. Its single expression makes dummySpaceView VISIBLE when
 * the position unboxes to 0 and GONE otherwise. The constructor maps the views into 12 slots and
 * stores them. setPosition sets flag 0 and invalidateAll sets flag 1. executeBindings takes the
 * flags under the lock and, when either flag is set, recomputes the spacer's visibility. No
 * observables are registered, so onFieldChange has nothing to handle.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class TimesheetsListItemBindingImpl extends TimesheetsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 come from view ids. Slot 0 is the RelativeLayout at the top and slot 1 is
        // dummySpaceView; both are found during mapping without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseCardView, 2);
        sViewsWithIds.put(R.id.dateRangeTxtView, 3);
        sViewsWithIds.put(R.id.hrs_txt_view, 4);
        sViewsWithIds.put(R.id.time_sheet_lable_tag, 5);
        sViewsWithIds.put(R.id.time_sheet_action_txt_view, 6);
        sViewsWithIds.put(R.id.time_sheet_over_due_txt_view, 7);
        sViewsWithIds.put(R.id.horiDiv, 8);
        sViewsWithIds.put(R.id.jobNameTxtView, 9);
        sViewsWithIds.put(R.id.clientNameTxtView, 10);
        sViewsWithIds.put(R.id.timer_icon, 11);
    }

    public TimesheetsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is one more than the highest slot, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimesheetsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            );
        // These two views had no id entry. Their tags are cleared once the fields hold them.
        this.baseLayout.setTag(null);
        this.dummySpaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. It lies inside the 0x3 mask, so it
                // forces the spacer visibility to be recomputed.
                mDirtyFlags = 0x2L;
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
        // Id 18 is the position variable. The cast throws a ClassCastException if anything other
        // than an Integer is passed.
        if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 0 (0x1) lies inside the 0x3 mask, so the next pass re-evaluates the spacer
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int positionInt0ViewVISIBLEViewGONE = 0;
        boolean positionInt0 = false;

        // 0x3 covers either a new position or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                positionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                // Example: position 0 unboxes to 0 and gives VISIBLE, while position 3 gives GONE.
                // A null position unboxes to 0, so it also shows the spacer.
                if(positionInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? View.VISIBLE : View.GONE
                positionInt0ViewVISIBLEViewGONE = ((positionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the spacer's visibility is written here; the row's other views are left for the
            // caller to fill.
            this.dummySpaceView.setVisibility(positionInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
