package com.zoho.workerly;

/**
 * Ids of the bindable variables, in name order; 0 stands for every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int actionViewModel = 1;

  public static final int activitiesViewModel = 2;

  public static final int agentAvatarVisibility = 3;

  public static final int attachmentViewModel = 4;

  public static final int bottomNavigationViewModel = 5;

  public static final int breakTime = 6;

  public static final int centerNotesVisibility = 7;

  public static final int constantsUtil = 8;

  public static final int dateIs = 9;

  public static final int detailsViewModel = 10;

  public static final int fileAttachment = 11;

  public static final int genericViewModel = 12;

  public static final int historyViewModel = 13;

  public static final int homeViewModel = 14;

  public static final int jobsViewModel = 15;

  public static final int multipleBreaksViewModel = 16;

  public static final int newJobsViewModel = 17;

  public static final int position = 18;

  public static final int profileViewModel = 19;

  public static final int row = 20;

  public static final int sEntity = 21;

  public static final int settingsViewModel = 22;

  public static final int tempDetailsForMobileResponseObject = 23;

  public static final int timeSheetsViewModel = 24;

  public static final int timesheetObj = 25;

  public static final int toShowEditViewBool = 26;

  public static final int tsUeViewModel = 27;

  public static final int uEntity = 28;

  public static final int unAvailabilityViewmodel = 29;

  public static final int viewModel = 30;
}
