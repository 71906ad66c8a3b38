package com.zoho.workerly.di.components;

import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWViewModelFactory;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.ui.attachment.AttachmentViewModel;
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity;
import com.zoho.workerly.ui.base.BaseActivity;
import com.zoho.workerly.ui.deeplinkactivity.DeepDialogActivity;
import com.zoho.workerly.ui.deeplinkactivity.FirebaseAppLinkActivity;
import com.zoho.workerly.ui.details.DetailsViewModel;
import com.zoho.workerly.ui.details.JobDetailsActivity;
import com.zoho.workerly.ui.details.OtherDetailsFragment;
import com.zoho.workerly.ui.details.ScheduleDetailsFragment;
import com.zoho.workerly.ui.details.TimesheetDetailsFragment;
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity;
import com.zoho.workerly.ui.history.HistoryActivity;
import com.zoho.workerly.ui.history.HistoryViewModel;
import com.zoho.workerly.ui.home.HomeFragment;
import com.zoho.workerly.ui.home.HomeViewModel;
import com.zoho.workerly.ui.idcard.IdCardActivity;
import com.zoho.workerly.ui.jobs.JobsFragment;
import com.zoho.workerly.ui.jobs.JobsListingFragment;
import com.zoho.workerly.ui.jobs.JobsViewModel;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel;
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment;
import com.zoho.workerly.ui.navigation.BottomNavigationActivity;
import com.zoho.workerly.ui.navigation.BottomNavigationViewModel;
import com.zoho.workerly.ui.newjobs.NewJobsActivity;
import com.zoho.workerly.ui.newjobs.NewJobsViewModel;
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity;
import com.zoho.workerly.ui.onboarding.OnBoardingViewModel;
import com.zoho.workerly.ui.other.viewmodels.GenericViewModel;
import com.zoho.workerly.ui.other.viewmodels.GenericViewModel_Factory;
import com.zoho.workerly.ui.profile.EditProfileActivity;
import com.zoho.workerly.ui.profile.ProfileViewModel;
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity;
import com.zoho.workerly.ui.pushnotification.PushNotifViewModel;
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity;
import com.zoho.workerly.ui.settings.SettingsFragment;
import com.zoho.workerly.ui.settings.SettingsViewModel;
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity;
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService;
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment;
import com.zoho.workerly.ui.timesheets.TimeSheetsViewModel;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryFragment;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment;
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarDialogFragment;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarFragment;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionActivity;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityCreateFragment;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityDetailFragment;
import com.zoho.workerly.ui.webactivity.WebActivity;
import com.zoho.workerly.util.skeleton.SkeletonService;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

public abstract class DaggerZWAppComponent {
  /**
   * Subcomponent for BottomNavigationActivity. Its injector map holds the parent's activity,
   * service and receiver factories plus its own fragment factories, so the fragments shown inside
   * this activity resolve through it.
   */
  private static final class BottomNavigationActivitySubcomponentImpl implements ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent {
    /**
     * The provider fields are read each time a map below is built, so they must all be assigned
     * before either map method is called.
     */
    Provider attachmentPreviewFragSubcomponentFactoryProvider;

    Provider attachmentViewModelProvider;

    Provider bottomNavigationViewModelProvider;

    Provider calFragmentSubcomponentFactoryProvider;

    Provider historyViewModelProvider;

    Provider homeFragmentSubcomponentFactoryProvider;

    Provider homeViewModelProvider;

    Provider jobsFragmentSubcomponentFactoryProvider;

    Provider jobsListingFragmentSubcomponentFactoryProvider;

    Provider jobsViewModelProvider;

    Provider multipleBreaksViewModelProvider;

    Provider newJobsViewModelProvider;

    Provider onBoardingViewModelProvider;

    Provider otherDetailsFragmentSubcomponentFactoryProvider;

    Provider profileViewModelProvider;

    Provider pushNotifViewModelProvider;

    Provider scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider settingsFragmentSubcomponentFactoryProvider;

    Provider settingsViewModelProvider;

    Provider timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider timeSheetsUserEntryViewModelProvider;

    Provider timeSheetsViewModelProvider;

    Provider timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityActionViewModelProvider;

    Provider unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityViewModelProvider;

