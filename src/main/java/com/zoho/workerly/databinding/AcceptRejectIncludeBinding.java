package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An abstract class representing access to views with IDs for a layout with data binding
 * expressions in it.
 */
public abstract class AcceptRejectIncludeBinding extends ViewDataBinding {

    // views for binding
    @NonNull
    public final ImageView imgAccept;
    @NonNull
    public final ImageView imgReject;

    /**
     * This constructor is used by the generated subclass.
     *
     * @param _bindingComponent the data binding component
     * @param _root             the root view of the layout being bound
     * @param _localFieldCount  the number of observable local fields
     */
    protected AcceptRejectIncludeBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ImageView imgAccept, ImageView imgReject) {
        // The superclass constructor must run first; the two image views are then stored in final
        // fields, fixed for the life of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAccept = imgAccept;
        this.imgReject = imgReject;
    }
}
