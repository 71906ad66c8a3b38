/*
 * Integer ids, one public static int per name, of the kind Android gives to views, menu items and
 * similar elements. The fields are not final, so none is a constant expression. A switch cannot
 * use them as case labels, and comparisons need if/else chains. Callers also read each field at
 * runtime, so a reassignment changes what later lookups and comparisons target. Names that look
 * alike still hold different values, as the numbers in the comments below show.
 */
package com.zoho.workerly;

public abstract class R$id {
  /**
   * The action_ fields are separate ids even where the names are close: action_icon is 2131361865,
   * action_info is 2131361867 and action_item is 2131361868. Because all of them are ints, using
   * one in place of another compiles, and the mistake only shows when the wrong element is found
   * or matched.
   */
  public static int action_attachment = 2131361847;
  public static int action_delete = 2131361857;
  public static int action_done = 2131361859;
  public static int action_download = 2131361860;
  public static int action_edit = 2131361861;
  public static int action_filter = 2131361863;
  public static int action_history = 2131361864;
  public static int action_icon = 2131361865;
  public static int action_info = 2131361867;
  public static int action_item = 2131361868;
  public static int action_notification = 2131361874;
  public static int action_on_time_txt_view = 2131361875;
  public static int action_sign_out = 2131361877;
  public static int ad_client_name_txt_view = 2131361883;
  public static int ad_date_range_txt_view = 2131361884;
  public static int ad_job_name_txt_view = 2131361885;
  public static int add_fab = 2131361887;
  public static int add_remarks_editText = 2131361888;
  public static int add_task = 2131361889;
  public static int add_unavailability = 2131361890;
  public static int additionalHoursLabel = 2131361891;
  public static int additionalHoursTxtView = 2131361892;
  public static int addressBottomDivider = 2131361893;
  public static int address_lb_txt_view = 2131361894;
  public static int address_txt_view = 2131361895;
  public static int agent_comp_name = 2131361898;
  public static int agent_logo = 2131361899;
  public static int agent_logo_card_view = 2131361900;
  public static int agent_name = 2131361901;
  public static int all_day_job_card_view = 2131361907;
  public static int all_day_lable = 2131361908;
  public static int all_day_switch = 2131361909;
  public static int already_created_time_sheets_recycler_view = 2131361910;
  public static int amount_text = 2131361912;
  /**
   * ampm_picker is one id, 2131361913. It is not the same as any of the start_time_ or end_time_
   * am_pm picker names further down, each of which has its own value.
   */
  public static int ampm_picker = 2131361913;
  public static int app_bar = 2131361919;
  public static int app_version_name_txt_view = 2131361923;
  public static int approver_name_lb_txt_view = 2131361924;
  public static int approver_name_txt_view = 2131361925;
  public static int arrow_down = 2131361929;
  public static int arrowed_dark_time_txt = 2131361930;
  public static int assignPostMsg = 2131361934;
  public static int assignPostSeparator = 2131361935;
  public static int attach_hori_div = 2131361939;
  public static int attach_menu_icon = 2131361940;
  public static int attach_overflow_icon = 2131361942;
  public static int attach_select_checkbox = 2131361943;
  public static int attach_thumbnail = 2131361945;
  public static int attach_thumbnail_bg = 2131361946;
  public static int attachment_base_l_layout = 2131361954;
  public static int attachment_card_view = 2131361955;
  public static int attachment_count_hint_txt_view = 2131361956;
  public static int attachment_count_txt_view = 2131361957;
  public static int attachment_file_detail_txt_view = 2131361958;
  public static int attachment_img = 2131361959;
  public static int attachment_label_txt_view = 2131361960;
  public static int attachment_name_txt_view = 2131361961;
  public static int attachment_next_icon = 2131361962;
  public static int attachment_open_txt_view = 2131361963;
  public static int attachment_recycler_view = 2131361964;
  public static int attachment_swipe_refresh_layout = 2131361965;
  public static int attachment_top_bar = 2131361966;
  public static int attachment_view_pager = 2131361967;
  /**
   * Fields ending in _r_btn, such as aus_r_btn here and us_r_btn further down, are independent ids
   * that share only a name suffix, and radio_grp has its own id too. Their values are scattered by
   * name: aus_r_btn is 2131361969 while can_r_btn is 2131362067. No range check over the suffix
   * group can pick them out, so code that tells them apart must compare against each field.
   */
  public static int aus_r_btn = 2131361969;
  public static int authTokenText = 2131361970;
  public static int backButton = 2131361977;
  public static int bar = 2131361979;
  public static int barrier = 2131361980;
  public static int baseCardView = 2131361981;
  public static int baseLayout = 2131361982;
  public static int basePayBottomDivider = 2131361983;
  public static int base_app_bar = 2131361984;
  public static int base_co_ord_layout = 2131361985;
  public static int base_const_layout = 2131361986;
  public static int base_container = 2131361987;
  public static int base_linear_layout = 2131361988;
  public static int base_rate_lb_txt_view = 2131361989;
  public static int base_rate_txt_view = 2131361990;
  public static int base_rlayout = 2131361991;
  public static int base_toolbar = 2131361993;
  public static int big_line_separator = 2131361998;
  public static int blank_space = 2131361999;
  public static int blue_dot = 2131362001;
  public static int bottom_bar = 2131362005;
  public static int bottom_base_layout = 2131362006;
  public static int bottom_layout = 2131362007;
  public static int bottom_navigation_view = 2131362008;
  public static int breakBottomBarrier = 2131362013;
  public static int breakSlotRecyclerView = 2131362014;
  public static int breakTimeChooserTxtView = 2131362015;
  public static int breakTimeTxtView = 2131362016;
  public static int breakWorkToggleTxtView = 2131362017;
  public static int break_colon = 2131362018;
  public static int break_entries_edit_icon = 2131362019;
  public static int break_entries_lable_txt_view = 2131362020;
  /**
   * break_hr_picker and break_hr_pickerr differ only by the doubled final letter, yet they are two
   * ids, 2131362021 and 2131362022. break_min_picker and break_min_pickerr split the same way at
   * 2131362027 and 2131362028. A lookup using the other spelling targets a different element, so
   * the exact spelling matters.
   */
  public static int break_hr_picker = 2131362021;
  public static int break_hr_pickerr = 2131362022;
  public static int break_hrs_layout = 2131362023;
  public static int break_hrs_title = 2131362024;
  public static int break_hrs_txt = 2131362025;
  public static int break_logo = 2131362026;
  public static int break_min_picker = 2131362027;
  public static int break_min_pickerr = 2131362028;
  public static int break_time_chooser_task_txt_view = 2131362029;
  public static int break_txt = 2131362030;
  public static int btnBreakResumeTask = 2131362036;
  public static int btnReset = 2131362037;
  public static int btnStartStopTask = 2131362038;
  public static int btn_add_task = 2131362039;
  public static int btn_layout = 2131362040;
  public static int btn_ok = 2131362041;
  public static int btn_on_my_way = 2131362042;
  public static int button = 2131362043;
  public static int buttonsLayout = 2131362045;
  public static int buttons_layout = 2131362046;
  public static int buttons_layout_below_list = 2131362047;
  public static int cal_child_date_day = 2131362050;
  public static int cal_child_date_txt_view = 2131362051;
  public static int cal_child_indication_dot = 2131362052;
  /**
   * cal_child_indication_dot, cal_child_indication_dot0 and cal_child_indication_dot2 hold
   * 2131362052, 2131362053 and 2131362054. The digits belong to the names only. This class has no
   * dot1 field, and dot0 is not an index, so code handling all three must name each one.
   */
  public static int cal_child_indication_dot0 = 2131362053;
  public static int cal_child_indication_dot2 = 2131362054;
  public static int cal_swipe_refresh = 2131362055;
  public static int calendar_card_view = 2131362056;
  public static int calendar_grid = 2131362057;
  public static int calendar_view = 2131362058;
  public static int calendar_view_pager = 2131362059;
  /**
   * calendar_week_1 to calendar_week_5 hold the consecutive values 2131362060 to 2131362064. Each
   * is still its own field. A loop that adds an offset to calendar_week_1 depends on that run
   * staying unbroken, which nothing in this class enforces, while listing the five fields keeps
   * each lookup tied to its name.
   */
  public static int calendar_week_1 = 2131362060;
  public static int calendar_week_2 = 2131362061;
  public static int calendar_week_3 = 2131362062;
  public static int calendar_week_4 = 2131362063;
  public static int calendar_week_5 = 2131362064;
  public static int camera_icon = 2131362066;
  public static int can_r_btn = 2131362067;
  public static int cancel_btn = 2131362069;
  public static int cancel_view = 2131362071;
  /**
   * cardTitleTxtView (2131362072) is a separate name from card_title_txt_view_2,
   * card_title_txt_view_3 and card_title_txt_view_4 (2131362075 to 2131362077). There is no
   * card_title_txt_view_1 field, so the unsuffixed camel-case name is not the first member of that
   * series.
   */
  public static int cardTitleTxtView = 2131362072;
  public static int card_constraint = 2131362073;
  public static int card_tag_txt_view_2 = 2131362074;
  public static int card_title_txt_view_2 = 2131362075;
  public static int card_title_txt_view_3 = 2131362076;
  public static int card_title_txt_view_4 = 2131362077;
  public static int card_view = 2131362078;
  public static int categories_text = 2131362080;
  public static int category_text = 2131362081;
  public static int checkBox = 2131362090;
  public static int checkInOutToggleTxtView = 2131362093;
  public static int chn_r_btn = 2131362186;
  public static int choose_file_base_layout = 2131362187;
  public static int choose_file_txt_view = 2131362188;
  public static int choose_your_region = 2131362189;
  public static int city = 2131362192;
  public static int cl_agent_base = 2131362194;
  public static int cl_fb_base = 2131362195;
  public static int cl_qr_code_base = 2131362196;
  public static int clear_break_check_box = 2131362198;
  public static int clear_break_entries_lable_txt_view = 2131362199;
  public static int clear_break_txt_view = 2131362200;
  /**
   * clientNameTxtView (2131362202) and client_name (2131362203) are distinct ids. So are
   * ad_client_name_txt_view, jobClientName, job_client_name_2, pJobClientName and
   * weekly_client_name_txt_view. Names that look alike share nothing, so each lookup must use the
   * exact name its element was given.
   */
  public static int clientNameTxtView = 2131362202;
  public static int client_name = 2131362203;
  public static int close_arrow = 2131362208;
  /**
   * close_btn and close_btnn hold 2131362209 and 2131362210, and fb_close_btn and
   * rate_on_play_store_cls_btn are further separate ids. The same doubled-letter pattern appears
   * again with save_btn and save_btnn, so each such pair is two unrelated names.
   */
  public static int close_btn = 2131362209;
  public static int close_btnn = 2131362210;
  public static int coffeeCupIcon = 2131362212;
  public static int colon = 2131362214;
  /**
   * colon (2131362214) and colon_txt_view (2131362215) are separate ids, and break_colon and
   * end_colon are separate again. The shared word does not tie them together.
   */
  public static int colon_txt_view = 2131362215;
  public static int comments_top_barrier = 2131362216;
  public static int constraint = 2131362222;
  public static int container = 2131362223;
  public static int continue_btn = 2131362227;
  public static int coordinatorLayout = 2131362230;
  public static int countdownTimerTextView = 2131362232;
  public static int country = 2131362234;
  public static int create_time_sheet_lb_txt_view = 2131362238;
  public static int create_time_sheets_action_card_view = 2131362239;
  public static int create_time_sheets_action_txt_view = 2131362240;
  public static int current_week_text_view = 2131362243;
  public static int data_layout = 2131362250;
  public static int data_txt_view = 2131362251;
  public static int dateRangeTxtView = 2131362252;
  public static int date_cycle_base_layout = 2131362253;
  public static int date_cycle_lb_txt_view = 2131362254;
  public static int date_cycle_txt_view = 2131362255;
  public static int date_txt_view = 2131362257;
  public static int dayRatesAutoTxtView = 2131362258;
  public static int dayRatesTxtInpLayout = 2131362259;
  public static int day_chooser_txt_view = 2131362260;
  public static int day_entries_list = 2131362261;
  public static int day_lable = 2131362262;
  public static int day_picker = 2131362263;
  public static int day_title_tag = 2131362265;
  public static int day_txt_view = 2131362266;
  public static int desc_label_txt_view = 2131362276;
  public static int desc_web_view = 2131362277;
  public static int detailCategoriesTab = 2131362283;
  public static int detailCategoriesViewPager = 2131362284;
  public static int dialog_msg = 2131362294;
  public static int dialog_timer_txt = 2131362295;
  public static int dialog_title = 2131362296;
  public static int disclaimer_text_view = 2131362304;
  public static int div_dot = 2131362306;
  public static int divider = 2131362307;
  public static int done_btn = 2131362308;
  public static int done_view = 2131362309;
  public static int dots_base_layout = 2131362310;
  public static int dots_tab = 2131362311;
  public static int download_for_img_preview = 2131362312;
  public static int dratesTotoHrsRmLayout = 2131362321;
  public static int drates_middle_layout = 2131362322;
  public static int drates_toto_hrs_rm_dot = 2131362323;
  public static int drates_toto_hrs_rm_img = 2131362324;
  public static int dummy_space_view = 2131362326;
  public static int duration_spinner = 2131362327;
  public static int duration_txt_view = 2131362328;
  public static int eText = 2131362329;
  public static int edit_profile_base_layout = 2131362336;
  public static int emoji_base_layout = 2131362341;
  public static int empty_swipe_refresh_layout = 2131362345;
  public static int empty_text = 2131362346;
  public static int empty_text_title = 2131362347;
  public static int endTimeChooserTxtView = 2131362350;
  public static int endTimeTxtView = 2131362351;
  public static int end_colon = 2131362353;
  public static int end_guideLine = 2131362354;
  public static int end_time_am_pm_picker = 2131362355;
  public static int end_time_am_pm_pickerr = 2131362356;
  public static int end_time_chooser_task_txt_view = 2131362357;
  public static int end_time_hori_div = 2131362358;
  public static int end_time_hr_picker = 2131362359;
  public static int end_time_hr_pickerr = 2131362360;
  public static int end_time_lable = 2131362361;
  public static int end_time_lable_txt_view = 2131362362;
  public static int end_time_min_picker = 2131362363;
  public static int end_time_min_pickerr = 2131362364;
  public static int entries_type = 2131362367;
  public static int error_msg = 2131362368;
  public static int eu_r_btn = 2131362371;
  public static int experience = 2131362375;
  public static int fab_view = 2131362377;
  public static int faceScannerImageView = 2131362378;
  public static int fb_anonymous_hint_txt = 2131362380;
  public static int fb_anonymous_switch = 2131362381;
  public static int fb_anonymous_txt = 2131362382;
  public static int fb_close_btn = 2131362383;
  public static int fb_etext = 2131362384;
  public static int fb_hint_txt = 2131362385;
  public static int fb_send_btn = 2131362386;
  public static int fb_txt_input_layout = 2131362387;
  public static int fifthTextView = 2131362389;
  public static int file_icon = 2131362391;
  /**
   * The values of the spelled-out ordinal names follow their spelling, not their ordinal:
   * fifthTextView is 2131362389, firstTextView 2131362399, fourthTextView 2131362414 and
   * secondTextView 2131362939. Sorting these fields by value gives fifth, first, fourth, second,
   * seventh, sixth, third. Code that needs positional order must list the names itself.
   */
  public static int firstTextView = 2131362399;
  public static int first_name = 2131362400;
  public static int flipCameraImageView = 2131362411;
  public static int fourthTextView = 2131362414;
  public static int frame_container = 2131362417;
  /**
   * Each of the short names fri, mon, tue, wed, thu, sat and sun comes with three longer forms.
   * For fri they are fri 2131362418, fri_txt_view 2131362420, fri_txt_view_2 2131362421 and friday
   * 2131362422. Mixing up the short and long forms compiles and quietly targets another element.
   */
  public static int fri = 2131362418;
  public static int fri_txt_view = 2131362420;
  public static int fri_txt_view_2 = 2131362421;
  public static int friday = 2131362422;
  public static int full_layout = 2131362424;
  public static int get_started_btn = 2131362427;
  public static int gradientView = 2131362434;
  public static int graphic_overlay = 2131362437;
  /**
   * greenDot (2131362438) and green_dot_view (2131362439) are two ids, as are redDot and
   * red_dot_view. grey_dot_view, blue_dot, orange_dot, violet_dot_view and violet_invert_dot_view
   * are further separate names. The right spelling follows from the element being looked up, not
   * from the color in the name.
   */
  public static int greenDot = 2131362438;
  public static int green_dot_view = 2131362439;
  public static int grey_dot_view = 2131362440;
  public static int guide_100 = 2131362444;
  public static int guideline50 = 2131362445;
  public static int guideline_end_24dp = 2131362446;
  public static int guideline_horizontal_20 = 2131362447;
  public static int guideline_start_24dp = 2131362448;
  public static int header_layout = 2131362450;
  public static int history_recycler_view = 2131362455;
  public static int history_swipe_refresh = 2131362456;
  public static int home_swipe_refresh = 2131362460;
  public static int horiDiv = 2131362462;
  public static int horiDiv1 = 2131362463;
  public static int horiDiv2 = 2131362464;
  public static int hori_divider = 2131362465;
  public static int horizontal_10 = 2131362466;
  public static int horizontal_60 = 2131362467;
  public static int horizontal_77 = 2131362468;
  public static int horizontal_88 = 2131362469;
  /**
   * hrLabel, hrPicker and hr_label hold 2131362471, 2131362472 and 2131362473. minLabel, minPicker
   * and min_label repeat the same split between camel case and underscores. The two label
   * spellings are different ids even though they read alike.
   */
  public static int hrLabel = 2131362471;
  public static int hrPicker = 2131362472;
  public static int hr_label = 2131362473;
  public static int hrs_middle_layout = 2131362474;
  public static int hrs_txt_view = 2131362475;
  /**
   * ic_notes (2131362476) and ic_notess (2131362477) differ by one trailing letter and are two
   * ids. notesIcon and notesTextView are further separate names. These are element ids, not the
   * drawable ids held in R$drawable.
   */
  public static int ic_notes = 2131362476;
  public static int ic_notess = 2131362477;
  public static int icon = 2131362478;
  public static int imageView3 = 2131362486;
  public static int image_view = 2131362487;
  public static int img_accept = 2131362488;
  public static int img_icon2 = 2131362489;
  public static int img_reject = 2131362490;
  public static int ind_r_btn = 2131362493;
  public static int info_msg = 2131362496;
  public static int item_break_gap_dot = 2131362500;
  public static int item_break_hrs = 2131362501;
  public static int item_ic_remarks = 2131362502;
  public static int item_line = 2131362504;
  public static int item_notes_gap_dot = 2131362505;
  public static int item_task_name = 2131362506;
  public static int item_work_icon = 2131362508;
  public static int item_worked_time = 2131362509;
  public static int iv_agent_logo = 2131362512;
  public static int iv_attach_placeholder = 2131362513;
  public static int iv_icon_id_card = 2131362515;
  public static int iv_more_icon = 2131362516;
  public static int iv_qr_code_img = 2131362517;
  public static int iv_temp_image = 2131362519;
  public static int jobBarLayout = 2131362520;
  public static int jobClientName = 2131362521;
  public static int jobDetailsTextView = 2131362522;
  public static int jobLogo = 2131362523;
  public static int jobName = 2131362524;
  public static int jobNameTxtView = 2131362525;
  public static int jobNextArrow = 2131362526;
  public static int job_basic_info_layout = 2131362527;
  public static int job_basic_info_layout_2 = 2131362528;
  public static int job_card_view = 2131362529;
  public static int job_card_view_2 = 2131362530;
  public static int job_card_view_3 = 2131362531;
  public static int job_card_view_4 = 2131362532;
  public static int job_clickable_layout = 2131362533;
  public static int job_client_name_2 = 2131362534;
  public static int job_date_txt_view = 2131362535;
  public static int job_date_txt_view_2 = 2131362536;
  public static int job_days_count_txt_view = 2131362537;
  public static int job_days_label_txt_view = 2131362538;
  public static int job_details_txt = 2131362539;
  public static int job_details_view_one = 2131362540;
  public static int job_name_2 = 2131362541;
  public static int job_name_end_barrier = 2131362542;
  public static int job_next_arrow_2 = 2131362543;
  public static int job_owner_lb_txt_view = 2131362544;
  public static int job_owner_name_txt_view = 2131362545;
  public static int job_start_end_time_txt_view = 2131362546;
  public static int job_tag = 2131362547;
  public static int job_tag_txt_txt_view = 2131362548;
  public static int job_top_card_view = 2131362549;
  public static int jobs_recycler_view = 2131362550;
  public static int jobs_swipe_refresh = 2131362551;
  public static int jobs_tab_layout = 2131362552;
  public static int jobs_view_pager = 2131362553;
  public static int jp_r_btn = 2131362554;
  public static int know_more_text = 2131362557;
  public static int label_txt_view = 2131362558;
  public static int last_name = 2131362560;
  public static int later_btn = 2131362562;
  public static int layer_down = 2131362563;
  public static int left_txt_view = 2131362567;
  public static int light_time_txt = 2131362570;
  public static int line_divider = 2131362573;
  public static int line_separator_two = 2131362574;
  public static int line_view = 2131362575;
  public static int line_viewA = 2131362576;
  public static int line_viewB = 2131362577;
  public static int linearLayout = 2131362579;
  /**
   * llottie_animation_view (2131362584) and lottie_animation_view (2131362598) differ by a leading
   * letter and are distinct ids. Using one where the other is meant still compiles.
   */
  public static int llottie_animation_view = 2131362584;
  public static int locationNavigatorImage = 2131362586;
  public static int location_recycler_view = 2131362587;
  public static int location_recycler_view_card_view = 2131362588;
  public static int log_detail_items = 2131362590;
  public static int log_hrs_layout = 2131362591;
  public static int log_hrs_title = 2131362592;
  public static int log_type_lb_txt_view = 2131362593;
  public static int log_type_spinner = 2131362594;
  public static int lottie_animation_view = 2131362598;
  public static int mid_detail_layout = 2131362631;
  public static int mid_layout = 2131362632;
  public static int mid_text_view = 2131362633;
  public static int middleLayout = 2131362636;
  public static int minLabel = 2131362637;
  public static int minPicker = 2131362638;
  public static int min_label = 2131362639;
  public static int mon = 2131362641;
  public static int mon_txt_view = 2131362643;
  public static int mon_txt_view_2 = 2131362644;
  public static int monday = 2131362645;
  public static int month_separation_txt_view = 2131362651;
  public static int month_txt_view = 2131362653;
  public static int more_detail_layout = 2131362654;
  public static int mother_layout = 2131362655;
  public static int msg = 2131362657;
  public static int multiple_breaks_recycler_view = 2131362681;
  /**
   * The five navigation_ fields hold 2131362689, 2131362691, 2131362692, 2131362693 and
   * 2131362694. Because of the gap after navigation_calendar, an id computed as
   * navigation_calendar + i gives 2131362690 for i = 1, a value no field here holds. Mapping
   * positions to these ids therefore needs an explicit table.
   */
  public static int navigation_calendar = 2131362689;
  public static int navigation_home = 2131362691;
  public static int navigation_jobs = 2131362692;
  public static int navigation_settings = 2131362693;
  public static int navigation_timesheets = 2131362694;
  public static int new_job_base_layout = 2131362698;
  public static int new_job_card_view = 2131362699;
  public static int new_job_count_txt_view = 2131362700;
  public static int next_arrow = 2131362702;
  public static int next_btn = 2131362703;
  public static int next_prev_base_layout = 2131362704;
  public static int noTimesheetPlaceHolderText = 2131362707;
  public static int normalShiftCardView = 2131362711;
  public static int normalShiftLabelContainer = 2131362712;
  public static int normalShiftLabelTxtView = 2131362713;
  public static int normalShiftsRecyclerView = 2131362714;
  public static int notesIcon = 2131362717;
  public static int notesTextView = 2131362718;
  public static int notes_date = 2131362720;
  public static int notes_etxt_view = 2131362721;
  public static int notes_txt_input_layout = 2131362722;
  public static int notif_base_layout = 2131362724;
  public static int notif_count_txt_view = 2131362725;
  public static int notif_icon = 2131362727;
  public static int notif_msg = 2131362728;
  public static int notif_recycler_view = 2131362730;
  public static int notif_swipe_refresh = 2131362731;
  public static int notif_time = 2131362732;
  public static int nprofile_card_view = 2131362736;
  public static int ok_btn = 2131362739;
  public static int on_boarding_text = 2131362744;
  public static int on_boarding_view_pager = 2131362745;
  public static int on_my_way_top = 2131362746;
  public static int one_day_job_base_layout = 2131362747;
  public static int one_day_job_date_txt_view = 2131362748;
  public static int openShiftCardView = 2131362749;
  public static int openShiftLabelTxtView = 2131362750;
  public static int openShiftsRecyclerView = 2131362751;
  public static int orange_dot = 2131362766;
  public static int ot_time_txt_view = 2131362767;
  public static int other_r_btn = 2131362768;
  /**
   * over_due_txt_view (2131362771) and time_sheet_over_due_txt_view (2131363150) are distinct ids,
   * even though one name ends with the other.
   */
  public static int over_due_txt_view = 2131362771;
  public static int pJobBarLayout = 2131362773;
  public static int pJobClientName = 2131362774;
  public static int pJobName = 2131362775;
  public static int pJobNextArrow = 2131362776;
  public static int package_name_txt = 2131362777;
  public static int pending_for_acceptance_txt = 2131362791;
  public static int pending_time_sheets_count_txt_view = 2131362792;
  public static int per_unit_text = 2131362793;
  public static int percent_78 = 2131362795;
  public static int pfa_detail_layoutt = 2131362797;
  public static int pfa_div_line = 2131362798;
  public static int pfa_divider_line = 2131362799;
  /**
   * portal_details_title and portal_details_titlee are two ids, 2131362802 and 2131362803.
   * portal_subtitlee has no undoubled counterpart in this class, so it must be written exactly as
   * it stands.
   */
  public static int portal_details_title = 2131362802;
  public static int portal_details_titlee = 2131362803;
  public static int portal_info_icon = 2131362804;
  public static int portal_name_edit_text = 2131362805;
  public static int portal_name_spinner = 2131362806;
  public static int portal_name_txt_input_layout = 2131362807;
  public static int portal_subtitlee = 2131362808;
  public static int precheckinButtonTxtView = 2131362813;
  public static int prev_arrow = 2131362815;
  public static int preview_not_available = 2131362816;
  public static int privacy_policy_progress = 2131362818;
  public static int privacy_policy_wv = 2131362819;
  public static int progress_bar = 2131362822;
  public static int pt_recycler_view = 2131362826;
  public static int pt_recycler_view_card_view = 2131362827;
  public static int radio_grp = 2131362832;
  /**
   * rate_img_1 to rate_img_5 hold the unbroken run 2131362833 to 2131362837, unlike the
   * navigation_ fields. For a rating n from 1 to 5, rate_img_1 + n - 1 lands on the matching field
   * with these values, for example n = 3 gives 2131362835, which is rate_img_3. The five fields
   * are still independent, and a list of them avoids depending on the run.
   */
  public static int rate_img_1 = 2131362833;
  public static int rate_img_2 = 2131362834;
  public static int rate_img_3 = 2131362835;
  public static int rate_img_4 = 2131362836;
  public static int rate_img_5 = 2131362837;
  public static int rate_on_play_store_btn = 2131362838;
  public static int rate_on_play_store_cls_btn = 2131362839;
  public static int rate_sub_txt = 2131362840;
  public static int rate_this_app_txt = 2131362841;
  public static int realtime_edit_msg = 2131362843;
  /**
   * recycler_view, recycler_viewA and recycler_view_card_view hold 2131362846, 2131362847 and
   * 2131362848. A trailing capital A, also seen in line_viewA, scroll_viewA and
   * text_input_layout_editTextA, marks a separate name, not a variant that falls back to the plain
   * one.
   */
  public static int recycler_view = 2131362846;
  public static int recycler_viewA = 2131362847;
  public static int recycler_view_card_view = 2131362848;
  public static int redDot = 2131362849;
  public static int red_dot_view = 2131362850;
  public static int remark_group = 2131362852;
  public static int remarksBaseLayout = 2131362853;
  public static int remarksEditTxt = 2131362854;
  public static int remarks_icon = 2131362855;
  public static int remarks_img_view = 2131362856;
  public static int reminder_checkbox = 2131362860;
  public static int reminder_layout = 2131362861;
  public static int reminder_lb_txt_view = 2131362862;
  public static int reminder_spinner = 2131362863;
  public static int repeat_daily_txt_view = 2131362867;
  public static int repeat_ends_on_chooser_txt_view = 2131362868;
  public static int repeat_ends_on_hori_div = 2131362869;
  public static int repeat_ends_on_lable = 2131362871;
  public static int repeat_ends_on_txt_view = 2131362873;
  public static int repeat_lable = 2131362875;
  public static int repeat_none_txt_view = 2131362876;
  public static int repeat_txt_view = 2131362877;
  public static int repeat_weekly_txt_view = 2131362878;
  public static int retry_button = 2131362883;
  public static int right_sub_title_txt_view = 2131362890;
  public static int right_title_txt_view = 2131362891;
  public static int root_scrollview = 2131362896;
  public static int sat = 2131362901;
  public static int sat_txt_view = 2131362903;
  public static int sat_txt_view_2 = 2131362904;
  public static int saturday = 2131362905;
  public static int sau_arb_r_btn = 2131362906;
  public static int save_btn = 2131362907;
  public static int save_btnn = 2131362908;
  public static int schedule_dot_view = 2131362914;
  public static int schedule_verti_div = 2131362915;
  public static int scroll_viewA = 2131362924;
  public static int se_ref_base_layout = 2131362926;
  public static int se_title_view_pager = 2131362927;
  public static int se_view_pager = 2131362928;
  public static int secondTextView = 2131362939;
  public static int selected_date_txt_view = 2131362943;
  public static int sep_dot = 2131362946;
  public static int separator_view = 2131362947;
  public static int settings_nested_scroll_view = 2131362949;
  public static int settings_swipe_refresh = 2131362950;
  public static int settings_text = 2131362951;
  public static int seventhTextView = 2131362952;
  public static int shake_feedback_switch = 2131362953;
  public static int shift_detail_txt_view = 2131362969;
  public static int shift_lable_txt_view = 2131362970;
  public static int shift_line_divider = 2131362971;
  public static int sign_out_btn = 2131362976;
  public static int sixthTextView = 2131362978;
  public static int skill_set = 2131362981;
  /**
   * skipForceUpdateCheckbox (2131362984) and skip_btn (2131362985) are unrelated ids despite the
   * shared leading word and neighbouring values.
   */
  public static int skipForceUpdateCheckbox = 2131362984;
  public static int skip_btn = 2131362985;
  public static int sliding_tabs_layout = 2131362988;
  public static int spinner = 2131362998;
  public static int spinner_label = 2131362999;
  public static int startTimeChooserTxtView = 2131363013;
  public static int startTimeTxtView = 2131363014;
  public static int start_stop = 2131363017;
  /**
   * start_time and end_time each have six picker ids, hr, min and am_pm, each paired with a
   * doubled-r twin: for example start_time_hr_picker is 2131363022 and start_time_hr_pickerr is
   * 2131363023. Together with ampm_picker, hrPicker and minPicker, that makes fifteen picker
   * names, each with its own value.
   */
  public static int start_time_am_pm_picker = 2131363018;
  public static int start_time_am_pm_pickerr = 2131363019;
  public static int start_time_chooser_task_txt_view = 2131363020;
  public static int start_time_hori_div = 2131363021;
  public static int start_time_hr_picker = 2131363022;
  public static int start_time_hr_pickerr = 2131363023;
  public static int start_time_lable = 2131363024;
  public static int start_time_lable_txt_view = 2131363025;
  public static int start_time_min_picker = 2131363026;
  public static int start_time_min_pickerr = 2131363027;
  public static int state = 2131363028;
  public static int status_card = 2131363032;
  public static int status_info = 2131363033;
  public static int street = 2131363036;
  public static int submissionCycleDivider = 2131363040;
  public static int submission_cycle_lb_txt_view = 2131363041;
  public static int submission_cycle_txt_view = 2131363042;
  public static int submission_date = 2131363043;
  public static int submission_on = 2131363044;
  public static int submitBtnTxt = 2131363045;
  public static int submit_barrier = 2131363047;
  public static int submit_info_card = 2131363048;
  public static int submitted_date_txt_view = 2131363049;
  public static int submitted_hrs_txt_view = 2131363050;
  public static int submitted_label = 2131363051;
  public static int submitted_on_time_txt_view = 2131363052;
  public static int sun = 2131363053;
  public static int sun_txt_view = 2131363055;
  public static int sun_txt_view_2 = 2131363056;
  public static int sunday = 2131363057;
  public static int tab_layout = 2131363068;
  public static int tab_viewpager = 2131363069;
  public static int tabs = 2131363070;
  public static int tag_img_view = 2131363076;
  public static int take_pic_txt_view = 2131363087;
  public static int take_picture_base_layout = 2131363088;
  public static int taskBaseConstLayout = 2131363089;
  public static int taskMentionLayout = 2131363090;
  public static int taskNameLayout = 2131363091;
  public static int taskNameTxt = 2131363092;
  public static int taskSubmittedTxtView = 2131363093;
  public static int taskTimer = 2131363094;
  public static int taskWorkedHrs = 2131363095;
  /**
   * task_list (2131363098) and tasks_list (2131363108) differ by one letter, and task_list_text
   * (2131363101) and task_list_txt (2131363102) differ by two. All four are separate ids, as are
   * task_list_layout and task_list_scroll_view.
   */
  public static int task_count_txt = 2131363096;
  public static int task_edit_text = 2131363097;
  public static int task_list = 2131363098;
  public static int task_list_layout = 2131363099;
  public static int task_list_scroll_view = 2131363100;
  public static int task_list_text = 2131363101;
  public static int task_list_txt = 2131363102;
  public static int task_n_drate_rm_layout = 2131363103;
  public static int task_name = 2131363104;
  public static int task_title = 2131363105;
  public static int task_txt = 2131363106;
  public static int tasks_count_layout = 2131363107;
  public static int tasks_list = 2131363108;
  public static int tdesignation_tv = 2131363109;
  public static int temp_profile_pic = 2131363110;
  public static int text_input_layout_editTextA = 2131363122;
  public static int text_input_layout_editTextB = 2131363123;
  public static int text_view = 2131363125;
  public static int thirdTextView = 2131363132;
  public static int thori_div = 2131363133;
  public static int thu = 2131363134;
  public static int thu_txt_view = 2131363136;
  public static int thu_txt_view_2 = 2131363137;
  public static int thursday = 2131363138;
  public static int tid_card_tv = 2131363139;
  public static int timePickerLayout = 2131363143;
  public static int timeRangeTxtView = 2131363144;
  public static int time_duration_txt_view = 2131363145;
  public static int time_img_view = 2131363146;
  public static int time_range_picker = 2131363147;
  public static int time_sheet_action_txt_view = 2131363148;
  public static int time_sheet_lable_tag = 2131363149;
  public static int time_sheet_over_due_txt_view = 2131363150;
  public static int time_sheets_recycler_view = 2131363151;
  public static int time_sheets_swipe_refresh = 2131363152;
  public static int timerAndEntriesLayout = 2131363153;
  /**
   * timerTxt (2131363154) and timerTxtView (2131363155) are two ids, and taskTimer and timer_block
   * are further separate names.
   */
  public static int timerTxt = 2131363154;
  public static int timerTxtView = 2131363155;
  public static int timer_block = 2131363156;
  public static int timer_icon = 2131363157;
  public static int timesheet_entries_txt = 2131363158;
  public static int titleComments = 2131363160;
  public static int title_sptr_1 = 2131363162;
  public static int title_sptr_2 = 2131363163;
  public static int title_sptr_3 = 2131363164;
  public static int title_txt_view = 2131363166;
  public static int tjob_base_layout = 2131363167;
  public static int tname_tv = 2131363168;
  public static int today_entry_txt = 2131363169;
  public static int today_txt_view = 2131363170;
  /**
   * toolBar is 2131363172, tool_bar is 2131363174 and base_toolbar is 2131361993. The three
   * spellings are separate ids, so a lookup must use the one that matches the element's own name.
   */
  public static int toolBar = 2131363172;
  public static int tool_bar = 2131363174;
  public static int topBarCardView = 2131363179;
  public static int top_divider = 2131363181;
  public static int top_hori_div = 2131363182;
  public static int top_label_tag = 2131363183;
  public static int tot_break_hrs_lable = 2131363185;
  public static int tot_break_hrs_txt_view = 2131363186;
  public static int tot_hrs_chooser_txt_view = 2131363187;
  public static int tot_hrs_lable = 2131363188;
  public static int tot_hrs_ref_base_layout = 2131363189;
  public static int tot_hrs_title_view_pager = 2131363190;
  public static int tot_hrs_view_pager = 2131363191;
  public static int tot_worked_lable = 2131363192;
  public static int totalWorkedBarrier = 2131363193;
  public static int total_break = 2131363194;
  public static int total_break_txt = 2131363195;
  public static int total_time_hrs_txt_view = 2131363196;
  public static int total_worked = 2131363197;
  public static int total_worked_txt = 2131363198;
  public static int tpic = 2131363200;
  public static int triggerButtons = 2131363212;
  public static int try_again_btn = 2131363213;
  public static int tue = 2131363214;
  public static int tue_txt_view = 2131363216;
  public static int tue_txt_view_2 = 2131363217;
  public static int tuesday = 2131363218;
  public static int tvCenterWorkedTodayLabel = 2131363219;
  public static int tv_additional_hrs = 2131363222;
  public static int tv_agent_name = 2131363223;
  public static int tv_qr_code = 2131363224;
  public static int tv_reason = 2131363225;
  public static int tv_temp_designation = 2131363227;
  public static int tv_temp_name = 2131363228;
  public static int tv_title = 2131363229;
  public static int tv_tot_worked_hrs_lable = 2131363230;
  public static int tv_worked_hrs = 2131363231;
  public static int uae_r_btn = 2131363232;
  public static int unavail_remarks_edit_text = 2131363234;
  public static int unavailability_calendar_view_pager = 2131363235;
  public static int unavailability_dot_view = 2131363236;
  public static int unavailability_hrs_txt_view = 2131363237;
  public static int unavailability_next_prev_base_layout = 2131363238;
  public static int unavailability_recycler_view = 2131363239;
  public static int unavailable_lable_txt_view = 2131363240;
  public static int unavailable_tag = 2131363241;
  public static int unavailable_verti_div = 2131363242;
  public static int units_editText = 2131363245;
  public static int units_text = 2131363246;
  public static int upcoming_time_sheet_base_layout = 2131363249;
  public static int us_r_btn = 2131363251;
  public static int v_dummy = 2131363254;
  public static int v_verti_bar = 2131363255;
  public static int vertiDiv = 2131363259;
  public static int vertical_end_20dp = 2131363260;
  public static int vertical_start_20dp = 2131363262;
  public static int viewFinder = 2131363263;
  public static int view_now_btn = 2131363264;
  public static int view_pager = 2131363266;
  public static int violet_dot_view = 2131363274;
  public static int violet_invert_dot_view = 2131363275;
  public static int wed = 2131363278;
  public static int wed_txt_view = 2131363280;
  public static int wed_txt_view_2 = 2131363281;
  public static int wednesday = 2131363282;
  public static int weekly_client_name_txt_view = 2131363283;
  public static int weekly_job_base_layout = 2131363284;
  public static int weekly_job_date_txt_view = 2131363285;
  public static int weekly_job_days_count_txt_view = 2131363286;
  public static int weekly_job_days_label_txt_view = 2131363287;
  public static int weekly_job_name_txt_view = 2131363288;
  public static int weekly_job_start_end_time_txt_view = 2131363289;
  public static int weekly_shift_detail_txt_view = 2131363290;
  public static int workBreakTimeText = 2131363296;
  public static int work_icon = 2131363297;
  public static int workdays_base_layout = 2131363298;
  public static int workdays_title_text_view = 2131363300;
  public static int workedHrsTxtView = 2131363301;
  public static int workedTimeTxtView = 2131363302;
  /**
   * tvCenterWorkedTodayLabel (2131363219) and workedTodayLabel (2131363303) are separate ids even
   * though one name contains the other. workedTodayTxtView (2131363304) is a third.
   */
  public static int workedTodayLabel = 2131363303;
  public static int workedTodayTxtView = 2131363304;
  public static int worked_breaks_layout = 2131363305;
  public static int worked_day_txt_view = 2131363306;
  public static int worked_hrs = 2131363307;
  public static int worked_logo = 2131363308;
  public static int worked_tasks = 2131363309;
  public static int worked_time_hrs_txt_view = 2131363310;
  public static int worked_time_layout = 2131363311;
  public static int worked_txt = 2131363312;
  /**
   * city, country, state, street and zip_code lie far apart because their values follow their
   * names: 2131362192, 2131362234, 2131363028, 2131363036 and 2131363319. The values give no
   * grouping, so code that treats them as one set must name all five.
   */
  public static int zip_code = 2131363319;
}
