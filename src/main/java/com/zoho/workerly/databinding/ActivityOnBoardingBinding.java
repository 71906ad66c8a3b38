/*
 * Declares the binding for the onboarding screen, which has no bindable variables. It only exposes
 * typed references to the screen's views: the view pager, the tab dots, the animation view, the
 * skip, next and get-started buttons, and several layout guidelines. The constructor stores each
 * reference as given and leaves view lookup to the subclass that calls it.
 */
package com.zoho.workerly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final com.google.android.material.tabs.TabLayout dotsTab;
    @NonNull
    public final android.widget.TextView getStartedBtn;
    /**
     * Guidelines are positioning helpers in a constraint layout that draw nothing. They are
     * exposed here like any other view that has an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontal10;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontal60;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontal77;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontal88;
    /**
     * The animation view is a library type and is held as a plain reference like the other views.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    @NonNull
    public final android.widget.TextView nextBtn;
    @NonNull
    public final androidx.viewpager.widget.ViewPager onBoardingViewPager;
    @NonNull
    public final android.widget.TextView skipBtn;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalEnd20dp;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalStart20dp;

    /**
     * _localFieldCount goes straight to ViewDataBinding. It sets how many observables the subclass
     * may register, even though this layout declares no variables.
     */
    protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint
        , com.google.android.material.tabs.TabLayout dotsTab
        , android.widget.TextView getStartedBtn
        , androidx.constraintlayout.widget.Guideline horizontal10
        , androidx.constraintlayout.widget.Guideline horizontal60
        , androidx.constraintlayout.widget.Guideline horizontal77
        , androidx.constraintlayout.widget.Guideline horizontal88
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , android.widget.TextView nextBtn
        , androidx.viewpager.widget.ViewPager onBoardingViewPager
        , android.widget.TextView skipBtn
        , androidx.constraintlayout.widget.Guideline verticalEnd20dp
        , androidx.constraintlayout.widget.Guideline verticalStart20dp
    ) {
        // Each argument is stored unchanged in the public final field of the same name, so the
        // subclass must pass them in the declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.dotsTab = dotsTab;
        this.getStartedBtn = getStartedBtn;
        this.horizontal10 = horizontal10;
        this.horizontal60 = horizontal60;
        this.horizontal77 = horizontal77;
        this.horizontal88 = horizontal88;
        this.lottieAnimationView = lottieAnimationView;
        this.nextBtn = nextBtn;
        this.onBoardingViewPager = onBoardingViewPager;
        this.skipBtn = skipBtn;
        this.verticalEnd20dp = verticalEnd20dp;
        this.verticalStart20dp = verticalStart20dp;
    }

}
