package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity;
import com.zoho.workerly.ui.base.BaseActivity;
import com.zoho.workerly.ui.deeplinkactivity.DeepDialogActivity;
import com.zoho.workerly.ui.deeplinkactivity.FirebaseAppLinkActivity;
import com.zoho.workerly.ui.details.JobDetailsActivity;
import com.zoho.workerly.ui.details.OtherDetailsFragment;
import com.zoho.workerly.ui.details.ScheduleDetailsFragment;
import com.zoho.workerly.ui.details.TimesheetDetailsFragment;
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity;
import com.zoho.workerly.ui.history.HistoryActivity;
import com.zoho.workerly.ui.home.HomeFragment;
import com.zoho.workerly.ui.idcard.IdCardActivity;
import com.zoho.workerly.ui.jobs.JobsFragment;
import com.zoho.workerly.ui.jobs.JobsListingFragment;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity;
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment;
import com.zoho.workerly.ui.navigation.BottomNavigationActivity;
import com.zoho.workerly.ui.newjobs.NewJobsActivity;
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity;
import com.zoho.workerly.ui.profile.EditProfileActivity;
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity;
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity;
import com.zoho.workerly.ui.settings.SettingsFragment;
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity;
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService;
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryFragment;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarDialogFragment;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarFragment;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionActivity;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityCreateFragment;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityDetailFragment;
import com.zoho.workerly.ui.webactivity.WebActivity;
import com.zoho.workerly.util.skeleton.SkeletonService;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

