package com.zoho.workerly.di.components;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.JobLogDetailActivity_MembersInjector;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent;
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
import com.zoho.workerly.di.modules.ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver_MembersInjector;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
import com.zoho.workerly.ui.base.BaseLifeCycleActivity_MembersInjector;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity;
import com.zoho.workerly.util.AppExecutors;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract, so it is never instantiated; it only groups the component factory and the subcomponent
 * types as private nested classes.
 */
public abstract class DaggerZWAppComponent {

    // Subcomponent for MultipleBreaksActivity: holds the fragment subcomponent factory providers
    // and the member injection for that screen.
    private static final class MultipleBreaksActivitySubcomponentImpl implements ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent {
        /**
         * Self-reference kept in a field because inside the anonymous Provider classes below,
         * "this" would mean the Provider, not this subcomponent.
         */
        private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl = this;

        /**
         * Parent graph. Every app-level dependency is read through this reference at injection
         * time, not copied into the subcomponent.
         */
        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * These provider fields are not final and stay null until initialize runs, so nothing may
         * read them before then.
         */
        Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory> unAvailabilityFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory> unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory> unAvailabilityCreateFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory> unAvailabilityDetailFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory> timeSheetsListingFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory> timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory> calFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory> timeRangePickerDialogFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory> attachmentPreviewFragSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory> jobsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory> jobsListingFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory> scheduleDetailsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory> timesheetDetailsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory> otherDetailsFragmentSubcomponentFactoryProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final MultipleBreaksActivity activity) {
            // Each get() builds a new factory and caches nothing. Passing this subcomponent makes
            // every fragment subcomponent a child of this activity's graph, while the app
            // component still supplies the shared bindings.
            this.homeFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GHF5_HomeFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            // Same pattern as above. Each provider pairs one fragment binding with its factory,
            // and both references come from the enclosing subcomponent.
            this.unAvailabilityFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.unAvailabilityCreateFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.unAvailabilityDetailFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.timeSheetsListingFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.settingsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GSF5_SettingsFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            // The dialog fragment bindings use the same wiring as the regular fragments, so
            // dialogs shown from this screen resolve through this activity's graph too.
            this.calFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory get() {
                    return new ZWFBM_BUACDFCF5_CalFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.timeRangePickerDialogFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory get() {
                    return new ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.attachmentPreviewFragSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory get() {
                    return new ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.jobsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GJFN5_JobsFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.jobsListingFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GJLF5_JobsListingFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.scheduleDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.timesheetDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };

            this.otherDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory get() {
                    return new ZWFBM_GODF5_OtherDetailsFragmentSubcomponentFactory(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl);
                }
            };
        }

        /**
         * The injected instance returned by the helper is discarded; the caller only needs the
         * activity's fields to be populated.
         */
        @Override
        public void inject(MultipleBreaksActivity activity) {
            injectMultipleBreaksActivity(activity);
        }

        /**
         * Every value is fetched from the app component's providers on each call. Whether two
         * activities get the same instance depends on how those bindings are scoped, not on this
         * method.
         */
        private MultipleBreaksActivity injectMultipleBreaksActivity(MultipleBreaksActivity instance) {
            // The android injector is set first, matching the order of the class hierarchy's
            // injectors from the framework base up to BaseLifeCycleActivity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The cast narrows the provider's result to the type the injector expects. A binding
            // of another type would fail here with a ClassCastException during injection.
            BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
            BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
            // The view model factory comes from a method call on the app component, not a provider
            // field, so it is obtained anew for each injection.
            BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
            return instance;
        }
    }

    // Creates the MultipleBreaksActivity subcomponent on demand.
    private static final class MultipleBreaksActivitySubcomponentFactory implements ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent.Factory {
        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * Private constructor, so only code in this file can create the factory. It keeps only the
         * parent component, not any activity.
         */
        private MultipleBreaksActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        @Override
        public ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent create(MultipleBreaksActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time, so the failure
            // shows up here rather than later inside inject.
            Preconditions.checkNotNull(activity);
            return new MultipleBreaksActivitySubcomponentImpl(zWAppComponentImpl, activity);
        }
    }

    // Subcomponent for the job details screen, with its fragment subcomponent factory providers.
    private static final class JobDetailsActivitySubcomponentImpl implements ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent {
        Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory> unAvailabilityFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory> unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory> unAvailabilityCreateFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory> unAvailabilityDetailFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory> timeSheetsListingFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory> timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory> calFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory> timeRangePickerDialogFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory> attachmentPreviewFragSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory> jobsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory> jobsListingFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory> scheduleDetailsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory> timesheetDetailsFragmentSubcomponentFactoryProvider;

        Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory> otherDetailsFragmentSubcomponentFactoryProvider;

    }

