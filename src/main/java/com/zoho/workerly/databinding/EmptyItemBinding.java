/*
 * Base binding for an empty-list item whose only view is a text view; it also keeps two bound
 * variables, a response object and a ConstantsUtil, that the subclass setters fill.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse;
import com.zoho.workerly.util.ConstantsUtil;

@SuppressWarnings("unchecked")
public abstract class EmptyItemBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write it; nothing in this class reads it.
     */
    protected ConstantsUtil mConstantsUtil;

    protected TempDetailsForMobileResponse mTempDetailsForMobileResponseObject;
    @NonNull
    public final TextView emptyTextView;

    protected EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
    }

    /**
     * Overload that forwards with a null component, keeping the given parent and attach flag.
     */
    @NonNull
    public static EmptyItemBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the empty_item layout through inflateInternal; with attachToRoot true the new view
     * is added to root.
     */
    @NonNull
    public static EmptyItemBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           Object component) {
        return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, R.layout.empty_item, root, attachToRoot, component);
    }
}
