/*
 * Wires the portal-name dialog layout to the abstract holder's fields. A static table gives 26
 * view ids fixed slots 1 to 26, and mapBindings fills a 27-slot array from the inflated tree. The
 * private constructor casts each slot to its widget type and passes it on in the parent's
 * parameter order. The root RelativeLayout comes from slot 0 and is kept in a private field. There
 * are no variables or observables, so the dirty bit only tracks whether a pass is owed, and
 * executeBindings just clears it.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.workerly.R;

public class ActivityPortalNameDialogBindingImpl extends ActivityPortalNameDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are reused as array indexes in the constructor; changing one here
        // without the matching cast hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_app_bar, 1);
        sViewsWithIds.put(R.id.base_toolbar, 2);
        sViewsWithIds.put(R.id.portal_details_title, 3);
        sViewsWithIds.put(R.id.know_more_text, 4);
        sViewsWithIds.put(R.id.mid_layout, 5);
        sViewsWithIds.put(R.id.portal_details_titlee, 6);
        sViewsWithIds.put(R.id.portal_subtitlee, 7);
        sViewsWithIds.put(R.id.portal_info_icon, 8);
        sViewsWithIds.put(R.id.portal_name_spinner, 9);
        sViewsWithIds.put(R.id.portal_name_txt_input_layout, 10);
        sViewsWithIds.put(R.id.portal_name_edit_text, 11);
        sViewsWithIds.put(R.id.choose_your_region, 12);
        sViewsWithIds.put(R.id.radio_grp, 13);
        sViewsWithIds.put(R.id.us_r_btn, 14);
        sViewsWithIds.put(R.id.eu_r_btn, 15);
        sViewsWithIds.put(R.id.ind_r_btn, 16);
        sViewsWithIds.put(R.id.chn_r_btn, 17);
        sViewsWithIds.put(R.id.aus_r_btn, 18);
        sViewsWithIds.put(R.id.jp_r_btn, 19);
        sViewsWithIds.put(R.id.can_r_btn, 20);
        sViewsWithIds.put(R.id.sau_arb_r_btn, 21);
        sViewsWithIds.put(R.id.uae_r_btn, 22);
        sViewsWithIds.put(R.id.other_r_btn, 23);
        sViewsWithIds.put(R.id.bottom_bar, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.continue_btn, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPortalNameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus 26 id slots; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPortalNameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the indexes jump around:
        // the first argument, ausRBtn, comes from slot 18, where aus_r_btn was mapped.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag now that mapping is finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this overwrites the all-ones start value with
        // 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers the whole layout, because there are no expressions to track
                // one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and the call returns true
        // every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
