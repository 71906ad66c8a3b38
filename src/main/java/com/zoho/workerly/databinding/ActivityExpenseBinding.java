/*
 * Holds typed handles to the views of the expense layout and provides static factories that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * activity_expense layout, no parent and attachToParent false. The one-argument form supplies the
 * default binding component from DataBindingUtil. The constructor just stores the views a subclass
 * passes in public final fields. No bindable variables are declared, so this class exposes views
 * only.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.workerly.R;

public abstract class ActivityExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addRemarksEditText;

  @NonNull
  public final TextView amountText;

  /**
   * Typed as a plain View, so callers get no arrow- or image-specific methods from this field.
   */
  @NonNull
  public final View arrowDown;

  @NonNull
  public final View cancelView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoriesText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView doneView;

  @NonNull
  public final FloatingActionButton fabView;

  @NonNull
  public final ConstraintLayout layerDown;

  @NonNull
  public final View lineViewA;

  @NonNull
  public final View lineViewB;

  @NonNull
  public final TextView perUnitText;

  @NonNull
  public final RecyclerView recyclerViewA;

  @NonNull
  public final ScrollView scrollViewA;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextInputLayout textInputLayoutEditTextA;

  @NonNull
  public final TextInputLayout textInputLayoutEditTextB;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextInputEditText unitsEditText;

  @NonNull
  public final TextView unitsText;

  /**
   * Callers must supply the views in this exact parameter order, since each argument is stored in
   * the field of the same position.
   */
  protected ActivityExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addRemarksEditText, TextView amountText, View arrowDown, View cancelView,
      CardView cardView, TextView categoriesText, CoordinatorLayout coordinatorLayout,
      ImageView doneView, FloatingActionButton fabView, ConstraintLayout layerDown, View lineViewA,
      View lineViewB, TextView perUnitText, RecyclerView recyclerViewA, ScrollView scrollViewA,
      Spinner spinner, TextView spinnerLabel, LinearLayout tabs,
      TextInputLayout textInputLayoutEditTextA, TextInputLayout textInputLayoutEditTextB,
      Toolbar toolBar, TextInputEditText unitsEditText, TextView unitsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemarksEditText = addRemarksEditText;
    this.amountText = amountText;
    this.arrowDown = arrowDown;
    this.cancelView = cancelView;
    this.cardView = cardView;
    this.categoriesText = categoriesText;
    this.coordinatorLayout = coordinatorLayout;
    this.doneView = doneView;
    this.fabView = fabView;
    this.layerDown = layerDown;
    this.lineViewA = lineViewA;
    this.lineViewB = lineViewB;
    this.perUnitText = perUnitText;
    this.recyclerViewA = recyclerViewA;
    this.scrollViewA = scrollViewA;
    this.spinner = spinner;
    this.spinnerLabel = spinnerLabel;
    this.tabs = tabs;
    this.textInputLayoutEditTextA = textInputLayoutEditTextA;
    this.textInputLayoutEditTextB = textInputLayoutEditTextB;
    this.toolBar = toolBar;
    this.unitsEditText = unitsEditText;
    this.unitsText = unitsText;
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the result is cast to this type, so the inflated layout's binding must
   * be an ActivityExpenseBinding.
   */
  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is not attached anywhere; the
    // caller must set it as content or add it to a container.
    return (ActivityExpenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expense, null, false, component);
  }

}
