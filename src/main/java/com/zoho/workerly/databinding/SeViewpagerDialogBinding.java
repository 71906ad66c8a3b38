/*
 * Holds direct references to the views of a dialog layout: time pickers for the start, end and
 * break values, two ViewPagers, arrow and note images, and close and save buttons. A concrete
 * subclass finds the views in the inflated tree and passes them to the protected constructor. The
 * constructor only stores each one in a public final field, so callers reach any view without a
 * lookup. No bound variables are declared; the class holds view references only.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class SeViewpagerDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout baseCoOrdLayout;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView breakColon;

  /**
   * The pickers are plain NumberPicker widgets, so their ranges and values must be set up by
   * whoever uses this binding.
   */
  @NonNull
  public final NumberPicker breakHrPickerr;

  @NonNull
  public final NumberPicker breakMinPickerr;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView colonTxtView;

  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final TextView endColon;

  @NonNull
  public final NumberPicker endTimeAmPmPickerr;

  @NonNull
  public final NumberPicker endTimeHrPickerr;

  @NonNull
  public final NumberPicker endTimeMinPickerr;

  @NonNull
  public final ImageView icNotes;

  @NonNull
  public final ImageView icNotess;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ImageView prevArrow;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final LinearLayout seRefBaseLayout;

  /**
   * seTitleViewPager and seViewPager are two separate ViewPager instances taken from different
   * slots.
   */
  @NonNull
  public final ViewPager seTitleViewPager;

  @NonNull
  public final ViewPager seViewPager;

  @NonNull
  public final NumberPicker startTimeAmPmPickerr;

  @NonNull
  public final NumberPicker startTimeHrPickerr;

  @NonNull
  public final NumberPicker startTimeMinPickerr;

  @NonNull
  public final View topDivider;

  /**
   * The parameters must arrive in this exact order, because the subclass passes array slots by
   * position. Swapping two parameters of the same type compiles but wires the wrong view into a
   * field.
   */
  protected SeViewpagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout baseCoOrdLayout, LinearLayout baseLayout, TextView breakColon,
      NumberPicker breakHrPickerr, NumberPicker breakMinPickerr, Button closeBtn,
      TextView colonTxtView, TextView dateTxtView, TextView endColon,
      NumberPicker endTimeAmPmPickerr, NumberPicker endTimeHrPickerr,
      NumberPicker endTimeMinPickerr, ImageView icNotes, ImageView icNotess, ImageView nextArrow,
      ImageView prevArrow, Button saveBtn, LinearLayout seRefBaseLayout, ViewPager seTitleViewPager,
      ViewPager seViewPager, NumberPicker startTimeAmPmPickerr, NumberPicker startTimeHrPickerr,
      NumberPicker startTimeMinPickerr, View topDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCoOrdLayout = baseCoOrdLayout;
    this.baseLayout = baseLayout;
    this.breakColon = breakColon;
    this.breakHrPickerr = breakHrPickerr;
    this.breakMinPickerr = breakMinPickerr;
    this.closeBtn = closeBtn;
    this.colonTxtView = colonTxtView;
    this.dateTxtView = dateTxtView;
    this.endColon = endColon;
    this.endTimeAmPmPickerr = endTimeAmPmPickerr;
    this.endTimeHrPickerr = endTimeHrPickerr;
    this.endTimeMinPickerr = endTimeMinPickerr;
    this.icNotes = icNotes;
    this.icNotess = icNotess;
    this.nextArrow = nextArrow;
    this.prevArrow = prevArrow;
    this.saveBtn = saveBtn;
    this.seRefBaseLayout = seRefBaseLayout;
    this.seTitleViewPager = seTitleViewPager;
    this.seViewPager = seViewPager;
    this.startTimeAmPmPickerr = startTimeAmPmPickerr;
    this.startTimeHrPickerr = startTimeHrPickerr;
    this.startTimeMinPickerr = startTimeMinPickerr;
    this.topDivider = topDivider;
  }
}
