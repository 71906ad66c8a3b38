/*
 * Declares the ID card screen's binding: typed references to an included app bar, two constraint
 * containers for the agent block and the QR code block, and the images and texts inside them. The
 * constructor only stores the references it receives and forwards the observed field count to
 * ViewDataBinding. No variables are declared.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdCardBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a view; its root view comes from
   * getRoot().
   */
  @NonNull
  public final AppBarLayoutBinding appBarWithElevation;

  @NonNull
  public final ConstraintLayout clAgentBase;

  @NonNull
  public final ConstraintLayout clQrCodeBase;

  @NonNull
  public final ImageView ivAgentLogo;

  @NonNull
  public final ImageView ivQrCodeImg;

  @NonNull
  public final ImageView ivTempImage;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvTempDesignation;

  @NonNull
  public final TextView tvTempName;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View vDummy;

  protected ActivityIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutBinding appBarWithElevation, ConstraintLayout clAgentBase,
      ConstraintLayout clQrCodeBase, ImageView ivAgentLogo, ImageView ivQrCodeImg,
      ImageView ivTempImage, TextView tvAgentName, TextView tvQrCode, TextView tvTempDesignation,
      TextView tvTempName, View vDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarWithElevation = appBarWithElevation;
    this.clAgentBase = clAgentBase;
    this.clQrCodeBase = clQrCodeBase;
    this.ivAgentLogo = ivAgentLogo;
    this.ivQrCodeImg = ivQrCodeImg;
    this.ivTempImage = ivTempImage;
    this.tvAgentName = tvAgentName;
    this.tvQrCode = tvQrCode;
    this.tvTempDesignation = tvTempDesignation;
    this.tvTempName = tvTempName;
    this.vDummy = vDummy;
  }
}
