/*
 * Builds the app's dependency graph. A static Factory checks the application Context and creates a
 * ZWAppComponentImpl around fresh API, Room and preference module instances. The component keeps
 * one Provider for each activity, service and receiver subcomponent factory, plus providers for
 * view models, executors and the context. The per-screen factories are handed the component
 * itself, so every subcomponent they build can reach those shared providers. View models are
 * reached through a class-keyed map that mapOfClassOfAndProviderOfViewModel assembles and
 * zWViewModelFactory wraps, while errorLiveData builds a new ErrorLiveData from the executor
 * provider on each call.
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.di.modules.ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent;
import com.zoho.workerly.di.modules.ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent;
import com.zoho.workerly.di.modules.ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent;
import com.zoho.workerly.di.modules.ZWViewModelFactory;
import com.zoho.workerly.ui.attachment.AttachmentViewModel;
import com.zoho.workerly.ui.details.DetailsViewModel;
import com.zoho.workerly.ui.history.HistoryViewModel;
import com.zoho.workerly.ui.home.HomeViewModel;
import com.zoho.workerly.ui.jobs.JobsViewModel;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel;
import com.zoho.workerly.ui.navigation.BottomNavigationViewModel;
import com.zoho.workerly.ui.newjobs.NewJobsViewModel;
import com.zoho.workerly.ui.onboarding.OnBoardingViewModel;
import com.zoho.workerly.ui.other.viewmodels.GenericViewModel;
import com.zoho.workerly.ui.other.viewmodels.GenericViewModel_Factory;
import com.zoho.workerly.ui.profile.ProfileViewModel;
import com.zoho.workerly.ui.pushnotification.PushNotifViewModel;
import com.zoho.workerly.ui.settings.SettingsViewModel;
import com.zoho.workerly.ui.timesheets.TimeSheetsViewModel;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel;
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionActivity;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel;
import com.zoho.workerly.ui.webactivity.WebActivity;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Holder for the nested factory, subcomponent-factory and component classes. It declares no
 * members of its own, so all wiring lives in the nested types below.
 */
