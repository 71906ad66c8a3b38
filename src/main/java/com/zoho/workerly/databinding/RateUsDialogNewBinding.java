/*
 * Holds final, typed references to the widgets of a second dialog layout. It has the same
 * container, images, labels, input, switch and six buttons as the first, plus three
 * ConstraintLayout guidelines. A subclass resolves each widget from the inflated tree and passes
 * it to the protected constructor, which stores it once. The guidelines are exposed as fields just
 * like the visible widgets.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RateUsDialogNewBinding extends ViewDataBinding {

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

  /**
   * The three guidelines position other children inside a ConstraintLayout and draw nothing
   * themselves. Keeping them as fields lets code move them at run time.
   */
  @NonNull
  public final Guideline guidelineEnd24dp;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineStart24dp;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final Button okBtn;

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
   * Parameters follow alphabetical field order, so the guidelines sit between fbTxtInputLayout and
   * laterBtn. Arguments of the same type, such as guidelineEnd24dp and guidelineStart24dp, would
   * be swapped silently if a caller passed them out of order.
   */
  protected RateUsDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emojiBaseLayout, TextView fbAnonymousHintTxt, SwitchCompat fbAnonymousSwitch,
      TextView fbAnonymousTxt, Button fbCloseBtn, TextInputEditText fbEtext, TextView fbHintTxt,
      Button fbSendBtn, TextInputLayout fbTxtInputLayout, Guideline guidelineEnd24dp,
      Guideline guidelineHorizontal20, Guideline guidelineStart24dp, Button laterBtn, Button okBtn,
      AppCompatImageView rateImg1, AppCompatImageView rateImg2, AppCompatImageView rateImg3,
      AppCompatImageView rateImg4, AppCompatImageView rateImg5, Button rateOnPlayStoreBtn,
      Button rateOnPlayStoreClsBtn, TextView rateSubTxt, TextView rateThisAppTxt) {
    // The subclass passes zero observed fields, and the base class allocates its field tracking
    // from this count.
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
    this.guidelineEnd24dp = guidelineEnd24dp;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineStart24dp = guidelineStart24dp;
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
