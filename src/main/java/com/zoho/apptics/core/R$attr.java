/*
 * Android resource id of the theme attribute for the toolbar icon colour.
 */
package com.zoho.apptics.core;

public abstract class R$attr {
  public static int appticsToolbarIconColor = 2130968640;
}