public abstract class DaggerZWAppComponent {
  /**
   * Entry point for building the graph; the only input it takes from outside is the application
   * Context.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context applicationContext) {
      // Rejects a null context with a NullPointerException before any module or provider is
      // created, so a component never exists with a missing context.
      Preconditions.checkNotNull(applicationContext);
      // Each call builds a separate graph with its own module instances. Calling create twice
      // gives two components that share no providers. The caller should therefore keep the
      // returned component and reuse it rather than calling create again per screen.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), applicationContext);
    }
  }

  /**
   * Turns a WebActivity instance into its subcomponent. It is reached only through
   * webActivitySubcomponentFactoryProvider in the parent component.
   */
  private static final class WebActivitySubcomponentFactory
      implements ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent.Factory {
    /**
     * Parent graph that each created subcomponent is linked to. This is how the subcomponent reads
     * app-wide providers without building its own copies.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Private, so instances come only from the anonymous provider that the parent sets up in
     * initialize.
     */
    private WebActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    /**
     * Returns a new subcomponent on every call. Two calls for the same activity give two
     * independent subcomponents, both tied to the same parent.
     */
    @Override
    public ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent create(
        WebActivity activity) {
      // A null activity throws here, so WebActivitySubcomponentImpl is never built without its
      // target.
      Preconditions.checkNotNull(activity);
      return new WebActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Same pattern as the web-activity factory, but keyed to UnAvailabilityActionActivity. It is
   * reached through unAvailabilityActionActivitySubcomponentFactoryProvider.
   */
  private static final class UnAvailabilityActionActivitySubcomponentFactory
      implements ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent.Factory {
    /**
     * Shared parent graph passed on unchanged to every subcomponent this factory creates.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Private; only the provider in initialize constructs it, passing the component's own
     * self-reference.
     */
    private UnAvailabilityActionActivitySubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    /**
     * Creates a fresh subcomponent per call. Nothing is cached between calls, so calling code that
     * needs the same instance must hold on to it.
     */
    @Override
    public ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent create(
        UnAvailabilityActionActivity activity) {
      // Fails fast with a NullPointerException on a null activity instead of passing null into the
      // subcomponent.
      Preconditions.checkNotNull(activity);
      // The subcomponent receives both the parent graph and the activity. It can therefore combine
      // app-wide providers with the activity-specific instance.
      return new UnAvailabilityActionActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * App-wide graph. The fields are package-private providers that initialize fills and that the
   * helper methods and subcomponent factories read. A field that has not yet been assigned is
   * still null, so the order in which fields are set matters to any code that reads them.
   */
  private static final class ZWAppComponentImpl implements ZWAppComponent {
    /**
     * Self-reference captured by the anonymous providers in initialize. Each subcomponent factory
     * they return gets this exact component, not a copy.
     */
    private final ZWAppComponentImpl zWAppComponentImpl = this;

    /**
     * Filled last in initialize from the context passed to Factory.create.
     */
    Provider<Context> applicationContextProvider;

    /**
     * From here to the receiver entry, each field yields a factory for one activity, service or
     * receiver subcomponent. Its get method makes a new factory object on every call.
     */
    Provider<ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent.Factory> bottomNavigationActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent.Factory> portalNameDialogActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent.Factory> deepDialogActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent.Factory> firebaseAppLinkActivitySubcomponentFactoryProvider;

    /**
     * Source of WebActivitySubcomponentFactory instances. It is assigned in initialize, and each
     * get returns a new factory bound to this component.
     */
    Provider<ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent.Factory> notificationNavigationActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent.Factory> jobLogDetailActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent.Factory> jobDetailsActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent.Factory> newJobsActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent.Factory> onBoardingScreensActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent.Factory> pushNotificationActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent.Factory> timeLogDetailActivitySubcomponentFactoryProvider;

    /**
     * Source of UnAvailabilityActionActivitySubcomponentFactory instances; like the other factory
     * providers, it keeps no state between get calls.
     */
    Provider<ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent.Factory> unAvailabilityActionActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent.Factory> timeSheetUserEntryActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent.Factory> multipleBreaksActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent.Factory> attachmentListingActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent.Factory> attachmentActivityNewSubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent.Factory> idCardActivitySubcomponentFactoryProvider;

    /**
     * Service-side counterpart of the activity factory providers. It yields factories for the
     * time-log sync service subcomponent.
     */
    Provider<ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent.Factory> timeLogSyncServiceSubcomponentFactoryProvider;

    Provider<ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent.Factory> skeletonServiceSubcomponentFactoryProvider;

    /**
     * Factory provider for the location-updates broadcast receiver subcomponent. It sits with the
     * service providers, but its target is a receiver.
     */
    Provider<ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory> locationUpdatesBroadcastReceiverSubcomponentFactoryProvider;

    /**
     * From here to the multiple-breaks entry, these view-model providers are the values read by
     * mapOfClassOfAndProviderOfViewModel. Whatever a field holds when that method runs is what
     * goes into the map.
     */
    Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    Provider<AttachmentViewModel> attachmentViewModelProvider;

    Provider<DetailsViewModel> detailsViewModelProvider;

    Provider<HistoryViewModel> historyViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<JobsViewModel> jobsViewModelProvider;

    Provider<NewJobsViewModel> newJobsViewModelProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<TimeSheetsViewModel> timeSheetsViewModelProvider;

    Provider<TimeSheetsUserEntryViewModel> timeSheetsUserEntryViewModelProvider;

    Provider<UnAvailabilityActionViewModel> unAvailabilityActionViewModelProvider;

    Provider<UnAvailabilityViewModel> unAvailabilityViewModelProvider;

    Provider<PushNotifViewModel> pushNotifViewModelProvider;

    Provider<MultipleBreaksViewModel> multipleBreaksViewModelProvider;

    /**
     * Read by errorLiveData each time that method runs, not once when the component is set up.
     */
    Provider<AppExecutors> appExecutorsProvider;

    /**
     * Sets the provider fields. It must run before any method that reads them, since the map and
     * errorLiveData read these fields directly.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ZWAPIModule zWAPIModule, final ZWRoomDBModule zWRoomDBModule,
        final ZWPrefModule zWPrefModule, final Context applicationContextParam) {
      // Each anonymous provider reads zWAppComponentImpl inside get, so it always hands out
      // factories tied to this component.
      this.baseActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory get() {
          // A new factory object per get. Holders of the provider can call get repeatedly without
          // sharing one factory instance.
          return new BaseActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.bottomNavigationActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent.Factory get() {
          return new BottomNavigationActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.portalNameDialogActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent.Factory get(
            ) {
          return new PortalNameDialogActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.deepDialogActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent.Factory get(
            ) {
          return new DeepDialogActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.firebaseAppLinkActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent.Factory get(
            ) {
          return new FirebaseAppLinkActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      // The WebActivity entry follows the same shape: no caching, and the factory takes only the
      // parent graph, with the activity supplied later to create.
      this.webActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent.Factory get() {
          return new WebActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.notificationNavigationActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent.Factory get(
            ) {
          return new NotificationNavigationActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.jobLogDetailActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent.Factory get(
            ) {
          return new JobLogDetailActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.jobDetailsActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent.Factory get(
            ) {
          return new JobDetailsActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.historyActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent.Factory get(
            ) {
          return new HistoryActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.newJobsActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent.Factory get(
            ) {
          return new NewJobsActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.onBoardingScreensActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent.Factory get(
            ) {
          return new OnBoardingScreensActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.editProfileActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent.Factory get(
            ) {
          return new EditProfileActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.pushNotificationActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent.Factory get(
            ) {
          return new PushNotificationActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.timeLogDetailActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent.Factory get(
            ) {
          return new TimeLogDetailActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      // Provider behind the UnAvailabilityActionActivity factory. The activity itself is not known
      // here; it is passed to the factory's create method.
      this.unAvailabilityActionActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent.Factory get(
            ) {
          return new UnAvailabilityActionActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.timeSheetUserEntryActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent.Factory get(
            ) {
          return new TimeSheetUserEntryActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.multipleBreaksActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent.Factory get(
            ) {
          return new MultipleBreaksActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.attachmentListingActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent.Factory get(
            ) {
          return new AttachmentListingActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.attachmentActivityNewSubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent.Factory get(
            ) {
          return new AttachmentActivityNewSubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.idCardActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent.Factory get(
            ) {
          return new IdCardActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      // Service factories are wired the same way as activity ones, so services also get
      // subcomponents linked to this parent.
      this.timeLogSyncServiceSubcomponentFactoryProvider = new Provider<ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent.Factory>() {
        @Override
        public ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent.Factory get(
            ) {
          return new TimeLogSyncServiceSubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.skeletonServiceSubcomponentFactoryProvider = new Provider<ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent.Factory>() {
        @Override
        public ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent.Factory get(
            ) {
          return new SkeletonServiceSubcomponentFactory(zWAppComponentImpl);
        }
      };
      // The last factory provider set up here, covering the location-updates receiver.
      this.locationUpdatesBroadcastReceiverSubcomponentFactoryProvider = new Provider<ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory get(
            ) {
          return new LocationUpdatesBroadcastReceiverSubcomponentFactory(zWAppComponentImpl);
        }
      };
      // InstanceFactory wraps the context given to Factory.create, so every get returns that one
      // object. No provider assigned above reads this field inside initialize, so assigning it
      // last does not affect them.
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    }

    /**
     * Builds a map from view-model class to the provider that makes it. The raw type lets
     * providers of different view-model types sit in one map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map mapOfClassOfAndProviderOfViewModel() {
      // The expected size of 17 matches the 17 put calls below. Add or remove entries together
      // with this number when view models change.
      return MapBuilder.newMapBuilder(17).put(BottomNavigationViewModel.class, bottomNavigationViewModelProvider)
          .put(AttachmentViewModel.class, attachmentViewModelProvider)
          .put(DetailsViewModel.class, detailsViewModelProvider)
          .put(HistoryViewModel.class, historyViewModelProvider)
          .put(HomeViewModel.class, homeViewModelProvider)
          .put(JobsViewModel.class, jobsViewModelProvider)
          .put(NewJobsViewModel.class, newJobsViewModelProvider)
          .put(OnBoardingViewModel.class, onBoardingViewModelProvider)
          .put(ProfileViewModel.class, profileViewModelProvider)
          .put(SettingsViewModel.class, settingsViewModelProvider)
          .put(TimeSheetsViewModel.class, timeSheetsViewModelProvider)
          .put(TimeSheetsUserEntryViewModel.class, timeSheetsUserEntryViewModelProvider)
          .put(UnAvailabilityActionViewModel.class, unAvailabilityActionViewModelProvider)
          .put(UnAvailabilityViewModel.class, unAvailabilityViewModelProvider)
          .put(GenericViewModel.class, GenericViewModel_Factory.create())
          .put(PushNotifViewModel.class, pushNotifViewModelProvider)
          .put(MultipleBreaksViewModel.class, multipleBreaksViewModelProvider)
          .build();
    }

    /**
     * A new factory and a freshly built map on every call. Callers that want one shared factory
     * need to keep the result themselves.
     */
    @SuppressWarnings("unchecked")
    ZWViewModelFactory zWViewModelFactory() {
      // The map is the factory's only constructor input. Any view-model class missing from
      // mapOfClassOfAndProviderOfViewModel is therefore not reachable through this factory.
      return new ZWViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new ErrorLiveData on each call rather than sharing one instance across callers.
     */
    ErrorLiveData errorLiveData() {
      // The executors are fetched from the provider at the moment of this call, so
      // appExecutorsProvider must already be set before errorLiveData is used.
      return new ErrorLiveData(appExecutorsProvider.get());
    }
  }
}
