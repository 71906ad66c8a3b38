/*
 * Holds typed references to the views of an empty-state screen: a constraint root, a swipe-refresh
 * container, title and message text, a Lottie animation and a retry button. A subclass casts each
 * view from its mapped bindings array and hands it to the constructor.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class EmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyBaseLayout;
    @NonNull
    public final SwipeRefreshLayout emptySwipeRefreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView emptyTextTitle;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final Button tryAgainBtn;

    /**
     * Takes the views in alphabetical parameter order, which differs from their slot order in the
     * bindings array, so the subclass cast order must follow these parameters.
     */
    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout emptyBaseLayout,
                                SwipeRefreshLayout emptySwipeRefreshLayout, TextView emptyText,
                                TextView emptyTextTitle, LottieAnimationView lottieAnimationView,
                                Button tryAgainBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBaseLayout = emptyBaseLayout;
        this.emptySwipeRefreshLayout = emptySwipeRefreshLayout;
        this.emptyText = emptyText;
        this.emptyTextTitle = emptyTextTitle;
        this.lottieAnimationView = lottieAnimationView;
        this.tryAgainBtn = tryAgainBtn;
    }
}
