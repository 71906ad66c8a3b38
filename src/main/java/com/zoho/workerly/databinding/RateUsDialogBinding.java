/*
 * Holds final, typed references to the widgets of a dialog layout: a row container, five image
 * views, five text labels, a text input with its layout, a switch and six buttons. A subclass
 * looks each widget up in the inflated view tree and hands it to the protected constructor. The
 * fields are filled once there and never reassigned. Callers read the fields directly instead of
 * searching the tree by id.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RateUsDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emojiBaseLayout;

  @NonNull
  public final TextView fbAnonymousHintTxt;

  @NonNull
  public final SwitchCompat fbAnonymousSwitch;

  @NonNull
  public final TextView fbAnonymousTxt;

  @NonNull
  public final Button fbCloseBtn;

  @NonNull
  public final TextInputEditText fbEtext;

  @NonNull
  public final TextView fbHintTxt;

  @NonNull
  public final Button fbSendBtn;

  @NonNull
  public final TextInputLayout fbTxtInputLayout;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final Button okBtn;

  /**
   * The five image views are separate fields, not an array. A subclass passing them to the
   * constructor must keep this order, or two views of the same type swap places silently.
   */
  @NonNull
  public final AppCompatImageView rateImg1;

  @NonNull
  public final AppCompatImageView rateImg2;

  @NonNull
  public final AppCompatImageView rateImg3;

  @NonNull
  public final AppCompatImageView rateImg4;

  @NonNull
  public final AppCompatImageView rateImg5;

  @NonNull
  public final Button rateOnPlayStoreBtn;

  @NonNull
  public final Button rateOnPlayStoreClsBtn;

  @NonNull
  public final TextView rateSubTxt;

  @NonNull
  public final TextView rateThisAppTxt;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and each is stored as is. The
   * first three arguments belong to the library base class.
   */
  protected RateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emojiBaseLayout, TextView fbAnonymousHintTxt, SwitchCompat fbAnonymousSwitch,
      TextView fbAnonymousTxt, Button fbCloseBtn, TextInputEditText fbEtext, TextView fbHintTxt,
      Button fbSendBtn, TextInputLayout fbTxtInputLayout, Button laterBtn, Button okBtn,
      AppCompatImageView rateImg1, AppCompatImageView rateImg2, AppCompatImageView rateImg3,
      AppCompatImageView rateImg4, AppCompatImageView rateImg5, Button rateOnPlayStoreBtn,
      Button rateOnPlayStoreClsBtn, TextView rateSubTxt, TextView rateThisAppTxt) {
    // The base call must come first. The local field count it receives sizes the base class's
    // tracking of observed fields, and the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiBaseLayout = emojiBaseLayout;
    this.fbAnonymousHintTxt = fbAnonymousHintTxt;
    this.fbAnonymousSwitch = fbAnonymousSwitch;
    this.fbAnonymousTxt = fbAnonymousTxt;
    this.fbCloseBtn = fbCloseBtn;
    this.fbEtext = fbEtext;
    this.fbHintTxt = fbHintTxt;
    this.fbSendBtn = fbSendBtn;
    this.fbTxtInputLayout = fbTxtInputLayout;
    this.laterBtn = laterBtn;
    this.okBtn = okBtn;
    this.rateImg1 = rateImg1;
    this.rateImg2 = rateImg2;
    this.rateImg3 = rateImg3;
    this.rateImg4 = rateImg4;
    this.rateImg5 = rateImg5;
    this.rateOnPlayStoreBtn = rateOnPlayStoreBtn;
    this.rateOnPlayStoreClsBtn = rateOnPlayStoreClsBtn;
    this.rateSubTxt = rateSubTxt;
    this.rateThisAppTxt = rateThisAppTxt;
  }
}
