/*
 * Concrete binding for the day-rate list item that shows a Row's dayChargeType in dayRateTxtView,
 * falling back to the hyphen_hyphen string resource when that value is null or no row is set.
 * setRow and invalidateAll set flags and request a rebind. executeBindings snapshots and clears
 * the flags, reads the row, chooses the text and writes it through TextViewBindingAdapter.setText.
 * Every other view is only located through sViewsWithIds and kept in a field for callers.
 */
package com.zoho.workerly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.workerly.R;
import com.zoho.workerly.data.model.api.listofdates.Row;

public class DayratesUserEntryItemBindingImpl extends DayratesUserEntryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are not listed: 0 is the root RelativeLayout and 1 is dayRateTxtView, the one
    // view with a bound expression, so these two get setTag(null) in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mother_layout, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.title_sptr_1, 4);
    sViewsWithIds.put(R.id.task_title, 5);
    sViewsWithIds.put(R.id.drates_middle_layout, 6);
    sViewsWithIds.put(R.id.today_txt_view, 7);
    sViewsWithIds.put(R.id.date_txt_view, 8);
    sViewsWithIds.put(R.id.tasks_count_layout, 9);
    sViewsWithIds.put(R.id.task_count_txt, 10);
    sViewsWithIds.put(R.id.remarks_img_view, 11);
    sViewsWithIds.put(R.id.horiDiv, 12);
    sViewsWithIds.put(R.id.month_separation_txt_view, 13);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public DayratesUserEntryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots cover indexes 0 to 13, the highest being month_separation_txt_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DayratesUserEntryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass's alphabetical parameter order, so dayRateTxtView takes slot 1
    // while dateTxtView takes slot 8.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (View) bindings[12]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[11]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[9]
        , (View) bindings[4]
        , (TextView) bindings[7]
        );
    this.dayRateTxtView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass so dayRateTxtView shows the fallback text before any row is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1, the full-invalidate bit, and lies inside the 0x3L mask that
        // executeBindings checks.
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
    // 20 is the binding id of row
    if (20 == variableId) {
      setRow((Row) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRow(@Nullable Row Row) {
    this.mRow = Row;
    synchronized(this) {
      // Flag 0 marks the row as changed; the lock keeps this from racing with the snapshot in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setRow during the pass leaves its bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Row row = mRow;
    String rowDayChargeType = null;
    boolean rowDayChargeTypeNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves rowDayChargeType null, which selects the fallback just like a
                // row whose dayChargeType is null.
                if (row != null) {
                    // read row.dayChargeType
                    rowDayChargeType = row.getDayChargeType();
                }


                // read (rowDayChargeType) == null
                rowDayChargeTypeNull = ((rowDayChargeType) == null);
            // Records which branch applies, 0x8L for null and 0x4L for a value, only in the local
            // copy; the checks below still test 0x3L.
            if((dirtyFlags & 0x3L) != 0) {
                if(rowDayChargeTypeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }
    String rowDayChargeTypeJavaLangStringHyphenHyphen = null;
    if ((dirtyFlags & 0x3L) != 0) {

                // read (rowDayChargeType) == null ? dayRateTxtView.getResources().getString(R.string.hyphen_hyphen) : rowDayChargeType
                rowDayChargeTypeJavaLangStringHyphenHyphen = ((rowDayChargeTypeNull) ? (dayRateTxtView.getResources().getString(R.string.hyphen_hyphen)) : (rowDayChargeType));
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dayRateTxtView, rowDayChargeTypeJavaLangStringHyphenHyphen);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): row
      flag 1 (0x2L): null
      flag 2 (0x4L): rowDayChargeTypeNull ? @string/hyphen_hyphen : row.dayChargeType
      flag 3 (0x8L): rowDayChargeTypeNull ? @string/hyphen_hyphen : row.dayChargeType
    flag mapping end*/
}
