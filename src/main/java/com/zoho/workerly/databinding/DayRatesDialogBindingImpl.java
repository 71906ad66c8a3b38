/*
 * Concrete binding for the day-rate dialog that maps seven views into fields and binds no data.
 * mapBindings locates slots 1 to 6 through sViewsWithIds, and slot 0 is the root, which becomes
 * baseRlayout. The cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a single flag.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public class DayRatesDialogBindingImpl extends DayRatesDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root has no entry because it always takes slot 0.
    sViewsWithIds.put(R.id.baseLayout, 1);
    sViewsWithIds.put(R.id.dialog_title, 2);
    sViewsWithIds.put(R.id.tot_hrs_ref_base_layout, 3);
    sViewsWithIds.put(R.id.day_picker, 4);
    sViewsWithIds.put(R.id.close_btn, 5);
    sViewsWithIds.put(R.id.save_btn, 6);
  }

  public DayRatesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover index 0 for the root plus indexes 1 to 6 listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DayRatesDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // baseRlayout is the only view taken from slot 0, the root, so it is the one whose tag is
    // cleared below.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (Button) bindings[5]
        , (NumberPicker) bindings[4]
        , (TextView) bindings[2]
        , (Button) bindings[6]
        , (RelativeLayout) bindings[3]
        );
    this.baseRlayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag here; it keeps hasPendingBindings true until executeBindings runs.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; the pass only marks the binding as up to date.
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
