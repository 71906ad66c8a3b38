/*
 * Integer ids for eleven menu resources. Each names a whole menu and is a different kind of id
 * from the item ids in R$id, though both are plain ints that the compiler does not tell apart.
 */
package com.zoho.workerly;

public abstract class R$menu {
  public static int menu_attachment = 2131689476;
  public static int menu_edit_profile = 2131689477;
  public static int menu_home = 2131689478;
  public static int menu_jobs_frag = 2131689479;
  public static int menu_multiple_breaks = 2131689480;
  public static int menu_settings = 2131689482;
  public static int menu_time_log_detail = 2131689483;
  public static int menu_timesheets_listing_frag = 2131689484;
  public static int menu_unavailability_create = 2131689485;
  public static int menu_unavailability_detail = 2131689486;
  public static int menu_user_entry_activity = 2131689487;
}
