/*
 * Android resource ids for the update alert's views: title, description, and the ignore,
 * remind-later and update controls.
 */
package com.zoho.apptics.appupdates;

public abstract class R$id {
  public static int ignore = 2131362483;
  public static int remind_later = 2131362859;
  public static int update = 2131363250;
  public static int version_alert_desc = 2131363256;
  public static int version_alert_title = 2131363258;
}
