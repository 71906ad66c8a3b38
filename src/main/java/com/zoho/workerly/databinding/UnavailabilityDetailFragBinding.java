/*
 * Holds the views of the screen that shows one unavailability entry. These cover date, time range
 * and duration, repeat rule and end date, remarks, seven weekday labels, a tag, a past-job label
 * and the included app bar. Besides views, the type declares three binding variables in protected
 * fields: a ConstantsUtil, a date string and an UnAvailabilityEntity. The date and the entity are
 * supplied through abstract setters whose bodies a concrete subclass provides.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.data.model.db.UnAvailabilityEntity;
import com.zoho.workerly.util.ConstantsUtil;

public abstract class UnavailabilityDetailFragBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final TextView dateTxtView;

  /**
   * Weekday views here are plain TextViews, unlike the CircularFilledTextView weekday views on the
   * create screen.
   */
  @NonNull
  public final TextView friTxtView;

  @NonNull
  public final TextView monTxtView;

  @NonNull
  public final TextView pastJobLable;

  @NonNull
  public final ImageView remarksImgView;

  @NonNull
  public final TextView remarksLableTxtView;

  @NonNull
  public final TextView remarksTxtView;

  @NonNull
  public final ImageView repeatEndsOnImgView;

  @NonNull
  public final TextView repeatEndsOnLableTxtView;

  @NonNull
  public final TextView repeatEndsOnTxtView;

  @NonNull
  public final ImageView repeatImgView;

  @NonNull
  public final TextView repeatsLableTxtView;

  @NonNull
  public final TextView repeatsTxtView;

  @NonNull
  public final TextView satTxtView;

  @NonNull
  public final TextView sunTxtView;

  @NonNull
  public final ImageView tagImgView;

  @NonNull
  public final TextView thuTxtView;

  @NonNull
  public final TextView timeDurationTxtView;

  @NonNull
  public final ImageView timeImgView;

  @NonNull
  public final TextView timeRangeTxtView;

  @NonNull
  public final TextView tueTxtView;

  @NonNull
  public final TextView unavailableTag;

  @NonNull
  public final View vertiDiv;

  @NonNull
  public final TextView wedTxtView;

  @NonNull
  public final TextView workdaysLableTxtView;

  /**
   * Protected so a subclass can read it during binding; unlike the other two variables, this type
   * declares no setter for it.
   */
  protected ConstantsUtil mConstantsUtil;

  /**
   * Date string passed in through setDateIs; that setter's annotation allows null.
   */
  protected String mDateIs;

  /**
   * Entity passed in through setUEntity, which is also annotated to accept null.
   */
  protected UnAvailabilityEntity mUEntity;

  /**
   * Views arrive already looked up, in alphabetical field order after _localFieldCount. As on the
   * create screen, swapping two same-typed TextViews or ImageViews compiles but binds the wrong
   * view.
   */
  protected UnavailabilityDetailFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutBinding appBarWithElevation, TextView dateTxtView,
      TextView friTxtView, TextView monTxtView, TextView pastJobLable, ImageView remarksImgView,
      TextView remarksLableTxtView, TextView remarksTxtView, ImageView repeatEndsOnImgView,
      TextView repeatEndsOnLableTxtView, TextView repeatEndsOnTxtView, ImageView repeatImgView,
      TextView repeatsLableTxtView, TextView repeatsTxtView, TextView satTxtView,
      TextView sunTxtView, ImageView tagImgView, TextView thuTxtView,
      TextView timeDurationTxtView, ImageView timeImgView, TextView timeRangeTxtView,
      TextView tueTxtView, TextView unavailableTag, View vertiDiv, TextView wedTxtView,
      TextView workdaysLableTxtView) {
    // The base class receives the observed-slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarWithElevation = appBarWithElevation;
    this.dateTxtView = dateTxtView;
    this.friTxtView = friTxtView;
    this.monTxtView = monTxtView;
    this.pastJobLable = pastJobLable;
    this.remarksImgView = remarksImgView;
    this.remarksLableTxtView = remarksLableTxtView;
    this.remarksTxtView = remarksTxtView;
    this.repeatEndsOnImgView = repeatEndsOnImgView;
    this.repeatEndsOnLableTxtView = repeatEndsOnLableTxtView;
    this.repeatEndsOnTxtView = repeatEndsOnTxtView;
    this.repeatImgView = repeatImgView;
    this.repeatsLableTxtView = repeatsLableTxtView;
    this.repeatsTxtView = repeatsTxtView;
    this.satTxtView = satTxtView;
    this.sunTxtView = sunTxtView;
    this.tagImgView = tagImgView;
    this.thuTxtView = thuTxtView;
    this.timeDurationTxtView = timeDurationTxtView;
    this.timeImgView = timeImgView;
    this.timeRangeTxtView = timeRangeTxtView;
    this.tueTxtView = tueTxtView;
    this.unavailableTag = unavailableTag;
    this.vertiDiv = vertiDiv;
    this.wedTxtView = wedTxtView;
    this.workdaysLableTxtView = workdaysLableTxtView;
  }

  public abstract void setDateIs(@Nullable String dateIs);

  public abstract void setUEntity(@Nullable UnAvailabilityEntity uEntity);
}
