/*
 * Android resource id of the theme used by the analytics settings screen.
 */
package com.zoho.apptics.core;

public abstract class R$style {
  public static int AppticsSettingsTheme = 2132017181;
}
