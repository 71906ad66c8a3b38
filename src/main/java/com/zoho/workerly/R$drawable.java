/*
 * Integer ids for drawable resources, one public static int per image or shape name. The abstract
 * class has no instance members, and its fields are non-final, so each use reads the field at
 * runtime and none can be a switch case label.
 */
package com.zoho.workerly;

public abstract class R$drawable {
  public static int calendar_circle_bg = 2131230875;
  public static int calendar_circle_fill_bg = 2131230876;
  public static int calendar_r_corners_left = 2131230877;
  public static int calendar_r_corners_right = 2131230878;
  public static int calendar_square_bg = 2131230879;
  public static int gray_bg_with_border = 2131230953;
  public static int green_bg_with_border = 2131230954;
  public static int ic_add_attachment = 2131230956;
  public static int ic_arrow_back_black_24dp = 2131230966;
  public static int ic_arrow_down = 2131230967;
  public static int ic_arrow_down_black = 2131230968;
  /**
   * ic_audio_file, ic_doc_file, ic_jpeg_file, ic_pdf_file, ic_ppt_file, ic_video_file,
   * ic_xxls_file, ic_zip_file, ic_file and ic_unknown_file are independent ids. This class holds
   * no mapping from a file to one of them, so that choice is made wherever these fields are read.
   */
  public static int ic_audio_file = 2131230974;
  public static int ic_baseline_edit_location_24 = 2131230975;
  public static int ic_break_new = 2131230980;
  public static int ic_call_icon = 2131230990;
  public static int ic_check_box_outline_blank_black_24dp = 2131230992;
  public static int ic_check_box_red_24dp = 2131230993;
  public static int ic_close_white_24dp = 2131230999;
  public static int ic_delete_icon = 2131231004;
  public static int ic_details_remarks = 2131231005;
  public static int ic_doc_file = 2131231010;
  public static int ic_done_white_24dp = 2131231013;
  public static int ic_experience_icon = 2131231021;
  public static int ic_face_scanner_whiter = 2131231025;
  /**
   * ic_file and ic_file_dim hold 2131231026 and 2131231027, and ic_photo_camera and
   * ic_photo_camera_dim hold 2131231075 and 2131231076. Each _dim name is its own drawable, so
   * changing between the plain and the _dim form means changing which field is used.
   */
  public static int ic_file = 2131231026;
  public static int ic_file_dim = 2131231027;
  public static int ic_icon_rateusonplaystore = 2131231031;
  public static int ic_icon_send_feedback = 2131231032;
  public static int ic_indeterminate_check_box_red_24dp = 2131231035;
  public static int ic_jpeg_file = 2131231042;
  public static int ic_location_icon = 2131231050;
  public static int ic_logo_widget = 2131231051;
  public static int ic_mail_icon = 2131231055;
  public static int ic_pdf_file = 2131231072;
  public static int ic_photo_camera = 2131231075;
  public static int ic_photo_camera_dim = 2131231076;
  public static int ic_ppt_file = 2131231077;
  public static int ic_privacy_policy = 2131231079;
  public static int ic_profile_edit = 2131231080;
  public static int ic_refresh = 2131231082;
  public static int ic_remarks_added_grey = 2131231083;
  public static int ic_remarks_normal_grey = 2131231085;
  public static int ic_shake_for_feedback = 2131231091;
  public static int ic_skill_icon = 2131231094;
  public static int ic_terms_of_service_24dp = 2131231103;
  public static int ic_unknown_file = 2131231109;
  public static int ic_user_avatar = 2131231110;
  public static int ic_video_file = 2131231111;
  public static int ic_view_attachment = 2131231112;
  public static int ic_w_foreground = 2131231113;
  public static int ic_work_new = 2131231118;
  public static int ic_xxls_file = 2131231121;
  public static int ic_zip_file = 2131231122;
  public static int recyclerview_divider = 2131231216;
  /**
   * submit_btn_bg (2131231228) and submit_btn_dis_bg (2131231229) are two separate backgrounds, as
   * are unavail_repeat_bg and unavail_repeat_selected_bg. Moving from one state to the other swaps
   * one field for the other.
   */
  public static int submit_btn_bg = 2131231228;
  public static int submit_btn_dis_bg = 2131231229;
  public static int text_green_bg = 2131231233;
  public static int text_orange_bg = 2131231234;
  public static int txt_circle_disable_drawable = 2131231251;
  public static int txt_circle_drawable = 2131231252;
  public static int unavail_repeat_bg = 2131231254;
  public static int unavail_repeat_selected_bg = 2131231255;
}
