/*
 * Android resource id of the theme applied to the in-app update popup.
 */
package com.zoho.apptics.appupdates;

public abstract class R$style {
  public static int AppticsInAppUpdatePopupTheme = 2132017180;
}