    /**
     * Parent component. Besides the shared injector factories, it supplies
     * detailsViewModelProvider, so DetailsViewModel comes from the parent rather than from a field
     * of this class.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Rebuilt on every call, so each injector gets its own map. The 40 is the expected entry count
     * used to size the map: 24 parent entries (21 activities, 2 services, 1 receiver) plus 16
     * fragment entries from this class. Keep it matching when entries are added or removed.
     */
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are exact classes. Nested classes such as
      // UnAvailabilityCalendarDialogFragment.CalFragment and
      // AttachmentActivityNew.AttachmentPreviewFrag need their own keys and are not covered by
      // their outer class.
      return MapBuilder.newMapBuilder(40).put(BaseActivity.class, zWAppComponentImpl.baseActivitySubcomponentFactoryProvider).put(BottomNavigationActivity.class, zWAppComponentImpl.bottomNavigationActivitySubcomponentFactoryProvider).put(PortalNameDialogActivity.class, zWAppComponentImpl.portalNameDialogActivitySubcomponentFactoryProvider).put(DeepDialogActivity.class, zWAppComponentImpl.deepDialogActivitySubcomponentFactoryProvider).put(FirebaseAppLinkActivity.class, zWAppComponentImpl.firebaseAppLinkActivitySubcomponentFactoryProvider).put(WebActivity.class, zWAppComponentImpl.webActivitySubcomponentFactoryProvider).put(NotificationNavigationActivity.class, zWAppComponentImpl.notificationNavigationActivitySubcomponentFactoryProvider).put(JobLogDetailActivity.class, zWAppComponentImpl.jobLogDetailActivitySubcomponentFactoryProvider).put(JobDetailsActivity.class, zWAppComponentImpl.jobDetailsActivitySubcomponentFactoryProvider).put(HistoryActivity.class, zWAppComponentImpl.historyActivitySubcomponentFactoryProvider).put(NewJobsActivity.class, zWAppComponentImpl.newJobsActivitySubcomponentFactoryProvider).put(OnBoardingScreensActivity.class, zWAppComponentImpl.onBoardingScreensActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, zWAppComponentImpl.editProfileActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, zWAppComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(TimeLogDetailActivity.class, zWAppComponentImpl.timeLogDetailActivitySubcomponentFactoryProvider).put(UnAvailabilityActionActivity.class, zWAppComponentImpl.unAvailabilityActionActivitySubcomponentFactoryProvider).put(TimeSheetUserEntryActivity.class, zWAppComponentImpl.timeSheetUserEntryActivitySubcomponentFactoryProvider).put(MultipleBreaksActivity.class, zWAppComponentImpl.multipleBreaksActivitySubcomponentFactoryProvider).put(AttachmentListingActivity.class, zWAppComponentImpl.attachmentListingActivitySubcomponentFactoryProvider).put(AttachmentActivityNew.class, zWAppComponentImpl.attachmentActivityNewSubcomponentFactoryProvider).put(IdCardActivity.class, zWAppComponentImpl.idCardActivitySubcomponentFactoryProvider).put(TimeLogSyncService.class, zWAppComponentImpl.timeLogSyncServiceSubcomponentFactoryProvider).put(SkeletonService.class, zWAppComponentImpl.skeletonServiceSubcomponentFactoryProvider).put(LocationUpdatesBroadcastReceiver.class, zWAppComponentImpl.locationUpdatesBroadcastReceiverSubcomponentFactoryProvider).put(HomeFragment.class, this.homeFragmentSubcomponentFactoryProvider).put(UnAvailabilityFragment.class, this.unAvailabilityFragmentSubcomponentFactoryProvider).put(UnAvailabilityCalendarFragment.class, this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider).put(UnAvailabilityCreateFragment.class, this.unAvailabilityCreateFragmentSubcomponentFactoryProvider).put(UnAvailabilityDetailFragment.class, this.unAvailabilityDetailFragmentSubcomponentFactoryProvider).put(TimeSheetsListingFragment.class, this.timeSheetsListingFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, this.settingsFragmentSubcomponentFactoryProvider).put(TimeSheetsUserEntryFragment.class, this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider).put(UnAvailabilityCalendarDialogFragment.CalFragment.class, this.calFragmentSubcomponentFactoryProvider).put(TimeRangePickerDialogFragment.class, this.timeRangePickerDialogFragmentSubcomponentFactoryProvider).put(AttachmentActivityNew.AttachmentPreviewFrag.class, this.attachmentPreviewFragSubcomponentFactoryProvider).put(JobsFragment.class, this.jobsFragmentSubcomponentFactoryProvider).put(JobsListingFragment.class, this.jobsListingFragmentSubcomponentFactoryProvider).put(ScheduleDetailsFragment.class, this.scheduleDetailsFragmentSubcomponentFactoryProvider).put(TimesheetDetailsFragment.class, this.timesheetDetailsFragmentSubcomponentFactoryProvider).put(OtherDetailsFragment.class, this.otherDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * DispatchingAndroidInjector finds a factory by the instance's runtime class, so a subclass of
     * a listed type is not matched by its parent's key and cannot be injected unless it is listed
     * itself. The second map holds factories keyed by class name and is empty here, so the
     * class-keyed map above is the only source.
     */
    DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    /**
     * Also rebuilt on every call. The 17 is the expected entry count for sizing and must track the
     * puts. GenericViewModel_Factory.create() is called again on each build rather than read from
     * a field. DetailsViewModel is the only entry taken from the parent component.
     */
    Map mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.newMapBuilder(17).put(BottomNavigationViewModel.class, this.bottomNavigationViewModelProvider).put(AttachmentViewModel.class, this.attachmentViewModelProvider).put(DetailsViewModel.class, this.zWAppComponentImpl.detailsViewModelProvider).put(HistoryViewModel.class, this.historyViewModelProvider).put(HomeViewModel.class, this.homeViewModelProvider).put(JobsViewModel.class, this.jobsViewModelProvider).put(NewJobsViewModel.class, this.newJobsViewModelProvider).put(OnBoardingViewModel.class, this.onBoardingViewModelProvider).put(ProfileViewModel.class, this.profileViewModelProvider).put(SettingsViewModel.class, this.settingsViewModelProvider).put(TimeSheetsViewModel.class, this.timeSheetsViewModelProvider).put(TimeSheetsUserEntryViewModel.class, this.timeSheetsUserEntryViewModelProvider).put(UnAvailabilityActionViewModel.class, this.unAvailabilityActionViewModelProvider).put(UnAvailabilityViewModel.class, this.unAvailabilityViewModelProvider).put(GenericViewModel.class, GenericViewModel_Factory.create()).put(PushNotifViewModel.class, this.pushNotifViewModelProvider).put(MultipleBreaksViewModel.class, this.multipleBreaksViewModelProvider).build();
    }

    /**
     * A new factory is created per call, each wrapping its own freshly built ViewModel map. Any
     * ViewModel class missing from that map is not available through this factory.
     */
    ZWViewModelFactory zWViewModelFactory() {
      return new ZWViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
