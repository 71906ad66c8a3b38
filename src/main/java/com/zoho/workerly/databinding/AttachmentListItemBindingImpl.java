/*
 * Concrete binding for an attachment row. It maps eight views, with the ConstraintLayout root in
 * slot 0 serving as attachBaseCLayout. It tracks three dirty bits: 0x1 for fileAttachment, 0x2 for
 * timesheetObj and 0x4 for a full invalidate. Each setter stores its variable, raises its bit and
 * requests a rebind. executeBindings later copies and clears the bits, and when the attachment or
 * a full refresh is pending it writes the file name and modified time into two text views. A
 * change to the timesheet object alone updates no view.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class AttachmentListItemBindingImpl extends AttachmentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.workerly.R.id.attach_hori_div, 1);
        sViewsWithIds.put(com.zoho.workerly.R.id.attach_overflow_icon, 2);
        sViewsWithIds.put(com.zoho.workerly.R.id.attach_select_checkbox, 3);
        sViewsWithIds.put(com.zoho.workerly.R.id.attach_thumbnail, 4);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_file_detail_txt_view, 5);
        sViewsWithIds.put(com.zoho.workerly.R.id.attachment_name_txt_view, 6);
        sViewsWithIds.put(com.zoho.workerly.R.id.iv_attach_placeholder, 7);
    }

    public AttachmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AttachmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The root needs no separate field, because it is the attachBaseCLayout passed in from
        // slot 0.
        this.attachBaseCLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 11 and 25 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // is ignored and reported as not set. A value of the wrong type fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setFileAttachment((com.zoho.workerly.data.model.api.attachment.FileAttachment) variable);
        }
        else if (25 == variableId) {
            setTimesheetObj((com.zoho.workerly.data.model.api.jobs.TRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileAttachment(@Nullable com.zoho.workerly.data.model.api.attachment.FileAttachment FileAttachment) {
        this.mFileAttachment = FileAttachment;
        synchronized(this) {
            // ORs in bit 0x1, so pending bits for the other variable or for a full refresh are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners before the rebind is scheduled; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTimesheetObj(@Nullable com.zoho.workerly.data.model.api.jobs.TRow TimesheetObj) {
        this.mTimesheetObj = TimesheetObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        com.zoho.workerly.data.model.api.attachment.FileAttachment fileAttachment = mFileAttachment;
        java.lang.String fileAttachmentFileName = null;
        java.lang.String fileAttachmentModifiedTime = null;

        // The mask 0x5 combines the attachment bit 0x1 and the full-refresh bit 0x4. For example,
        // after setTimesheetObj alone the flags are 0x2, so 0x2 & 0x5 is 0 and both texts keep
        // their values.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null attachment both strings stay null, so the block below empties both
                // text views instead of leaving the previous row's text.
                if (fileAttachment != null) {
                    // read fileAttachment.fileName
                    fileAttachmentFileName = fileAttachment.getFileName();
                    // read fileAttachment.modifiedTime
                    fileAttachmentModifiedTime = fileAttachment.getModifiedTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The library adapter compares the value with the current text and skips a set that
            // would not change it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentNameTxtView, fileAttachmentFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentFileDetailTxtView, fileAttachmentModifiedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileAttachment
        flag 1 (0x2L): timesheetObj
        flag 2 (0x4L): null
    flag mapping end*/
}