/**
 * Holder for the component implementation and its nested subcomponents. It is abstract and exposes
 * no constructor of its own, so a graph is only obtained through the nested Factory.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Injector scoped to a single AttachmentActivityNew. It resolves app-wide bindings through the
   * parent ZWAppComponentImpl and adds factories for every fragment that may be attached to this
   * activity, so those fragments get a graph tied to this activity instance.
   */
  private static final class AttachmentActivityNewSubcomponentImpl
      implements ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent {
    /**
     * Alias of this, kept as a field so the anonymous Provider classes in initialize can hand this
     * subcomponent to the fragment factories. Inside those classes a bare this would refer to the
     * Provider itself.
     */
    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl =
        this;

    /**
     * Fragment factory providers are not final because initialize assigns them after construction.
     * They stay null until initialize returns, so the injector map must not be built before the
     * constructor has finished.
     */
    Provider<
            ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>
        unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>
        unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>
        unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>
        unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>
        timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>
        timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>
        calFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>
        timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>
        attachmentPreviewFragSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>
        jobsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>
        jobsListingFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>
        scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>
        timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>
        otherDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Parent graph. It supplies the activity, service and receiver entries of the injector map,
     * and every fragment factory created here receives it.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    AttachmentActivityNewSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNew activity) {

      // The parent must be assigned before initialize runs, because each provider built there
      // passes this field on to the fragment factories.
      this.zWAppComponentImpl = zWAppComponentImpl;

      initialize(activity);
    }

    /**
     * Builds the class-keyed injector table, sized for its 40 entries: 24 activities, services and
     * the receiver come from the parent, and the 16 fragment entries are local to this
     * subcomponent. A new map is built on every call, and lookup is by the exact runtime class of
     * the object being injected. A subclass of a listed type therefore finds no entry, and an
     * entry added or removed here should be matched by the size passed to newMapBuilder.
     */
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.newMapBuilder(40)
          .put(
              BaseActivity.class,
              zWAppComponentImpl.baseActivitySubcomponentFactoryProvider)
          .put(
              BottomNavigationActivity.class,
              zWAppComponentImpl.bottomNavigationActivitySubcomponentFactoryProvider)
          .put(
              PortalNameDialogActivity.class,
              zWAppComponentImpl.portalNameDialogActivitySubcomponentFactoryProvider)
          .put(
              DeepDialogActivity.class,
              zWAppComponentImpl.deepDialogActivitySubcomponentFactoryProvider)
          .put(
              FirebaseAppLinkActivity.class,
              zWAppComponentImpl.firebaseAppLinkActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class,
              zWAppComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              NotificationNavigationActivity.class,
              zWAppComponentImpl
                  .notificationNavigationActivitySubcomponentFactoryProvider)
          .put(
              JobLogDetailActivity.class,
              zWAppComponentImpl.jobLogDetailActivitySubcomponentFactoryProvider)
          .put(
              JobDetailsActivity.class,
              zWAppComponentImpl.jobDetailsActivitySubcomponentFactoryProvider)
          .put(
              HistoryActivity.class,
              zWAppComponentImpl.historyActivitySubcomponentFactoryProvider)
          .put(
              NewJobsActivity.class,
              zWAppComponentImpl.newJobsActivitySubcomponentFactoryProvider)
          .put(
              OnBoardingScreensActivity.class,
              zWAppComponentImpl.onBoardingScreensActivitySubcomponentFactoryProvider)
          .put(
              EditProfileActivity.class,
              zWAppComponentImpl.editProfileActivitySubcomponentFactoryProvider)
          .put(
              PushNotificationActivity.class,
              zWAppComponentImpl.pushNotificationActivitySubcomponentFactoryProvider)
          .put(
              TimeLogDetailActivity.class,
              zWAppComponentImpl.timeLogDetailActivitySubcomponentFactoryProvider)
          .put(
              UnAvailabilityActionActivity.class,
              zWAppComponentImpl.unAvailabilityActionActivitySubcomponentFactoryProvider)
          .put(
              TimeSheetUserEntryActivity.class,
              zWAppComponentImpl.timeSheetUserEntryActivitySubcomponentFactoryProvider)
          .put(
              MultipleBreaksActivity.class,
              zWAppComponentImpl.multipleBreaksActivitySubcomponentFactoryProvider)
          .put(
              AttachmentListingActivity.class,
              zWAppComponentImpl.attachmentListingActivitySubcomponentFactoryProvider)
          .put(
              AttachmentActivityNew.class,
              zWAppComponentImpl.attachmentActivityNewSubcomponentFactoryProvider)
          .put(
              IdCardActivity.class,
              zWAppComponentImpl.idCardActivitySubcomponentFactoryProvider)
          .put(
              TimeLogSyncService.class,
              zWAppComponentImpl.timeLogSyncServiceSubcomponentFactoryProvider)
          .put(
              SkeletonService.class,
              zWAppComponentImpl.skeletonServiceSubcomponentFactoryProvider)
          .put(
              LocationUpdatesBroadcastReceiver.class,
              zWAppComponentImpl
                  .locationUpdatesBroadcastReceiverSubcomponentFactoryProvider)
          .put(
              HomeFragment.class,
              homeFragmentSubcomponentFactoryProvider)
          .put(
              UnAvailabilityFragment.class,
              unAvailabilityFragmentSubcomponentFactoryProvider)
          .put(
              UnAvailabilityCalendarFragment.class,
              unAvailabilityCalendarFragmentSubcomponentFactoryProvider)
          .put(
              UnAvailabilityCreateFragment.class,
              unAvailabilityCreateFragmentSubcomponentFactoryProvider)
          .put(
              UnAvailabilityDetailFragment.class,
              unAvailabilityDetailFragmentSubcomponentFactoryProvider)
          .put(
              TimeSheetsListingFragment.class,
              timeSheetsListingFragmentSubcomponentFactoryProvider)
          .put(
              SettingsFragment.class,
              settingsFragmentSubcomponentFactoryProvider)
          .put(
              TimeSheetsUserEntryFragment.class,
              timeSheetsUserEntryFragmentSubcomponentFactoryProvider)
          .put(
              UnAvailabilityCalendarDialogFragment.CalFragment.class,
              calFragmentSubcomponentFactoryProvider)
          .put(
              TimeRangePickerDialogFragment.class,
              timeRangePickerDialogFragmentSubcomponentFactoryProvider)
          .put(
              AttachmentActivityNew.AttachmentPreviewFrag.class,
              attachmentPreviewFragSubcomponentFactoryProvider)
          .put(
              JobsFragment.class,
              jobsFragmentSubcomponentFactoryProvider)
          .put(
              JobsListingFragment.class,
              jobsListingFragmentSubcomponentFactoryProvider)
          .put(
              ScheduleDetailsFragment.class,
              scheduleDetailsFragmentSubcomponentFactoryProvider)
          .put(
              TimesheetDetailsFragment.class,
              timesheetDetailsFragmentSubcomponentFactoryProvider)
          .put(
              OtherDetailsFragment.class,
              otherDetailsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Dispatcher that AttachmentActivityNew hands out to its fragments and other injectable
     * objects. Because it is built from a fresh map, each call yields an independent dispatcher
     * over the same providers.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed table, left empty, so only the class-keyed entries
      // above can match. An object whose class is in neither table cannot be injected through this
      // dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    /**
     * Wires one lazy provider per fragment type. No fragment factory is created here; each get()
     * builds a new one on demand, giving it both the parent graph and this activity subcomponent
     * so the fragment sees activity-level bindings as well as app-level ones.
     */
    private void initialize(final AttachmentActivityNew activity) {
      // HomeFragment factory bound to this activity's graph.
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory get() {
              return new ZWFBM_GHF6_HomeFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.unAvailabilityFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.unAvailabilityCreateFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.unAvailabilityDetailFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.timeSheetsListingFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GSF6_SettingsFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      // Keyed in the map by the nested type UnAvailabilityCalendarDialogFragment.CalFragment, not
      // by the outer dialog fragment. Injection only applies to CalFragment instances.
      this.calFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory get() {
              return new ZWFBM_BUACDFCF6_CalFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.timeRangePickerDialogFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory get() {
              return new ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      // Keyed in the map by the nested AttachmentActivityNew.AttachmentPreviewFrag. It is the
      // fragment type most directly tied to this activity.
      this.attachmentPreviewFragSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory get() {
              return new ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      // Bound to JobsFragment in the map, although the module method that contributes it is
      // GiveJobsFragmentNew.
      this.jobsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GJFN6_JobsFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.jobsListingFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory get() {
              return new ZWFBM_GJLF6_JobsListingFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.scheduleDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.timesheetDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
      this.otherDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GODF6_OtherDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, attachmentActivityNewSubcomponentImpl);
            }
          };
    }

    /**
     * Entry point the activity calls on itself. All member injection for AttachmentActivityNew
     * passes through here.
     */
    @Override
    public void inject(AttachmentActivityNew activity) {
      injectAttachmentActivityNew(activity);
    }
  }

  /**
   * Creates the root graph from the application Context. It is the only way shown to obtain a
   * ZWAppComponent.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context applicationContextParam) {
      // Fails fast on a null Context, before any module or component object is created.
      Preconditions.checkNotNull(applicationContextParam);
      // Every call builds fresh ZWAPIModule, ZWRoomDBModule and ZWPrefModule instances with
      // no-argument constructors. Two calls therefore produce two unrelated graphs that share no
      // module state, so the application should create this component once and keep it.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), applicationContextParam);
    }
  }
}
