/*
 * Concrete binding for the timesheet creation sheet that only locates views and binds no
 * expressions. mapBindings fills a 16-slot array, using sViewsWithIds for slots 1 to 15 and the
 * root RelativeLayout for slot 0. The constructor then hands those slots to the superclass in its
 * parameter order. The dirty-flag cycle still runs: invalidateAll sets one flag and requests a
 * rebind, and executeBindings only clears it.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class CreateTimeSheetsBSheetBindingImpl extends CreateTimeSheetsBSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 has no entry because it is taken by the root view, kept in mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.data_layout, 1);
    sViewsWithIds.put(R.id.create_time_sheet_lb_txt_view, 2);
    sViewsWithIds.put(R.id.guideline50, 3);
    sViewsWithIds.put(R.id.date_cycle_lb_txt_view, 4);
    sViewsWithIds.put(R.id.date_cycle_txt_view, 5);
    sViewsWithIds.put(R.id.duration_spinner, 6);
    sViewsWithIds.put(R.id.log_type_lb_txt_view, 7);
    sViewsWithIds.put(R.id.log_type_spinner, 8);
    sViewsWithIds.put(R.id.reminder_layout, 9);
    sViewsWithIds.put(R.id.reminder_lb_txt_view, 10);
    sViewsWithIds.put(R.id.reminder_checkbox, 11);
    sViewsWithIds.put(R.id.reminder_spinner, 12);
    sViewsWithIds.put(R.id.hori_divider, 13);
    sViewsWithIds.put(R.id.cancel_btn, 14);
    sViewsWithIds.put(R.id.done_btn, 15);
  }
  /**
   * The root RelativeLayout, kept here because the superclass has no field for it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public CreateTimeSheetsBSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one more than the highest slot listed, so done_btn at index 15 fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CreateTimeSheetsBSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers do not follow parameter order: cancelBtn comes from slot 14 and doneBtn from
    // slot 15, while dataLayout is slot 1.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[14]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (AppCompatButton) bindings[15]
        , (AppCompatSpinner) bindings[6]
        , (Guideline) bindings[3]
        , (View) bindings[13]
        , (TextView) bindings[7]
        , (AppCompatSpinner) bindings[8]
        , (AppCompatCheckBox) bindings[11]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[10]
        , (AppCompatSpinner) bindings[12]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Even with nothing to bind, this schedules one pass, after which hasPendingBindings reports
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this class uses.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so view contents set by callers are never overwritten
    // here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
