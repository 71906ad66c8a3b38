/*
 * Integer ids of layout resources, one public static int per layout name. A field is what Android
 * inflation calls such as setContentView or LayoutInflater.inflate take to build that layout's
 * view tree. Like the other resource classes here, the fields are non-final, so they are read at
 * runtime and cannot be switch case labels.
 */
package com.zoho.workerly;

public abstract class R$layout {
  public static int accept_reject_include = 2131558428;
  public static int activities_detail_frag = 2131558431;
  public static int activity_attachment = 2131558437;
  public static int activity_attachment_listing = 2131558438;
  /**
   * activity_attachment, activity_attachment_listing and activity_attachment_new are three layouts
   * with ids 2131558437 to 2131558439. The _new suffix names a separate layout that does not stand
   * in for the others, so each use picks one by its field.
   */
  public static int activity_attachment_new = 2131558439;
  public static int activity_bottom_navigation = 2131558440;
  public static int activity_details = 2131558442;
  public static int activity_edit_profile = 2131558443;
  public static int activity_expense = 2131558444;
  public static int activity_history = 2131558445;
  public static int activity_id_card = 2131558446;
  public static int activity_job_log_detail = 2131558447;
  public static int activity_multiple_breaks = 2131558448;
  public static int activity_new_jobs = 2131558449;
  public static int activity_on_boarding = 2131558450;
  public static int activity_portal_name_dialog = 2131558451;
  public static int activity_push_notifs = 2131558452;
  public static int activity_tasks_list = 2131558453;
  public static int activity_time_log_detail = 2131558454;
  public static int activity_time_sheet_user_entry = 2131558455;
  public static int activity_web = 2131558456;
  public static int all_day_job = 2131558458;
  public static int app_bar_layout = 2131558459;
  public static int app_bar_layout_bigger_title = 2131558460;
  public static int app_calendar_base_layout = 2131558461;
  public static int app_calendar_child_layout = 2131558462;
  public static int app_info_changed_indication = 2131558463;
  public static int are_you_sure_dialog = 2131558467;
  public static int assign_post_layout = 2131558468;
  public static int attachment_b_sheet = 2131558469;
  public static int attachment_count_menu_layout = 2131558470;
  public static int attachment_list_item = 2131558471;
  public static int break_slot_item = 2131558672;
  public static int cal_bar_dates_layout = 2131558675;
  public static int create_time_sheets_b_sheet = 2131558766;
  public static int day_rates_dialog = 2131558768;
  public static int dayrates_user_entry_item = 2131558769;
  public static int detail_tabs_layout = 2131558785;
  public static int edit_profile_item = 2131558786;
  public static int empty_item = 2131558787;
  public static int empty_state = 2131558788;
  public static int frag_attachment_preview = 2131558789;
  public static int frag_time_sheet_user_entry = 2131558790;
  public static int fragment_camera = 2131558791;
  public static int fragment_other_details = 2131558792;
  public static int fragment_schedule_details = 2131558793;
  public static int fragment_timesheet_details = 2131558794;
  public static int full_page_progress_bar = 2131558795;
  /**
   * grid_calender_base_layout and grid_calender_base_layout_monday hold 2131559096 and 2131559097,
   * two layouts chosen by field. The jump from full_page_progress_bar at 2131558795 shows that
   * these values are not a dense index of layouts.
   */
  public static int grid_calender_base_layout = 2131559096;
  public static int grid_calender_base_layout_monday = 2131559097;
  public static int home_day_rates_item = 2131559098;
  public static int home_frag = 2131559099;
  public static int home_task_based_item = 2131559100;
  public static int home_timer_item = 2131559101;
  public static int home_tot_hrs_item = 2131559102;
  public static int hours_user_entry_item = 2131559103;
  public static int inactive_temp_dialog = 2131559106;
  public static int item_on_boarding = 2131559109;
  public static int job_frag = 2131559110;
  public static int job_list_item = 2131559111;
  public static int jobs_listing_frag = 2131559112;
  public static int loading_dialog = 2131559116;
  public static int loading_item = 2131559117;
  public static int multiple_breaks_item = 2131559171;
  public static int normal_shift_scheule_item = 2131559172;
  public static int notes_dialog = 2131559173;
  public static int notification_hot_count_layout = 2131559176;
  public static int on_boarding_item_new = 2131559181;
  public static int open_shift_scheule_item = 2131559182;
  public static int pending_timesheets_notif_top_bar = 2131559183;
  /**
   * The layout pfa_detail_layout (2131559184) and the R$id field pfa_detail_layoutt (2131362797)
   * are different kinds of id. Both are plain ints, so passing an R$id field where a layout is
   * expected compiles, and the R$layout or R$id qualifier is the only thing that tells them apart.
   */
  public static int pfa_detail_layout = 2131559184;
  public static int push_notif_item = 2131559186;
  /**
   * rate_us_dialog and rate_us_dialog_new are two separate layouts, 2131559275 and 2131559276.
   * Changing which dialog is shown means changing the field.
   */
  public static int rate_us_dialog = 2131559275;
  public static int rate_us_dialog_new = 2131559276;
  public static int recycler_view_item = 2131559277;
  public static int schedule_time_item = 2131559756;
  public static int se_viewpager_dialog = 2131559757;
  public static int se_viewpager_item = 2131559758;
  public static int server_change_dialog = 2131559762;
  public static int settings_frag = 2131559763;
  public static int settings_item = 2131559764;
  public static int shift_layout = 2131559765;
  public static int spinner_base_item = 2131559770;
  public static int spinner_item = 2131559771;
  public static int start_end_user_entry_item = 2131559773;
  /**
   * submit_info_card here is 2131559774, while R$id.submit_info_card is 2131363048: the same name
   * in two classes with different values, and only the class qualifier decides which one a call
   * gets. submit_info_card_monthly (2131559775) is a third, separate layout.
   */
  public static int submit_info_card = 2131559774;
  public static int submit_info_card_monthly = 2131559775;
  public static int submitted_item = 2131559776;
  public static int task_item_layout = 2131559778;
  public static int task_list_bottom_sheet_layout = 2131559779;
  public static int time_chooser_dialog = 2131559780;
  public static int time_line_item = 2131559781;
  public static int time_range_dialog = 2131559782;
  public static int time_range_picker_item = 2131559783;
  public static int time_sheet_basic_detail = 2131559784;
  public static int timesheets_list_frag = 2131559785;
  public static int timesheets_list_item = 2131559786;
  public static int title_item = 2131559787;
  public static int tot_hrs_viewpager_dialog = 2131559788;
  public static int tot_hrs_viewpager_item = 2131559789;
  public static int unavailability_action_activity = 2131559790;
  public static int unavailability_calendar_child_layout = 2131559791;
  public static int unavailability_calendar_dialog = 2131559792;
  public static int unavailability_calendar_frag = 2131559793;
  public static int unavailability_create_frag = 2131559794;
  public static int unavailability_detail_frag = 2131559795;
  public static int unavailability_frag = 2131559796;
  public static int unavailability_info_dialog = 2131559797;
  public static int unavailability_info_item = 2131559798;
  public static int unavailable_time_item = 2131559799;
  public static int view_pager_title_item = 2131559801;
  public static int weekly_job_list_item = 2131559802;
}
