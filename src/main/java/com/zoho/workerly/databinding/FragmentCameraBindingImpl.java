/*
 * Concrete binding for the camera screen. Its ConstraintLayout root holds a back button, a
 * countdown text, a disclaimer text, a face scanner image, a flip camera image, a gradient view, a
 * GraphicOverlay, another image and a CameraX PreviewView. Nine ids map to slots 1 to 9. The
 * parent constructor takes them in its own order, with the root from slot 0 placed ninth as
 * parentView and the PreviewView last. No data variables exist, so only the pending flag is
 * tracked.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zoho.workerly.facedetection.GraphicOverlay;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot indexes differ from the parent's parameter order, so the casts below pick each
        // view by slot index, not by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.backButton, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.countdownTimerTextView, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.disclaimer_text_view, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.faceScannerImageView, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.flipCameraImageView, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.gradientView, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.graphic_overlay, 7);
        sViewsWithIds.put(com.zoho.workerly.R.id.imageView3, 8);
        sViewsWithIds.put(com.zoho.workerly.R.id.viewFinder, 9);
    }

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (GraphicOverlay) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (PreviewView) bindings[9]
            );
        // The root's tag is cleared through parentView, the field that holds it.
        this.parentView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        variableSet = false;
            // Returns false for every id, since no variables are declared.
            return variableSet;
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