    // This class implements the factory for the main dependency container.
    private static final class Factory implements ZWAppComponent.Factory {
        /**
         * Each call builds a new ZWAppComponentImpl with fresh module instances. Two calls
         * therefore give two independent graphs that share no component-held state.
         */
        @Override
        public ZWAppComponent create(Context context) {
            // A null context is refused before any module is constructed.
            Preconditions.checkNotNull(context);
            return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
        }
    }

    // Subcomponent for JobLogDetailActivity: performs the member injection for that screen.
    private static final class JobLogDetailActivitySubcomponentImpl implements ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent {
        private final JobLogDetailActivitySubcomponentImpl jobLogDetailActivitySubcomponentImpl = this;

        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * Only the parent component is retained. The activity instance is passed again to inject,
         * so this subcomponent never keeps a reference to the screen.
         */
        JobLogDetailActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobLogDetailActivity activity) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        @Override
        public void inject(JobLogDetailActivity activity) {
            injectJobLogDetailActivity(activity);
        }

        private JobLogDetailActivity injectJobLogDetailActivity(JobLogDetailActivity instance) {
            // Unlike the MultipleBreaksActivity subcomponent, this uses the app component's
            // android injector. Anything this activity injects through it resolves against
            // app-level bindings only, since this subcomponent declares no fragment factories of
            // its own.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
            BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
            BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
            // Moshi is the one extra dependency here compared with the MultipleBreaksActivity
            // injection. Among the types shown, only this screen receives it.
            JobLogDetailActivity_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
            return instance;
        }
    }

    // Creates the JobLogDetailActivity subcomponent on demand.
    private static final class JobLogDetailActivitySubcomponentFactory implements ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent.Factory {
        private final ZWAppComponentImpl zWAppComponentImpl;

        private JobLogDetailActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        @Override
        public ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent create(JobLogDetailActivity activity) {
            // Fails fast with a NullPointerException when the activity is null, before a
            // subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new JobLogDetailActivitySubcomponentImpl(zWAppComponentImpl, activity);
        }
    }

    // Subcomponent for LocationUpdatesBroadcastReceiver: performs the member injection for the receiver.
    private static final class LocationUpdatesBroadcastReceiverSubcomponentImpl implements ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent {
        /**
         * Self-reference used the same way as in the activity subcomponents. The constructor keeps
         * only the parent component, so the receiver is not retained between broadcasts.
         */
        private final LocationUpdatesBroadcastReceiverSubcomponentImpl locationUpdatesBroadcastReceiverSubcomponentImpl = this;

        private final ZWAppComponentImpl zWAppComponentImpl;

        LocationUpdatesBroadcastReceiverSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
                LocationUpdatesBroadcastReceiver receiver) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        @Override
        public void inject(LocationUpdatesBroadcastReceiver receiver) {
            injectLocationUpdatesBroadcastReceiver(receiver);
        }

        private LocationUpdatesBroadcastReceiver injectLocationUpdatesBroadcastReceiver(LocationUpdatesBroadcastReceiver instance) {
            // The receiver is not an activity, so it gets no android injector, executors or view
            // model factory, only the API and the error live data. Both come from method calls on
            // the app component at each injection.
            LocationUpdatesBroadcastReceiver_MembersInjector.injectApi(instance, zWAppComponentImpl.workerlyAPIs());
            LocationUpdatesBroadcastReceiver_MembersInjector.injectErrorLiveDataa(instance, zWAppComponentImpl.errorLiveData());
            return instance;
        }
    }

    // Creates the LocationUpdatesBroadcastReceiver subcomponent on demand.
    private static final class LocationUpdatesBroadcastReceiverSubcomponentFactory implements ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory {
        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * The factory holds just the parent component and can be reused for any number of receiver
         * instances, because each create call builds a separate subcomponent.
         */
        private LocationUpdatesBroadcastReceiverSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        @Override
        public ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent create(LocationUpdatesBroadcastReceiver receiver) {
            // A null receiver is rejected here, so the subcomponent is only ever created for a
            // real instance.
            Preconditions.checkNotNull(receiver);
            return new LocationUpdatesBroadcastReceiverSubcomponentImpl(zWAppComponentImpl, receiver);
        }
    }
}
