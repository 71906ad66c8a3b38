/*
 * Holds typed references to the id-bearing views of the portal-name dialog layout as public final
 * fields. The protected constructor sets each field once, and the reference then stays fixed for
 * the binding's life. A subclass in the same package finds the views, casts them and passes them
 * in. The parent class keeps the binding component, the root view and the count of observed slots.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPortalNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton ausRBtn;

  @NonNull
  public final AppBarLayout baseAppBar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RadioButton canRBtn;

  @NonNull
  public final RadioButton chnRBtn;

  @NonNull
  public final TextView chooseYourRegion;

  @NonNull
  public final AppCompatButton continueBtn;

  /**
   * Typed only as View, so only the base View API is reachable through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton euRBtn;

  @NonNull
  public final RadioButton indRBtn;

  @NonNull
  public final RadioButton jpRBtn;

  @NonNull
  public final TextView knowMoreText;

  @NonNull
  public final ConstraintLayout midLayout;

  @NonNull
  public final RadioButton otherRBtn;

  @NonNull
  public final TextView portalDetailsTitle;

  @NonNull
  public final TextView portalDetailsTitlee;

  @NonNull
  public final ImageView portalInfoIcon;

  @NonNull
  public final AppCompatEditText portalNameEditText;

  @NonNull
  public final Spinner portalNameSpinner;

  @NonNull
  public final TextInputLayout portalNameTxtInputLayout;

  @NonNull
  public final TextView portalSubtitlee;

  /**
   * Held as its own reference, separate from the RadioButton fields; which buttons sit inside the
   * group is set by the layout, not here.
   */
  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton sauArbRBtn;

  @NonNull
  public final RadioButton uaeRBtn;

  @NonNull
  public final RadioButton usRBtn;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Ten are RadioButton
   * and five are TextView, so a caller that swaps two of the same type still compiles but wires
   * the wrong view. The casts in ActivityPortalNameDialogBindingImpl must follow this order
   * exactly.
   */
  protected ActivityPortalNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton ausRBtn, AppBarLayout baseAppBar, Toolbar baseToolbar, LinearLayout bottomBar,
      RadioButton canRBtn, RadioButton chnRBtn, TextView chooseYourRegion,
      AppCompatButton continueBtn, View divider, RadioButton euRBtn, RadioButton indRBtn,
      RadioButton jpRBtn, TextView knowMoreText, ConstraintLayout midLayout, RadioButton otherRBtn,
      TextView portalDetailsTitle, TextView portalDetailsTitlee, ImageView portalInfoIcon,
      AppCompatEditText portalNameEditText, Spinner portalNameSpinner,
      TextInputLayout portalNameTxtInputLayout, TextView portalSubtitlee, RadioGroup radioGrp,
      RadioButton sauArbRBtn, RadioButton uaeRBtn, RadioButton usRBtn) {
    // _localFieldCount sizes the base class's table of observed objects;
    // ActivityPortalNameDialogBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so these assignments are the only writes, and each must happen before
    // the constructor returns.
    this.ausRBtn = ausRBtn;
    this.baseAppBar = baseAppBar;
    this.baseToolbar = baseToolbar;
    this.bottomBar = bottomBar;
    this.canRBtn = canRBtn;
    this.chnRBtn = chnRBtn;
    this.chooseYourRegion = chooseYourRegion;
    this.continueBtn = continueBtn;
    this.divider = divider;
    this.euRBtn = euRBtn;
    this.indRBtn = indRBtn;
    this.jpRBtn = jpRBtn;
    this.knowMoreText = knowMoreText;
    this.midLayout = midLayout;
    this.otherRBtn = otherRBtn;
    this.portalDetailsTitle = portalDetailsTitle;
    this.portalDetailsTitlee = portalDetailsTitlee;
    this.portalInfoIcon = portalInfoIcon;
    this.portalNameEditText = portalNameEditText;
    this.portalNameSpinner = portalNameSpinner;
    this.portalNameTxtInputLayout = portalNameTxtInputLayout;
    this.portalSubtitlee = portalSubtitlee;
    this.radioGrp = radioGrp;
    this.sauArbRBtn = sauArbRBtn;
    this.uaeRBtn = uaeRBtn;
    this.usRBtn = usRBtn;
  }
}
