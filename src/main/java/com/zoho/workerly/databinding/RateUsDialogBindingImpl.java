/*
 * Builds the concrete binding for the dialog layout whose root is a ScrollView. The static table
 * maps each widget id to a slot number. mapBindings walks the root view and fills an array by
 * those slots, and the private constructor casts each slot to its widget type and passes it up.
 * The layout binds no variables or expressions, so the rebind cycle only toggles a dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class RateUsDialogBindingImpl extends RateUsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 20, and slot 0 is the root view. For example, R.id.ok_btn maps to
     * 9, so bindings[9] becomes okBtn. A new id needs an unused slot and a larger count in the
     * mapBindings call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rate_this_app_txt, 1);
        sViewsWithIds.put(R.id.rate_sub_txt, 2);
        sViewsWithIds.put(R.id.emoji_base_layout, 3);
        sViewsWithIds.put(R.id.rate_img_1, 4);
        sViewsWithIds.put(R.id.rate_img_2, 5);
        sViewsWithIds.put(R.id.rate_img_3, 6);
        sViewsWithIds.put(R.id.rate_img_4, 7);
        sViewsWithIds.put(R.id.rate_img_5, 8);
        sViewsWithIds.put(R.id.ok_btn, 9);
        sViewsWithIds.put(R.id.later_btn, 10);
        sViewsWithIds.put(R.id.fb_hint_txt, 11);
        sViewsWithIds.put(R.id.fb_txt_input_layout, 12);
        sViewsWithIds.put(R.id.fb_etext, 13);
        sViewsWithIds.put(R.id.fb_anonymous_txt, 14);
        sViewsWithIds.put(R.id.fb_anonymous_switch, 15);
        sViewsWithIds.put(R.id.fb_anonymous_hint_txt, 16);
        sViewsWithIds.put(R.id.fb_send_btn, 17);
        sViewsWithIds.put(R.id.fb_close_btn, 18);
        sViewsWithIds.put(R.id.rate_on_play_store_btn, 19);
        sViewsWithIds.put(R.id.rate_on_play_store_cls_btn, 20);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RateUsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, so the array has room for the root plus twenty
        // widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RateUsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root ScrollView. Its tag is cleared and the binding is attached to the
        // root, so the library can find the binding from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so mDirtyFlags goes from all bits set
        // to 1 here, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so executing bindings only marks the binding as clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
