/*
 * Android resource id of the layout shown for the version update alert.
 */
package com.zoho.apptics.appupdates;

public abstract class R$layout {
  public static int version_alert = 2131559800;
}
