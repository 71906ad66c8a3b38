/*
 * Declares the base binding for the multiple-breaks screen. It holds a final reference to each
 * view with an id, the included app bar binding, and the view model variable that subclasses set.
 * The constructor only stores the references it is given; finding and casting the views is left to
 * the subclass that calls it.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel;

public abstract class ActivityMultipleBreaksBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addFab;
    /**
     * Unlike the other fields, this is the binding of an included layout, not a view; its root
     * view is reached through that binding.
     */
    @NonNull
    public final com.zoho.workerly.databinding.AppBarLayoutBinding appBarWithElevation;
    @NonNull
    public final androidx.cardview.widget.CardView bottomBar;
    @NonNull
    public final android.widget.ImageView breakEntriesEditIcon;
    @NonNull
    public final android.widget.TextView breakEntriesLableTxtView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox clearBreakCheckBox;
    @NonNull
    public final android.widget.TextView clearBreakEntriesLableTxtView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView multipleBreaksRecyclerView;
    @NonNull
    public final android.widget.TextView totBreakHrsLable;
    @NonNull
    public final android.widget.TextView totBreakHrsTxtView;
    /**
     * Bindable variable for the screen's view model. It is protected so that the implementing
     * subclass can assign it from its own setter.
     */
    @Bindable
    protected MultipleBreaksViewModel mMultipleBreaksViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may register, and it is passed
     * straight to ViewDataBinding. The view arguments are stored in the same order they are
     * declared.
     */
    protected ActivityMultipleBreaksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addFab
        , com.zoho.workerly.databinding.AppBarLayoutBinding appBarWithElevation
        , androidx.cardview.widget.CardView bottomBar
        , android.widget.ImageView breakEntriesEditIcon
        , android.widget.TextView breakEntriesLableTxtView
        , androidx.appcompat.widget.AppCompatCheckBox clearBreakCheckBox
        , android.widget.TextView clearBreakEntriesLableTxtView
        , androidx.recyclerview.widget.RecyclerView multipleBreaksRecyclerView
        , android.widget.TextView totBreakHrsLable
        , android.widget.TextView totBreakHrsTxtView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFab = addFab;
        this.appBarWithElevation = appBarWithElevation;
        this.bottomBar = bottomBar;
        this.breakEntriesEditIcon = breakEntriesEditIcon;
        this.breakEntriesLableTxtView = breakEntriesLableTxtView;
        this.clearBreakCheckBox = clearBreakCheckBox;
        this.clearBreakEntriesLableTxtView = clearBreakEntriesLableTxtView;
        this.multipleBreaksRecyclerView = multipleBreaksRecyclerView;
        this.totBreakHrsLable = totBreakHrsLable;
        this.totBreakHrsTxtView = totBreakHrsTxtView;
    }
}
