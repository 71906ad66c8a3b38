/*
 * Holds typed references to a tab strip, a frame container and a nested scroll view from one
 * layout, so callers reach them without lookups by id. A subclass supplies the views, and the
 * references never change after construction.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class DetailTabsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView baseScrollView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TabLayout slidingTabsLayout;

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding before
     * storing the three views.
     */
    protected DetailTabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      NestedScrollView baseScrollView, FrameLayout frameContainer,
                                      TabLayout slidingTabsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseScrollView = baseScrollView;
        this.frameContainer = frameContainer;
        this.slidingTabsLayout = slidingTabsLayout;
    }
}
