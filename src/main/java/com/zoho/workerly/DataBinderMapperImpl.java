/*
 * Maps this module's layout resources and root-view tags to their data binding classes, and maps
 * bindable variable ids to their names. A layout resource id is first turned into a small internal
 * id from 1 to 110 by a static SparseIntArray. getDataBinder then picks one of three helper
 * methods by (internalId - 1) / 50, and that helper checks the root view's tag before it
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id, through a nested map, and convertBrIdToString reads a nested id-to-name table. All
 * tables are static, filled once at class initialization and only read afterwards, so the
 * constants, the resource table, the switch cases and the tag map must change together.
 */
package com.zoho.workerly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.databinding.AcceptRejectIncludeBindingImpl;
import com.zoho.workerly.databinding.ActivitiesDetailFragBindingImpl;
import com.zoho.workerly.databinding.ActivityAttachmentBindingImpl;
import com.zoho.workerly.databinding.ActivityAttachmentListingBindingImpl;
import com.zoho.workerly.databinding.ActivityAttachmentNewBindingImpl;
import com.zoho.workerly.databinding.ActivityBottomNavigationBindingImpl;
import com.zoho.workerly.databinding.ActivityDetailsBindingImpl;
import com.zoho.workerly.databinding.ActivityEditProfileBindingImpl;
import com.zoho.workerly.databinding.ActivityExpenseBindingImpl;
import com.zoho.workerly.databinding.ActivityHistoryBindingImpl;
import com.zoho.workerly.databinding.ActivityIdCardBindingImpl;
import com.zoho.workerly.databinding.ActivityJobLogDetailBindingImpl;
import com.zoho.workerly.databinding.ActivityMultipleBreaksBindingImpl;
import com.zoho.workerly.databinding.ActivityNewJobsBindingImpl;
import com.zoho.workerly.databinding.ActivityOnBoardingBindingImpl;
import com.zoho.workerly.databinding.ActivityPortalNameDialogBindingImpl;
import com.zoho.workerly.databinding.ActivityPrivacyBindingImpl;
import com.zoho.workerly.databinding.ActivityPushNotifsBindingImpl;
import com.zoho.workerly.databinding.ActivityTasksListBindingImpl;
import com.zoho.workerly.databinding.ActivityTimeLogDetailBindingImpl;
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBindingImpl;
import com.zoho.workerly.databinding.ActivityWebBindingImpl;
import com.zoho.workerly.databinding.AllDayJobBindingImpl;
import com.zoho.workerly.databinding.AppBarLayoutBiggerTitleBindingImpl;
import com.zoho.workerly.databinding.AppBarLayoutBindingImpl;
import com.zoho.workerly.databinding.AppCalendarBaseLayoutBindingImpl;
import com.zoho.workerly.databinding.AppCalendarChildLayoutBindingImpl;
import com.zoho.workerly.databinding.AppInfoChangedIndicationBindingImpl;
import com.zoho.workerly.databinding.AreYouSureDialogBindingImpl;
import com.zoho.workerly.databinding.AssignPostLayoutBindingImpl;
import com.zoho.workerly.databinding.AttachmentBSheetBindingImpl;
import com.zoho.workerly.databinding.AttachmentCountMenuLayoutBindingImpl;
import com.zoho.workerly.databinding.AttachmentListItemBindingImpl;
import com.zoho.workerly.databinding.BreakSlotItemBindingImpl;
import com.zoho.workerly.databinding.CalBarDatesLayoutBindingImpl;
import com.zoho.workerly.databinding.CreateTimeSheetsBSheetBindingImpl;
import com.zoho.workerly.databinding.DayRatesDialogBindingImpl;
import com.zoho.workerly.databinding.DayratesUserEntryItemBindingImpl;
import com.zoho.workerly.databinding.DetailTabsLayoutBindingImpl;
import com.zoho.workerly.databinding.EditProfileItemBindingImpl;
import com.zoho.workerly.databinding.EmptyItemBindingImpl;
import com.zoho.workerly.databinding.EmptyStateBindingImpl;
import com.zoho.workerly.databinding.FragAttachmentPreviewBindingImpl;
import com.zoho.workerly.databinding.FragTimeSheetUserEntryBindingImpl;
import com.zoho.workerly.databinding.FragmentCameraBindingImpl;
import com.zoho.workerly.databinding.FragmentOtherDetailsBindingImpl;
import com.zoho.workerly.databinding.FragmentScheduleDetailsBindingImpl;
import com.zoho.workerly.databinding.FragmentTimesheetDetailsBindingImpl;
import com.zoho.workerly.databinding.FullPageProgressBarBindingImpl;
import com.zoho.workerly.databinding.GridCalenderBaseLayoutBindingImpl;
import com.zoho.workerly.databinding.GridCalenderBaseLayoutMondayBindingImpl;
import com.zoho.workerly.databinding.HomeDayRatesItemBindingImpl;
import com.zoho.workerly.databinding.HomeFragBindingImpl;
import com.zoho.workerly.databinding.HomeTaskBasedItemBindingImpl;
import com.zoho.workerly.databinding.HomeTimerItemBindingImpl;
import com.zoho.workerly.databinding.HomeTotHrsItemBindingImpl;
import com.zoho.workerly.databinding.HoursUserEntryItemBindingImpl;
import com.zoho.workerly.databinding.InactiveTempDialogBindingImpl;
import com.zoho.workerly.databinding.ItemOnBoardingBindingImpl;
import com.zoho.workerly.databinding.JobFragBindingImpl;
import com.zoho.workerly.databinding.JobListItemBindingImpl;
import com.zoho.workerly.databinding.JobsListingFragBindingImpl;
import com.zoho.workerly.databinding.LoadingDialogBindingImpl;
import com.zoho.workerly.databinding.LoadingItemBindingImpl;
import com.zoho.workerly.databinding.MultipleBreaksItemBindingImpl;
import com.zoho.workerly.databinding.NormalShiftScheuleItemBindingImpl;
import com.zoho.workerly.databinding.NotesDialogBindingImpl;
import com.zoho.workerly.databinding.NotificationHotCountLayoutBindingImpl;
import com.zoho.workerly.databinding.OnBoardingItemNewBindingImpl;
import com.zoho.workerly.databinding.OpenShiftScheuleItemBindingImpl;
import com.zoho.workerly.databinding.PendingTimesheetsNotifTopBarBindingImpl;
import com.zoho.workerly.databinding.PfaDetailLayoutBindingImpl;
import com.zoho.workerly.databinding.PushNotifItemBindingImpl;
import com.zoho.workerly.databinding.RateUsDialogBindingImpl;
import com.zoho.workerly.databinding.RateUsDialogNewBindingImpl;
import com.zoho.workerly.databinding.RecyclerViewItemBindingImpl;
import com.zoho.workerly.databinding.ScheduleTimeItemBindingImpl;
import com.zoho.workerly.databinding.SeViewpagerDialogBindingImpl;
import com.zoho.workerly.databinding.SeViewpagerItemBindingImpl;
import com.zoho.workerly.databinding.SettingsFragBindingImpl;
import com.zoho.workerly.databinding.SettingsItemBindingImpl;
import com.zoho.workerly.databinding.ShiftLayoutBindingImpl;
import com.zoho.workerly.databinding.StartEndUserEntryItemBindingImpl;
import com.zoho.workerly.databinding.SubmitInfoCardBindingImpl;
import com.zoho.workerly.databinding.SubmitInfoCardMonthlyBindingImpl;
import com.zoho.workerly.databinding.SubmittedItemBindingImpl;
import com.zoho.workerly.databinding.TaskItemLayoutBindingImpl;
import com.zoho.workerly.databinding.TaskListBottomSheetLayoutBindingImpl;
import com.zoho.workerly.databinding.TimeChooserDialogBindingImpl;
import com.zoho.workerly.databinding.TimeLineItemBindingImpl;
import com.zoho.workerly.databinding.TimeRangeDialogBindingImpl;
import com.zoho.workerly.databinding.TimeRangePickerItemBindingImpl;
import com.zoho.workerly.databinding.TimeSheetBasicDetailBindingImpl;
import com.zoho.workerly.databinding.TimesheetsListFragBindingImpl;
import com.zoho.workerly.databinding.TimesheetsListItemBindingImpl;
import com.zoho.workerly.databinding.TitleItemBindingImpl;
import com.zoho.workerly.databinding.TotHrsViewpagerDialogBindingImpl;
import com.zoho.workerly.databinding.TotHrsViewpagerItemBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityActionActivityBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityCalendarChildLayoutBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityCalendarDialogBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityCalendarFragBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityCreateFragBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityDetailFragBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityFragBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityInfoDialogBindingImpl;
import com.zoho.workerly.databinding.UnavailabilityInfoItemBindingImpl;
import com.zoho.workerly.databinding.UnavailableTimeItemBindingImpl;
import com.zoho.workerly.databinding.ViewPagerTitleItemBindingImpl;
import com.zoho.workerly.databinding.WeeklyJobListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that answers binding lookups for the
 * layouts listed below. It keeps no instance state: every field, including those of the nested
 * holders, is static and final and is written only by static initializers. After initialization
 * each method only reads the tables, so separate instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as a layout it does not own. Each value also picks the helper that
   * builds the binding: ids 1 to 50 go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACCEPTREJECTINCLUDE = 1;

  private static final int LAYOUT_ACTIVITIESDETAILFRAG = 2;

  private static final int LAYOUT_ACTIVITYATTACHMENT = 3;

  /**
   * activity_attachment, activity_attachment_listing and activity_attachment_new are three
   * separate layouts with ids 3, 4 and 5. Each has its own expected tag and binding class, so a
   * view inflated from one is rejected by the others' tag checks.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTLISTING = 4;

  private static final int LAYOUT_ACTIVITYATTACHMENTNEW = 5;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 6;

  private static final int LAYOUT_ACTIVITYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYEXPENSE = 9;

  private static final int LAYOUT_ACTIVITYHISTORY = 10;

  private static final int LAYOUT_ACTIVITYIDCARD = 11;

  private static final int LAYOUT_ACTIVITYJOBLOGDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMULTIPLEBREAKS = 13;

  private static final int LAYOUT_ACTIVITYNEWJOBS = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYPORTALNAMEDIALOG = 16;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFS = 17;

  private static final int LAYOUT_ACTIVITYTASKSLIST = 18;

  private static final int LAYOUT_ACTIVITYTIMELOGDETAIL = 19;

  private static final int LAYOUT_ACTIVITYTIMESHEETUSERENTRY = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_ALLDAYJOB = 22;

  private static final int LAYOUT_APPBARLAYOUT = 23;

  private static final int LAYOUT_APPBARLAYOUTBIGGERTITLE = 24;

  private static final int LAYOUT_APPCALENDARBASELAYOUT = 25;

  private static final int LAYOUT_APPCALENDARCHILDLAYOUT = 26;

  private static final int LAYOUT_APPINFOCHANGEDINDICATION = 27;

  private static final int LAYOUT_AREYOUSUREDIALOG = 28;

  private static final int LAYOUT_ASSIGNPOSTLAYOUT = 29;

  private static final int LAYOUT_ATTACHMENTBSHEET = 30;

  private static final int LAYOUT_ATTACHMENTCOUNTMENULAYOUT = 31;

  private static final int LAYOUT_ATTACHMENTLISTITEM = 32;

  private static final int LAYOUT_BREAKSLOTITEM = 33;

  private static final int LAYOUT_CALBARDATESLAYOUT = 34;

  private static final int LAYOUT_CREATETIMESHEETSBSHEET = 35;

  private static final int LAYOUT_DAYRATESDIALOG = 36;

  private static final int LAYOUT_DAYRATESUSERENTRYITEM = 37;

  private static final int LAYOUT_DETAILTABSLAYOUT = 38;

  private static final int LAYOUT_EDITPROFILEITEM = 39;

  private static final int LAYOUT_EMPTYITEM = 40;

  private static final int LAYOUT_EMPTYSTATE = 41;

  private static final int LAYOUT_FRAGATTACHMENTPREVIEW = 42;

  private static final int LAYOUT_FRAGTIMESHEETUSERENTRY = 43;

  private static final int LAYOUT_FRAGMENTCAMERA = 44;

  private static final int LAYOUT_FRAGMENTOTHERDETAILS = 45;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILS = 46;

  private static final int LAYOUT_FRAGMENTTIMESHEETDETAILS = 47;

  private static final int LAYOUT_FULLPAGEPROGRESSBAR = 48;

  /**
   * grid_calender_base_layout (49) and grid_calender_base_layout_monday (50) are distinct layouts
   * that both still fall in the first block, so both cases sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_GRIDCALENDERBASELAYOUT = 49;

  /**
   * Id 50 is the last one routed to the first helper, because (50 - 1) / 50 = 0, while the next
   * id, 51, gives 50 / 50 = 1.
   */
  private static final int LAYOUT_GRIDCALENDERBASELAYOUTMONDAY = 50;

  /**
   * First id of the second block. Ids 51 to 100 are handled by internalGetViewDataBinding1, so a
   * case for any of them placed in the first helper would never be reached.
   */
  private static final int LAYOUT_HOMEDAYRATESITEM = 51;

  private static final int LAYOUT_HOMEFRAG = 52;

  private static final int LAYOUT_HOMETASKBASEDITEM = 53;

  private static final int LAYOUT_HOMETIMERITEM = 54;

  private static final int LAYOUT_HOMETOTHRSITEM = 55;

  private static final int LAYOUT_HOURSUSERENTRYITEM = 56;

  private static final int LAYOUT_INACTIVETEMPDIALOG = 57;

  private static final int LAYOUT_ITEMONBOARDING = 58;

  private static final int LAYOUT_JOBFRAG = 59;

  private static final int LAYOUT_JOBLISTITEM = 60;

  private static final int LAYOUT_JOBSLISTINGFRAG = 61;

  private static final int LAYOUT_LOADINGDIALOG = 62;

  private static final int LAYOUT_LOADINGITEM = 63;

  private static final int LAYOUT_MULTIPLEBREAKSITEM = 64;

  private static final int LAYOUT_NORMALSHIFTSCHEULEITEM = 65;

  private static final int LAYOUT_NOTESDIALOG = 66;

  private static final int LAYOUT_NOTIFICATIONHOTCOUNTLAYOUT = 67;

  private static final int LAYOUT_ONBOARDINGITEMNEW = 68;

  private static final int LAYOUT_OPENSHIFTSCHEULEITEM = 69;

  private static final int LAYOUT_PENDINGTIMESHEETSNOTIFTOPBAR = 70;

  private static final int LAYOUT_PFADETAILLAYOUT = 71;

  private static final int LAYOUT_PUSHNOTIFITEM = 72;

  /**
   * rate_us_dialog (73) and rate_us_dialog_new (74) have separate ids, tags and binding classes;
   * neither case accepts the other's root tag.
   */
  private static final int LAYOUT_RATEUSDIALOG = 73;

  private static final int LAYOUT_RATEUSDIALOGNEW = 74;

  private static final int LAYOUT_RECYCLERVIEWITEM = 75;

  private static final int LAYOUT_SCHEDULETIMEITEM = 76;

  private static final int LAYOUT_SEVIEWPAGERDIALOG = 77;

  private static final int LAYOUT_SEVIEWPAGERITEM = 78;

  private static final int LAYOUT_SETTINGSFRAG = 79;

  private static final int LAYOUT_SETTINGSITEM = 80;

  private static final int LAYOUT_SHIFTLAYOUT = 81;

  private static final int LAYOUT_STARTENDUSERENTRYITEM = 82;

  private static final int LAYOUT_SUBMITINFOCARD = 83;

  private static final int LAYOUT_SUBMITINFOCARDMONTHLY = 84;

  private static final int LAYOUT_SUBMITTEDITEM = 85;

  private static final int LAYOUT_TASKITEMLAYOUT = 86;

  private static final int LAYOUT_TASKLISTBOTTOMSHEETLAYOUT = 87;

  private static final int LAYOUT_TIMECHOOSERDIALOG = 88;

  private static final int LAYOUT_TIMELINEITEM = 89;

  private static final int LAYOUT_TIMERANGEDIALOG = 90;

  private static final int LAYOUT_TIMERANGEPICKERITEM = 91;

  private static final int LAYOUT_TIMESHEETBASICDETAIL = 92;

  private static final int LAYOUT_TIMESHEETSLISTFRAG = 93;

  private static final int LAYOUT_TIMESHEETSLISTITEM = 94;

  private static final int LAYOUT_TITLEITEM = 95;

  private static final int LAYOUT_TOTHRSVIEWPAGERDIALOG = 96;

  private static final int LAYOUT_TOTHRSVIEWPAGERITEM = 97;

  /**
   * The unavailability layouts straddle two blocks: ids 98 to 100 are served by
   * internalGetViewDataBinding1 and 101 to 104 by internalGetViewDataBinding2, so their cases are
   * split across both helpers.
   */
  private static final int LAYOUT_UNAVAILABILITYACTIONACTIVITY = 98;

  private static final int LAYOUT_UNAVAILABILITYCALENDARCHILDLAYOUT = 99;

  /**
   * Id 100 closes the second block, as (100 - 1) / 50 = 1; id 101 gives 100 / 50 = 2 and moves to
   * the third helper.
   */
  private static final int LAYOUT_UNAVAILABILITYCALENDARDIALOG = 100;

  /**
   * Opens the third block, which internalGetViewDataBinding2 serves for ids 101 to 150. The switch
   * in getDataBinder has cases only for 0, 1 and 2, so an id of 151 or more would make
   * getDataBinder return null.
   */
  private static final int LAYOUT_UNAVAILABILITYCALENDARFRAG = 101;

  private static final int LAYOUT_UNAVAILABILITYCREATEFRAG = 102;

  private static final int LAYOUT_UNAVAILABILITYDETAILFRAG = 103;

  private static final int LAYOUT_UNAVAILABILITYFRAG = 104;

  private static final int LAYOUT_UNAVAILABILITYINFODIALOG = 105;

  private static final int LAYOUT_UNAVAILABILITYINFOITEM = 106;

  private static final int LAYOUT_UNAVAILABLETIMEITEM = 107;

  private static final int LAYOUT_VIEWPAGERTITLEITEM = 108;

  /**
   * Only uniqueness and the block range matter for these values. Two constants with the same value
   * would give one switch two identical case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_WEEKLYJOBLISTITEM = 109;

  /**
   * Added after the generated run, so it stands outside the name order; 110 falls in the third
   * block.
   */
  private static final int LAYOUT_ACTIVITYPRIVACY = 110;

  /**
   * Maps each R.layout resource id to the internal id above. Its capacity of 110 is one slot per
   * layout, and the static block below fills it when the class is initialized. A resource id that
   * was never put here yields 0 from get, which the getDataBinder overloads treat as a layout this
   * mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Each put pairs one layout resource with its internal constant. The same layout must also
    // have a case in the helper chosen by its block and a "layout/<name>_0" entry in
    // InnerLayoutIdLookup; otherwise one lookup direction succeeds while the other fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.accept_reject_include, LAYOUT_ACCEPTREJECTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activities_detail_frag, LAYOUT_ACTIVITIESDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_attachment, LAYOUT_ACTIVITYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_attachment_listing, LAYOUT_ACTIVITYATTACHMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_attachment_new, LAYOUT_ACTIVITYATTACHMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_expense, LAYOUT_ACTIVITYEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_id_card, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_job_log_detail, LAYOUT_ACTIVITYJOBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_multiple_breaks, LAYOUT_ACTIVITYMULTIPLEBREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_new_jobs, LAYOUT_ACTIVITYNEWJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_portal_name_dialog, LAYOUT_ACTIVITYPORTALNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_push_notifs, LAYOUT_ACTIVITYPUSHNOTIFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_tasks_list, LAYOUT_ACTIVITYTASKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_time_log_detail, LAYOUT_ACTIVITYTIMELOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_time_sheet_user_entry, LAYOUT_ACTIVITYTIMESHEETUSERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.all_day_job, LAYOUT_ALLDAYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.app_bar_layout_bigger_title, LAYOUT_APPBARLAYOUTBIGGERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.app_calendar_base_layout, LAYOUT_APPCALENDARBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.app_calendar_child_layout, LAYOUT_APPCALENDARCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.app_info_changed_indication, LAYOUT_APPINFOCHANGEDINDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.are_you_sure_dialog, LAYOUT_AREYOUSUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.assign_post_layout, LAYOUT_ASSIGNPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.attachment_b_sheet, LAYOUT_ATTACHMENTBSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.attachment_count_menu_layout, LAYOUT_ATTACHMENTCOUNTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.attachment_list_item, LAYOUT_ATTACHMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.break_slot_item, LAYOUT_BREAKSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.cal_bar_dates_layout, LAYOUT_CALBARDATESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.create_time_sheets_b_sheet, LAYOUT_CREATETIMESHEETSBSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.day_rates_dialog, LAYOUT_DAYRATESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.dayrates_user_entry_item, LAYOUT_DAYRATESUSERENTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.detail_tabs_layout, LAYOUT_DETAILTABSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.edit_profile_item, LAYOUT_EDITPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.empty_item, LAYOUT_EMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.empty_state, LAYOUT_EMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.frag_attachment_preview, LAYOUT_FRAGATTACHMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.frag_time_sheet_user_entry, LAYOUT_FRAGTIMESHEETUSERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.fragment_other_details, LAYOUT_FRAGMENTOTHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.fragment_schedule_details, LAYOUT_FRAGMENTSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.fragment_timesheet_details, LAYOUT_FRAGMENTTIMESHEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.full_page_progress_bar, LAYOUT_FULLPAGEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.grid_calender_base_layout, LAYOUT_GRIDCALENDERBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.grid_calender_base_layout_monday, LAYOUT_GRIDCALENDERBASELAYOUTMONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.home_day_rates_item, LAYOUT_HOMEDAYRATESITEM);
    // Example: home_frag gets internal id 52 here, and getDataBinder later computes (52 - 1) / 50
    // = 1 and hands it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.home_frag, LAYOUT_HOMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.home_task_based_item, LAYOUT_HOMETASKBASEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.home_timer_item, LAYOUT_HOMETIMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.home_tot_hrs_item, LAYOUT_HOMETOTHRSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.hours_user_entry_item, LAYOUT_HOURSUSERENTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.inactive_temp_dialog, LAYOUT_INACTIVETEMPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.job_frag, LAYOUT_JOBFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.job_list_item, LAYOUT_JOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.jobs_listing_frag, LAYOUT_JOBSLISTINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.loading_item, LAYOUT_LOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.multiple_breaks_item, LAYOUT_MULTIPLEBREAKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.normal_shift_scheule_item, LAYOUT_NORMALSHIFTSCHEULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.notes_dialog, LAYOUT_NOTESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.notification_hot_count_layout, LAYOUT_NOTIFICATIONHOTCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.on_boarding_item_new, LAYOUT_ONBOARDINGITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.open_shift_scheule_item, LAYOUT_OPENSHIFTSCHEULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.pending_timesheets_notif_top_bar, LAYOUT_PENDINGTIMESHEETSNOTIFTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.pfa_detail_layout, LAYOUT_PFADETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.push_notif_item, LAYOUT_PUSHNOTIFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.rate_us_dialog, LAYOUT_RATEUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.rate_us_dialog_new, LAYOUT_RATEUSDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.recycler_view_item, LAYOUT_RECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.schedule_time_item, LAYOUT_SCHEDULETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.se_viewpager_dialog, LAYOUT_SEVIEWPAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.se_viewpager_item, LAYOUT_SEVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.settings_frag, LAYOUT_SETTINGSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.settings_item, LAYOUT_SETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.shift_layout, LAYOUT_SHIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.start_end_user_entry_item, LAYOUT_STARTENDUSERENTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.submit_info_card, LAYOUT_SUBMITINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.submit_info_card_monthly, LAYOUT_SUBMITINFOCARDMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.submitted_item, LAYOUT_SUBMITTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.task_item_layout, LAYOUT_TASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.task_list_bottom_sheet_layout, LAYOUT_TASKLISTBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.time_chooser_dialog, LAYOUT_TIMECHOOSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.time_line_item, LAYOUT_TIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.time_range_dialog, LAYOUT_TIMERANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.time_range_picker_item, LAYOUT_TIMERANGEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.time_sheet_basic_detail, LAYOUT_TIMESHEETBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.timesheets_list_frag, LAYOUT_TIMESHEETSLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.timesheets_list_item, LAYOUT_TIMESHEETSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.tot_hrs_viewpager_dialog, LAYOUT_TOTHRSVIEWPAGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.tot_hrs_viewpager_item, LAYOUT_TOTHRSVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_action_activity, LAYOUT_UNAVAILABILITYACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_calendar_child_layout, LAYOUT_UNAVAILABILITYCALENDARCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_calendar_dialog, LAYOUT_UNAVAILABILITYCALENDARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_calendar_frag, LAYOUT_UNAVAILABILITYCALENDARFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_create_frag, LAYOUT_UNAVAILABILITYCREATEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_detail_frag, LAYOUT_UNAVAILABILITYDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_frag, LAYOUT_UNAVAILABILITYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_info_dialog, LAYOUT_UNAVAILABILITYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailability_info_item, LAYOUT_UNAVAILABILITYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.unavailable_time_item, LAYOUT_UNAVAILABLETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.view_pager_title_item, LAYOUT_VIEWPAGERTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.weekly_job_list_item, LAYOUT_WEEKLYJOBLISTITEM);
    // Its place at the end of the block does not affect lookups, since only the key and value pair
    // matters. If two puts used the same resource id, the later value would replace the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoho.workerly.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The id's case compares the root view's tag with the
   * one tag string expected for that layout and constructs the binding only on an exact match. Any
   * other tag throws IllegalArgumentException naming the layout and the received tag. An id
   * outside this block matches no case and falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The caller has already rejected a null tag, so each case needs only the equality test.
    // Calling equals on the string literal would give false, not a NullPointerException, even if
    // tag were null.
    switch(internalId) {
      // Example: a root view inflated from accept_reject_include arrives with internal id 1, and
      // its tag must read exactly "layout/accept_reject_include_0" or the throw below fires.
      case  LAYOUT_ACCEPTREJECTINCLUDE: {
        if ("layout/accept_reject_include_0".equals(tag)) {
          // The binding gets the component passed into getDataBinder unchanged, together with the
          // root view whose tag was just checked.
          return new AcceptRejectIncludeBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, makes a known layout with an unexpected root
        // tag an error at bind time, not a silent miss. The message includes the received tag, so
        // the layout the view came from can be identified.
        throw new IllegalArgumentException("The tag for accept_reject_include is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITIESDETAILFRAG: {
        if ("layout/activities_detail_frag_0".equals(tag)) {
          return new ActivitiesDetailFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activities_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENT: {
        if ("layout/activity_attachment_0".equals(tag)) {
          return new ActivityAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENTLISTING: {
        if ("layout/activity_attachment_listing_0".equals(tag)) {
          return new ActivityAttachmentListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENTNEW: {
        if ("layout/activity_attachment_new_0".equals(tag)) {
          return new ActivityAttachmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
        if ("layout/activity_bottom_navigation_0".equals(tag)) {
          return new ActivityBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSE: {
        if ("layout/activity_expense_0".equals(tag)) {
          return new ActivityExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARD: {
        if ("layout/activity_id_card_0".equals(tag)) {
          return new ActivityIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBLOGDETAIL: {
        if ("layout/activity_job_log_detail_0".equals(tag)) {
          return new ActivityJobLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_log_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIPLEBREAKS: {
        if ("layout/activity_multiple_breaks_0".equals(tag)) {
          return new ActivityMultipleBreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_breaks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWJOBS: {
        if ("layout/activity_new_jobs_0".equals(tag)) {
          return new ActivityNewJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_jobs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTALNAMEDIALOG: {
        if ("layout/activity_portal_name_dialog_0".equals(tag)) {
          return new ActivityPortalNameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portal_name_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFS: {
        if ("layout/activity_push_notifs_0".equals(tag)) {
          return new ActivityPushNotifsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notifs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKSLIST: {
        if ("layout/activity_tasks_list_0".equals(tag)) {
          return new ActivityTasksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tasks_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELOGDETAIL: {
        if ("layout/activity_time_log_detail_0".equals(tag)) {
          return new ActivityTimeLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_log_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMESHEETUSERENTRY: {
        if ("layout/activity_time_sheet_user_entry_0".equals(tag)) {
          return new ActivityTimeSheetUserEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_sheet_user_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLDAYJOB: {
        if ("layout/all_day_job_0".equals(tag)) {
          return new AllDayJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_day_job is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUT: {
        if ("layout/app_bar_layout_0".equals(tag)) {
          return new AppBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUTBIGGERTITLE: {
        if ("layout/app_bar_layout_bigger_title_0".equals(tag)) {
          return new AppBarLayoutBiggerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_layout_bigger_title is invalid. Received: " + tag);
      }
      case  LAYOUT_APPCALENDARBASELAYOUT: {
        if ("layout/app_calendar_base_layout_0".equals(tag)) {
          return new AppCalendarBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_calendar_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPCALENDARCHILDLAYOUT: {
        if ("layout/app_calendar_child_layout_0".equals(tag)) {
          return new AppCalendarChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_calendar_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPINFOCHANGEDINDICATION: {
        if ("layout/app_info_changed_indication_0".equals(tag)) {
          return new AppInfoChangedIndicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_info_changed_indication is invalid. Received: " + tag);
      }
      case  LAYOUT_AREYOUSUREDIALOG: {
        if ("layout/are_you_sure_dialog_0".equals(tag)) {
          return new AreYouSureDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for are_you_sure_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNPOSTLAYOUT: {
        if ("layout/assign_post_layout_0".equals(tag)) {
          return new AssignPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTBSHEET: {
        if ("layout/attachment_b_sheet_0".equals(tag)) {
          return new AttachmentBSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_b_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTCOUNTMENULAYOUT: {
        if ("layout/attachment_count_menu_layout_0".equals(tag)) {
          return new AttachmentCountMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_count_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTLISTITEM: {
        if ("layout/attachment_list_item_0".equals(tag)) {
          return new AttachmentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKSLOTITEM: {
        if ("layout/break_slot_item_0".equals(tag)) {
          return new BreakSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for break_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALBARDATESLAYOUT: {
        if ("layout/cal_bar_dates_layout_0".equals(tag)) {
          return new CalBarDatesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cal_bar_dates_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETIMESHEETSBSHEET: {
        if ("layout/create_time_sheets_b_sheet_0".equals(tag)) {
          return new CreateTimeSheetsBSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_time_sheets_b_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYRATESDIALOG: {
        if ("layout/day_rates_dialog_0".equals(tag)) {
          return new DayRatesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_rates_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYRATESUSERENTRYITEM: {
        if ("layout/dayrates_user_entry_item_0".equals(tag)) {
          return new DayratesUserEntryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayrates_user_entry_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILTABSLAYOUT: {
        if ("layout/detail_tabs_layout_0".equals(tag)) {
          return new DetailTabsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_tabs_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEITEM: {
        if ("layout/edit_profile_item_0".equals(tag)) {
          return new EditProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYITEM: {
        if ("layout/empty_item_0".equals(tag)) {
          return new EmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSTATE: {
        if ("layout/empty_state_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGATTACHMENTPREVIEW: {
        if ("layout/frag_attachment_preview_0".equals(tag)) {
          return new FragAttachmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_attachment_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTIMESHEETUSERENTRY: {
        if ("layout/frag_time_sheet_user_entry_0".equals(tag)) {
          return new FragTimeSheetUserEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_time_sheet_user_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERDETAILS: {
        if ("layout/fragment_other_details_0".equals(tag)) {
          return new FragmentOtherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEDETAILS: {
        if ("layout/fragment_schedule_details_0".equals(tag)) {
          return new FragmentScheduleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMESHEETDETAILS: {
        if ("layout/fragment_timesheet_details_0".equals(tag)) {
          return new FragmentTimesheetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timesheet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLPAGEPROGRESSBAR: {
        if ("layout/full_page_progress_bar_0".equals(tag)) {
          return new FullPageProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_page_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDCALENDERBASELAYOUT: {
        if ("layout/grid_calender_base_layout_0".equals(tag)) {
          return new GridCalenderBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_calender_base_layout is invalid. Received: " + tag);
      }
      // Last case of the first helper; the next id, 51, belongs to the second block and is matched
      // in internalGetViewDataBinding1.
      case  LAYOUT_GRIDCALENDERBASELAYOUTMONDAY: {
        if ("layout/grid_calender_base_layout_monday_0".equals(tag)) {
          return new GridCalenderBaseLayoutMondayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_calender_base_layout_monday is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here, and
    // each of those has a case, so this return is not reached from that caller.
    return null;
  }

  /**
   * Same tag check as the first helper, for internal ids 51 to 100; getDataBinder calls it when
   * (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_HOMEDAYRATESITEM: {
        if ("layout/home_day_rates_item_0".equals(tag)) {
          return new HomeDayRatesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_day_rates_item is invalid. Received: " + tag);
      }
      // Example: a view inflated from home_frag has internal id 52 and gets a HomeFragBindingImpl
      // only when its tag equals "layout/home_frag_0"; a tag of "layout/job_frag_0" on that view
      // would throw instead.
      case  LAYOUT_HOMEFRAG: {
        if ("layout/home_frag_0".equals(tag)) {
          return new HomeFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETASKBASEDITEM: {
        if ("layout/home_task_based_item_0".equals(tag)) {
          return new HomeTaskBasedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_task_based_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETIMERITEM: {
        if ("layout/home_timer_item_0".equals(tag)) {
          return new HomeTimerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_timer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOTHRSITEM: {
        if ("layout/home_tot_hrs_item_0".equals(tag)) {
          return new HomeTotHrsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tot_hrs_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOURSUSERENTRYITEM: {
        if ("layout/hours_user_entry_item_0".equals(tag)) {
          return new HoursUserEntryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hours_user_entry_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INACTIVETEMPDIALOG: {
        if ("layout/inactive_temp_dialog_0".equals(tag)) {
          return new InactiveTempDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inactive_temp_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_on_boarding_0".equals(tag)) {
          return new ItemOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_JOBFRAG: {
        if ("layout/job_frag_0".equals(tag)) {
          return new JobFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_JOBLISTITEM: {
        if ("layout/job_list_item_0".equals(tag)) {
          return new JobListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JOBSLISTINGFRAG: {
        if ("layout/jobs_listing_frag_0".equals(tag)) {
          return new JobsListingFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_listing_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGITEM: {
        if ("layout/loading_item_0".equals(tag)) {
          return new LoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEBREAKSITEM: {
        if ("layout/multiple_breaks_item_0".equals(tag)) {
          return new MultipleBreaksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_breaks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NORMALSHIFTSCHEULEITEM: {
        if ("layout/normal_shift_scheule_item_0".equals(tag)) {
          return new NormalShiftScheuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_shift_scheule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESDIALOG: {
        if ("layout/notes_dialog_0".equals(tag)) {
          return new NotesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONHOTCOUNTLAYOUT: {
        if ("layout/notification_hot_count_layout_0".equals(tag)) {
          return new NotificationHotCountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_hot_count_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGITEMNEW: {
        if ("layout/on_boarding_item_new_0".equals(tag)) {
          return new OnBoardingItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_boarding_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENSHIFTSCHEULEITEM: {
        if ("layout/open_shift_scheule_item_0".equals(tag)) {
          return new OpenShiftScheuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_shift_scheule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGTIMESHEETSNOTIFTOPBAR: {
        if ("layout/pending_timesheets_notif_top_bar_0".equals(tag)) {
          return new PendingTimesheetsNotifTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_timesheets_notif_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PFADETAILLAYOUT: {
        if ("layout/pfa_detail_layout_0".equals(tag)) {
          return new PfaDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pfa_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHNOTIFITEM: {
        if ("layout/push_notif_item_0".equals(tag)) {
          return new PushNotifItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_notif_item is invalid. Received: " + tag);
      }
      // The tag test is exact string equality, so a view tagged "layout/rate_us_dialog_new_0" is
      // rejected here even though the two names share a prefix.
      case  LAYOUT_RATEUSDIALOG: {
        if ("layout/rate_us_dialog_0".equals(tag)) {
          return new RateUsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_us_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEUSDIALOGNEW: {
        if ("layout/rate_us_dialog_new_0".equals(tag)) {
          return new RateUsDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_us_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEM: {
        if ("layout/recycler_view_item_0".equals(tag)) {
          return new RecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULETIMEITEM: {
        if ("layout/schedule_time_item_0".equals(tag)) {
          return new ScheduleTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEVIEWPAGERDIALOG: {
        if ("layout/se_viewpager_dialog_0".equals(tag)) {
          return new SeViewpagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for se_viewpager_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEVIEWPAGERITEM: {
        if ("layout/se_viewpager_item_0".equals(tag)) {
          return new SeViewpagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for se_viewpager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAG: {
        if ("layout/settings_frag_0".equals(tag)) {
          return new SettingsFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSITEM: {
        if ("layout/settings_item_0".equals(tag)) {
          return new SettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIFTLAYOUT: {
        if ("layout/shift_layout_0".equals(tag)) {
          return new ShiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTENDUSERENTRYITEM: {
        if ("layout/start_end_user_entry_item_0".equals(tag)) {
          return new StartEndUserEntryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_end_user_entry_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITINFOCARD: {
        if ("layout/submit_info_card_0".equals(tag)) {
          return new SubmitInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITINFOCARDMONTHLY: {
        if ("layout/submit_info_card_monthly_0".equals(tag)) {
          return new SubmitInfoCardMonthlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_info_card_monthly is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITTEDITEM: {
        if ("layout/submitted_item_0".equals(tag)) {
          return new SubmittedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKITEMLAYOUT: {
        if ("layout/task_item_layout_0".equals(tag)) {
          return new TaskItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKLISTBOTTOMSHEETLAYOUT: {
        if ("layout/task_list_bottom_sheet_layout_0".equals(tag)) {
          return new TaskListBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_list_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECHOOSERDIALOG: {
        if ("layout/time_chooser_dialog_0".equals(tag)) {
          return new TimeChooserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_chooser_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINEITEM: {
        if ("layout/time_line_item_0".equals(tag)) {
          return new TimeLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMERANGEDIALOG: {
        if ("layout/time_range_dialog_0".equals(tag)) {
          return new TimeRangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_range_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMERANGEPICKERITEM: {
        if ("layout/time_range_picker_item_0".equals(tag)) {
          return new TimeRangePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_range_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESHEETBASICDETAIL: {
        if ("layout/time_sheet_basic_detail_0".equals(tag)) {
          return new TimeSheetBasicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_sheet_basic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESHEETSLISTFRAG: {
        if ("layout/timesheets_list_frag_0".equals(tag)) {
          return new TimesheetsListFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheets_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMESHEETSLISTITEM: {
        if ("layout/timesheets_list_item_0".equals(tag)) {
          return new TimesheetsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timesheets_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEITEM: {
        if ("layout/title_item_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTHRSVIEWPAGERDIALOG: {
        if ("layout/tot_hrs_viewpager_dialog_0".equals(tag)) {
          return new TotHrsViewpagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tot_hrs_viewpager_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTHRSVIEWPAGERITEM: {
        if ("layout/tot_hrs_viewpager_item_0".equals(tag)) {
          return new TotHrsViewpagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tot_hrs_viewpager_item is invalid. Received: " + tag);
      }
      // Cases 98 to 100 for the unavailability layouts close this helper; the rest of that group
      // continues in internalGetViewDataBinding2.
      case  LAYOUT_UNAVAILABILITYACTIONACTIVITY: {
        if ("layout/unavailability_action_activity_0".equals(tag)) {
          return new UnavailabilityActionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_action_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYCALENDARCHILDLAYOUT: {
        if ("layout/unavailability_calendar_child_layout_0".equals(tag)) {
          return new UnavailabilityCalendarChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_calendar_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYCALENDARDIALOG: {
        if ("layout/unavailability_calendar_dialog_0".equals(tag)) {
          return new UnavailabilityCalendarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_calendar_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every id from 51 to 100 has a case, so this return is not reached
    // through getDataBinder.
    return null;
  }

  /**
   * Handles internal ids from 101 upward. getDataBinder sends ids 101 to 150 here, and 101 to 110
   * are the ones defined; each call still runs the same exact-match tag check before building a
   * binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block: id 101 gives (101 - 1) / 50 = 2 in getDataBinder's
      // dispatch.
      case  LAYOUT_UNAVAILABILITYCALENDARFRAG: {
        if ("layout/unavailability_calendar_frag_0".equals(tag)) {
          return new UnavailabilityCalendarFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_calendar_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYCREATEFRAG: {
        if ("layout/unavailability_create_frag_0".equals(tag)) {
          return new UnavailabilityCreateFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_create_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYDETAILFRAG: {
        if ("layout/unavailability_detail_frag_0".equals(tag)) {
          return new UnavailabilityDetailFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYFRAG: {
        if ("layout/unavailability_frag_0".equals(tag)) {
          return new UnavailabilityFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYINFODIALOG: {
        if ("layout/unavailability_info_dialog_0".equals(tag)) {
          return new UnavailabilityInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABILITYINFOITEM: {
        if ("layout/unavailability_info_item_0".equals(tag)) {
          return new UnavailabilityInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailability_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UNAVAILABLETIMEITEM: {
        if ("layout/unavailable_time_item_0".equals(tag)) {
          return new UnavailableTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailable_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERTITLEITEM: {
        if ("layout/view_pager_title_item_0".equals(tag)) {
          return new ViewPagerTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_title_item is invalid. Received: " + tag);
      }
      // Id 109 gives (109 - 1) / 50 = 2 in integer division, so this layout is served here and not
      // by the second helper.
      case  LAYOUT_WEEKLYJOBLISTITEM: {
        if ("layout/weekly_job_list_item_0".equals(tag)) {
          return new WeeklyJobListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weekly_job_list_item is invalid. Received: " + tag);
      }
      // The constant 110 gives (110 - 1) / 50 = 2, so this case must live in this helper; the same
      // case placed in either of the other two would never be reached for this id.
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
    }
    // Reached only for ids 111 to 150. None of those are in INTERNAL_LAYOUT_ID_LOOKUP, so
    // getDataBinder does not reach this line with the current tables.
    return null;
  }

  /**
   * Called with a layout resource id and the inflated root view. It converts the resource id to an
   * internal id and returns null for ids this mapper does not own. For an owned layout it requires
   * the root view to carry a tag, then routes by block of fifty to one of three helpers, which
   * build the binding or throw on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table reads as 0, which the test below excludes.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal id is at least 1, so this test separates owned layouts from others; any other
    // id skips straight to the final return null without touching the view.
    if(internalId > 0) {
      // Only the root view's tag is read; the helper compares it with the one string expected for
      // this layout.
      Object tag = view.getTag();
      // For an owned layout an untagged root is an error, not a miss: it throws RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the block: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 150 give 2. Example:
      // internal id 110 gives 109 / 50 = 2, and internal id 50 gives 49 / 50 = 0. Subtracting 1
      // first keeps 50 and 100 in the lower block rather than starting a new one.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for resource ids not in the table, and for an owned id whose block number has no
    // case in the switch above.
    return null;
  }

  /**
   * Overload that receives several root views. It returns null for a null or empty array, and for
   * a layout this mapper owns it throws when the first view has no tag. In every case that does
   * not throw it returns null, because no layout in this mapper is built from an array of views
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot fail on a null or empty array; either
    // case returns null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same resource-to-internal lookup as the single-view overload; 0 again means a layout this
    // mapper does not own, and the tag check is skipped.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is checked; the other views in the array are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for layouts this mapper does not own and for owned layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Returns the other mappers whose layouts are searched besides this one. The list holds exactly
   * one mapper, from the androidx data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on every call; nothing is cached in a
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds the layout resource for a root tag such as "layout/home_frag_0"; 0 when the tag is not
   * one of this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 right away; that is the same value returned below when a tag
    // is not found.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static initializer, so the
    // map is built only when a tag lookup is first needed. Example: "layout/home_frag_0" returns
    // R.layout.home_frag, while "layout/home_frag_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry directly would throw NullPointerException, so a null result is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the bindable variable with the given BR id, or null for an id this module does not use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, so ids outside 0 to 30 give null. Example: 14
    // returns "homeViewModel". The first call also triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table from BR id to variable name. Its static block runs the first time
   * convertBrIdToString reads sKeys, not when the outer class is loaded, so a caller that never
   * converts ids never builds it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 31 covers ids 0 to 30, one slot per entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 maps to "_all", and ids 1 to 30 each map to one variable name. Every key is used
      // once, so no later put overwrites an earlier name, and any id left out of this block comes
      // back as null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "activitiesViewModel");
      sKeys.put(3, "agentAvatarVisibility");
      sKeys.put(4, "attachmentViewModel");
      sKeys.put(5, "bottomNavigationViewModel");
      sKeys.put(6, "breakTime");
      sKeys.put(7, "centerNotesVisibility");
      sKeys.put(8, "constantsUtil");
      sKeys.put(9, "dateIs");
      sKeys.put(10, "detailsViewModel");
      sKeys.put(11, "fileAttachment");
      sKeys.put(12, "genericViewModel");
      sKeys.put(13, "historyViewModel");
      sKeys.put(14, "homeViewModel");
      sKeys.put(15, "jobsViewModel");
      sKeys.put(16, "multipleBreaksViewModel");
      sKeys.put(17, "newJobsViewModel");
      sKeys.put(18, "position");
      sKeys.put(19, "profileViewModel");
      sKeys.put(20, "row");
      sKeys.put(21, "sEntity");
      sKeys.put(22, "settingsViewModel");
      sKeys.put(23, "tempDetailsForMobileResponseObject");
      sKeys.put(24, "timeSheetsViewModel");
      sKeys.put(25, "timesheetObj");
      sKeys.put(26, "toShowEditViewBool");
      sKeys.put(27, "tsUeViewModel");
      sKeys.put(28, "uEntity");
      sKeys.put(29, "unAvailabilityViewmodel");
      // Highest id in the table. An id of 31 or more has no entry and yields null.
      sKeys.put(30, "viewModel");
    }
  }

  /**
   * Holds the reverse table from root-view tag to layout resource id, used only by getLayoutId.
   * Being a nested static class, it is initialized on that method's first call rather than with
   * the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helper methods compare against. As long as both lists stay
     * in step, a tag that getDataBinder accepts also resolves here. The initial capacity of 110 is
     * one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Example entry: the tag "layout/accept_reject_include_0" resolves to
      // R.layout.accept_reject_include, whose internal id in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/accept_reject_include_0", com.zoho.workerly.R.layout.accept_reject_include);
      sKeys.put("layout/activities_detail_frag_0", com.zoho.workerly.R.layout.activities_detail_frag);
      sKeys.put("layout/activity_attachment_0", com.zoho.workerly.R.layout.activity_attachment);
      sKeys.put("layout/activity_attachment_listing_0", com.zoho.workerly.R.layout.activity_attachment_listing);
      sKeys.put("layout/activity_attachment_new_0", com.zoho.workerly.R.layout.activity_attachment_new);
      sKeys.put("layout/activity_bottom_navigation_0", com.zoho.workerly.R.layout.activity_bottom_navigation);
      sKeys.put("layout/activity_details_0", com.zoho.workerly.R.layout.activity_details);
      sKeys.put("layout/activity_edit_profile_0", com.zoho.workerly.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_expense_0", com.zoho.workerly.R.layout.activity_expense);
      sKeys.put("layout/activity_history_0", com.zoho.workerly.R.layout.activity_history);
      sKeys.put("layout/activity_id_card_0", com.zoho.workerly.R.layout.activity_id_card);
      sKeys.put("layout/activity_job_log_detail_0", com.zoho.workerly.R.layout.activity_job_log_detail);
      sKeys.put("layout/activity_multiple_breaks_0", com.zoho.workerly.R.layout.activity_multiple_breaks);
      sKeys.put("layout/activity_new_jobs_0", com.zoho.workerly.R.layout.activity_new_jobs);
      sKeys.put("layout/activity_on_boarding_0", com.zoho.workerly.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_portal_name_dialog_0", com.zoho.workerly.R.layout.activity_portal_name_dialog);
      sKeys.put("layout/activity_push_notifs_0", com.zoho.workerly.R.layout.activity_push_notifs);
      sKeys.put("layout/activity_tasks_list_0", com.zoho.workerly.R.layout.activity_tasks_list);
      sKeys.put("layout/activity_time_log_detail_0", com.zoho.workerly.R.layout.activity_time_log_detail);
      sKeys.put("layout/activity_time_sheet_user_entry_0", com.zoho.workerly.R.layout.activity_time_sheet_user_entry);
      sKeys.put("layout/activity_web_0", com.zoho.workerly.R.layout.activity_web);
      sKeys.put("layout/all_day_job_0", com.zoho.workerly.R.layout.all_day_job);
      sKeys.put("layout/app_bar_layout_0", com.zoho.workerly.R.layout.app_bar_layout);
      sKeys.put("layout/app_bar_layout_bigger_title_0", com.zoho.workerly.R.layout.app_bar_layout_bigger_title);
      sKeys.put("layout/app_calendar_base_layout_0", com.zoho.workerly.R.layout.app_calendar_base_layout);
      sKeys.put("layout/app_calendar_child_layout_0", com.zoho.workerly.R.layout.app_calendar_child_layout);
      sKeys.put("layout/app_info_changed_indication_0", com.zoho.workerly.R.layout.app_info_changed_indication);
      sKeys.put("layout/are_you_sure_dialog_0", com.zoho.workerly.R.layout.are_you_sure_dialog);
      sKeys.put("layout/assign_post_layout_0", com.zoho.workerly.R.layout.assign_post_layout);
      sKeys.put("layout/attachment_b_sheet_0", com.zoho.workerly.R.layout.attachment_b_sheet);
      sKeys.put("layout/attachment_count_menu_layout_0", com.zoho.workerly.R.layout.attachment_count_menu_layout);
      sKeys.put("layout/attachment_list_item_0", com.zoho.workerly.R.layout.attachment_list_item);
      sKeys.put("layout/break_slot_item_0", com.zoho.workerly.R.layout.break_slot_item);
      sKeys.put("layout/cal_bar_dates_layout_0", com.zoho.workerly.R.layout.cal_bar_dates_layout);
      sKeys.put("layout/create_time_sheets_b_sheet_0", com.zoho.workerly.R.layout.create_time_sheets_b_sheet);
      sKeys.put("layout/day_rates_dialog_0", com.zoho.workerly.R.layout.day_rates_dialog);
      sKeys.put("layout/dayrates_user_entry_item_0", com.zoho.workerly.R.layout.dayrates_user_entry_item);
      sKeys.put("layout/detail_tabs_layout_0", com.zoho.workerly.R.layout.detail_tabs_layout);
      sKeys.put("layout/edit_profile_item_0", com.zoho.workerly.R.layout.edit_profile_item);
      sKeys.put("layout/empty_item_0", com.zoho.workerly.R.layout.empty_item);
      sKeys.put("layout/empty_state_0", com.zoho.workerly.R.layout.empty_state);
      sKeys.put("layout/frag_attachment_preview_0", com.zoho.workerly.R.layout.frag_attachment_preview);
      sKeys.put("layout/frag_time_sheet_user_entry_0", com.zoho.workerly.R.layout.frag_time_sheet_user_entry);
      sKeys.put("layout/fragment_camera_0", com.zoho.workerly.R.layout.fragment_camera);
      sKeys.put("layout/fragment_other_details_0", com.zoho.workerly.R.layout.fragment_other_details);
      sKeys.put("layout/fragment_schedule_details_0", com.zoho.workerly.R.layout.fragment_schedule_details);
      sKeys.put("layout/fragment_timesheet_details_0", com.zoho.workerly.R.layout.fragment_timesheet_details);
      sKeys.put("layout/full_page_progress_bar_0", com.zoho.workerly.R.layout.full_page_progress_bar);
      sKeys.put("layout/grid_calender_base_layout_0", com.zoho.workerly.R.layout.grid_calender_base_layout);
      sKeys.put("layout/grid_calender_base_layout_monday_0", com.zoho.workerly.R.layout.grid_calender_base_layout_monday);
      sKeys.put("layout/home_day_rates_item_0", com.zoho.workerly.R.layout.home_day_rates_item);
      // home_frag appears in all three places under matching names: internal id 52 in the resource
      // table, its case in internalGetViewDataBinding1, and this tag entry.
      sKeys.put("layout/home_frag_0", com.zoho.workerly.R.layout.home_frag);
      sKeys.put("layout/home_task_based_item_0", com.zoho.workerly.R.layout.home_task_based_item);
      sKeys.put("layout/home_timer_item_0", com.zoho.workerly.R.layout.home_timer_item);
      sKeys.put("layout/home_tot_hrs_item_0", com.zoho.workerly.R.layout.home_tot_hrs_item);
      sKeys.put("layout/hours_user_entry_item_0", com.zoho.workerly.R.layout.hours_user_entry_item);
      sKeys.put("layout/inactive_temp_dialog_0", com.zoho.workerly.R.layout.inactive_temp_dialog);
      sKeys.put("layout/item_on_boarding_0", com.zoho.workerly.R.layout.item_on_boarding);
      sKeys.put("layout/job_frag_0", com.zoho.workerly.R.layout.job_frag);
      sKeys.put("layout/job_list_item_0", com.zoho.workerly.R.layout.job_list_item);
      sKeys.put("layout/jobs_listing_frag_0", com.zoho.workerly.R.layout.jobs_listing_frag);
      sKeys.put("layout/loading_dialog_0", com.zoho.workerly.R.layout.loading_dialog);
      sKeys.put("layout/loading_item_0", com.zoho.workerly.R.layout.loading_item);
      sKeys.put("layout/multiple_breaks_item_0", com.zoho.workerly.R.layout.multiple_breaks_item);
      sKeys.put("layout/normal_shift_scheule_item_0", com.zoho.workerly.R.layout.normal_shift_scheule_item);
      sKeys.put("layout/notes_dialog_0", com.zoho.workerly.R.layout.notes_dialog);
      sKeys.put("layout/notification_hot_count_layout_0", com.zoho.workerly.R.layout.notification_hot_count_layout);
      sKeys.put("layout/on_boarding_item_new_0", com.zoho.workerly.R.layout.on_boarding_item_new);
      sKeys.put("layout/open_shift_scheule_item_0", com.zoho.workerly.R.layout.open_shift_scheule_item);
      sKeys.put("layout/pending_timesheets_notif_top_bar_0", com.zoho.workerly.R.layout.pending_timesheets_notif_top_bar);
      sKeys.put("layout/pfa_detail_layout_0", com.zoho.workerly.R.layout.pfa_detail_layout);
      sKeys.put("layout/push_notif_item_0", com.zoho.workerly.R.layout.push_notif_item);
      sKeys.put("layout/rate_us_dialog_0", com.zoho.workerly.R.layout.rate_us_dialog);
      sKeys.put("layout/rate_us_dialog_new_0", com.zoho.workerly.R.layout.rate_us_dialog_new);
      sKeys.put("layout/recycler_view_item_0", com.zoho.workerly.R.layout.recycler_view_item);
      sKeys.put("layout/schedule_time_item_0", com.zoho.workerly.R.layout.schedule_time_item);
      sKeys.put("layout/se_viewpager_dialog_0", com.zoho.workerly.R.layout.se_viewpager_dialog);
      sKeys.put("layout/se_viewpager_item_0", com.zoho.workerly.R.layout.se_viewpager_item);
      sKeys.put("layout/settings_frag_0", com.zoho.workerly.R.layout.settings_frag);
      sKeys.put("layout/settings_item_0", com.zoho.workerly.R.layout.settings_item);
      sKeys.put("layout/shift_layout_0", com.zoho.workerly.R.layout.shift_layout);
      sKeys.put("layout/start_end_user_entry_item_0", com.zoho.workerly.R.layout.start_end_user_entry_item);
      sKeys.put("layout/submit_info_card_0", com.zoho.workerly.R.layout.submit_info_card);
      sKeys.put("layout/submit_info_card_monthly_0", com.zoho.workerly.R.layout.submit_info_card_monthly);
      sKeys.put("layout/submitted_item_0", com.zoho.workerly.R.layout.submitted_item);
      sKeys.put("layout/task_item_layout_0", com.zoho.workerly.R.layout.task_item_layout);
      sKeys.put("layout/task_list_bottom_sheet_layout_0", com.zoho.workerly.R.layout.task_list_bottom_sheet_layout);
      sKeys.put("layout/time_chooser_dialog_0", com.zoho.workerly.R.layout.time_chooser_dialog);
      sKeys.put("layout/time_line_item_0", com.zoho.workerly.R.layout.time_line_item);
      sKeys.put("layout/time_range_dialog_0", com.zoho.workerly.R.layout.time_range_dialog);
      sKeys.put("layout/time_range_picker_item_0", com.zoho.workerly.R.layout.time_range_picker_item);
      sKeys.put("layout/time_sheet_basic_detail_0", com.zoho.workerly.R.layout.time_sheet_basic_detail);
      sKeys.put("layout/timesheets_list_frag_0", com.zoho.workerly.R.layout.timesheets_list_frag);
      sKeys.put("layout/timesheets_list_item_0", com.zoho.workerly.R.layout.timesheets_list_item);
      sKeys.put("layout/title_item_0", com.zoho.workerly.R.layout.title_item);
      sKeys.put("layout/tot_hrs_viewpager_dialog_0", com.zoho.workerly.R.layout.tot_hrs_viewpager_dialog);
      sKeys.put("layout/tot_hrs_viewpager_item_0", com.zoho.workerly.R.layout.tot_hrs_viewpager_item);
      // The unavailability tags continue from here to the end of the group without regard to block
      // boundaries; this map is flat, and the fifty-id blocks matter only to getDataBinder's
      // dispatch.
      sKeys.put("layout/unavailability_action_activity_0", com.zoho.workerly.R.layout.unavailability_action_activity);
      sKeys.put("layout/unavailability_calendar_child_layout_0", com.zoho.workerly.R.layout.unavailability_calendar_child_layout);
      sKeys.put("layout/unavailability_calendar_dialog_0", com.zoho.workerly.R.layout.unavailability_calendar_dialog);
      sKeys.put("layout/unavailability_calendar_frag_0", com.zoho.workerly.R.layout.unavailability_calendar_frag);
      sKeys.put("layout/unavailability_create_frag_0", com.zoho.workerly.R.layout.unavailability_create_frag);
      sKeys.put("layout/unavailability_detail_frag_0", com.zoho.workerly.R.layout.unavailability_detail_frag);
      sKeys.put("layout/unavailability_frag_0", com.zoho.workerly.R.layout.unavailability_frag);
      sKeys.put("layout/unavailability_info_dialog_0", com.zoho.workerly.R.layout.unavailability_info_dialog);
      sKeys.put("layout/unavailability_info_item_0", com.zoho.workerly.R.layout.unavailability_info_item);
      sKeys.put("layout/unavailable_time_item_0", com.zoho.workerly.R.layout.unavailable_time_item);
      sKeys.put("layout/view_pager_title_item_0", com.zoho.workerly.R.layout.view_pager_title_item);
      sKeys.put("layout/weekly_job_list_item_0", com.zoho.workerly.R.layout.weekly_job_list_item);
      // The privacy layout's tag is registered here as well as in the resource table and in the
      // third helper. Without this entry getLayoutId would return 0 for that tag even though
      // getDataBinder still binds the layout.
      sKeys.put("layout/activity_privacy_0", com.zoho.workerly.R.layout.activity_privacy);
    }
  }
}
