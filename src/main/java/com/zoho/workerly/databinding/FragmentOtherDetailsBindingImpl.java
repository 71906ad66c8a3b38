/*
 * Concrete binding for the other-details layout. It locates the root and the thirteen views that
 * have ids, passes them to the parent's fields, and tracks pending work in a bit set. Setting the
 * view model ORs in flag 0x1 and asks for a rebind, while invalidateAll replaces the set with 0x2.
 * executeBindings drains the set under the instance lock and writes no view values, so a pass only
 * clears the flags.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class FragmentOtherDetailsBindingImpl extends FragmentOtherDetailsBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 13, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.address_lb_txt_view, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.address_txt_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.approver_name_txt_view, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.basePayBottomDivider, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.base_rate_lb_txt_view, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.base_rate_txt_view, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.desc_label_txt_view, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.desc_web_view, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.job_owner_name_txt_view, 9);
        sViewsWithIds.put(com.zoho.workerly.R.id.locationNavigatorImage, 10);
        sViewsWithIds.put(com.zoho.workerly.R.id.submissionCycleDivider, 11);
        sViewsWithIds.put(com.zoho.workerly.R.id.submission_cycle_lb_txt_view, 12);
        sViewsWithIds.put(com.zoho.workerly.R.id.submission_cycle_txt_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOtherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zoho.workerly.util.CustomWebView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise it; setRootTag then records
        // this binding on the root so a later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the single full-refresh bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After construction the flags hold 0x2 from invalidateAll, so a
            // new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10, the same id setDetailsViewModel announces, is handled; any other id returns
        // false and leaves the model untouched. A non-model object passed under id 10 fails the
        // cast with ClassCastException.
        if (10 == variableId) {
            setDetailsViewModel((com.zoho.workerly.ui.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable com.zoho.workerly.ui.details.DetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) alongside the model bit instead of erasing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 10 changed, then schedules the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero observable slots, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a bit set by another
        // thread lands in either this pass or the next one, and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
