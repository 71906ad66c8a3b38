/*
 * Builds the concrete binding for the second dialog layout, whose root is a ScrollView. A static
 * table gives each widget id an array slot, mapBindings fills the array from the view tree, and
 * the private constructor casts every slot into the base constructor. With no variables or
 * expressions, binding work reduces to one dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class RateUsDialogNewBindingImpl extends RateUsDialogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 23, with the three guidelines first at 1 to 3 and the other widgets
     * after them. For example, R.id.guideline_start_24dp maps to 1, and bindings[1] is passed as
     * guidelineStart24dp, the third guideline parameter. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_start_24dp, 1);
        sViewsWithIds.put(R.id.guideline_end_24dp, 2);
        sViewsWithIds.put(R.id.guideline_horizontal_20, 3);
        sViewsWithIds.put(R.id.rate_this_app_txt, 4);
        sViewsWithIds.put(R.id.rate_sub_txt, 5);
        sViewsWithIds.put(R.id.emoji_base_layout, 6);
        sViewsWithIds.put(R.id.rate_img_1, 7);
        sViewsWithIds.put(R.id.rate_img_2, 8);
        sViewsWithIds.put(R.id.rate_img_3, 9);
        sViewsWithIds.put(R.id.rate_img_4, 10);
        sViewsWithIds.put(R.id.rate_img_5, 11);
        sViewsWithIds.put(R.id.ok_btn, 12);
        sViewsWithIds.put(R.id.later_btn, 13);
        sViewsWithIds.put(R.id.fb_hint_txt, 14);
        sViewsWithIds.put(R.id.fb_txt_input_layout, 15);
        sViewsWithIds.put(R.id.fb_etext, 16);
        sViewsWithIds.put(R.id.fb_anonymous_txt, 17);
        sViewsWithIds.put(R.id.fb_anonymous_switch, 18);
        sViewsWithIds.put(R.id.fb_anonymous_hint_txt, 19);
        sViewsWithIds.put(R.id.fb_send_btn, 20);
        sViewsWithIds.put(R.id.fb_close_btn, 21);
        sViewsWithIds.put(R.id.rate_on_play_store_btn, 22);
        sViewsWithIds.put(R.id.rate_on_play_store_cls_btn, 23);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RateUsDialogNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one, which leaves space for the root and all
        // twenty-three widgets. Adding a widget means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RateUsDialogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the ScrollView root. Its tag is cleared, and then setting the root tag
        // attaches this binding to the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every dirty bit. invalidateAll narrows the flag to
        // 1 and schedules a rebind.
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

    /**
     * There are no observed fields, so no change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
