/*
 * Wires the app's object graph. A private component implementation keeps one raw Provider field
 * per binding and fills those fields in three initialize steps, starting with preferences, Moshi,
 * interceptors, the Room database, its DAOs and the HTTP client, then moving up to repositories
 * and view models. Each create call captures the current value of the provider fields it is given,
 * so the steps must run as initialize2, then initialize3, then initialize4, and every field must
 * be assigned before any line that passes it on. Providers wrapped with DoubleCheck.provider hand
 * out one lazily built instance per component, while the rest go back to their factory on every
 * get().
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFieldsMapper_Factory;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData_Factory;
import com.zoho.workerly.data.model.api.jobs.DetailsMapper_Factory;
import com.zoho.workerly.data.model.api.jobs.JobsMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper_Factory;
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsMapper_Factory;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveCacheInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveLoggingInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveMoshiInstanceFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveNoLogsOkHttpClientFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOAuthInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOkHttpClientBuilderFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOkHttpClientFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveQueriesInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveRetrofitAPIServiceFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveRetrofitBuilderFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveSDFFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveStringWriterFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveTestSchedulerFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveXMLSerializerFactory;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWPrefModule_GiveAppPreferenceEditorFactory;
import com.zoho.workerly.di.modules.ZWPrefModule_GiveAppPreferenceFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveCurrentDayJobDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveDBRefreshFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveJobsDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveNextJobDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GivePastJobDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GivePushNotifsDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveSchedulesDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveTimeLogDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveTimeSheetsDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveUnAvailabilityDaoFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveUseInMemoryDBFactory;
import com.zoho.workerly.di.modules.ZWRoomDBModule_GiveWorkerlyDataBaseFactory;
import com.zoho.workerly.repository.attachment.AttachmentRepo_Factory;
import com.zoho.workerly.repository.details.DetailsRepo_Factory;
import com.zoho.workerly.repository.history.HistoryRepo_Factory;
import com.zoho.workerly.repository.home.HomeRepo_Factory;
import com.zoho.workerly.repository.jobs.JobsRepo_Factory;
import com.zoho.workerly.repository.multiplebreak.MultipleBreakRepo_Factory;
import com.zoho.workerly.repository.navigation.BottomNavigationRepo_Factory;
import com.zoho.workerly.repository.newjobs.NewJobsRepo_Factory;
import com.zoho.workerly.repository.onboarding.OnboardingRepo_Factory;
import com.zoho.workerly.repository.profile.ProfileRepo_Factory;
import com.zoho.workerly.repository.pushnotification.PushNotifRepo_Factory;
import com.zoho.workerly.repository.settings.SettingsRepo_Factory;
import com.zoho.workerly.repository.timesheetlisting.TimesheetListingRepo_Factory;
import com.zoho.workerly.repository.timesheetuserentry.TimeSheetUserEntryRepo_Factory;
import com.zoho.workerly.repository.unavailability.UnAvailabilityRepo_Factory;
import com.zoho.workerly.ui.attachment.AttachmentViewModel_Factory;
import com.zoho.workerly.ui.details.DetailsViewModel_Factory;
import com.zoho.workerly.ui.history.HistoryViewModel_Factory;
import com.zoho.workerly.ui.home.HomeViewModel_Factory;
import com.zoho.workerly.ui.jobs.JobsViewModel_Factory;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel_Factory;
import com.zoho.workerly.ui.navigation.BottomNavigationViewModel_Factory;
import com.zoho.workerly.ui.newjobs.NewJobsViewModel_Factory;
import com.zoho.workerly.ui.onboarding.OnBoardingViewModel_Factory;
import com.zoho.workerly.ui.profile.ProfileViewModel_Factory;
import com.zoho.workerly.ui.pushnotification.PushNotifViewModel_Factory;
import com.zoho.workerly.ui.settings.SettingsViewModel_Factory;
import com.zoho.workerly.ui.timesheets.TimeSheetsViewModel_Factory;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel_Factory;
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel_Factory;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel_Factory;
import com.zoho.workerly.util.AppExecutors_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Abstract outer holder whose shown content is the private nested implementation, so nothing here
 * can be instantiated directly.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Holds the whole graph as mutable, non-final Provider fields; they start null and are filled by
   * the initialize methods, so reading a field before its assigning line yields null.
   */
  private static final class ZWAppComponentImpl implements ZWAppComponent {
    Provider appDynamicFieldsMapperProvider;

    Provider appExecutorsProvider;

    /**
     * Read by the preferences, the database, the OAuth interceptor, all three HTTP client
     * providers and several repositories, yet never assigned in initialize2, 3 or 4, so it must
     * already hold a value when initialize2 starts.
     */
    Provider applicationContextProvider;

    Provider attachmentRepoProvider;

    Provider attachmentViewModelProvider;

    Provider bottomNavigationRepoProvider;

    Provider bottomNavigationViewModelProvider;

    Provider detailActivityRepoMapperProvider;

    Provider detailsRepoProvider;

    /**
     * The one view model provider that is scoped, see where it is assigned.
     */
    Provider detailsViewModelProvider;

    /**
     * Unscoped, so each repository that takes it gets the error holder through a separate factory
     * call rather than one shared instance.
     */
    Provider errorLiveDataProvider;

    Provider giveAppPreferenceEditorProvider;

    Provider giveAppPreferenceProvider;

    Provider giveCacheInterceptorProvider;

    Provider giveCurrentDayJobDaoProvider;

    /**
     * Depends on all nine DAO providers below, so it is the last database-related field to be set.
     */
    Provider giveDBRefreshProvider;

    Provider giveJobsDaoProvider;

    Provider giveLoggingInterceptorProvider;

    Provider giveMoshiInstanceProvider;

    Provider giveNextJobDaoProvider;

    Provider giveNoLogsOkHttpClientProvider;

    /**
     * Unscoped, yet it is handed to the regular, builder and no-logs HTTP client providers alike.
     */
    Provider giveOAuthInterceptorProvider;

    Provider giveOkHttpClientBuilderProvider;

    Provider giveOkHttpClientProvider;

    Provider givePastJobDaoProvider;

    Provider givePushNotifsDaoProvider;

    Provider giveQueriesInterceptorProvider;

    /**
     * Given to every repository factory, so it must be set in initialize2 before any repository is
     * wired.
     */
    Provider giveRetrofitAPIServiceProvider;

    Provider giveRetrofitBuilderProvider;

    Provider giveSDFProvider;

    Provider giveSchedulesDaoProvider;

    Provider giveStringWriterProvider;

    /**
     * Unscoped, and passed to every repository except the onboarding one.
     */
    Provider giveTestSchedulerProvider;

    Provider giveTimeLogDaoProvider;

    Provider giveTimeSheetsDaoProvider;

    Provider giveUnAvailabilityDaoProvider;

    Provider giveUseInMemoryDBProvider;

    /**
     * Scoped, so every DAO provider draws from the same database instance.
     */
    Provider giveWorkerlyDataBaseProvider;

    Provider giveXMLSerializerProvider;

    Provider historyRepoProvider;

    Provider historyViewModelProvider;

    Provider homeRepoMapperProvider;

    Provider homeRepoProvider;

    Provider homeViewModelProvider;

    Provider jobsRepoProvider;

    Provider jobsViewModelProvider;

    Provider multipleBreakRepoProvider;

    Provider multipleBreaksViewModelProvider;

    Provider newJobsRepoProvider;

    Provider newJobsViewModelProvider;

    Provider onBoardingViewModelProvider;

    Provider onboardingRepoProvider;

    Provider profileMapperProvider;

    Provider profileRepoProvider;

    Provider profileViewModelProvider;

    Provider pushNotifRepoProvider;

    Provider pushNotifViewModelProvider;

    Provider settingsRepoProvider;

    Provider settingsViewModelProvider;

    Provider timeSheetUserEntryMapperProvider;

    Provider timeSheetUserEntryRepoProvider;

    Provider timeSheetsMapperProvider;

    Provider timeSheetsUserEntryViewModelProvider;

    Provider timeSheetsViewModelProvider;

    Provider timesheetListingRepoProvider;

    Provider unAvailabilityActionViewModelProvider;

    /**
     * Shared by both unavailability view model providers, but being unscoped it does not make them
     * share one repository.
     */
    Provider unAvailabilityRepoProvider;

    Provider unAvailabilityViewModelProvider;

    // Preferences, API helpers, Room database, DAOs and the network client providers.
    private void initialize2(final ZWAPIModule zWAPIModuleParam,
        final ZWRoomDBModule zWRoomDBModuleParam, final ZWPrefModule zWPrefModuleParam,
        final Context contextParam) {
      // Reads applicationContextProvider at this moment, and DoubleCheck keeps a single preference
      // object for the whole component.
      this.giveAppPreferenceProvider = DoubleCheck.provider(ZWPrefModule_GiveAppPreferenceFactory.create(zWPrefModuleParam, applicationContextProvider));
      this.giveAppPreferenceEditorProvider = DoubleCheck.provider(ZWPrefModule_GiveAppPreferenceEditorFactory.create(zWPrefModuleParam, giveAppPreferenceProvider));
      // One Moshi instance per component, reused by every mapper and by the repositories that take
      // it directly in initialize3 and initialize4.
      this.giveMoshiInstanceProvider = DoubleCheck.provider(ZWAPIModule_GiveMoshiInstanceFactory.create(zWAPIModuleParam));
      // Has no inputs; the single AppExecutors instance is shared by the error holder and the
      // repositories that run work on executors.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      this.giveStringWriterProvider = DoubleCheck.provider(ZWAPIModule_GiveStringWriterFactory.create(zWAPIModuleParam));
      this.giveLoggingInterceptorProvider = DoubleCheck.provider(ZWAPIModule_GiveLoggingInterceptorFactory.create(zWAPIModuleParam));
      this.giveQueriesInterceptorProvider = DoubleCheck.provider(ZWAPIModule_GiveQueriesInterceptorFactory.create(zWAPIModuleParam));
      this.giveCacheInterceptorProvider = DoubleCheck.provider(ZWAPIModule_GiveCacheInterceptorFactory.create(zWAPIModuleParam));
      this.giveSDFProvider = DoubleCheck.provider(ZWAPIModule_GiveSDFFactory.create(zWAPIModuleParam));
      // The in-memory flag is provided before the database because the database factory on the
      // next line takes this provider.
      this.giveUseInMemoryDBProvider = DoubleCheck.provider(ZWRoomDBModule_GiveUseInMemoryDBFactory.create(zWRoomDBModuleParam));
      // Scoped, so the database is opened once on first get() and every DAO below is taken from
      // that instance.
      this.giveWorkerlyDataBaseProvider = DoubleCheck.provider(ZWRoomDBModule_GiveWorkerlyDataBaseFactory.create(zWRoomDBModuleParam, applicationContextProvider, giveUseInMemoryDBProvider));
      // Each DAO provider is scoped, so any repository asking for the same DAO receives the same
      // object.
      this.giveTimeLogDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveTimeLogDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveXMLSerializerProvider = DoubleCheck.provider(ZWAPIModule_GiveXMLSerializerFactory.create(zWAPIModuleParam));
      this.giveTimeSheetsDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveTimeSheetsDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveJobsDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveJobsDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveCurrentDayJobDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveCurrentDayJobDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveNextJobDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveNextJobDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.givePushNotifsDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GivePushNotifsDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveUnAvailabilityDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveUnAvailabilityDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveSchedulesDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GiveSchedulesDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.givePastJobDaoProvider = DoubleCheck.provider(ZWRoomDBModule_GivePastJobDaoFactory.create(zWRoomDBModuleParam, giveWorkerlyDataBaseProvider));
      this.giveDBRefreshProvider = DoubleCheck.provider(ZWRoomDBModule_GiveDBRefreshFactory.create(zWRoomDBModuleParam, giveTimeSheetsDaoProvider, giveJobsDaoProvider, giveCurrentDayJobDaoProvider, giveNextJobDaoProvider, givePushNotifsDaoProvider, giveTimeLogDaoProvider, giveUnAvailabilityDaoProvider, giveSchedulesDaoProvider, givePastJobDaoProvider));
      // Left unscoped, so each get() calls the module method again, and every client provider that
      // pulls it gets an interceptor from a fresh call.
      this.giveOAuthInterceptorProvider = ZWAPIModule_GiveOAuthInterceptorFactory.create(zWAPIModuleParam, applicationContextProvider);
      // Unscoped: each get() rebuilds through the module method, combining the scoped logging,
      // queries and cache interceptors with an OAuth interceptor from its own get().
      this.giveOkHttpClientProvider = ZWAPIModule_GiveOkHttpClientFactory.create(zWAPIModuleParam, applicationContextProvider, giveLoggingInterceptorProvider, giveQueriesInterceptorProvider, giveOAuthInterceptorProvider, giveCacheInterceptorProvider);
      // Also unscoped, so each get() of the API service reaches giveOkHttpClientProvider again.
      this.giveRetrofitAPIServiceProvider = ZWAPIModule_GiveRetrofitAPIServiceFactory.create(zWAPIModuleParam, giveOkHttpClientProvider);
    }

    /**
     * Reads fields set in initialize2 (the API service, Moshi, DAOs, executors, interceptors), so
     * it can only run after that step.
     */
    private void initialize3(final ZWAPIModule zWAPIModuleParam,
        final ZWRoomDBModule zWRoomDBModuleParam, final ZWPrefModule zWPrefModuleParam,
        final Context contextParam) {
      // Unscoped scheduler provider; each repository that takes it reaches the factory on its own
      // get().
      this.giveTestSchedulerProvider = ZWAPIModule_GiveTestSchedulerFactory.create(zWAPIModuleParam);
      this.giveRetrofitBuilderProvider = ZWAPIModule_GiveRetrofitBuilderFactory.create(zWAPIModuleParam);
      this.giveOkHttpClientBuilderProvider = ZWAPIModule_GiveOkHttpClientBuilderFactory.create(zWAPIModuleParam, applicationContextProvider, giveLoggingInterceptorProvider, giveQueriesInterceptorProvider, giveOAuthInterceptorProvider, giveCacheInterceptorProvider);
      // ErrorLiveData only needs the scoped AppExecutors, and it is assigned first here because
      // every repository below takes it.
      this.errorLiveDataProvider = ErrorLiveData_Factory.create(appExecutorsProvider);
      // Assigned here but also reused by the timesheet user-entry repository in initialize4, which
      // must therefore run later.
      this.detailActivityRepoMapperProvider = DetailActivityRepoMapper_Factory.create(giveMoshiInstanceProvider);
      // DetailsMapper_Factory.create() is called inline and not kept in a field because it takes
      // no inputs.
      this.detailsRepoProvider = DetailsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, detailActivityRepoMapperProvider, DetailsMapper_Factory.create(), appExecutorsProvider, giveJobsDaoProvider, giveTestSchedulerProvider);
      // The only view model wrapped in DoubleCheck: its repository is pulled once and the same
      // view model returns on every get(), while the other view models reach their factories each
      // time.
      this.detailsViewModelProvider = DoubleCheck.provider(DetailsViewModel_Factory.create(detailsRepoProvider));
      // Takes the same interceptor providers as the regular client, and it is consumed by the
      // settings repository in initialize4.
      this.giveNoLogsOkHttpClientProvider = ZWAPIModule_GiveNoLogsOkHttpClientFactory.create(zWAPIModuleParam, applicationContextProvider, giveLoggingInterceptorProvider, giveQueriesInterceptorProvider, giveOAuthInterceptorProvider, giveCacheInterceptorProvider);
      this.appDynamicFieldsMapperProvider = AppDynamicFieldsMapper_Factory.create(giveMoshiInstanceProvider);
      this.bottomNavigationRepoProvider = BottomNavigationRepo_Factory.create(errorLiveDataProvider, giveMoshiInstanceProvider, giveRetrofitAPIServiceProvider, appDynamicFieldsMapperProvider, giveTestSchedulerProvider);
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(bottomNavigationRepoProvider);
      // Besides the API service, this repository receives the unscoped Retrofit builder and OkHttp
      // builder providers.
      this.attachmentRepoProvider = AttachmentRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveRetrofitBuilderProvider, giveOkHttpClientBuilderProvider, giveTestSchedulerProvider);
      this.attachmentViewModelProvider = AttachmentViewModel_Factory.create(attachmentRepoProvider);
      // Reads from the scoped past-job DAO; JobsMapper_Factory.create() is unscoped here and at
      // three more call sites, so these four repositories share no scoped mapper.
      this.historyRepoProvider = HistoryRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, givePastJobDaoProvider, JobsMapper_Factory.create(), appExecutorsProvider, giveMoshiInstanceProvider, giveTestSchedulerProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyRepoProvider);
      // Also read by the multiple-break repository in initialize4.
      this.homeRepoMapperProvider = HomeRepoMapper_Factory.create(giveMoshiInstanceProvider);
      // Shared with the timesheet user-entry repository set up in initialize4.
      this.timeSheetUserEntryMapperProvider = TimeSheetUserEntryMapper_Factory.create(giveMoshiInstanceProvider);
      // Takes twelve inputs, including three DAOs that all come from the one scoped database;
      // argument order must match the factory's create signature.
      this.homeRepoProvider = HomeRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, appExecutorsProvider, giveTimeLogDaoProvider, giveCurrentDayJobDaoProvider, giveNextJobDaoProvider, homeRepoMapperProvider, JobsMapper_Factory.create(), timeSheetUserEntryMapperProvider, giveMoshiInstanceProvider, applicationContextProvider, giveTestSchedulerProvider);
      // Receives the scoped preference provider directly, alongside the serializer and the
      // repository.
      this.homeViewModelProvider = HomeViewModel_Factory.create(giveAppPreferenceProvider, giveXMLSerializerProvider, homeRepoProvider);
      this.jobsRepoProvider = JobsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveJobsDaoProvider, JobsMapper_Factory.create(), appExecutorsProvider, giveTestSchedulerProvider);
      this.jobsViewModelProvider = JobsViewModel_Factory.create(jobsRepoProvider);
      this.newJobsRepoProvider = NewJobsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, JobsMapper_Factory.create(), giveTestSchedulerProvider);
      this.newJobsViewModelProvider = NewJobsViewModel_Factory.create(newJobsRepoProvider);
      // The only repository wired without the test scheduler, with just the error holder and the
      // API service.
      this.onboardingRepoProvider = OnboardingRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider);
      this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(onboardingRepoProvider);
    }

    /**
     * Depends on fields from both earlier steps, such as errorLiveDataProvider,
     * giveNoLogsOkHttpClientProvider and the mappers from initialize3, so it must run last.
     */
    private void initialize4(final ZWAPIModule zWAPIModuleParam,
        final ZWRoomDBModule zWRoomDBModuleParam, final ZWPrefModule zWPrefModuleParam,
        final Context contextParam) {
      // One mapper provider feeds both the profile and the settings repositories.
      this.profileMapperProvider = ProfileMapper_Factory.create(giveMoshiInstanceProvider);
      this.profileRepoProvider = ProfileRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, profileMapperProvider, applicationContextProvider, giveTestSchedulerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(giveXMLSerializerProvider, profileRepoProvider);
      this.settingsRepoProvider = SettingsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, profileMapperProvider, giveNoLogsOkHttpClientProvider, giveRetrofitBuilderProvider, giveTestSchedulerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepoProvider);
      this.timeSheetsMapperProvider = TimeSheetsMapper_Factory.create(giveMoshiInstanceProvider);
      // Pairs the scoped timesheets DAO with a Moshi-based mapper built on the line above.
      this.timesheetListingRepoProvider = TimesheetListingRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveTimeSheetsDaoProvider, appExecutorsProvider, timeSheetsMapperProvider, giveTestSchedulerProvider);
      this.timeSheetsViewModelProvider = TimeSheetsViewModel_Factory.create(timesheetListingRepoProvider);
      // Reuses the detail mapper and user-entry mapper providers from initialize3, along with the
      // serializer provider.
      this.timeSheetUserEntryRepoProvider = TimeSheetUserEntryRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveMoshiInstanceProvider, appExecutorsProvider, applicationContextProvider, detailActivityRepoMapperProvider, timeSheetUserEntryMapperProvider, giveXMLSerializerProvider, giveTestSchedulerProvider);
      this.timeSheetsUserEntryViewModelProvider = TimeSheetsUserEntryViewModel_Factory.create(giveXMLSerializerProvider, timeSheetUserEntryRepoProvider);
      // Reads three scoped DAOs (jobs, unavailability, schedules) that share the one database.
      this.unAvailabilityRepoProvider = UnAvailabilityRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveJobsDaoProvider, giveUnAvailabilityDaoProvider, giveSchedulesDaoProvider, appExecutorsProvider, giveMoshiInstanceProvider, giveTestSchedulerProvider);
      // This view model and the one on the next line take the same unscoped repository provider,
      // so each gets its own repository instance.
      this.unAvailabilityActionViewModelProvider = UnAvailabilityActionViewModel_Factory.create(unAvailabilityRepoProvider);
      this.unAvailabilityViewModelProvider = UnAvailabilityViewModel_Factory.create(unAvailabilityRepoProvider);
      // Note the factory's argument order here: executors come before the API service, unlike most
      // repositories.
      this.pushNotifRepoProvider = PushNotifRepo_Factory.create(errorLiveDataProvider, appExecutorsProvider, giveRetrofitAPIServiceProvider, givePushNotifsDaoProvider, giveMoshiInstanceProvider, giveTestSchedulerProvider);
      this.pushNotifViewModelProvider = PushNotifViewModel_Factory.create(pushNotifRepoProvider);
      // Reuses the home mapper provider assigned in initialize3.
      this.multipleBreakRepoProvider = MultipleBreakRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, applicationContextProvider, homeRepoMapperProvider, giveTestSchedulerProvider);
      // Passes the repository before the serializer, the reverse of the profile and user-entry
      // view models, because the order must match this factory's create parameters.
      this.multipleBreaksViewModelProvider = MultipleBreaksViewModel_Factory.create(multipleBreakRepoProvider, giveXMLSerializerProvider);
    }
  }
}
