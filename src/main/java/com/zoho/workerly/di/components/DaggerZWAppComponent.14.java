/*
 * Builds the app's dependency graph and gives each Android class its injector. Factory.create
 * makes one ZWAppComponentImpl from new API, Room and preference modules plus the app Context.
 * That object holds raw Provider fields and uses them to expose an OkHttpClient, the WorkerlyAPIs
 * service and a dispatching injector that maps 24 activity, service and receiver classes to
 * subcomponent factory providers. Three attachment-preview fragment subcomponents, each tied to a
 * different parent activity subcomponent, give the fragment that parent's dispatching injector.
 * Provider-backed methods are meant to run only after the constructor has finished its initialize
 * steps.
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOAuthInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOkHttpClientFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveRetrofitAPIServiceFactory;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindAttachmentPreviewFrag;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity;
import com.zoho.workerly.ui.base.BaseActivity;
import com.zoho.workerly.ui.deeplinkactivity.DeepDialogActivity;
import com.zoho.workerly.ui.deeplinkactivity.FirebaseAppLinkActivity;
import com.zoho.workerly.ui.details.JobDetailsActivity;
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity;
import com.zoho.workerly.ui.history.HistoryActivity;
import com.zoho.workerly.ui.idcard.IdCardActivity;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity;
import com.zoho.workerly.ui.navigation.BottomNavigationActivity;
import com.zoho.workerly.ui.newjobs.NewJobsActivity;
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity;
import com.zoho.workerly.ui.profile.EditProfileActivity;
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity;
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity;
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity;
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionActivity;
import com.zoho.workerly.ui.webactivity.WebActivity;
import com.zoho.workerly.util.skeleton.SkeletonService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The warnings are suppressed because every Provider here is a raw type, so each value taken from
 * one must be cast at the point of use. The class is abstract and has only nested types, so it
 * serves as a holder and is never instantiated itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerZWAppComponent {

  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context appContext) {
      // A null context fails here with a NullPointerException before any module is built; the
      // context is later passed to the OAuth interceptor and OkHttpClient builders, which would
      // otherwise receive null.
      Preconditions.checkNotNull(appContext);
      // Each call builds new module objects, so two calls to create yield two independent graphs
      // that share no providers.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), appContext);
    }
  }

  // Creates the preview-fragment subcomponent when the fragment lives under the job details
  // activity subcomponent; keeping that parent lets each subcomponent it makes reach the parent's
  // dispatching injector.
  private static final class ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent create(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // A null fragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  private static final class ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, AttachmentActivityNew.AttachmentPreviewFrag instance) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentActivityNew.AttachmentPreviewFrag fragment) {
      injectAttachmentPreviewFrag(fragment);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // DaggerFragment_MembersInjector stores the injector in the fragment's androidInjector
      // field. Objects that later ask this fragment for injection are therefore resolved through
      // the job details activity subcomponent's class map, not through the app component's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Same role as the job-details variant, but the fragment's injector comes from the
  // unavailability action activity subcomponent, so the parent activity determines which map
  // serves the fragment's children.
  private static final class ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent create(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // Rejects a null fragment with a NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  private static final class ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, AttachmentActivityNew.AttachmentPreviewFrag instance) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentActivityNew.AttachmentPreviewFrag fragment) {
      // Delegates to the private helper; the helper returns the fragment, but that return value is
      // dropped here.
      injectAttachmentPreviewFrag(fragment);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // Hands the fragment the unavailability action activity subcomponent's dispatching injector.
      // Injections requested through this fragment use that parent's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Third variant of the preview-fragment factory. It binds the fragment to the time sheet user
  // entry activity subcomponent, so the same fragment class is wired differently depending on
  // which of the three parents creates it.
  private static final class ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent create(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // Rejects a null fragment before constructing the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  private static final class ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag.AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, AttachmentActivityNew.AttachmentPreviewFrag instance) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public void inject(AttachmentActivityNew.AttachmentPreviewFrag fragment) {
      injectAttachmentPreviewFrag(fragment);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // Uses the time sheet user entry activity subcomponent's dispatching injector as the
      // fragment's injector. This is the only line that differs in effect from the other two
      // preview-fragment implementations.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Root graph object. It stores the API module and context, fills its Provider fields through
  // four initialize steps, and combines providers with direct module calls to build the network
  // objects and the dispatching injector.
  private static final class ZWAppComponentImpl implements ZWAppComponent {
    private final ZWAppComponentImpl zWAppComponentImpl = this;

    /**
     * Kept because oAuthTokenInterceptor, okHttpClient and workerlyAPIs call the module's factory
     * methods directly rather than going through a Provider.
     */
    private final ZWAPIModule zWAPIModule;

    /**
     * Passed to both the OAuth interceptor and the OkHttpClient factory methods, so it must be the
     * context given to Factory.create.
     */
    private final Context applicationContext;

    /**
     * The Provider fields are raw, non-final and package-private. They are null until assigned,
     * and each get() result must be cast to its expected type, as okHttpClient does.
     */
    Provider giveCacheInterceptorProvider;

    Provider giveQueriesInterceptorProvider;

    /**
     * Read on every okHttpClient call and cast to HttpLoggingInterceptor, so whatever this
     * provider yields must be of that type or the cast throws ClassCastException.
     */
    Provider giveLoggingInterceptorProvider;

    Provider giveOAuthInterceptorProvider;

    Provider giveOkHttpClientBuilderProvider;

    Provider giveNoLogsOkHttpClientProvider;

    Provider giveOkHttpClientProvider;

    Provider giveRetrofitBuilderProvider;

    Provider applicationContextProvider;

    Provider giveRetrofitAPIServiceProvider;

    Provider homeRepoMapperProvider;

    Provider errorLiveDataProvider;

    Provider giveTestSchedulerProvider;

    Provider giveSDFProvider;

    Provider appExecutorsProvider;

    Provider homeRepoProvider;

    Provider homeViewModelProvider;

    Provider detailActivityRepoMapperProvider;

    Provider detailsRepoProvider;

    Provider detailsViewModelProvider;

    Provider giveAppPreferenceEditorProvider;

    Provider giveWorkerlyDataBaseProvider;

    Provider giveJobsDaoProvider;

    Provider giveAppPreferenceProvider;

    Provider appDynamicFieldsMapperProvider;

    Provider jobsRepoProvider;

    Provider jobsViewModelProvider;

    Provider giveTimeLogDaoProvider;

    Provider profileRepoProvider;

    Provider profileViewModelProvider;

    Provider profileMapperProvider;

    Provider giveXMLSerializerProvider;

    Provider giveStringWriterProvider;

    Provider giveMoshiInstanceProvider;

    Provider settingsRepoProvider;

    Provider settingsViewModelProvider;

    Provider onboardingRepoProvider;

    Provider onBoardingViewModelProvider;

    Provider giveTimeSheetsDaoProvider;

    Provider giveUnAvailabilityDaoProvider;

    Provider unAvailabilityRepoProvider;

    Provider unAvailabilityViewModelProvider;

    Provider giveCurrentDayJobDaoProvider;

    Provider giveNextJobDaoProvider;

    Provider givePastJobDaoProvider;

    Provider giveSchedulesDaoProvider;

    Provider givePushNotifsDaoProvider;

    Provider historyRepoProvider;

    Provider historyViewModelProvider;

    Provider timesheetListingRepoProvider;

    Provider timeSheetsViewModelProvider;

    Provider newJobsRepoProvider;

    Provider newJobsViewModelProvider;

    Provider giveDBRefreshProvider;

    Provider giveUseInMemoryDBProvider;

    Provider pushNotifRepoProvider;

    Provider pushNotifViewModelProvider;

    Provider multipleBreakRepoProvider;

    Provider multipleBreaksViewModelProvider;

    Provider unAvailabilityActionViewModelProvider;

    Provider timeSheetUserEntryMapperProvider;

    Provider timeSheetUserEntryRepoProvider;

    Provider timeSheetsUserEntryViewModelProvider;

    Provider timeSheetsMapperProvider;

    Provider attachmentRepoProvider;

    Provider attachmentViewModelProvider;

    Provider bottomNavigationRepoProvider;

    Provider bottomNavigationViewModelProvider;

    /**
     * This and the following factory-provider fields feed the class map below. A new injectable
     * class needs both a field here and a map entry, with the map's presize raised to match.
     */
    Provider baseActivitySubcomponentFactoryProvider;

    Provider bottomNavigationActivitySubcomponentFactoryProvider;

    Provider portalNameDialogActivitySubcomponentFactoryProvider;

    Provider deepDialogActivitySubcomponentFactoryProvider;

    Provider firebaseAppLinkActivitySubcomponentFactoryProvider;

    Provider webActivitySubcomponentFactoryProvider;

    Provider notificationNavigationActivitySubcomponentFactoryProvider;

    Provider jobLogDetailActivitySubcomponentFactoryProvider;

    Provider jobDetailsActivitySubcomponentFactoryProvider;

    Provider historyActivitySubcomponentFactoryProvider;

    Provider newJobsActivitySubcomponentFactoryProvider;

    Provider onBoardingScreensActivitySubcomponentFactoryProvider;

    Provider editProfileActivitySubcomponentFactoryProvider;

    Provider pushNotificationActivitySubcomponentFactoryProvider;

    Provider timeLogDetailActivitySubcomponentFactoryProvider;

    Provider unAvailabilityActionActivitySubcomponentFactoryProvider;

    Provider timeSheetUserEntryActivitySubcomponentFactoryProvider;

    Provider multipleBreaksActivitySubcomponentFactoryProvider;

    Provider attachmentListingActivitySubcomponentFactoryProvider;

    Provider attachmentActivityNewSubcomponentFactoryProvider;

    Provider idCardActivitySubcomponentFactoryProvider;

    Provider timeLogSyncServiceSubcomponentFactoryProvider;

    Provider skeletonServiceSubcomponentFactoryProvider;

    Provider locationUpdatesBroadcastReceiverSubcomponentFactoryProvider;

    ZWAppComponentImpl(ZWAPIModule zWAPIModuleParam, ZWRoomDBModule roomDBModuleParam,
        ZWPrefModule zWPrefModuleParam, Context appContextParam) {
      // Module and context are stored first, before the initialize steps run.
      this.zWAPIModule = zWAPIModuleParam;
      this.applicationContext = appContextParam;
      // The four initialize steps run in this fixed order during construction. okHttpClient calls
      // get() on provider fields and would throw NullPointerException if any were still null when
      // it ran.
      initialize(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
      initialize2(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
      initialize3(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
      initialize4(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
    }

    // Maps each injectable Android class to the provider of its subcomponent factory.
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Entries are looked up by the instance's exact runtime class, so a subclass is not covered
      // by its parent's entry, and DispatchingAndroidInjector.inject throws
      // IllegalArgumentException for any class missing here. For example, injecting a
      // HistoryActivity finds HistoryActivity.class and calls
      // historyActivitySubcomponentFactoryProvider.get() to obtain the factory for its
      // subcomponent. The presize of 24 equals the number of put calls.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(BottomNavigationActivity.class, (Provider) bottomNavigationActivitySubcomponentFactoryProvider).put(PortalNameDialogActivity.class, (Provider) portalNameDialogActivitySubcomponentFactoryProvider).put(DeepDialogActivity.class, (Provider) deepDialogActivitySubcomponentFactoryProvider).put(FirebaseAppLinkActivity.class, (Provider) firebaseAppLinkActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(NotificationNavigationActivity.class, (Provider) notificationNavigationActivitySubcomponentFactoryProvider).put(JobLogDetailActivity.class, (Provider) jobLogDetailActivitySubcomponentFactoryProvider).put(JobDetailsActivity.class, (Provider) jobDetailsActivitySubcomponentFactoryProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentFactoryProvider).put(NewJobsActivity.class, (Provider) newJobsActivitySubcomponentFactoryProvider).put(OnBoardingScreensActivity.class, (Provider) onBoardingScreensActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) pushNotificationActivitySubcomponentFactoryProvider).put(TimeLogDetailActivity.class, (Provider) timeLogDetailActivitySubcomponentFactoryProvider).put(UnAvailabilityActionActivity.class, (Provider) unAvailabilityActionActivitySubcomponentFactoryProvider).put(TimeSheetUserEntryActivity.class, (Provider) timeSheetUserEntryActivitySubcomponentFactoryProvider).put(MultipleBreaksActivity.class, (Provider) multipleBreaksActivitySubcomponentFactoryProvider).put(AttachmentListingActivity.class, (Provider) attachmentListingActivitySubcomponentFactoryProvider).put(AttachmentActivityNew.class, (Provider) attachmentActivityNewSubcomponentFactoryProvider).put(IdCardActivity.class, (Provider) idCardActivitySubcomponentFactoryProvider).put(TimeLogSyncService.class, (Provider) timeLogSyncServiceSubcomponentFactoryProvider).put(SkeletonService.class, (Provider) skeletonServiceSubcomponentFactoryProvider).put(LocationUpdatesBroadcastReceiver.class, (Provider) locationUpdatesBroadcastReceiverSubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      // Builds a new map and a new injector on every call; the injectors still share one set of
      // providers. The second argument is the string-keyed map, which is empty here, so only the
      // class keys above are consulted.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    ZWAPIModule.OAuthTokenInterceptor oAuthTokenInterceptor() {
      // Calls the module's OAuth factory method directly on every invocation, with no caching in
      // this class, so each okHttpClient call asks the module again.
      return ZWAPIModule_GiveOAuthInterceptorFactory.giveOAuthInterceptor(zWAPIModule, applicationContext);
    }

    OkHttpClient okHttpClient() {
      // The logging, dynamic-queries and cache interceptors come from their providers, while the
      // OAuth interceptor comes from the method above. Each value is cast from a raw Provider, and
      // the argument order must match the module's giveOkHttpClient parameters.
      return ZWAPIModule_GiveOkHttpClientFactory.giveOkHttpClient(zWAPIModule, applicationContext, (HttpLoggingInterceptor) giveLoggingInterceptorProvider.get(), (ZWAPIModule.DynamicQueriesInterceptor) giveQueriesInterceptorProvider.get(), oAuthTokenInterceptor(), (ZWAPIModule.CacheInterceptor) giveCacheInterceptorProvider.get());
    }

    WorkerlyAPIs workerlyAPIs() {
      // Gets its client by calling okHttpClient() on each invocation rather than from
      // giveOkHttpClientProvider. Whether callers share one client therefore depends on what the
      // module methods return.
      return ZWAPIModule_GiveRetrofitAPIServiceFactory.giveRetrofitAPIService(zWAPIModule, okHttpClient());
    }
  }

}
