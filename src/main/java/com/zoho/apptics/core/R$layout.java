/*
 * Android resource id of the layout for the analytics settings activity.
 */
package com.zoho.apptics.core;

public abstract class R$layout {
  public static int activity_apptics_analytics_settings = 2131558432;
}
