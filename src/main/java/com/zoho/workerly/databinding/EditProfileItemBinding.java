/*
 * Binds an item layout with two text views and an icon, and offers static inflate calls that build
 * the binding from the edit_profile_item layout resource.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

@SuppressWarnings("unchecked")
public abstract class EditProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dataTxtView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleTxtView;

    protected EditProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView dataTxtView, ImageView icon, TextView titleTxtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataTxtView = dataTxtView;
        this.icon = icon;
        this.titleTxtView = titleTxtView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself; the component passed on is null.
     */
    @NonNull
    public static EditProfileItemBinding inflate( LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the edit_profile_item layout and the given
     * component, again with no parent.
     */
    @NonNull
    public static EditProfileItemBinding inflate( LayoutInflater inflater,
                                                 Object component) {
        return ViewDataBinding.<EditProfileItemBinding>inflateInternal(inflater, R.layout.edit_profile_item, null, false, component);
    }
}
