/*
 * Concrete binding for break_slot_item that turns a BreakStartEndTime's start and end minute
 * values into text on two TextViews. setBreakTime and invalidateAll set bits in mDirtyFlags under
 * the object lock and call requestRebind. The library later calls executeBindings, which snapshots
 * and clears the flags, reads both minute values, formats each with
 * AppExtensionsFuncsKt.convertMinsTohhmm and writes them with TextViewBindingAdapter.setText.
 * Views without expressions are located once through sViewsWithIds and never touched again.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime;
import com.zoho.workerly.ui.customviews.BorderCircleView;
import com.zoho.workerly.util.AppExtensionsFuncsKt;

public class BreakSlotItemBindingImpl extends BreakSlotItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0, 1 and 2 are not listed: they hold the root, startTimeTxtView and endTimeTxtView,
    // the views with bound expressions, which is why only those three get setTag(null) in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.green_dot_view, 3);
    sViewsWithIds.put(R.id.start_time_lable_txt_view, 4);
    sViewsWithIds.put(R.id.red_dot_view, 5);
    sViewsWithIds.put(R.id.end_time_lable_txt_view, 6);
    sViewsWithIds.put(R.id.duration_txt_view, 7);
  }

  public BreakSlotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 8 covers indexes 0 to 7, the highest being duration_txt_view at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BreakSlotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order, so durationTxtView comes from slot 7
    // and startTimeTxtView from slot 1; the 0 is the count of watched observable fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (BorderCircleView) bindings[3]
        , (BorderCircleView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.baseLayout.setTag(null);
    this.endTimeTxtView.setTag(null);
    this.startTimeTxtView.setTag(null);
    setRootTag(root);
    // Forces a first pass so both time texts are filled even before setBreakTime is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2L replaces any pending bits; it lies inside the 0x3L mask that
        // executeBindings tests, so both texts are refreshed.
        mDirtyFlags = 0x2L;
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
    // 6 is the binding id of breakTime
    if (6 == variableId) {
      setBreakTime((BreakStartEndTime) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBreakTime(@Nullable BreakStartEndTime BreakTime) {
    this.mBreakTime = BreakTime;
    synchronized(this) {
      // Flag 0 marks breakTime as changed; the lock keeps this from racing with executeBindings
      // clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing inside the lock means a setBreakTime that arrives during the pass
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String breakTimeStringBreakEndTime = null;
    int breakTimeBreakEndTime = 0;
    BreakStartEndTime breakTime = mBreakTime;
    String breakTimeStringBreakStartTime = null;
    int breakTimeBreakStartTime = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null breakTime both minute values stay 0 and are still formatted, so the
                // views show convertMinsTohhmm(0) rather than keeping their old text.
                if (breakTime != null) {
                    // read breakTime.breakEndTimeMin
                    breakTimeBreakEndTime = breakTime.getBreakEndTimeMin();
                    // read breakTime.breakStartTimeMin
                    breakTimeBreakStartTime = breakTime.getBreakStartTimeMin();
                }


                // read AppExtensionsFuncsKt.convertMinsTohhmm(breakTimeBreakEndTime)
                breakTimeStringBreakEndTime = AppExtensionsFuncsKt.convertMinsTohhmm(breakTimeBreakEndTime);
                // read AppExtensionsFuncsKt.convertMinsTohhmm(breakTimeBreakStartTime)
                breakTimeStringBreakStartTime = AppExtensionsFuncsKt.convertMinsTohhmm(breakTimeBreakStartTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeTxtView, breakTimeStringBreakEndTime);
            TextViewBindingAdapter.setText(this.startTimeTxtView, breakTimeStringBreakStartTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): breakTime
      flag 1 (0x2L): null
    flag mapping end*/
}
