/*
 * Binds the attachment screen's layout to its views and to the app bar included in it. The
 * constructor collects ten view slots from the inflated tree, passes the typed views to the
 * superclass and calls invalidateAll to queue the first bind. Setting the view model, or a whole
 * change in the app bar binding, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and rebinds only the included app bar, because no view here
 * reads the view model.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.zoho.workerly.ui.attachment.AttachmentViewModel;

public class ActivityAttachmentBindingImpl extends ActivityAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings; slot 0 is the root, which holds the
        // included app bar in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {6},
            new int[] {com.zoho.workerly.R.layout.app_bar_layout});
        // Views found by id go to fixed slots; slot 6 is absent here because the include above
        // fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_base_l_layout, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_file_detail_txt_view, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_img, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_name_txt_view, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_open_txt_view, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.download_for_img_preview, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.llottie_animation_view, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.preview_not_available, 9);
    }

    public ActivityAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched slots, the included app bar as local field 0. Each cast
        // must match the view type in its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppBarLayoutBinding) bindings[6]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[7]
            , (LottieAnimationView) bindings[8]
            , (TextView) bindings[9]
            );
        // Makes the app bar a child of this binding, so a rebind it requests is routed through
        // this one.
        setContainedBinding(this.baseAppBar);
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding as invalid and replaces any narrower bits already
                // set.
                mDirtyFlags = 0x4L;
        }
        baseAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; for any other the method returns false and changes nothing. A
        // value of the wrong type throws a ClassCastException on the cast.
        if (4 == variableId) {
            setAttachmentViewModel((AttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentViewModel(@Nullable AttachmentViewModel AttachmentViewModel) {
        this.mAttachmentViewModel = AttachmentViewModel;
        synchronized(this) {
            // Marks the view model bit, then announces the change under the same id that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseAppBar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseAppBar(AppBarLayoutBinding BaseAppBar, int fieldId) {
        // Only a whole change to the app bar binding marks it dirty; a single property change
        // returns false and asks for no rebind.
        if (fieldId == com.zoho.workerly.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while this bind runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(baseAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseAppBar
        flag 1 (0x2L): attachmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
