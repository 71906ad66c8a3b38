/*
 * Android resource ids for views of the analytics settings screen. They cover the toolbar and its
 * back action, the root view, the crash, logs and user-stats groups, and four share switches.
 */
package com.zoho.apptics.core;

public abstract class R$id {
  public static int crash_group = 2131362237;
  public static int logs_group = 2131362597;
  public static int root_view = 2131362897;
  public static int share_crash_switch = 2131362956;
  public static int share_email_switch = 2131362959;
  public static int share_logs_switch = 2131362962;
  public static int share_stats_switch = 2131362965;
  public static int toolbar = 2131363175;
  public static int toolbar_back_action = 2131363176;
  public static int user_stats_group = 2131363253;
}
