package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

/**
 * Entry point for building the app-wide graph. Only the nested Factory constructs the root
 * component; the activity-level subcomponent below hangs off that root and reads its providers
 * directly.
 */
public abstract class DaggerZWAppComponent {

    /**
     * Each call to create builds a fresh, independent graph with its own new module instances.
     * Callers that want one shared graph must keep and reuse the returned component rather than
     * calling create again.
     */
    private static final class Factory implements ZWAppComponent.Factory {
        @Override
        public ZWAppComponent create(Context context) {
            // Context is the only external input, and it is rejected here if null, so nothing
            // downstream of the component needs its own null check for it.
            Preconditions.checkNotNull(context);
            // The three modules are always new, default-constructed instances. No configured
            // module can be passed in through this factory.
            return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
        }
    }

    /**
     * Graph scoped to one JobDetailsActivity instance. Besides injecting the activity, it is the
     * parent for every fragment subcomponent listed below, so fragments hosted by this activity
     * resolve their injectors through it.
     */
    private static final class JobDetailsActivitySubcomponentImpl
            implements ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent {
        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * Self-reference kept so the anonymous providers in initialize can hand this exact
         * subcomponent to each fragment factory as its parent. Inside those anonymous classes, a
         * bare `this` would mean the provider instead.
         */
        private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl = this;

        /**
         * The fragment factory providers are assigned in initialize, not at declaration. They stay
         * null until the constructor has run initialize.
         */
        Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>  homeFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>  unAvailabilityFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>  unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>  unAvailabilityCreateFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>  unAvailabilityDetailFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>  timeSheetsListingFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>  settingsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>  timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>  calFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>  timeRangePickerDialogFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>  attachmentPreviewFragSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>  jobsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>  jobsListingFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>  scheduleDetailsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>  timesheetDetailsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>  otherDetailsFragmentSubcomponentFactoryProvider;

        /**
         * Builds a new injector on every call, along with a new backing map, so two calls never
         * return the same injector object.
         */
        DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is for string-keyed injector factories. None are bound here, so
            // lookups rely only on the class-keyed map.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Maps each injectable class to the provider of its injector factory. It reads the
         * provider fields at call time, so calling it before initialize has run would store null
         * providers for the sixteen fragment keys.
         */
        Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 40 matches the entries put: 21 activities, 2 services, 1
            // broadcast receiver and 16 fragments. The activity, service and receiver providers
            // come from the root component; the fragment providers are this subcomponent's own,
            // which keeps fragment injection tied to this activity. The raw casts let a provider
            // of a specific subcomponent factory be stored as a generic injector-factory provider.
            // Because the cast is unchecked, a key paired with the wrong provider still compiles,
            // so each added or changed entry must keep key and provider matched and should adjust
            // the size hint.
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(BaseActivity.class, (javax.inject.Provider) zWAppComponentImpl.baseActivitySubcomponentFactoryProvider).put(BottomNavigationActivity.class, (javax.inject.Provider) zWAppComponentImpl.bottomNavigationActivitySubcomponentFactoryProvider).put(PortalNameDialogActivity.class, (javax.inject.Provider) zWAppComponentImpl.portalNameDialogActivitySubcomponentFactoryProvider).put(DeepDialogActivity.class, (javax.inject.Provider) zWAppComponentImpl.deepDialogActivitySubcomponentFactoryProvider).put(FirebaseAppLinkActivity.class, (javax.inject.Provider) zWAppComponentImpl.firebaseAppLinkActivitySubcomponentFactoryProvider).put(WebActivity.class, (javax.inject.Provider) zWAppComponentImpl.webActivitySubcomponentFactoryProvider).put(NotificationNavigationActivity.class, (javax.inject.Provider) zWAppComponentImpl.notificationNavigationActivitySubcomponentFactoryProvider).put(JobLogDetailActivity.class, (javax.inject.Provider) zWAppComponentImpl.jobLogDetailActivitySubcomponentFactoryProvider).put(JobDetailsActivity.class, (javax.inject.Provider) zWAppComponentImpl.jobDetailsActivitySubcomponentFactoryProvider).put(HistoryActivity.class, (javax.inject.Provider) zWAppComponentImpl.historyActivitySubcomponentFactoryProvider).put(NewJobsActivity.class, (javax.inject.Provider) zWAppComponentImpl.newJobsActivitySubcomponentFactoryProvider).put(OnBoardingScreensActivity.class, (javax.inject.Provider) zWAppComponentImpl.onBoardingScreensActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (javax.inject.Provider) zWAppComponentImpl.editProfileActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (javax.inject.Provider) zWAppComponentImpl.pushNotificationActivitySubcomponentFactoryProvider).put(TimeLogDetailActivity.class, (javax.inject.Provider) zWAppComponentImpl.timeLogDetailActivitySubcomponentFactoryProvider).put(UnAvailabilityActionActivity.class, (javax.inject.Provider) zWAppComponentImpl.unAvailabilityActionActivitySubcomponentFactoryProvider).put(TimeSheetUserEntryActivity.class, (javax.inject.Provider) zWAppComponentImpl.timeSheetUserEntryActivitySubcomponentFactoryProvider).put(MultipleBreaksActivity.class, (javax.inject.Provider) zWAppComponentImpl.multipleBreaksActivitySubcomponentFactoryProvider).put(AttachmentListingActivity.class, (javax.inject.Provider) zWAppComponentImpl.attachmentListingActivitySubcomponentFactoryProvider).put(AttachmentActivityNew.class, (javax.inject.Provider) zWAppComponentImpl.attachmentActivityNewSubcomponentFactoryProvider).put(IdCardActivity.class, (javax.inject.Provider) zWAppComponentImpl.idCardActivitySubcomponentFactoryProvider).put(TimeLogSyncService.class, (javax.inject.Provider) zWAppComponentImpl.timeLogSyncServiceSubcomponentFactoryProvider).put(SkeletonService.class, (javax.inject.Provider) zWAppComponentImpl.skeletonServiceSubcomponentFactoryProvider).put(LocationUpdatesBroadcastReceiver.class, (javax.inject.Provider) zWAppComponentImpl.locationUpdatesBroadcastReceiverSubcomponentFactoryProvider).put(HomeFragment.class, (javax.inject.Provider) homeFragmentSubcomponentFactoryProvider).put(UnAvailabilityFragment.class, (javax.inject.Provider) unAvailabilityFragmentSubcomponentFactoryProvider).put(UnAvailabilityCalendarFragment.class, (javax.inject.Provider) unAvailabilityCalendarFragmentSubcomponentFactoryProvider).put(UnAvailabilityCreateFragment.class, (javax.inject.Provider) unAvailabilityCreateFragmentSubcomponentFactoryProvider).put(UnAvailabilityDetailFragment.class, (javax.inject.Provider) unAvailabilityDetailFragmentSubcomponentFactoryProvider).put(TimeSheetsListingFragment.class, (javax.inject.Provider) timeSheetsListingFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (javax.inject.Provider) settingsFragmentSubcomponentFactoryProvider).put(TimeSheetsUserEntryFragment.class, (javax.inject.Provider) timeSheetsUserEntryFragmentSubcomponentFactoryProvider).put(UnAvailabilityCalendarDialogFragment.CalFragment.class, (javax.inject.Provider) calFragmentSubcomponentFactoryProvider).put(TimeRangePickerDialogFragment.class, (javax.inject.Provider) timeRangePickerDialogFragmentSubcomponentFactoryProvider).put(AttachmentActivityNew.AttachmentPreviewFrag.class, (javax.inject.Provider) attachmentPreviewFragSubcomponentFactoryProvider).put(JobsFragment.class, (javax.inject.Provider) jobsFragmentSubcomponentFactoryProvider).put(JobsListingFragment.class, (javax.inject.Provider) jobsListingFragmentSubcomponentFactoryProvider).put(ScheduleDetailsFragment.class, (javax.inject.Provider) scheduleDetailsFragmentSubcomponentFactoryProvider).put(TimesheetDetailsFragment.class, (javax.inject.Provider) timesheetDetailsFragmentSubcomponentFactoryProvider).put(OtherDetailsFragment.class, (javax.inject.Provider) otherDetailsFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The activity instance passed in is used only during initialize. No field keeps it.
         */
        JobDetailsActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
                JobDetailsActivity jobDetailsActivityParam) {
            // Must be assigned before initialize. The map method and every fragment factory
            // created by the providers read the root component through this field.
            this.zWAppComponentImpl = zWAppComponentImpl;

            // Wiring happens once per subcomponent, so each JobDetailsActivity injection gets its
            // own set of fragment providers.
            initialize(jobDetailsActivityParam);

        }

        /**
         * Installs one provider per fragment type. Each get() builds a new subcomponent factory
         * every time it is called; nothing is cached. Every factory receives both the root
         * component and this activity subcomponent, so fragment graphs can use bindings from
         * either level. The parameter is accepted but none of these providers read it.
         */
        private void initialize(final JobDetailsActivity jobDetailsActivityParam) {
            // Anonymous classes are used instead of lambdas, with the full generic type spelled
            // out, so the provider type matches the field exactly.
            this.homeFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory get() {
                    // Parent links are passed in, never looked up later, so a fragment
                    // subcomponent stays bound to the activity graph that created it even if
                    // another JobDetailsActivity is injected afterward.
                    return new ZWFBM_GHF2_HomeFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.unAvailabilityFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.unAvailabilityCreateFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.unAvailabilityDetailFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.timeSheetsListingFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GSF2_SettingsFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.calFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory get() {
                    return new ZWFBM_BUACDFCF2_CalFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.timeRangePickerDialogFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory get() {
                    return new ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.attachmentPreviewFragSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory get() {
                    return new ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.jobsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GJFN2_JobsFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.jobsListingFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GJLF2_JobsListingFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.scheduleDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.timesheetDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
            this.otherDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GODF2_OtherDetailsFragmentSubcomponentFactory(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Injection for the activity goes through a single member-injection routine, so any
         * activity fields or injectors it sets are filled in one place.
         */
        @Override
        public void inject(JobDetailsActivity activity) {
            injectJobDetailsActivity(activity);
        }
    }
}
