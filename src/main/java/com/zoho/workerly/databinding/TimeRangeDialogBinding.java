/*
 * Keeps final references to a dialog's TabLayout, a DynamicHeightViewPager, and cancel, next and
 * OK buttons held together in a LinearLayout. The protected constructor receives each view from a
 * subclass that has already found it and stores it once. Callers then reach the tabs, the pager
 * and the buttons through these fields.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zoho.workerly.ui.customviews.DynamicHeightViewPager;

public abstract class TimeRangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DynamicHeightViewPager tabViewpager;

  protected TimeRangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, Button cancelBtn, Button nextBtn, Button okBtn, TabLayout tabLayout,
      DynamicHeightViewPager tabViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.nextBtn = nextBtn;
    this.okBtn = okBtn;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
  }
}
