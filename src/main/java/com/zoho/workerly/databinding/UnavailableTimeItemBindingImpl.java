/*
 * Binds an UnAvailabilityEntity's notes and a center-notes flag onto two TextViews of the
 * unavailable-time row, batching work with a long of dirty bits. Each setter stores its variable,
 * sets its bit, notifies the property and requests a rebind. executeBindings later takes and
 * clears the bits under a lock and updates only the views whose inputs changed. The notes are cut
 * with addEllipsis at 40 and written to both notes and notesCenter, while the flag makes exactly
 * one of the two visible. Every other view is looked up once by id and kept as a plain reference.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class UnavailableTimeItemBindingImpl extends UnavailableTimeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root, notes
        // and notesCenter) are not listed here, and the constructor clears the tags on exactly
        // those three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orange_dot, 3);
        sViewsWithIds.put(R.id.timeRangeTxtView, 4);
        sViewsWithIds.put(R.id.unavailable_lable_txt_view, 5);
        sViewsWithIds.put(R.id.sep_dot, 6);
        sViewsWithIds.put(R.id.unavailability_hrs_txt_view, 7);
        sViewsWithIds.put(R.id.mid_detail_layout, 8);
        sViewsWithIds.put(R.id.repeat_txt_view, 9);
        sViewsWithIds.put(R.id.div_dot, 10);
        sViewsWithIds.put(R.id.repeat_ends_on_txt_view, 11);
        sViewsWithIds.put(R.id.workdays_base_layout, 12);
        sViewsWithIds.put(R.id.sun_txt_view, 13);
        sViewsWithIds.put(R.id.mon_txt_view, 14);
        sViewsWithIds.put(R.id.tue_txt_view, 15);
        sViewsWithIds.put(R.id.wed_txt_view, 16);
        sViewsWithIds.put(R.id.thu_txt_view, 17);
        sViewsWithIds.put(R.id.fri_txt_view, 18);
        sViewsWithIds.put(R.id.sat_txt_view, 19);
        sViewsWithIds.put(R.id.blank_space, 20);
        sViewsWithIds.put(R.id.unavailable_verti_div, 21);
    }

    public UnavailableTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots from the inflated tree, covering slots 0 through
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UnavailableTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order rather than slot order: slot 20 becomes
        // blankSpace, slot 0 the root ConstraintLayout. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zoho.workerly.ui.customviews.BorderCircleView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.zoho.workerly.ui.customviews.CircleView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Resets the tags of the three views that have no entry in the id table, leaving them null
        // after mapping.
        this.notes.setTag(null);
        this.notesCenter.setTag(null);
        this.unavailBaseLayout.setTag(null);
        // Tags the root so the binding can later be fetched from the view.
        setRootTag(root);
        // Schedules a first full pass, so the notes text and visibilities are written even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x8. Both masks in executeBindings, 0x9 and
                // 0xc, contain it, so every update block runs.
                mDirtyFlags = 0x8L;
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
        // Variable ids are compared as plain ints. Any id other than these three returns false,
        // telling the caller that this layout has no such variable.
        if (28 == variableId) {
            setUEntity((com.zoho.workerly.data.model.db.UnAvailabilityEntity) variable);
        }
        else if (8 == variableId) {
            setConstantsUtil((com.zoho.workerly.util.ConstantsUtil) variable);
        }
        else if (7 == variableId) {
            setCenterNotesVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUEntity(@Nullable com.zoho.workerly.data.model.db.UnAvailabilityEntity UEntity) {
        this.mUEntity = UEntity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. The OR keeps bits from other pending setters,
            // so one rebind covers all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setConstantsUtil(@Nullable com.zoho.workerly.util.ConstantsUtil ConstantsUtil) {
        // Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mConstantsUtil = ConstantsUtil;
    }
    public void setCenterNotesVisibility(@Nullable java.lang.Boolean CenterNotesVisibility) {
        this.mCenterNotesVisibility = CenterNotesVisibility;
        synchronized(this) {
            // Bit 0x4 marks the visibility flag as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the local field count of 0: no observed field can trigger
        // a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside one lock means a setter racing with this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.workerly.data.model.db.UnAvailabilityEntity uEntity = this.mUEntity;
        java.lang.Boolean centerNotesVisibility = this.mCenterNotesVisibility;
        boolean boolean_CENTER_NOTES_VISIBLITY1 = false;
        java.lang.String notesString = null;
        int boolean_CENTER_NOTES_VISIBLITY = 0;
        int boolean_CENTER_NOTES_VISIBLITY2 = 0;

        // Mask 0x9 is the entity bit plus invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null entity, notesString stays null when passed to addEllipsis, so both
                // TextViews get whatever addEllipsis returns for null.
                if (uEntity != null) {
                    // read uEntity.notes
                    notesString = uEntity.getNotes();
                }


                // read com.zoho.workerly.util.AppExtensionsFuncsKt.addEllipsis(uEntity.getNotes(), 40)
                notesString = com.zoho.workerly.util.AppExtensionsFuncsKt.addEllipsis(notesString, 40);
        }
        // Mask 0xc is the visibility bit plus invalidate-all. safeUnbox turns a null Boolean into
        // false, so null shows notes and hides notesCenter.
        if ((dirtyFlags & 0xcL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(centerNotesVisibility)
                boolean_CENTER_NOTES_VISIBLITY1 = androidx.databinding.ViewDataBinding.safeUnbox(centerNotesVisibility);
            if((dirtyFlags & 0xcL) != 0) {
                if(boolean_CENTER_NOTES_VISIBLITY1) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(centerNotesVisibility) ? View.GONE : View.VISIBLE
                boolean_CENTER_NOTES_VISIBLITY = (boolean_CENTER_NOTES_VISIBLITY1) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(centerNotesVisibility) ? View.VISIBLE : View.GONE
                boolean_CENTER_NOTES_VISIBLITY2 = (boolean_CENTER_NOTES_VISIBLITY1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both TextViews receive the same shortened text; which one the user sees is decided only
        // by the visibility block below.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, notesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesCenter, notesString);
        }
        // The two values are always opposite. True gives notes GONE and notesCenter VISIBLE; false
        // gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.notes.setVisibility(boolean_CENTER_NOTES_VISIBLITY);
            this.notesCenter.setVisibility(boolean_CENTER_NOTES_VISIBLITY2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uEntity
        flag 1 (0x2L): constantsUtil
        flag 2 (0x4L): centerNotesVisibility
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
