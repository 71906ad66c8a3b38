/*
 * Wires the app's dependency graph for a bottom-navigation activity and its fragments. The Factory
 * checks the Context and builds a ZWAppComponentImpl from new API, Room database and preference
 * modules. BottomNavigationActivitySubcomponentImpl keeps a reference to that parent graph, and
 * its constructor calls initialize to fill its provider fields. Each fragment provider returns a
 * factory tied to both graphs, while the repository and view-model providers are chained from
 * providers the parent exposes. Inside initialize, errorLiveDataProvider and
 * appDynamicFieldsMapperProvider must be assigned before the repository providers that take them.
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFieldsMapper_Factory;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData_Factory;
import com.zoho.workerly.data.model.api.jobs.JobsMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper_Factory;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent;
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
import com.zoho.workerly.repository.attachment.AttachmentRepo_Factory;
import com.zoho.workerly.repository.history.HistoryRepo_Factory;
import com.zoho.workerly.repository.navigation.BottomNavigationRepo_Factory;
import com.zoho.workerly.ui.attachment.AttachmentViewModel_Factory;
import com.zoho.workerly.ui.history.HistoryViewModel_Factory;
import com.zoho.workerly.ui.navigation.BottomNavigationActivity;
import com.zoho.workerly.ui.navigation.BottomNavigationViewModel_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract and holding nothing but nested classes, so it works as a container for the graph
 * implementations rather than as an object of its own.
 */
public abstract class DaggerZWAppComponent {
  /**
   * Entry point for building the app graph; it keeps no state, so one instance can be reused for
   * any number of create calls.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context applicationContext) {
      // A null context fails here with a NullPointerException before any module is built, rather
      // than later when some dependency first reads it.
      Preconditions.checkNotNull(applicationContext);
      // Every call builds a separate graph with its own module instances, so two calls yield two
      // graphs that share nothing created on this line.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), applicationContext);
    }
  }

  /**
   * Per-activity graph built for one BottomNavigationActivity; the parent reference lets providers
   * here pull dependencies that live in the app graph.
   */
  private static final class BottomNavigationActivitySubcomponentImpl implements ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent {
    /**
     * Provider fields are raw-typed and not final; they stay null until initialize runs inside the
     * constructor, so nothing may read them before construction finishes.
     */
    Provider attachmentPreviewFragSubcomponentFactoryProvider;

    Provider timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider calFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider jobsFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider settingsFragmentSubcomponentFactoryProvider;

    Provider homeFragmentSubcomponentFactoryProvider;

    /**
     * Built from the parent's Moshi provider and handed to bottomNavigationRepoProvider, so it has
     * to be assigned first.
     */
    Provider appDynamicFieldsMapperProvider;

    Provider attachmentRepoProvider;

    /**
     * Shared as the first argument of the bottom-navigation, attachment and history repository
     * providers, which is why it is assigned before all three.
     */
    Provider errorLiveDataProvider;

    Provider bottomNavigationViewModelProvider;

    Provider attachmentViewModelProvider;

    Provider historyViewModelProvider;

    Provider historyRepoProvider;

    Provider scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider jobsListingFragmentSubcomponentFactoryProvider;

    Provider bottomNavigationRepoProvider;

    Provider homeRepoMapperProvider;

    Provider otherDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Parent graph, passed into every fragment subcomponent factory and read for the app-level
     * providers in initialize.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Alias for this, needed because inside the anonymous Provider classes in initialize the
     * keyword this means the Provider, not the subcomponent.
     */
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl = this;

    /**
     * Private, so instances come only from code inside the enclosing class that can reach this
     * constructor.
     */
    private BottomNavigationActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivity bottomNavigationActivityParam) {
      // Must be assigned before initialize runs: the providers there read fields of
      // zWAppComponentImpl, and with the order reversed the dereference in initialize would throw
      // a NullPointerException.
      this.zWAppComponentImpl = zWAppComponentImpl;

      initialize(bottomNavigationActivityParam);

    }

    /**
     * Unchecked warnings are suppressed because generic Provider instances are stored in the raw
     * Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BottomNavigationActivity bottomNavigationActivityParam) {
      // Each get call builds a new factory object; nothing is cached, so two calls return two
      // distinct factories that both point at the same parent and subcomponent. The fragment
      // providers below follow the same pattern and can be assigned in any order, since none reads
      // another.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory get() {
          return new ZWFBM_GHF_HomeFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.unAvailabilityFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory get() {
          return new ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory get() {
          return new ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.unAvailabilityCreateFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory get() {
          return new ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.unAvailabilityDetailFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory get() {
          return new ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.timeSheetsListingFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory get() {
          return new ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
          return new ZWFBM_GSF_SettingsFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory get() {
          return new ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      // Calendar picker factory, kept apart from the other unavailability screens; it is built the
      // same way, from the parent and this subcomponent.
      this.calFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory get() {
          return new ZWFBM_BUACDFCF_CalFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.timeRangePickerDialogFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory get() {
          return new ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.attachmentPreviewFragSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory get() {
          return new ZWFBM_BAPF_AttachmentPreviewFragSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.jobsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory get() {
          return new ZWFBM_GJFN_JobsFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.jobsListingFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory get() {
          return new ZWFBM_GJLF_JobsListingFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.scheduleDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory get() {
          return new ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.timesheetDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory get() {
          return new ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      this.otherDetailsFragmentSubcomponentFactoryProvider = new Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory get() {
          return new ZWFBM_GODF_OtherDetailsFragmentSubcomponentFactory(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }
      };
      // First of the chained providers; the parent's executors provider is passed in unwrapped,
      // with no caching layer added on this line.
      this.errorLiveDataProvider = ErrorLiveData_Factory.create(zWAppComponentImpl.appExecutorsProvider);
      // Mapper provider that needs only the parent's Moshi provider, so it can be created before
      // any repository.
      this.appDynamicFieldsMapperProvider = AppDynamicFieldsMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      // Combines a provider local to this subcomponent, errorLiveDataProvider, with app-level
      // Moshi, Retrofit service and scheduler providers; with the two local providers not yet set,
      // null would be passed in their place.
      this.bottomNavigationRepoProvider = BottomNavigationRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, appDynamicFieldsMapperProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // The view model receives only the repository provider; its other dependencies arrive
      // through that repository.
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(bottomNavigationRepoProvider);
      // Besides the API service, the attachment repository gets the Retrofit builder and OkHttp
      // client builder providers from the parent graph, alongside the shared error provider and
      // scheduler.
      this.attachmentRepoProvider = AttachmentRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveRetrofitBuilderProvider, zWAppComponentImpl.giveOkHttpClientBuilderProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // Assigned after attachmentRepoProvider because it takes that provider as its only argument.
      this.attachmentViewModelProvider = AttachmentViewModel_Factory.create(attachmentRepoProvider);
      // JobsMapper_Factory.create takes no arguments, so the mapper has no dependencies of its
      // own; the past-job DAO and executors come from the parent graph.
      this.historyRepoProvider = HistoryRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.givePastJobDaoProvider, JobsMapper_Factory.create(), zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // Set last in its chain because it consumes historyRepoProvider.
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyRepoProvider);
      // Depends only on the parent's Moshi provider, so its place in the order has no effect on
      // the other providers.
      this.homeRepoMapperProvider = HomeRepoMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
    }

  }
}
