package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule_GiveDateWrapperFactory;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment_MembersInjector;
import dagger.internal.Preconditions;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityDetailFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarFragment;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityCreateFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryFragment;


import com.zoho.workerly.ui.details.TimesheetDetailsFragment;
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent;
import com.zoho.workerly.ui.settings.SettingsFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent;
import com.zoho.workerly.ui.details.ScheduleDetailsFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent;
import com.zoho.workerly.ui.details.OtherDetailsFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent;
import com.zoho.workerly.ui.jobs.JobsListingFragment;


import com.zoho.workerly.ui.jobs.JobsFragment;
import com.squareup.moshi.Moshi;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent;
import com.zoho.workerly.ui.home.HomeFragment;
import com.zoho.workerly.ui.home.HomeFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarDialogFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent;
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOAuthInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOkHttpClientFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveRetrofitAPIServiceFactory;

import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver;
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
import com.zoho.workerly.ui.login.HandleRedirectActivity;
import com.zoho.workerly.ui.privacy.PrivacyActivity;
import com.zoho.workerly.util.skeleton.SkeletonService;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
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
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent;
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
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel;
import com.zoho.workerly.util.AppExecutors;
import dagger.internal.InstanceFactory;
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFieldsMapper_Factory;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData_Factory;
import com.zoho.workerly.data.model.api.jobs.DetailsMapper_Factory;
import com.zoho.workerly.data.model.api.jobs.JobsMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper_Factory;
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsMapper_Factory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveCacheInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveLoggingInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveMoshiInstanceFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveNoLogsOkHttpClientFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveOkHttpClientBuilderFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveQueriesInterceptorFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveRetrofitBuilderFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveSDFFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveStringWriterFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveTestSchedulerFactory;
import com.zoho.workerly.di.modules.ZWAPIModule_GiveXMLSerializerFactory;
import com.zoho.workerly.di.modules.ZWPrefModule_GiveAppPreferenceEditorFactory;
import com.zoho.workerly.di.modules.ZWPrefModule_GiveAppPreferenceFactory;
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
import android.content.SharedPreferences;
import com.zoho.workerly.WorkerlyDelegate;
import com.zoho.workerly.WorkerlyDelegate_MembersInjector;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import org.xmlpull.v1.XmlSerializer;
import com.zoho.workerly.ui.base.BaseLifeCycleActivity_MembersInjector;
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity_MembersInjector;
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity_MembersInjector;
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService_MembersInjector;
import com.zoho.workerly.JobLogDetailActivity_MembersInjector;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver_MembersInjector;
import com.zoho.workerly.ui.details.JobDetailsActivity_MembersInjector;
import com.zoho.workerly.ui.history.HistoryActivity_MembersInjector;

// Dagger component; the fragment subcomponents below inject UnAvailabilityFragment
// for each parent activity subcomponent.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerZWAppComponent {
  /**
   * Builds the app component from a context alone. The API, Room database and preference modules
   * are always constructed here, so callers cannot pass their own instances.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context throws NullPointerException before any module is constructed.
      Preconditions.checkNotNull(context);
      // Each create call builds a separate component with its own module instances. Two calls
      // share nothing, so the application should keep the one it creates.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Returns a new factory on every call. The factory holds no state, so which instance is used
   * makes no difference.
   */
  public static ZWAppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the bottom navigation activity, with the
   * app component and that activity's subcomponent as parents.
   */
  private static final class ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityFragment) instance);
    }

    private final ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    /**
     * The fragment argument is taken to match the factory call but is not stored. Injection acts
     * on whatever instance is later passed to inject.
     */
    ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    /**
     * Returns the instance for chaining; the public inject method ignores the result.
     */
    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      // Injections requested by this fragment dispatch through the hosting activity's
      // subcomponent, so anything injected from inside it resolves against that activity's
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike the other four variants, the view model factory here comes from the bottom
      // navigation activity subcomponent rather than the app component. The same fragment class
      // can therefore get a different factory depending on which activity hosts it, so check this
      // before merging the variants.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      // The adapter and date wrapper are requested from the module on every inject call and
      // nothing here caches them, so injecting the same fragment twice asks the module twice.
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one bottom navigation activity subcomponent. Every create call yields
   * a new fragment subcomponent that shares that same parent.
   */
  private static final class ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      // A null fragment throws NullPointerException here, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // Each fragment gets a new module instance, so any state the module holds is never shared
      // between two fragments, even under the same activity.
      return new ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the attachment activity. Apart from the
   * parent subcomponent it matches the other variants.
   */
  private static final class ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityFragment) instance);
    }

    private final ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the app component here, unlike the bottom navigation
      // variant, which takes it from its activity subcomponent.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one attachment activity subcomponent. Each create call yields a new
   * fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the multiple breaks activity. The view
   * model factory comes from the app component.
   */
  private static final class ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityFragment) instance);
    }

    private final ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one multiple breaks activity subcomponent. Each create call yields a
   * new fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the timesheet user entry activity. The
   * view model factory comes from the app component.
   */
  private static final class ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityFragment) instance);
    }

    private final ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one timesheet user entry activity subcomponent. Each create call
   * yields a new fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the unavailability action activity. The
   * view model factory comes from the app component.
   */
  private static final class ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityFragment) instance);
    }

    private final ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one unavailability action activity subcomponent. Each create call
   * yields a new fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  // Injector for UnAvailabilityFragment inside the job-details activity. It holds the app graph,
  // the activity graph and a per-fragment UnAvailabilityFragModule.
  private static final class ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityFragment) instance);
    }

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    private final ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;

    }

    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    /**
     * Members are set from the base class down: the DaggerFragment injector, then the
     * BaseLifeCycleFragment factory, then the fields declared on UnAvailabilityFragment itself.
     * The same instance is returned so the call can be chained.
     */
    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      // The fragment's own AndroidInjector is the host activity's dispatching injector, so any
      // child fragment it injects is looked up in the job-details activity's bindings, not the
      // app's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      // The adapter and date wrapper both come from the UnAvailabilityFragModule passed in at
      // create time. A new module is made for every fragment instance, so nothing held in the
      // module is shared between two fragments.
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  // Factory bound to one job-details activity subcomponent. Every fragment it creates shares that
  // activity's graph but gets its own module.
  private static final class ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment unAvailabilityFragment) {
      // A null fragment throws NullPointerException here, at create, instead of failing later
      // inside inject.
      Preconditions.checkNotNull(unAvailabilityFragment);
      // A fresh UnAvailabilityFragModule is built on every call. This is what keeps adapter and
      // date-wrapper state from leaking between fragment instances.
      return new ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, new UnAvailabilityFragModule(), unAvailabilityFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the bottom-navigation activity.
  // The same fragment type has one such class per host activity, and the host decides which
  // child-fragment bindings apply.
  private static final class ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityDetailFragment) instance);
    }

    private final ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    /**
     * Only the AndroidInjector and the view-model factory are set here; this fragment type has no
     * fields of its own to fill.
     */
    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory here comes from the bottom-navigation activity subcomponent, while
      // every other fragment injector in this class takes it from the app component. Whether the
      // two return the same factory depends on how each builds it.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one bottom-navigation activity subcomponent; each detail fragment it creates
  // reuses that activity's graph.
  private static final class ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityDetailFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      // A null fragment throws NullPointerException before the injector is built.
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the new attachment activity.
  // Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityDetailFragment) instance);
    }

    private final ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one new-attachment activity subcomponent; each detail fragment it creates
  // reuses that activity's graph.
  private static final class ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityDetailFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the multiple-breaks activity.
  // Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityDetailFragment) instance);
    }

    private final ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one multiple-breaks activity subcomponent; each detail fragment it creates
  // reuses that activity's graph.
  private static final class ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityDetailFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the timesheet user-entry
  // activity. Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityDetailFragment) instance);
    }

    private final ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one timesheet user-entry activity subcomponent; each detail fragment it
  // creates reuses that activity's graph.
  private static final class ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityDetailFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the unavailability action
  // activity. Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityDetailFragment) instance);
    }

    private final ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one unavailability action activity subcomponent; each detail fragment it
  // creates reuses that activity's graph.
  private static final class ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityDetailFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  /**
   * Builds calendar fragment subcomponents bound to MultipleBreaksActivitySubcomponentImpl.
   * Holding that parent means every fragment it creates is injected from that activity's graph and
   * not from another host's. Unlike the pairs below, no create-fragment factory for this parent
   * appears here.
   */
  private static final class ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built. A
      // missing instance therefore fails here rather than later inside inject(). The same check
      // guards every create method below.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates UnAvailabilityCreateFragment subcomponents under
   * TimeSheetUserEntryActivitySubcomponentImpl. The GUACF4 calendar factory below holds the same
   * parent, so both fragments in that activity are injected from one activity graph.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCreateFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Calendar counterpart of the GUACF4 create factory above, with the same app component and time
   * sheet user entry parent.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates UnAvailabilityCreateFragment subcomponents under
   * UnAvailabilityActionActivitySubcomponentImpl. It is paired with the GUACF3 calendar factory
   * that follows.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCreateFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Calendar counterpart of the GUACF3 create factory, with the same unavailability action parent.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates UnAvailabilityCreateFragment subcomponents under JobDetailsActivitySubcomponentImpl.
   * It is paired with the GUACF2 calendar factory that follows.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCreateFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Calendar counterpart of the GUACF2 create factory, with the same job details parent.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Injects UnAvailabilityCreateFragment when its parent is
   * TimeSheetUserEntryActivitySubcomponentImpl. The implementations below follow the same two
   * steps and differ only in which parent supplies the Android injector.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCreateFragment) instance);
    }

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * The fragment argument is accepted but never stored. Nothing is injected until inject() is
     * called, so building a subcomponent leaves the fragment untouched.
     */
    ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    /**
     * Sets both injected members and returns the same instance it was given. The caller in
     * inject() ignores the returned value.
     */
    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      // The fragment receives its parent activity's dispatching injector, so fragments nested
      // inside it are resolved through that activity's bindings. Passing a different activity
      // subcomponent here would send nested injection to the wrong graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is always taken from the app-level component, whichever activity
      // hosts the fragment. Only the Android injector above varies between host variants.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCalendarFragment with the time sheet user entry activity as parent.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarFragment) instance);
    }

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCreateFragment with the unavailability action activity as parent.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCreateFragment) instance);
    }

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCalendarFragment with the unavailability action activity as parent.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarFragment) instance);
    }

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCreateFragment with the job details activity as parent.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCreateFragment) instance);
    }

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCalendarFragment with the job details activity as parent.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarFragment) instance);
    }

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when BottomNavigationActivity hosts it. It holds
   * references to both parent components so it can reach their bindings.
   */
  private static final class ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentImpl zWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentImpl =
        this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        TimeSheetsUserEntryFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    public void inject(TimeSheetsUserEntryFragment fragment) {
      // Only the fragment passed here is filled; the fragment given to the constructor is not
      // touched.
      injectTimeSheetsUserEntryFragment(fragment);
    }

    /**
     * Fields are set on the passed instance in place, android injector first and view model
     * factory second. The same instance is returned.
     */
    private TimeSheetsUserEntryFragment injectTimeSheetsUserEntryFragment(
        TimeSheetsUserEntryFragment instance) {
      // The fragment receives its host activity's dispatching injector. Any fragment it attaches
      // later and injects through DaggerFragment is therefore resolved against that activity's
      // bindings, not the app component's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory here comes from the bottom navigation activity subcomponent, while
      // every other host in this file takes it from the app component. A change to how either one
      // provides the factory reaches this fragment only when BottomNavigationActivity hosts it.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the BottomNavigationActivity variant of the fragment subcomponent. Every subcomponent
   * it creates shares this factory's two parent references.
   */
  private static final class ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment throws NullPointerException here, so no subcomponent is created for it.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when AttachmentActivityNew hosts it. The android injector
   * comes from that activity and the view model factory from the app component.
   */
  private static final class ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentImpl zWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentImpl =
        this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        TimeSheetsUserEntryFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    public void inject(TimeSheetsUserEntryFragment fragment) {
      injectTimeSheetsUserEntryFragment(fragment);
    }

    private TimeSheetsUserEntryFragment injectTimeSheetsUserEntryFragment(
        TimeSheetsUserEntryFragment instance) {
      // Child fragments of this fragment are resolved through AttachmentActivityNew's injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the AttachmentActivityNew variant. It keeps the parents it was built with for every
   * create call.
   */
  private static final class ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when MultipleBreaksActivity hosts it. The view model
   * factory is the app component's, not the activity's.
   */
  private static final class ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentImpl zWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentImpl =
        this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        TimeSheetsUserEntryFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    public void inject(TimeSheetsUserEntryFragment fragment) {
      injectTimeSheetsUserEntryFragment(fragment);
    }

    private TimeSheetsUserEntryFragment injectTimeSheetsUserEntryFragment(
        TimeSheetsUserEntryFragment instance) {
      // Child fragments of this fragment are resolved through MultipleBreaksActivity's injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the MultipleBreaksActivity variant, passing on the parents fixed at construction.
   */
  private static final class ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when TimeSheetUserEntryActivity hosts it. The android
   * injector comes from that activity and the view model factory from the app component.
   */
  private static final class ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentImpl zWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentImpl =
        this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        TimeSheetsUserEntryFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    public void inject(TimeSheetsUserEntryFragment fragment) {
      injectTimeSheetsUserEntryFragment(fragment);
    }

    private TimeSheetsUserEntryFragment injectTimeSheetsUserEntryFragment(
        TimeSheetsUserEntryFragment instance) {
      // Child fragments of this fragment are resolved through TimeSheetUserEntryActivity's
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the TimeSheetUserEntryActivity variant, passing on the parents fixed at construction.
   */
  private static final class ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when UnAvailabilityActionActivity hosts it. The view model
   * factory is the app component's, not the activity's.
   */
  private static final class ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentImpl zWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentImpl =
        this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        TimeSheetsUserEntryFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    public void inject(TimeSheetsUserEntryFragment fragment) {
      injectTimeSheetsUserEntryFragment(fragment);
    }

    private TimeSheetsUserEntryFragment injectTimeSheetsUserEntryFragment(
        TimeSheetsUserEntryFragment instance) {
      // Child fragments of this fragment are resolved through UnAvailabilityActionActivity's
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the UnAvailabilityActionActivity variant, passing on the parents fixed at
   * construction.
   */
  private static final class ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when JobDetailsActivity hosts it. The android injector
   * comes from that activity and the view model factory from the app component.
   */
  private static final class ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentImpl zWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentImpl =
        this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        TimeSheetsUserEntryFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    public void inject(TimeSheetsUserEntryFragment fragment) {
      injectTimeSheetsUserEntryFragment(fragment);
    }

    private TimeSheetsUserEntryFragment injectTimeSheetsUserEntryFragment(
        TimeSheetsUserEntryFragment instance) {
      // Child fragments of this fragment are resolved through JobDetailsActivity's injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the JobDetailsActivity variant, passing on the parents fixed at construction.
   */
  private static final class ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsUserEntryFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for a timesheet listing fragment hosted by the bottom navigation activity; it is
  // tied to one activity subcomponent and resolves through it.
  private static final class ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public void inject(TimeSheetsListingFragment fragment) {
      injectTimeSheetsListingFragment(fragment);
    }

    /**
     * Sets the fragment's android injector and then its view model factory, both taken from the
     * bottom navigation activity subcomponent.
     */
    private TimeSheetsListingFragment injectTimeSheetsListingFragment(TimeSheetsListingFragment instance) {
      // Child fragments of this fragment are injected through the host activity's dispatching
      // injector, so they see that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike the listing fragment under the other host activities, this factory comes from the
      // activity subcomponent, not the app component; activity-level bindings therefore reach this
      // fragment only when the bottom navigation activity hosts it.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory that creates one listing subcomponent per fragment under the bottom navigation
  // activity; it holds only the parent references, so each create call returns a new subcomponent.
  private static final class ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails here with a NullPointerException, not later during inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the attachment activity hosts it.
  private static final class ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public void inject(TimeSheetsListingFragment fragment) {
      injectTimeSheetsListingFragment(fragment);
    }

    private TimeSheetsListingFragment injectTimeSheetsListingFragment(TimeSheetsListingFragment instance) {
      // The android injector comes from the attachment activity subcomponent, so child fragments
      // resolve against that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is the app-wide one, so this fragment gets the same factory here as
      // under the other non-bottom-navigation hosts.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory for listing subcomponents under the attachment activity; each create call returns a
  // new subcomponent.
  private static final class ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the multiple breaks activity hosts it.
  private static final class ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public void inject(TimeSheetsListingFragment fragment) {
      injectTimeSheetsListingFragment(fragment);
    }

    private TimeSheetsListingFragment injectTimeSheetsListingFragment(TimeSheetsListingFragment instance) {
      // Child fragments use the multiple breaks activity's dispatching injector, and the view
      // model factory is the app-wide one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory for listing subcomponents under the multiple breaks activity.
  private static final class ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the timesheet user entry activity hosts
  // it.
  private static final class ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public void inject(TimeSheetsListingFragment fragment) {
      injectTimeSheetsListingFragment(fragment);
    }

    private TimeSheetsListingFragment injectTimeSheetsListingFragment(TimeSheetsListingFragment instance) {
      // Child fragments use the user entry activity's dispatching injector, and the view model
      // factory is the app-wide one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory for listing subcomponents under the timesheet user entry activity.
  private static final class ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the unavailability action activity hosts
  // it.
  private static final class ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public void inject(TimeSheetsListingFragment fragment) {
      injectTimeSheetsListingFragment(fragment);
    }

    private TimeSheetsListingFragment injectTimeSheetsListingFragment(TimeSheetsListingFragment instance) {
      // Child fragments use the unavailability action activity's dispatching injector, and the
      // view model factory is the app-wide one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory for listing subcomponents under the unavailability action activity.
  private static final class ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the job details activity hosts it.
  private static final class ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(TimeSheetsListingFragment fragment) {
      injectTimeSheetsListingFragment(fragment);
    }

    private TimeSheetsListingFragment injectTimeSheetsListingFragment(TimeSheetsListingFragment instance) {
      // Child fragments use the job details activity's dispatching injector, and the view model
      // factory is the app-wide one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory for listing subcomponents under the job details activity.
  private static final class ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeSheetsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet details fragment, which in this file is only ever hosted by the
  // bottom navigation activity.
  private static final class ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, TimesheetDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public void inject(TimesheetDetailsFragment fragment) {
      injectTimesheetDetailsFragment(fragment);
    }

    private TimesheetDetailsFragment injectTimesheetDetailsFragment(TimesheetDetailsFragment instance) {
      // Both the android injector and the view model factory come from the bottom navigation
      // activity subcomponent, matching the listing fragment under that same host.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Built by the bottom navigation activity subcomponent. It captures that activity and the app
   * component so every fragment subcomponent it creates resolves against the same parents.
   */
  private static final class ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      // A null fragment is rejected with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Counterpart of the factory above for a TimesheetDetailsFragment hosted under
   * AttachmentActivityNew; only the captured activity subcomponent differs.
   */
  private static final class ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for AttachmentActivityNew. It keeps only references to
   * its parents, so creating one per fragment instance costs two field writes.
   */
  private static final class ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimesheetDetailsFragment) instance);
    }

    private final ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    public void inject(TimesheetDetailsFragment fragment) {
      injectTimesheetDetailsFragment(fragment);
    }

    /**
     * The fragment's own AndroidInjector comes from the host activity subcomponent, so any child
     * fragment it injects resolves through that activity's bindings. The view-model factory comes
     * from the app component, so it is the same source whichever activity hosts the fragment.
     */
    private TimesheetDetailsFragment injectTimesheetDetailsFragment(TimesheetDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for SettingsFragment under the bottom navigation activity, mirroring the timesheet
   * factory above.
   */
  private static final class ZWFBM_GSF_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GSF_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSF_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ZWFBM_GSF_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((SettingsFragment) instance);
    }

    private final ZWFBM_GSF_SettingsFragmentSubcomponentImpl zWFBM_GSF_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GSF_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;


    }

    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Settings fragment under the bottom navigation activity. Both of its injected values come
     * from that activity subcomponent.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike every other fragment subcomponent here, the view-model factory is taken from the
      // activity subcomponent, not the app component. What it returns is decided there, so a
      // change to that activity's bindings changes what this fragment gets, while the same
      // fragment under AttachmentActivityNew still takes the app component's factory.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Same fragment type as the settings subcomponent above but hosted by AttachmentActivityNew. Its
   * injector only sees that activity's map and its view-model factory comes from the app
   * component.
   */
  private static final class ZWFBM_GSF6_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((SettingsFragment) instance);
    }

    private final ZWFBM_GSF6_SettingsFragmentSubcomponentImpl zWFBM_GSF6_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GSF6_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Child fragments of this settings screen are resolved through AttachmentActivityNew's
      // injector, not the bottom navigation activity's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for a TimesheetDetailsFragment hosted by UnAvailabilityActionActivity. It must capture
   * that activity's subcomponent, since the built subcomponent reads its injector from it.
   */
  private static final class ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for UnAvailabilityActionActivity; injection order and
   * sources match the other timesheet subcomponents.
   */
  private static final class ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimesheetDetailsFragment) instance);
    }

    private final ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;


    }

    public void inject(TimesheetDetailsFragment fragment) {
      injectTimesheetDetailsFragment(fragment);
    }

    private TimesheetDetailsFragment injectTimesheetDetailsFragment(TimesheetDetailsFragment instance) {
      // Child fragment injection for this fragment goes through UnAvailabilityActionActivity's
      // injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for a TimesheetDetailsFragment hosted by JobDetailsActivity.
   */
  private static final class ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for JobDetailsActivity.
   */
  private static final class ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimesheetDetailsFragment) instance);
    }

    private final ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;


    }

    public void inject(TimesheetDetailsFragment fragment) {
      injectTimesheetDetailsFragment(fragment);
    }

    private TimesheetDetailsFragment injectTimesheetDetailsFragment(TimesheetDetailsFragment instance) {
      // Child fragment injection goes through JobDetailsActivity's injector map; the view-model
      // factory below is shared with every other host.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for a TimesheetDetailsFragment hosted by TimeSheetUserEntryActivity.
   */
  private static final class ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for TimeSheetUserEntryActivity.
   */
  private static final class ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimesheetDetailsFragment) instance);
    }

    private final ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    public void inject(TimesheetDetailsFragment fragment) {
      injectTimesheetDetailsFragment(fragment);
    }

    private TimesheetDetailsFragment injectTimesheetDetailsFragment(TimesheetDetailsFragment instance) {
      // Child fragment injection goes through TimeSheetUserEntryActivity's injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for a TimesheetDetailsFragment hosted by MultipleBreaksActivity.
   */
  private static final class ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimesheetDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for MultipleBreaksActivity.
   */
  private static final class ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimesheetDetailsFragment) instance);
    }

    private final ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    public void inject(TimesheetDetailsFragment fragment) {
      injectTimesheetDetailsFragment(fragment);
    }

    private TimesheetDetailsFragment injectTimesheetDetailsFragment(TimesheetDetailsFragment instance) {
      // Child fragment injection goes through MultipleBreaksActivity's injector map; the
      // view-model factory again comes from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds settings-fragment subcomponents for a fragment hosted by the attachment activity. It
   * keeps both parent components so each fragment is wired into that activity's graph.
   */
  private static final class ZWFBM_GSF6_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GSF6_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent is
      // constructed.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF6_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, instance);
    }
  }

  /**
   * Settings-fragment subcomponent for the multiple-breaks activity. Several classes implement
   * this same interface, one for each host activity, and they differ only in which activity graph
   * supplies the Android injector.
   */
  private static final class ZWFBM_GSF5_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((SettingsFragment) instance);
    }

    private final ZWFBM_GSF5_SettingsFragmentSubcomponentImpl zWFBM_GSF5_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GSF5_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    public void inject(SettingsFragment settingsFragment) {
      // The returned instance is discarded because injection changes the fragment in place.
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The dispatching injector must come from the host activity's subcomponent. That way,
      // fragments and other objects created inside this fragment are resolved within the
      // multiple-breaks graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory comes from the app component, the same source used by every
      // settings variant shown here.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Paired with the multiple-breaks settings subcomponent; each create call returns a new
   * subcomponent bound to the same two parents.
   */
  private static final class ZWFBM_GSF5_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GSF5_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF5_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Settings-fragment subcomponent for the time-sheet user-entry activity; only the source of the
   * Android injector differs from the other settings variants.
   */
  private static final class ZWFBM_GSF4_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((SettingsFragment) instance);
    }

    private final ZWFBM_GSF4_SettingsFragmentSubcomponentImpl zWFBM_GSF4_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GSF4_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Child injection for this fragment resolves against the time-sheet user-entry activity
      // graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates settings subcomponents tied to the time-sheet user-entry activity graph.
   */
  private static final class ZWFBM_GSF4_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GSF4_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF4_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Settings-fragment subcomponent for the unavailability-action activity.
   */
  private static final class ZWFBM_GSF3_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((SettingsFragment) instance);
    }

    private final ZWFBM_GSF3_SettingsFragmentSubcomponentImpl zWFBM_GSF3_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GSF3_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;


    }

    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Child injection for this fragment resolves against the unavailability-action activity
      // graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates settings subcomponents tied to the unavailability-action activity graph.
   */
  private static final class ZWFBM_GSF3_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GSF3_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF3_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Settings-fragment subcomponent for the job-details activity.
   */
  private static final class ZWFBM_GSF2_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((SettingsFragment) instance);
    }

    private final ZWFBM_GSF2_SettingsFragmentSubcomponentImpl zWFBM_GSF2_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GSF2_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;


    }

    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Child injection for this fragment resolves against the job-details activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates settings subcomponents tied to the job-details activity graph.
   */
  private static final class ZWFBM_GSF2_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((SettingsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GSF2_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF2_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Schedule-details fragment subcomponent for the bottom-navigation activity. It is the only
   * subcomponent here that reads both of its injected values from the activity subcomponent.
   */
  private static final class ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((ScheduleDetailsFragment) instance);
    }

    private final ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        ScheduleDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;


    }

    public void inject(ScheduleDetailsFragment fragment) {
      injectScheduleDetailsFragment(fragment);
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      // The Android injector comes from the bottom-navigation activity graph, so anything this
      // fragment injects later resolves against that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike every other fragment subcomponent in this class, this one takes its view-model
      // factory from the bottom-navigation activity subcomponent rather than from the app
      // component. Switching it to the app component would change which factory this fragment's
      // view models are built with.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates schedule-details subcomponents tied to the bottom-navigation activity graph; each call
   * returns a new subcomponent.
   */
  private static final class ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Schedule-details fragment subcomponent for the attachment activity.
   */
  private static final class ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((ScheduleDetailsFragment) instance);
    }

    private final ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        ScheduleDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    public void inject(ScheduleDetailsFragment scheduleDetailsFragment) {
      injectScheduleDetailsFragment(scheduleDetailsFragment);
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      // Child injection for this fragment resolves against the attachment activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory comes from the app component, not the activity graph as in the
      // bottom-navigation variant.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates schedule-details subcomponents tied to the attachment activity graph.
   */
  private static final class ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, instance);
    }
  }

  /**
   * Schedule-details fragment subcomponent for the multiple-breaks activity.
   */
  private static final class ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((ScheduleDetailsFragment) instance);
    }

    private final ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        ScheduleDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    public void inject(ScheduleDetailsFragment scheduleDetailsFragment) {
      injectScheduleDetailsFragment(scheduleDetailsFragment);
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      // Child injection for this fragment resolves against the multiple-breaks activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory comes from the app component, not the activity graph.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects ScheduleDetailsFragment when it is hosted by the JobDetails activity; lives only as
   * long as the fragment injection that created it.
   */
  private static final class ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, ScheduleDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;


    }

    public void inject(ScheduleDetailsFragment fragment) {
      // Fills the fragment's injected fields in place; the returned instance from the helper is
      // not needed by callers.
      injectScheduleDetailsFragment(fragment);
    }

    /**
     * Sets both injectable fields on the given instance and hands the same instance back; it must
     * run before the fragment reads either field.
     */
    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      // The Android injector comes from the host activity's subcomponent, not the application, so
      // child injections made by this fragment resolve against the JobDetails activity graph. This
      // is why ScheduleDetailsFragment has one subcomponent per host activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Keeps the application and JobDetails activity graphs so every create call returns a new
   * subcomponent bound to those same parents.
   */
  private static final class ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      // A null fragment is rejected with a NullPointerException before any subcomponent is
      // allocated.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects ScheduleDetailsFragment when it is hosted by the UnAvailabilityAction activity.
   */
  private static final class ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, ScheduleDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;


    }

    public void inject(ScheduleDetailsFragment fragment) {
      injectScheduleDetailsFragment(fragment);
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      // Same fragment type as the JobDetails variant, but child injectors resolve through the
      // UnAvailabilityAction activity graph, so bindings visible there can differ.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates UnAvailabilityAction-scoped ScheduleDetailsFragment subcomponents; each call yields a
   * new instance sharing the stored parents.
   */
  private static final class ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects ScheduleDetailsFragment when it is hosted by the TimeSheetUserEntry activity.
   */
  private static final class ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, ScheduleDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    public void inject(ScheduleDetailsFragment fragment) {
      injectScheduleDetailsFragment(fragment);
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      // Child injectors resolve through the TimeSheetUserEntry activity graph; the view-model
      // factory on the next line still comes from the application graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates TimeSheetUserEntry-scoped ScheduleDetailsFragment subcomponents from the stored parent
   * graphs.
   */
  private static final class ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ScheduleDetailsFragment subcomponents tied to the MultipleBreaks activity graph.
   */
  private static final class ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((ScheduleDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the BottomNavigation activity.
   */
  private static final class ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;


    }

    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      // Both injected fields here are taken from the BottomNavigation activity subcomponent,
      // including the view-model factory on the next line.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates BottomNavigation-scoped OtherDetailsFragment subcomponents; a null fragment fails in
   * create.
   */
  private static final class ZWFBM_GODF_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GODF_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the TimeSheetUserEntry activity.
   */
  private static final class ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      // Child injectors resolve through the TimeSheetUserEntry activity graph, matching the
      // ScheduleDetailsFragment variant for the same activity.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the MultipleBreaks activity.
   */
  private static final class ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      // Child injectors resolve through the MultipleBreaks activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates MultipleBreaks-scoped OtherDetailsFragment subcomponents from the stored parent
   * graphs.
   */
  private static final class ZWFBM_GODF5_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GODF5_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the AttachmentActivityNew activity.
   */
  private static final class ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      // Child injectors resolve through the AttachmentActivityNew activity graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates AttachmentActivityNew-scoped OtherDetailsFragment subcomponents from the stored parent
   * graphs.
   */
  private static final class ZWFBM_GODF6_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GODF6_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Builds OtherDetailsFragment subcomponents for the time sheet user entry activity. Both parents
   * are captured once and passed to every subcomponent it creates.
   */
  private static final class ZWFBM_GODF4_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GODF4_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // This untyped overload satisfies the AndroidInjector factory contract. Passing anything
      // other than an OtherDetailsFragment throws ClassCastException here.
      return create((OtherDetailsFragment) instance);
    }

    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(
        OtherDetailsFragment fragment) {
      // A null fragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the time sheet user entry activity.
   */
  private static final class ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl zWFBM_GJLF4_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      // A non-JobsListingFragment argument throws ClassCastException here, the same rule the
      // factories apply.
      inject((JobsListingFragment) fragment);
    }

    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    /**
     * Sets the two members the fragment's base classes expect and returns the same instance it was
     * given.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      // The fragment's injector is the activity subcomponent's dispatcher, so fragments it injects
      // in turn resolve through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the application component here, unlike the bottom
      // navigation variant, which takes it from its activity subcomponent.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects OtherDetailsFragment for the unavailability action activity. Only the source of the
   * dispatcher differs from the other OtherDetailsFragment variants.
   */
  private static final class ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, OtherDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((OtherDetailsFragment) fragment);
    }

    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    /**
     * Both members are set on every call, so injecting the same fragment again replaces what was
     * set before.
     */
    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GODF3 implementations. Keeping factory and implementation suffixes matched
   * keeps each fragment tied to its own activity's dispatcher.
   */
  private static final class ZWFBM_GODF3_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GODF3_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(
        OtherDetailsFragment fragment) {
      // A null fragment is rejected before the unavailability action subcomponent is passed on.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the unavailability action activity. It takes the dispatcher
   * from that activity and the view model factory from the application component.
   */
  private static final class ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl zWFBM_GJLF3_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects OtherDetailsFragment for the job details activity.
   */
  private static final class ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, OtherDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((OtherDetailsFragment) fragment);
    }

    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      // Fragments this fragment injects resolve through the job details activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GODF2 implementations, each sharing the one job details activity
   * subcomponent captured here.
   */
  private static final class ZWFBM_GODF2_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GODF2_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(
        OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the bottom navigation activity. This is the only variant shown
   * where both injected members come from the activity subcomponent.
   */
  private static final class ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl zWFBM_GJLF_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    /**
     * Swapping the view model factory source here to zWAppComponentImpl would change which factory
     * this fragment receives. The two sources need not hold the same bindings.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // This subcomponent takes its view model factory from the bottom navigation activity's scope.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GJLF implementations for the bottom navigation activity. The application
   * component is captured but passed through unchanged.
   */
  private static final class ZWFBM_GJLF_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GJLF_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      // A null fragment is rejected before the bottom navigation subcomponent is passed on.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the new attachment activity.
   */
  private static final class ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl zWFBM_GJLF6_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects JobsListingFragment for the multiple breaks activity.
   */
  private static final class ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl zWFBM_GJLF5_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      // Fragments this fragment injects resolve through the multiple breaks activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GJLF5 implementations. Every subcomponent it builds shares the same
   * multiple breaks activity subcomponent.
   */
  private static final class ZWFBM_GJLF5_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GJLF5_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates only ZWFBM_GJLF6 implementations, tied to the new attachment activity subcomponent
   * captured at construction.
   */
  private static final class ZWFBM_GJLF6_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GJLF6_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Creates only ZWFBM_GJLF4 implementations for the time sheet user entry activity. It is the
   * JobsListingFragment counterpart of the ZWFBM_GODF4 factory, which uses the same parent.
   */
  private static final class ZWFBM_GJLF4_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GJLF4_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates jobs listing fragment subcomponents for fragments hosted by the unavailability action
   * activity. Both parent graphs are captured once, so every subcomponent it creates resolves
   * against the same app component and the same activity subcomponent.
   */
  private static final class ZWFBM_GJLF3_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GJLF3_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(JobsListingFragment fragment) {
      // A null fragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs listing fragment subcomponent for the job details activity host. The same fragment class
   * has one implementation per host activity, and which one runs depends only on the factory that
   * was asked.
   */
  private static final class ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsListingFragment) instance);
    }

    private final ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl zWFBM_GJLF2_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    /**
     * Sets both injected members and returns the same instance it was given.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      // The fragment's own AndroidInjector comes from the host activity subcomponent, so fragments
      // nested inside it are injected from that activity's bindings, not from an app-wide map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory here comes from the app component, not from the activity
      // subcomponent.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the job details variant above. It passes the captured app component and activity
   * subcomponent unchanged to each subcomponent it creates.
   */
  private static final class ZWFBM_GJLF2_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GJLF2_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      // Fails fast on a null fragment, the same as every other factory in this class.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the bottom navigation activity.
   */
  private static final class ZWFBM_GJFN_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsFragment) instance);
    }

    private final ZWFBM_GJFN_JobsFragmentSubcomponentImpl zWFBM_GJFN_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GJFN_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    /**
     * Sets the android injector first, then the view model factory, and returns the same instance.
     */
    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Child fragments of this fragment resolve through the bottom navigation activity's
      // dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike every other injector in this class, this one takes the view model factory from the
      // bottom navigation activity subcomponent rather than the app component. Switching it would
      // change which graph supplies this fragment's view models.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the bottom navigation variant of the jobs fragment subcomponent. Each call returns a
   * new subcomponent tied to the same two parent graphs.
   */
  private static final class ZWFBM_GJFN_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GJFN_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN_JobsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the attachment activity.
   */
  private static final class ZWFBM_GJFN6_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsFragment) instance);
    }

    private final ZWFBM_GJFN6_JobsFragmentSubcomponentImpl zWFBM_GJFN6_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GJFN6_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the attachment activity's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the attachment activity variant. A null fragment fails in create.
   */
  private static final class ZWFBM_GJFN6_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GJFN6_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN6_JobsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the multiple breaks activity.
   */
  private static final class ZWFBM_GJFN5_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsFragment) instance);
    }

    private final ZWFBM_GJFN5_JobsFragmentSubcomponentImpl zWFBM_GJFN5_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GJFN5_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the multiple breaks activity's dispatching injector.
      // The view model factory still comes from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the multiple breaks variant. It keeps both parents so that every subcomponent it
   * creates shares them.
   */
  private static final class ZWFBM_GJFN5_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GJFN5_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN5_JobsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the time sheet user entry activity.
   */
  private static final class ZWFBM_GJFN4_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsFragment) instance);
    }

    private final ZWFBM_GJFN4_JobsFragmentSubcomponentImpl zWFBM_GJFN4_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GJFN4_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the time sheet user entry activity's dispatching
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the time sheet user entry variant. A null fragment fails before construction.
   */
  private static final class ZWFBM_GJFN4_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GJFN4_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent create(
        JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN4_JobsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the unavailability action activity. The
   * jobs listing factory above uses the same activity subcomponent type.
   */
  private static final class ZWFBM_GJFN3_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsFragment) instance);
    }

    private final ZWFBM_GJFN3_JobsFragmentSubcomponentImpl zWFBM_GJFN3_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GJFN3_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the unavailability action activity's dispatching
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the unavailability action variant of the jobs fragment.
   */
  private static final class ZWFBM_GJFN3_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GJFN3_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent create(
        JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN3_JobsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the job details activity. It pairs with the
   * jobs listing variant for the same host.
   */
  private static final class ZWFBM_GJFN2_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((JobsFragment) instance);
    }

    private final ZWFBM_GJFN2_JobsFragmentSubcomponentImpl zWFBM_GJFN2_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GJFN2_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Both fragment types hosted by the job details activity inject their children through the
      // same activity dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the job details variant. Both parent graphs are fixed at construction and reused
   * for every fragment it is given.
   */
  private static final class ZWFBM_GJFN2_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GJFN2_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN2_JobsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * One of several subcomponents for the same HomeFragment type. Each is tied to a different host
   * activity subcomponent, so the fragment's dependencies depend on which activity it is attached
   * to.
   */
  private static final class ZWFBM_GHF_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF_HomeFragmentSubcomponentImpl zWFBM_GHF_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped entry point required by AndroidInjector. Passing anything other than a HomeFragment
     * throws ClassCastException at this cast.
     */
    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    /**
     * The fragment argument only satisfies the factory's signature. Injection works on the
     * instance given to inject.
     */
    ZWFBM_GHF_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    /**
     * Typed injection. It delegates to injectHomeFragment and discards the returned instance.
     */
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Fields are set in base-to-subclass order: DaggerFragment, then BaseLifeCycleFragment, then
     * HomeFragment. The same instance is returned so callers can chain on it.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The Android injector is the host activity's dispatching injector, so fragments nested in
      // this HomeFragment are resolved through the same activity subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike the other HomeFragment hosts, this one takes the view model factory from the
      // activity subcomponent rather than from ZWAppComponentImpl, so a HomeFragment inside this
      // activity may get a different factory than one hosted elsewhere. Changing the source here
      // affects only this host.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      // The provider is held without a type argument, hence the cast to Moshi. get() is called on
      // every injection, and whether it returns one shared instance depends on how
      // ZWAppComponentImpl builds the provider.
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  /**
   * Builds HomeFragment subcomponents for the BottomNavigationActivity host. It holds the parent
   * component and activity subcomponent so each new subcomponent shares their bindings.
   */
  private static final class ZWFBM_GHF_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped entry point required by AndroidInjector.Factory. A non-HomeFragment argument fails
     * the cast with ClassCastException before any subcomponent is built.
     */
    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      // A null fragment throws NullPointerException here, so no subcomponent is ever created for
      // null.
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF_HomeFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the AttachmentActivityNew subcomponent. It uses that activity's
   * Android injector and the app-level view model factory and Moshi.
   */
  private static final class ZWFBM_GHF6_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF6_HomeFragmentSubcomponentImpl zWFBM_GHF6_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF6_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the app component here, not from the activity
      // subcomponent as in the BottomNavigationActivity variant.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF6_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF6_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF6_HomeFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the MultipleBreaksActivity subcomponent. Apart from the
   * activity injector, its wiring matches the other non-BottomNavigation variants.
   */
  private static final class ZWFBM_GHF5_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF5_HomeFragmentSubcomponentImpl zWFBM_GHF5_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF5_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF5_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF5_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF5_HomeFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the TimeSheetUserEntryActivity subcomponent.
   */
  private static final class ZWFBM_GHF4_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF4_HomeFragmentSubcomponentImpl zWFBM_GHF4_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF4_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF4_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF4_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF4_HomeFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the UnAvailabilityActionActivity subcomponent.
   */
  private static final class ZWFBM_GHF3_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF3_HomeFragmentSubcomponentImpl zWFBM_GHF3_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF3_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF3_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF3_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF3_HomeFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the JobDetailsActivity subcomponent.
   */
  private static final class ZWFBM_GHF2_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF2_HomeFragmentSubcomponentImpl zWFBM_GHF2_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF2_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF2_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF2_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF2_HomeFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * Subcomponent for the calendar page nested in UnAvailabilityCalendarDialogFragment, hosted by
   * the BottomNavigationActivity subcomponent.
   */
  private static final class ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    private final ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl zWFBM_BUACDFCF_CalFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Casting to CalFragment makes any other type fail with ClassCastException.
     */
    @Override
    public void inject(Object o) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) o);
    }

    ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    /**
     * CalFragment receives only the Android injector. It gets no view model factory and no Moshi,
     * unlike HomeFragment.
     */
    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds CalFragment subcomponents under the BottomNavigationActivity subcomponent. A null
   * fragment is rejected by checkNotNull in create.
   */
  private static final class ZWFBM_BUACDFCF_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) o);
    }

    private ZWFBM_BUACDFCF_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(UnAvailabilityCalendarDialogFragment.CalFragment calFragment) {
      Preconditions.checkNotNull(calFragment);
      return new ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, calFragment);
    }
  }

  /**
   * Creates time-range-picker subcomponents for fragments hosted under the bottom navigation
   * activity. The same fragment type has a second factory under the attachment activity, and the
   * host decides which one is used.
   */
  private static final class ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeRangePickerDialogFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment fragment) {
      // A null fragment is rejected here, so inject never sees null from this path.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Keeps references to the app and activity graphs so this fragment's scope can reach parent
   * bindings.
   */
  private static final class ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeRangePickerDialogFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentImpl =
        this;

    ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    // The time range picker has no members to inject.
    public void inject(TimeRangePickerDialogFragment fragment) {
    }
  }

  /**
   * CalFragment is bound under five activity subcomponents (the job details, unavailability
   * action, timesheet user entry, multiple breaks and attachment activities). Each has its own
   * factory and subcomponent pair. The host activity's injector map picks which pair runs, so a
   * change to one binding must be repeated in all five.
   */
  private static final class ZWFBM_BUACDFCF2_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF2_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(
        UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      // A null fragment fails before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BUACDFCF2_CalFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The CalFragment scope under the job details activity. It differs from the other CalFragment
   * scopes only in which parent supplies the injector.
   */
  private static final class ZWFBM_BUACDFCF2_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_BUACDFCF2_CalFragmentSubcomponentImpl zWFBM_BUACDFCF2_CalFragmentSubcomponentImpl =
        this;

    ZWFBM_BUACDFCF2_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment calFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(
        UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      // Sets the DaggerFragment's androidInjector field to the hosting activity's dispatching
      // injector. Fragments attached under this CalFragment are then injected from that activity's
      // bindings. Passing another activity's injector would make child fragment injection fail
      // with no factory bound for the type.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * CalFragment factory under the unavailability action activity. The structure matches the job
   * details variant.
   */
  private static final class ZWFBM_BUACDFCF3_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF3_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(
        UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BUACDFCF3_CalFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The CalFragment scope under the unavailability action activity.
   */
  private static final class ZWFBM_BUACDFCF3_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWFBM_BUACDFCF3_CalFragmentSubcomponentImpl zWFBM_BUACDFCF3_CalFragmentSubcomponentImpl =
        this;

    ZWFBM_BUACDFCF3_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment calFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(
        UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      // Child fragments of this CalFragment resolve against the unavailability action activity's
      // injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * CalFragment factory under the timesheet user entry activity.
   */
  private static final class ZWFBM_BUACDFCF4_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF4_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(
        UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BUACDFCF4_CalFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The CalFragment scope under the timesheet user entry activity.
   */
  private static final class ZWFBM_BUACDFCF4_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_BUACDFCF4_CalFragmentSubcomponentImpl zWFBM_BUACDFCF4_CalFragmentSubcomponentImpl =
        this;

    ZWFBM_BUACDFCF4_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment calFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(
        UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      // Child fragments of this CalFragment resolve against the timesheet user entry activity's
      // injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * CalFragment factory under the multiple breaks activity.
   */
  private static final class ZWFBM_BUACDFCF5_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF5_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(
        UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BUACDFCF5_CalFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The CalFragment scope under the multiple breaks activity.
   */
  private static final class ZWFBM_BUACDFCF5_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWFBM_BUACDFCF5_CalFragmentSubcomponentImpl zWFBM_BUACDFCF5_CalFragmentSubcomponentImpl =
        this;

    ZWFBM_BUACDFCF5_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment calFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(
        UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      // Child fragments of this CalFragment resolve against the multiple breaks activity's
      // injector map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * CalFragment factory under the attachment activity. This activity also binds the time range
   * picker below, so it exposes two fragment factories.
   */
  private static final class ZWFBM_BUACDFCF6_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_BUACDFCF6_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(
        UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BUACDFCF6_CalFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * The CalFragment scope under the attachment activity.
   */
  private static final class ZWFBM_BUACDFCF6_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_BUACDFCF6_CalFragmentSubcomponentImpl zWFBM_BUACDFCF6_CalFragmentSubcomponentImpl =
        this;

    ZWFBM_BUACDFCF6_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment calFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(
        UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      // Child fragments of this CalFragment resolve against the attachment activity's injector
      // map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Time range picker factory under the attachment activity. Like the bottom navigation variant,
   * the subcomponent it builds injects nothing.
   */
  private static final class ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((TimeRangePickerDialogFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment fragment) {
      // A null fragment is rejected here rather than being passed on to inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Holds parent graph references only, because inject below has no members to set.
   */
  private static final class ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeRangePickerDialogFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentImpl =
        this;

    ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    // The time range picker has no members to inject.
    public void inject(TimeRangePickerDialogFragment fragment) {
    }
  }

  /**
   * Builds time-range picker subcomponents for the multiple-breaks screen. A picker shown under
   * another host goes through that host's own factory.
   */
  private static final class ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    /**
     * Untyped entry used through AndroidInjector. The cast throws ClassCastException when the
     * object is not a TimeRangePickerDialogFragment.
     */
    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected here, so a subcomponent is never built without its target.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the multiple-breaks host. It holds only the app and host
   * components.
   */
  private static final class ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    /**
     * Untyped inject bridge. A wrong argument type fails at the cast, before any injection runs.
     */
    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    /**
     * The fragment argument is accepted but not kept. Only the two parent components outlive
     * construction.
     */
    ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Picker factory for the timesheet user-entry host. It has the same contract as the
   * multiple-breaks factory: a non-null fragment in, a host-bound subcomponent out.
   */
  private static final class ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    /**
     * Untyped bridge. A non-picker object causes a ClassCastException.
     */
    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the timesheet user-entry host.
   */
  private static final class ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    /**
     * Keeps only the parent components. The fragment instance is not retained.
     */
    ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Picker factory for the unavailability-action host.
   */
  private static final class ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the unavailability-action host.
   */
  private static final class ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Picker factory for the job-details host.
   */
  private static final class ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the job-details host.
   */
  private static final class ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Preview-fragment factory for the bottom-navigation host. The fragment type is the nested
   * AttachmentActivityNew.AttachmentPreviewFrag.
   */
  private static final class ZWFBM_BAPF_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped bridge. The cast throws when the object is not an AttachmentPreviewFrag.
     */
    @Override
    public AndroidInjector create(Object attachmentPreviewFrag) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    private ZWFBM_BAPF_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      // A null fragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(attachmentPreviewFrag);
      return new ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, attachmentPreviewFrag);
    }
  }

  /**
   * Preview subcomponent tied to the bottom-navigation host. Unlike the picker subcomponents, it
   * injects one member.
   */
  private static final class ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped inject bridge. A wrong type fails at the cast before any field is set.
     */
    @Override
    public void inject(Object attachmentPreviewFrag) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      injectAttachmentPreviewFrag(attachmentPreviewFrag);
    }

    /**
     * Sets the fragment's injector field and returns the same instance, so a caller can chain on
     * it.
     */
    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(
        AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The fragment receives the dispatching injector of its host subcomponent, here the bottom
      // navigation one. Fragments it later injects are then looked up in that activity's bindings,
      // not the app's, so swapping the source would change which bindings child fragments see.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * The fragment passed at creation is not stored. Injection works on the instance given to
     * inject.
     */
    ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }
  }

  /**
   * Preview-fragment factory for the attachment activity host.
   */
  private static final class ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public AndroidInjector create(Object attachmentPreviewFrag) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    private ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(attachmentPreviewFrag);
      return new ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, attachmentPreviewFrag);
    }
  }

  /**
   * Preview subcomponent tied to the attachment activity host.
   */
  private static final class ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public void inject(Object attachmentPreviewFrag) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      injectAttachmentPreviewFrag(attachmentPreviewFrag);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(
        AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // Same rule as the other preview-fragment hosts: the injector comes from the attachment
      // activity subcomponent that built this one, so the fragment's children resolve inside that
      // activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }
  }

  /**
   * Preview-fragment factory for the multiple-breaks host. This host also has its own picker
   * factory.
   */
  private static final class ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object attachmentPreviewFrag) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    private ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(attachmentPreviewFrag);
      return new ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, attachmentPreviewFrag);
    }
  }

  /**
   * Preview subcomponent tied to the multiple-breaks host.
   */
  private static final class ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public void inject(Object attachmentPreviewFrag) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      injectAttachmentPreviewFrag(attachmentPreviewFrag);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(
        AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The injector comes from the multiple-breaks subcomponent, so a preview fragment hosted
      // there resolves its children against that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }
  }

  // This factory is tied to one JobDetailsActivity subcomponent, so a preview fragment created
  // through it resolves its own children through that activity's bindings.
  private static final class ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // A null fragment is rejected before a subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  private static final class ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) instance);
    }

    private final ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_BAPF2_AttachmentPreviewFragSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, AttachmentActivityNew.AttachmentPreviewFrag instance) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag fragment) {
      injectAttachmentPreviewFrag(fragment);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The fragment receives its parent activity subcomponent's dispatching injector, not the
      // application one. Fragments it hosts then resolve through that activity's map. Here that
      // map is the same class map the application component builds.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // This is the same shape as the JobDetailsActivity variant, but it is bound to an
  // UnAvailabilityActionActivity subcomponent.
  private static final class ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // A null fragment is rejected before a subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  private static final class ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) instance);
    }

    private final ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, AttachmentActivityNew.AttachmentPreviewFrag instance) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag fragment) {
      injectAttachmentPreviewFrag(fragment);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The injector comes from the UnAvailabilityActionActivity subcomponent that owns this
      // fragment's factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // This is the same shape again, bound to a TimeSheetUserEntryActivity subcomponent.
  private static final class ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // A null fragment is rejected before a subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  private static final class ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) instance);
    }

    private final ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, AttachmentActivityNew.AttachmentPreviewFrag instance) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag fragment) {
      injectAttachmentPreviewFrag(fragment);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The injector comes from the TimeSheetUserEntryActivity subcomponent that owns this
      // fragment's factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Root implementation of ZWAppComponent. Every subcomponent factory created below points back at
   * this instance.
   */
  private static final class ZWAppComponentImpl implements ZWAppComponent {
    /**
     * Inside the anonymous Provider classes in initialize, plain this would mean the Provider.
     * This field names the component, so each factory receives the root.
     */
    private final ZWAppComponentImpl zWAppComponentImpl = this;

    private final ZWAPIModule zWAPIModule;

    private final Context applicationContext;

    /**
     * The providers are declared raw, so each get() result has to be cast at the point of use, as
     * in okHttpClient().
     */
    Provider giveCacheInterceptorProvider;

    Provider giveQueriesInterceptorProvider;

    Provider giveLoggingInterceptorProvider;

    Provider giveOAuthInterceptorProvider;

    Provider giveOkHttpClientBuilderProvider;

    Provider giveNoLogsOkHttpClientProvider;

    Provider giveOkHttpClientProvider;

    Provider giveRetrofitBuilderProvider;

    /**
     * Wraps the exact Context passed to Factory.create, set at the end of initialize.
     */
    Provider<Context> applicationContextProvider;

    Provider giveRetrofitAPIServiceProvider;

    Provider homeRepoMapperProvider;

    Provider errorLiveDataProvider;

    Provider giveTestSchedulerProvider;

    Provider giveSDFProvider;

    Provider<AppExecutors> appExecutorsProvider;

    Provider homeRepoProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider detailActivityRepoMapperProvider;

    Provider detailsRepoProvider;

    Provider<DetailsViewModel> detailsViewModelProvider;

    Provider giveAppPreferenceEditorProvider;

    Provider giveWorkerlyDataBaseProvider;

    Provider giveJobsDaoProvider;

    Provider giveAppPreferenceProvider;

    Provider appDynamicFieldsMapperProvider;

    Provider jobsRepoProvider;

    Provider<JobsViewModel> jobsViewModelProvider;

    Provider giveTimeLogDaoProvider;

    Provider profileRepoProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider profileMapperProvider;

    Provider giveXMLSerializerProvider;

    Provider giveStringWriterProvider;

    Provider giveMoshiInstanceProvider;

    Provider settingsRepoProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider onboardingRepoProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider giveTimeSheetsDaoProvider;

    Provider giveUnAvailabilityDaoProvider;

    Provider unAvailabilityRepoProvider;

    Provider<UnAvailabilityViewModel> unAvailabilityViewModelProvider;

    Provider giveCurrentDayJobDaoProvider;

    Provider giveNextJobDaoProvider;

    Provider givePastJobDaoProvider;

    Provider giveSchedulesDaoProvider;

    Provider givePushNotifsDaoProvider;

    Provider historyRepoProvider;

    Provider<HistoryViewModel> historyViewModelProvider;

    Provider timesheetListingRepoProvider;

    Provider<TimeSheetsViewModel> timeSheetsViewModelProvider;

    Provider newJobsRepoProvider;

    Provider<NewJobsViewModel> newJobsViewModelProvider;

    Provider giveDBRefreshProvider;

    Provider giveUseInMemoryDBProvider;

    Provider pushNotifRepoProvider;

    Provider<PushNotifViewModel> pushNotifViewModelProvider;

    Provider multipleBreakRepoProvider;

    Provider<MultipleBreaksViewModel> multipleBreaksViewModelProvider;

    Provider<UnAvailabilityActionViewModel> unAvailabilityActionViewModelProvider;

    Provider timeSheetUserEntryMapperProvider;

    Provider timeSheetUserEntryRepoProvider;

    Provider<TimeSheetsUserEntryViewModel> timeSheetsUserEntryViewModelProvider;

    Provider timeSheetsMapperProvider;

    Provider attachmentRepoProvider;

    Provider<AttachmentViewModel> attachmentViewModelProvider;

    Provider bottomNavigationRepoProvider;

    /**
     * Per-ViewModel providers, looked up by class through mapOfClassOfAndProviderOfViewModel.
     */
    Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    /**
     * One provider per activity, service or receiver subcomponent factory. Each get() builds a new
     * factory instead of reusing one.
     */
    Provider<ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent.Factory> bottomNavigationActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent.Factory> portalNameDialogActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent.Factory> deepDialogActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent.Factory> firebaseAppLinkActivitySubcomponentFactoryProvider;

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

    Provider<ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent.Factory> unAvailabilityActionActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent.Factory> timeSheetUserEntryActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent.Factory> multipleBreaksActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent.Factory> attachmentListingActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent.Factory> attachmentActivityNewSubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent.Factory> idCardActivitySubcomponentFactoryProvider;

    Provider<ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent.Factory> timeLogSyncServiceSubcomponentFactoryProvider;

    Provider<ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent.Factory> skeletonServiceSubcomponentFactoryProvider;

    Provider<ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory> locationUpdatesBroadcastReceiverSubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent.Factory> handleRedirectActivitySubcomponentFactoryProvider;

    Provider<ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent.Factory> privacyActivitySubcomponentFactoryProvider;

    ZWAppComponentImpl(ZWAPIModule zWAPIModuleParam, ZWRoomDBModule roomDBModuleParam,
        ZWPrefModule zWPrefModuleParam, Context appContextParam) {
      this.zWAPIModule = zWAPIModuleParam;
      this.applicationContext = appContextParam;
      // The four initialize calls fill the provider fields, and they run only after zWAPIModule
      // and applicationContext are assigned. Until they return, every provider field is still
      // null, so nothing in this constructor may call get() on a provider before them.
      initialize(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
      initialize2(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
      initialize3(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
      initialize4(zWAPIModuleParam, roomDBModuleParam, zWPrefModuleParam, appContextParam);
    }

    // Maps each injectable Android class to the provider of its subcomponent factory.
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The capacity of 26 matches the number of put calls below, one per Android class that can
      // ask for injection. A class missing from this map has no factory to look up, so asking to
      // inject it fails at run time. Adding a class means adding its provider field, filling it
      // during construction, adding an entry here and raising the capacity to match.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(26).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(BottomNavigationActivity.class, (Provider) bottomNavigationActivitySubcomponentFactoryProvider).put(PortalNameDialogActivity.class, (Provider) portalNameDialogActivitySubcomponentFactoryProvider).put(DeepDialogActivity.class, (Provider) deepDialogActivitySubcomponentFactoryProvider).put(FirebaseAppLinkActivity.class, (Provider) firebaseAppLinkActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(NotificationNavigationActivity.class, (Provider) notificationNavigationActivitySubcomponentFactoryProvider).put(JobLogDetailActivity.class, (Provider) jobLogDetailActivitySubcomponentFactoryProvider).put(JobDetailsActivity.class, (Provider) jobDetailsActivitySubcomponentFactoryProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentFactoryProvider).put(NewJobsActivity.class, (Provider) newJobsActivitySubcomponentFactoryProvider).put(OnBoardingScreensActivity.class, (Provider) onBoardingScreensActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider).put(PushNotificationActivity.class, (Provider) pushNotificationActivitySubcomponentFactoryProvider).put(TimeLogDetailActivity.class, (Provider) timeLogDetailActivitySubcomponentFactoryProvider).put(UnAvailabilityActionActivity.class, (Provider) unAvailabilityActionActivitySubcomponentFactoryProvider).put(TimeSheetUserEntryActivity.class, (Provider) timeSheetUserEntryActivitySubcomponentFactoryProvider).put(MultipleBreaksActivity.class, (Provider) multipleBreaksActivitySubcomponentFactoryProvider).put(AttachmentListingActivity.class, (Provider) attachmentListingActivitySubcomponentFactoryProvider).put(AttachmentActivityNew.class, (Provider) attachmentActivityNewSubcomponentFactoryProvider).put(IdCardActivity.class, (Provider) idCardActivitySubcomponentFactoryProvider).put(TimeLogSyncService.class, (Provider) timeLogSyncServiceSubcomponentFactoryProvider).put(SkeletonService.class, (Provider) skeletonServiceSubcomponentFactoryProvider).put(LocationUpdatesBroadcastReceiver.class, (Provider) locationUpdatesBroadcastReceiverSubcomponentFactoryProvider).put(HandleRedirectActivity.class, (Provider) handleRedirectActivitySubcomponentFactoryProvider).put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentFactoryProvider).build();
    }

    DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      // A new map and a new DispatchingAndroidInjector are built on every call, but they wrap the
      // same stored providers, so lookups behave the same each time. The empty second map means no
      // factories are registered by class name; lookup goes only through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }

    ZWAPIModule.OAuthTokenInterceptor oAuthTokenInterceptor() {
      // The application context is passed on each call; nothing here stores the interceptor
      // between calls.
      return ZWAPIModule_GiveOAuthInterceptorFactory.giveOAuthInterceptor(zWAPIModule, applicationContext);
    }

    OkHttpClient okHttpClient() {
      // The arguments must stay in the order logging, queries, OAuth, cache, matching the factory
      // method's parameters. Three of the interceptors come from stored providers, but the OAuth
      // one comes from a direct call each time. Every call to okHttpClient() asks the module again
      // rather than returning a stored client.
      return ZWAPIModule_GiveOkHttpClientFactory.giveOkHttpClient(zWAPIModule, applicationContext, (HttpLoggingInterceptor) giveLoggingInterceptorProvider.get(), (ZWAPIModule.DynamicQueriesInterceptor) giveQueriesInterceptorProvider.get(), oAuthTokenInterceptor(), (ZWAPIModule.CacheInterceptor) giveCacheInterceptorProvider.get());
    }

    WorkerlyAPIs workerlyAPIs() {
      // This calls okHttpClient() directly instead of reading giveOkHttpClientProvider, so each
      // WorkerlyAPIs obtained here comes from a fresh request to the module for a client.
      return ZWAPIModule_GiveRetrofitAPIServiceFactory.giveRetrofitAPIService(zWAPIModule, okHttpClient());
    }

    /**
     * Fills in the subcomponent factory providers and the context provider. None of these
     * providers reads another when it is built, so their order here does not matter. Everything
     * runs lazily when get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ZWAPIModule zWAPIModule, final ZWRoomDBModule zWRoomDBModule,
        final ZWPrefModule zWPrefModule, final Context applicationContextParam) {
      // get() makes a new factory on each call. That is cheap because a factory holds only the
      // root reference.
      this.baseActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory get() {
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
      // Service and receiver factories follow the same pattern as the activity ones above.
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
      // The broadcast receiver is wired the same way as the services, through its own subcomponent
      // factory.
      this.locationUpdatesBroadcastReceiverSubcomponentFactoryProvider = new Provider<ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent.Factory get(
            ) {
          return new LocationUpdatesBroadcastReceiverSubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.handleRedirectActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent.Factory get() {
          return new HandleRedirectActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      this.privacyActivitySubcomponentFactoryProvider = new Provider<ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent.Factory>() {
        @Override
        public ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent.Factory get() {
          return new PrivacyActivitySubcomponentFactory(zWAppComponentImpl);
        }
      };
      // The context from Factory.create, already null-checked there. get() returns that same
      // instance every time.
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    }

    /**
     * Maps each ViewModel class to the provider that creates it. The map is rebuilt on every call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map mapOfClassOfAndProviderOfViewModel() {
      // 17 is the expected number of entries and only sizes the map. Update it when a put is added
      // or removed. A repeated class key would silently replace the earlier entry.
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
     * Returns a new factory on every call, each with a freshly built map. Callers do not share an
     * instance.
     */
    @SuppressWarnings("unchecked")
    ZWViewModelFactory zWViewModelFactory() {
      // The factory can only create ViewModel classes that are keys in this map.
      return new ZWViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Returns a new ErrorLiveData on every call, so separate callers do not see each other's
     * errors through it.
     */
    ErrorLiveData errorLiveData() {
      // The executors are read from the provider at call time, not when the component is created.
      return new ErrorLiveData(appExecutorsProvider.get());
    }

    // Preferences, API helpers, Room database, DAOs and the network client providers.
    private void initialize2(final ZWAPIModule zWAPIModuleParam,
        final ZWRoomDBModule zWRoomDBModuleParam, final ZWPrefModule zWPrefModuleParam,
        final Context contextParam) {
      // Each factory keeps the provider references it is handed here, so a provider must be
      // assigned before any line that passes it on. Otherwise the factory holds null and fails on
      // its first get(). applicationContextProvider must therefore already be set when this method
      // runs.
      this.giveAppPreferenceProvider = DoubleCheck.provider(ZWPrefModule_GiveAppPreferenceFactory.create(zWPrefModuleParam, applicationContextProvider));
      this.giveAppPreferenceEditorProvider = DoubleCheck.provider(ZWPrefModule_GiveAppPreferenceEditorFactory.create(zWPrefModuleParam, giveAppPreferenceProvider));
      // One Moshi instance is shared by every mapper and repo that parses JSON.
      this.giveMoshiInstanceProvider = DoubleCheck.provider(ZWAPIModule_GiveMoshiInstanceFactory.create(zWAPIModuleParam));
      // AppExecutors is a singleton for the component, so ErrorLiveData and every repo that takes
      // it share the same executors.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      this.giveStringWriterProvider = DoubleCheck.provider(ZWAPIModule_GiveStringWriterFactory.create(zWAPIModuleParam));
      this.giveLoggingInterceptorProvider = DoubleCheck.provider(ZWAPIModule_GiveLoggingInterceptorFactory.create(zWAPIModuleParam));
      this.giveQueriesInterceptorProvider = DoubleCheck.provider(ZWAPIModule_GiveQueriesInterceptorFactory.create(zWAPIModuleParam));
      this.giveCacheInterceptorProvider = DoubleCheck.provider(ZWAPIModule_GiveCacheInterceptorFactory.create(zWAPIModuleParam));
      this.giveSDFProvider = DoubleCheck.provider(ZWAPIModule_GiveSDFFactory.create(zWAPIModuleParam));
      this.giveUseInMemoryDBProvider = DoubleCheck.provider(ZWRoomDBModule_GiveUseInMemoryDBFactory.create(zWRoomDBModuleParam));
      // The database is built once through DoubleCheck. Every DAO below reads from this same
      // provider, so all DAOs share one database. giveUseInMemoryDBProvider must be assigned
      // first.
      this.giveWorkerlyDataBaseProvider = DoubleCheck.provider(ZWRoomDBModule_GiveWorkerlyDataBaseFactory.create(zWRoomDBModuleParam, applicationContextProvider, giveUseInMemoryDBProvider));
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
      // Takes nine DAO providers, all of which must be assigned above this line. Because it is
      // DoubleCheck-wrapped, the DAOs it holds are the same instances the repos receive.
      this.giveDBRefreshProvider = DoubleCheck.provider(ZWRoomDBModule_GiveDBRefreshFactory.create(zWRoomDBModuleParam, giveTimeSheetsDaoProvider, giveJobsDaoProvider, giveCurrentDayJobDaoProvider, giveNextJobDaoProvider, givePushNotifsDaoProvider, giveTimeLogDaoProvider, giveUnAvailabilityDaoProvider, giveSchedulesDaoProvider, givePastJobDaoProvider));
      // Not wrapped in DoubleCheck, so each consumer that calls get() receives a new interceptor
      // instance.
      this.giveOAuthInterceptorProvider = ZWAPIModule_GiveOAuthInterceptorFactory.create(zWAPIModuleParam, applicationContextProvider);
      // Unscoped: every get() builds a new client from the four interceptor providers. The
      // logging, queries and cache interceptors are DoubleCheck-wrapped and shared. The OAuth
      // interceptor is unwrapped, so each client gets a fresh one.
      this.giveOkHttpClientProvider = ZWAPIModule_GiveOkHttpClientFactory.create(zWAPIModuleParam, applicationContextProvider, giveLoggingInterceptorProvider, giveQueriesInterceptorProvider, giveOAuthInterceptorProvider, giveCacheInterceptorProvider);
      // Unscoped and built on the unscoped client provider. Each repo that is created therefore
      // gets its own API service and its own OkHttp client.
      this.giveRetrofitAPIServiceProvider = ZWAPIModule_GiveRetrofitAPIServiceFactory.create(zWAPIModuleParam, giveOkHttpClientProvider);
    }

    /**
     * Continues wiring after initialize2. It reads the network, DAO and preference providers
     * assigned there, so it must run after that method.
     */
    private void initialize3(final ZWAPIModule zWAPIModuleParam,
        final ZWRoomDBModule zWRoomDBModuleParam, final ZWPrefModule zWPrefModuleParam,
        final Context contextParam) {
      // Unscoped, so each repo receives its own scheduler instance from the module.
      this.giveTestSchedulerProvider = ZWAPIModule_GiveTestSchedulerFactory.create(zWAPIModuleParam);
      this.giveRetrofitBuilderProvider = ZWAPIModule_GiveRetrofitBuilderFactory.create(zWAPIModuleParam);
      this.giveOkHttpClientBuilderProvider = ZWAPIModule_GiveOkHttpClientBuilderFactory.create(zWAPIModuleParam, applicationContextProvider, giveLoggingInterceptorProvider, giveQueriesInterceptorProvider, giveOAuthInterceptorProvider, giveCacheInterceptorProvider);
      // Shared by almost every repo below. It is unscoped, though, so each repo gets its own
      // ErrorLiveData built on the single shared AppExecutors.
      this.errorLiveDataProvider = ErrorLiveData_Factory.create(appExecutorsProvider);
      this.detailActivityRepoMapperProvider = DetailActivityRepoMapper_Factory.create(giveMoshiInstanceProvider);
      // DetailsMapper_Factory.create() is passed inline instead of being stored in a field; it
      // needs no inputs, and each get() yields a new mapper.
      this.detailsRepoProvider = DetailsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, detailActivityRepoMapperProvider, DetailsMapper_Factory.create(), appExecutorsProvider, giveJobsDaoProvider, giveTestSchedulerProvider);
      // Wrapped in DoubleCheck, so one DetailsViewModel is kept for the life of this component and
      // every get() returns it. The other view model providers below are unwrapped and build a new
      // view model, with a new repo, on each get().
      this.detailsViewModelProvider = DoubleCheck.provider(DetailsViewModel_Factory.create(detailsRepoProvider));
      // Receives the same interceptor providers as the logging client. The settings repo below
      // takes this client together with the retrofit builder.
      this.giveNoLogsOkHttpClientProvider = ZWAPIModule_GiveNoLogsOkHttpClientFactory.create(zWAPIModuleParam, applicationContextProvider, giveLoggingInterceptorProvider, giveQueriesInterceptorProvider, giveOAuthInterceptorProvider, giveCacheInterceptorProvider);
      this.appDynamicFieldsMapperProvider = AppDynamicFieldsMapper_Factory.create(giveMoshiInstanceProvider);
      this.bottomNavigationRepoProvider = BottomNavigationRepo_Factory.create(errorLiveDataProvider, giveMoshiInstanceProvider, giveRetrofitAPIServiceProvider, appDynamicFieldsMapperProvider, giveTestSchedulerProvider);
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(bottomNavigationRepoProvider);
      // Takes the retrofit and OkHttp builders as well as the ready API service, so this repo can
      // assemble its own client. Both builder providers must be assigned above this line.
      this.attachmentRepoProvider = AttachmentRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveRetrofitBuilderProvider, giveOkHttpClientBuilderProvider, giveTestSchedulerProvider);
      this.attachmentViewModelProvider = AttachmentViewModel_Factory.create(attachmentRepoProvider);
      // JobsMapper_Factory.create() is called again here and in the home, jobs and new-jobs repos.
      // Each call makes a separate factory, and none of them shares a mapper instance.
      this.historyRepoProvider = HistoryRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, givePastJobDaoProvider, JobsMapper_Factory.create(), appExecutorsProvider, giveMoshiInstanceProvider, giveTestSchedulerProvider);
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyRepoProvider);
      this.homeRepoMapperProvider = HomeRepoMapper_Factory.create(giveMoshiInstanceProvider);
      this.timeSheetUserEntryMapperProvider = TimeSheetUserEntryMapper_Factory.create(giveMoshiInstanceProvider);
      // Needs twelve providers. homeRepoMapperProvider and timeSheetUserEntryMapperProvider are
      // set just above, and the rest come from initialize2.
      this.homeRepoProvider = HomeRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, appExecutorsProvider, giveTimeLogDaoProvider, giveCurrentDayJobDaoProvider, giveNextJobDaoProvider, homeRepoMapperProvider, JobsMapper_Factory.create(), timeSheetUserEntryMapperProvider, giveMoshiInstanceProvider, applicationContextProvider, giveTestSchedulerProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(giveAppPreferenceProvider, giveXMLSerializerProvider, homeRepoProvider);
      this.jobsRepoProvider = JobsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveJobsDaoProvider, JobsMapper_Factory.create(), appExecutorsProvider, giveTestSchedulerProvider);
      this.jobsViewModelProvider = JobsViewModel_Factory.create(jobsRepoProvider);
      this.newJobsRepoProvider = NewJobsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, JobsMapper_Factory.create(), giveTestSchedulerProvider);
      this.newJobsViewModelProvider = NewJobsViewModel_Factory.create(newJobsRepoProvider);
      this.onboardingRepoProvider = OnboardingRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider);
      this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(onboardingRepoProvider);
    }

    /**
     * Runs last. It depends on errorLiveDataProvider, homeRepoMapperProvider,
     * detailActivityRepoMapperProvider and timeSheetUserEntryMapperProvider, which are assigned in
     * initialize3.
     */
    private void initialize4(final ZWAPIModule zWAPIModuleParam,
        final ZWRoomDBModule zWRoomDBModuleParam, final ZWPrefModule zWPrefModuleParam,
        final Context contextParam) {
      // Reused by both the profile repo and the settings repo. It is unscoped, so each repo gets
      // its own mapper instance.
      this.profileMapperProvider = ProfileMapper_Factory.create(giveMoshiInstanceProvider);
      this.profileRepoProvider = ProfileRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, profileMapperProvider, applicationContextProvider, giveTestSchedulerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(giveXMLSerializerProvider, profileRepoProvider);
      this.settingsRepoProvider = SettingsRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, profileMapperProvider, giveNoLogsOkHttpClientProvider, giveRetrofitBuilderProvider, giveTestSchedulerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepoProvider);
      this.timeSheetsMapperProvider = TimeSheetsMapper_Factory.create(giveMoshiInstanceProvider);
      this.timesheetListingRepoProvider = TimesheetListingRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveTimeSheetsDaoProvider, appExecutorsProvider, timeSheetsMapperProvider, giveTestSchedulerProvider);
      this.timeSheetsViewModelProvider = TimeSheetsViewModel_Factory.create(timesheetListingRepoProvider);
      // Reuses detailActivityRepoMapperProvider and timeSheetUserEntryMapperProvider from
      // initialize3, so initialize3 must run before this method.
      this.timeSheetUserEntryRepoProvider = TimeSheetUserEntryRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveMoshiInstanceProvider, appExecutorsProvider, applicationContextProvider, detailActivityRepoMapperProvider, timeSheetUserEntryMapperProvider, giveXMLSerializerProvider, giveTestSchedulerProvider);
      this.timeSheetsUserEntryViewModelProvider = TimeSheetsUserEntryViewModel_Factory.create(giveXMLSerializerProvider, timeSheetUserEntryRepoProvider);
      this.unAvailabilityRepoProvider = UnAvailabilityRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, giveJobsDaoProvider, giveUnAvailabilityDaoProvider, giveSchedulesDaoProvider, appExecutorsProvider, giveMoshiInstanceProvider, giveTestSchedulerProvider);
      // Both unavailability view models share this repo provider, but it is unscoped, so each view
      // model gets its own repo. Their state is not shared through the repo.
      this.unAvailabilityActionViewModelProvider = UnAvailabilityActionViewModel_Factory.create(unAvailabilityRepoProvider);
      this.unAvailabilityViewModelProvider = UnAvailabilityViewModel_Factory.create(unAvailabilityRepoProvider);
      this.pushNotifRepoProvider = PushNotifRepo_Factory.create(errorLiveDataProvider, appExecutorsProvider, giveRetrofitAPIServiceProvider, givePushNotifsDaoProvider, giveMoshiInstanceProvider, giveTestSchedulerProvider);
      this.pushNotifViewModelProvider = PushNotifViewModel_Factory.create(pushNotifRepoProvider);
      // Shares homeRepoMapperProvider with the home repo, which is assigned in initialize3.
      this.multipleBreakRepoProvider = MultipleBreakRepo_Factory.create(errorLiveDataProvider, giveRetrofitAPIServiceProvider, applicationContextProvider, homeRepoMapperProvider, giveTestSchedulerProvider);
      // The argument order here is repo then serializer, the reverse of the profile and timesheet
      // entry view models. Match the order of each factory's own create() signature.
      this.multipleBreaksViewModelProvider = MultipleBreaksViewModel_Factory.create(multipleBreakRepoProvider, giveXMLSerializerProvider);
    }

    @Override
    public void inject(Object instance) {
      inject((WorkerlyDelegate) instance);
    }

    public void inject(WorkerlyDelegate workerlyDelegate) {
      injectWorkerlyDelegate(workerlyDelegate);
    }

    /**
     * Each value comes from a separate provider call at injection time, so whether the delegate
     * shares an instance with other consumers depends on how the module scopes that binding.
     */
    private WorkerlyDelegate injectWorkerlyDelegate(WorkerlyDelegate instance) {
      // The Android injector is set on the application first so that activities, services and the
      // receiver can look up their factories through it.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WorkerlyDelegate_MembersInjector.injectSPreferences(instance, (SharedPreferences) giveAppPreferenceProvider.get());
      // Preferences and their editor are separate bindings, so the editor is not derived from the
      // preferences instance within this method.
      WorkerlyDelegate_MembersInjector.injectSPreferencesEditor(instance, (SharedPreferences.Editor) giveAppPreferenceEditorProvider.get());
      WorkerlyDelegate_MembersInjector.injectMoshi(instance, (Moshi) giveMoshiInstanceProvider.get());
      WorkerlyDelegate_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
      WorkerlyDelegate_MembersInjector.injectStringXMLWriter(instance, (StringWriter) giveStringWriterProvider.get());
      // The API object is built through a method rather than a stored provider, so it is assembled
      // at the moment of injection.
      WorkerlyDelegate_MembersInjector.injectApi(instance, workerlyAPIs());
      WorkerlyDelegate_MembersInjector.injectSdf(instance, (SimpleDateFormat) giveSDFProvider.get());
      WorkerlyDelegate_MembersInjector.injectTimeLogDataDao(instance, (TimeLogDataDao) giveTimeLogDaoProvider.get());
      WorkerlyDelegate_MembersInjector.injectXmlSerializer(instance, (XmlSerializer) giveXMLSerializerProvider.get());
      WorkerlyDelegate_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Creates the per-WebActivity subcomponent. It keeps a reference to the root so the subcomponent
   * can reach app-wide bindings.
   */
  private static final class WebActivitySubcomponentFactory
      implements ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Private, so only the root component's provider in initialize creates these.
     */
    private WebActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent create(WebActivity webActivity) {
      // A null activity is rejected here instead of failing later during injection.
      Preconditions.checkNotNull(webActivity);
      return new WebActivitySubcomponentImpl(zWAppComponentImpl, webActivity);
    }

    /**
     * Untyped bridge required by AndroidInjector.Factory; passing anything other than a
     * WebActivity throws ClassCastException.
     */
    @Override public AndroidInjector create(Object instance) {
      return create((WebActivity) instance);
    }
  }

  /**
   * Creates the per-UnAvailabilityActionActivity subcomponent, backed by the same root component.
   */
  private static final class UnAvailabilityActionActivitySubcomponentFactory
      implements ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private UnAvailabilityActionActivitySubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityActionActivity) instance);
    }

    /**
     * Every call returns a new subcomponent, so each activity instance is injected from its own
     * one.
     */
    public ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent create(
        UnAvailabilityActionActivity activity) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new UnAvailabilityActionActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class WebActivitySubcomponentImpl implements ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl = this;

    /**
     * Untyped bridge required by AndroidInjector; a non-WebActivity argument throws
     * ClassCastException.
     */
    @Override public void inject(Object instance) {
      inject((WebActivity) instance);
    }

    WebActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, WebActivity webActivity) {
      // The activity instance is not kept, since none of its bindings depend on it.
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      // The dispatcher comes from the app component, so anything WebActivity injects resolves
      // against app-level bindings only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      // WebActivity receives only the members declared on BaseActivity, plus the Android injector;
      // it has no bindings of its own.
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  private static final class HandleRedirectActivitySubcomponentFactory implements ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private HandleRedirectActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent create(HandleRedirectActivity handleRedirectActivity) {
      Preconditions.checkNotNull(handleRedirectActivity);
      return new HandleRedirectActivitySubcomponentImpl(zWAppComponentImpl, handleRedirectActivity);
    }

    @Override public AndroidInjector create(Object instance) {
      return create((HandleRedirectActivity) instance);
    }
  }

  private static final class HandleRedirectActivitySubcomponentImpl implements ZWActivityBuilderModule_BindHandleRedirectActivity$HandleRedirectActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final HandleRedirectActivitySubcomponentImpl handleRedirectActivitySubcomponentImpl = this;

    @Override public void inject(Object instance) {
      inject((HandleRedirectActivity) instance);
    }

    HandleRedirectActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, HandleRedirectActivity handleRedirectActivity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(HandleRedirectActivity handleRedirectActivity) {
      injectHandleRedirectActivity(handleRedirectActivity);
    }

    private HandleRedirectActivity injectHandleRedirectActivity(HandleRedirectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  private static final class PrivacyActivitySubcomponentFactory implements ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private PrivacyActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent create(PrivacyActivity privacyActivity) {
      Preconditions.checkNotNull(privacyActivity);
      return new PrivacyActivitySubcomponentImpl(zWAppComponentImpl, privacyActivity);
    }

    @Override public AndroidInjector create(Object instance) {
      return create((PrivacyActivity) instance);
    }
  }

  private static final class PrivacyActivitySubcomponentImpl implements ZWActivityBuilderModule_BindPrivacyActivity$PrivacyActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final PrivacyActivitySubcomponentImpl privacyActivitySubcomponentImpl = this;

    @Override public void inject(Object instance) {
      inject((PrivacyActivity) instance);
    }

    PrivacyActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, PrivacyActivity privacyActivity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(PrivacyActivity privacyActivity) {
      injectPrivacyActivity(privacyActivity);
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for UnAvailabilityActionActivity that adds factories for the fragments it
   * can host on top of the app-level ones.
   */
  private static final class UnAvailabilityActionActivitySubcomponentImpl implements ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent {
    /**
     * Wires one lazy provider per fragment type. No fragment factory is created here; each get()
     * builds a new one on demand, giving it both the parent graph and this activity subcomponent
     * so the fragment sees activity-level bindings as well as app-level ones.
     */
    private void initialize(final UnAvailabilityActionActivity activity) {
      // HomeFragment factory bound to this activity's graph.
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory get() {
              return new ZWFBM_GHF3_HomeFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityCreateFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityDetailFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.timeSheetsListingFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GSF3_SettingsFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      // Keyed in the map by the nested type UnAvailabilityCalendarDialogFragment.CalFragment, not
      // by the outer dialog fragment. Injection only applies to CalFragment instances.
      this.calFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory get() {
              return new ZWFBM_BUACDFCF3_CalFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.timeRangePickerDialogFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory get() {
              return new ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      // Keyed in the map by the nested AttachmentActivityNew.AttachmentPreviewFrag. It is the
      // fragment type most directly tied to this activity.
      this.attachmentPreviewFragSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory get() {
              return new ZWFBM_BAPF3_AttachmentPreviewFragSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      // Bound to JobsFragment in the map, although the module method that contributes it is
      // GiveJobsFragmentNew.
      this.jobsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GJFN3_JobsFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.jobsListingFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory get() {
              return new ZWFBM_GJLF3_JobsListingFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.scheduleDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.timesheetDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
      this.otherDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GODF3_OtherDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl);
            }
          };
    }
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl = this;

    Provider homeFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider settingsFragmentSubcomponentFactoryProvider;

    Provider timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider calFragmentSubcomponentFactoryProvider;

    Provider timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider attachmentPreviewFragSubcomponentFactoryProvider;

    Provider jobsFragmentSubcomponentFactoryProvider;

    Provider jobsListingFragmentSubcomponentFactoryProvider;

    Provider scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider otherDetailsFragmentSubcomponentFactoryProvider;

    @Override public void inject(Object instance) {
      // Same untyped bridge; only an UnAvailabilityActionActivity is accepted without a
      // ClassCastException.
      inject((UnAvailabilityActionActivity) instance);
    }

    public void inject(UnAvailabilityActionActivity activity) {
      injectUnAvailabilityActionActivity(activity);
    }

    private UnAvailabilityActionActivity injectUnAvailabilityActionActivity(
        UnAvailabilityActionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }

    UnAvailabilityActionActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivity unAvailabilityActionActivity) {
      this.zWAppComponentImpl = zWAppComponentImpl;

      // Called from the constructor so the fragment factory provider fields are filled before
      // inject or the map above reads them.
      initialize(unAvailabilityActionActivity);
    }

    /**
     * Sized for exactly 40 entries: 24 activities, services and the receiver taken from the app
     * component, plus the 16 fragment factories owned by this subcomponent. Adding a binding means
     * raising the size to match.
     */
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // App-level entries reuse the parent's factory providers, while fragment entries use this
      // subcomponent's fields. Fragments hosted in UnAvailabilityActionActivity therefore get
      // injectors built from this activity's graph.
      return MapBuilder.newMapBuilder(40).put(BaseActivity.class, zWAppComponentImpl.baseActivitySubcomponentFactoryProvider)
      .put(BottomNavigationActivity.class, zWAppComponentImpl.bottomNavigationActivitySubcomponentFactoryProvider)
      .put(PortalNameDialogActivity.class, zWAppComponentImpl.portalNameDialogActivitySubcomponentFactoryProvider)
      .put(DeepDialogActivity.class, zWAppComponentImpl.deepDialogActivitySubcomponentFactoryProvider)
      .put(FirebaseAppLinkActivity.class, zWAppComponentImpl.firebaseAppLinkActivitySubcomponentFactoryProvider)
      .put(WebActivity.class, zWAppComponentImpl.webActivitySubcomponentFactoryProvider)
      .put(NotificationNavigationActivity.class, zWAppComponentImpl.notificationNavigationActivitySubcomponentFactoryProvider)
      .put(JobLogDetailActivity.class, zWAppComponentImpl.jobLogDetailActivitySubcomponentFactoryProvider)
      .put(JobDetailsActivity.class, zWAppComponentImpl.jobDetailsActivitySubcomponentFactoryProvider)
      .put(HistoryActivity.class, zWAppComponentImpl.historyActivitySubcomponentFactoryProvider)
      .put(NewJobsActivity.class, zWAppComponentImpl.newJobsActivitySubcomponentFactoryProvider)
      .put(OnBoardingScreensActivity.class, zWAppComponentImpl.onBoardingScreensActivitySubcomponentFactoryProvider)
      .put(EditProfileActivity.class, zWAppComponentImpl.editProfileActivitySubcomponentFactoryProvider)
      .put(PushNotificationActivity.class, zWAppComponentImpl.pushNotificationActivitySubcomponentFactoryProvider)
      .put(TimeLogDetailActivity.class, zWAppComponentImpl.timeLogDetailActivitySubcomponentFactoryProvider)
      .put(UnAvailabilityActionActivity.class, zWAppComponentImpl.unAvailabilityActionActivitySubcomponentFactoryProvider)
      .put(TimeSheetUserEntryActivity.class, zWAppComponentImpl.timeSheetUserEntryActivitySubcomponentFactoryProvider)
      .put(MultipleBreaksActivity.class, zWAppComponentImpl.multipleBreaksActivitySubcomponentFactoryProvider)
      .put(AttachmentListingActivity.class, zWAppComponentImpl.attachmentListingActivitySubcomponentFactoryProvider)
      .put(AttachmentActivityNew.class, zWAppComponentImpl.attachmentActivityNewSubcomponentFactoryProvider)
      .put(IdCardActivity.class, zWAppComponentImpl.idCardActivitySubcomponentFactoryProvider)
      .put(TimeLogSyncService.class, zWAppComponentImpl.timeLogSyncServiceSubcomponentFactoryProvider)
      .put(SkeletonService.class, zWAppComponentImpl.skeletonServiceSubcomponentFactoryProvider)
      .put(LocationUpdatesBroadcastReceiver.class, zWAppComponentImpl.locationUpdatesBroadcastReceiverSubcomponentFactoryProvider)
      .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
      .put(UnAvailabilityFragment.class, unAvailabilityFragmentSubcomponentFactoryProvider)
      .put(UnAvailabilityCalendarFragment.class, unAvailabilityCalendarFragmentSubcomponentFactoryProvider)
      .put(UnAvailabilityCreateFragment.class, unAvailabilityCreateFragmentSubcomponentFactoryProvider)
      .put(UnAvailabilityDetailFragment.class, unAvailabilityDetailFragmentSubcomponentFactoryProvider)
      .put(TimeSheetsListingFragment.class, timeSheetsListingFragmentSubcomponentFactoryProvider)
      .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
      .put(TimeSheetsUserEntryFragment.class, timeSheetsUserEntryFragmentSubcomponentFactoryProvider)
      .put(UnAvailabilityCalendarDialogFragment.CalFragment.class, calFragmentSubcomponentFactoryProvider)
      .put(TimeRangePickerDialogFragment.class, timeRangePickerDialogFragmentSubcomponentFactoryProvider)
      .put(AttachmentActivityNew.AttachmentPreviewFrag.class, attachmentPreviewFragSubcomponentFactoryProvider)
      .put(JobsFragment.class, jobsFragmentSubcomponentFactoryProvider)
      .put(JobsListingFragment.class, jobsListingFragmentSubcomponentFactoryProvider)
      .put(ScheduleDetailsFragment.class, scheduleDetailsFragmentSubcomponentFactoryProvider)
      .put(TimesheetDetailsFragment.class, timesheetDetailsFragmentSubcomponentFactoryProvider)
      .put(OtherDetailsFragment.class, otherDetailsFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * A fresh dispatcher and map are built on every call, so nothing is cached between injections.
     * The second map, keyed by class name, is empty, so lookups match only on the class keys
     * above.
     */
    DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }
  }

  private static final class TimeSheetUserEntryActivitySubcomponentFactory implements ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Untyped entry used through the AndroidInjector.Factory interface. Passing any other type
     * fails with ClassCastException at this cast.
     */
    @Override
    public AndroidInjector create(Object o) {
      return create((TimeSheetUserEntryActivity) o);
    }

    private TimeSheetUserEntryActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent create(TimeSheetUserEntryActivity activity) {
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new TimeSheetUserEntryActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Injects TimeSheetUserEntryActivity with the BaseActivity and BaseLifeCycleActivity members
   * only; it gets no Moshi.
   */
  private static final class TimeSheetUserEntryActivitySubcomponentImpl implements ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((TimeSheetUserEntryActivity) instance);
    }

    /**
     * Fragment factory providers are not final because initialize assigns them after construction.
     * They stay null until initialize returns, so the injector map must not be built before the
     * constructor has finished.
     */
    Provider<
            ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>
        jobsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>
        calFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>
        timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>
        scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>
        timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>
        unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>
        unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>
        unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>
        unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>
        timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>
        timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>
        jobsListingFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>
        otherDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>
        attachmentPreviewFragSubcomponentFactoryProvider;

    /**
     * Alias of this, kept as a field so the anonymous Provider classes in initialize can hand this
     * subcomponent to the fragment factories. Inside those classes a bare this would refer to the
     * Provider itself.
     */
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl =
        this;

    /**
     * Parent graph. It supplies the activity, service and receiver entries of the injector map,
     * and every fragment factory created here receives it.
     */

    TimeSheetUserEntryActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivity activity) {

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
    private void initialize(final TimeSheetUserEntryActivity activity) {
      // HomeFragment factory bound to this activity's graph.
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory get() {
              return new ZWFBM_GHF4_HomeFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityCalendarFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityCreateFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.unAvailabilityDetailFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory get() {
              return new ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.timeSheetsListingFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GSF4_SettingsFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.timeSheetsUserEntryFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      // Keyed in the map by the nested type UnAvailabilityCalendarDialogFragment.CalFragment, not
      // by the outer dialog fragment. Injection only applies to CalFragment instances.
      this.calFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory get() {
              return new ZWFBM_BUACDFCF4_CalFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.timeRangePickerDialogFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory get() {
              return new ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      // Keyed in the map by the nested AttachmentActivityNew.AttachmentPreviewFrag. It is the
      // fragment type most directly tied to this activity.
      this.attachmentPreviewFragSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory get() {
              return new ZWFBM_BAPF4_AttachmentPreviewFragSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      // Bound to JobsFragment in the map, although the module method that contributes it is
      // GiveJobsFragmentNew.
      this.jobsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GJFN4_JobsFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.jobsListingFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory get() {
              return new ZWFBM_GJLF4_JobsListingFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.scheduleDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.timesheetDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
      this.otherDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory get() {
              return new ZWFBM_GODF4_OtherDetailsFragmentSubcomponentFactory(
                  zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl);
            }
          };
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    public void inject(TimeSheetUserEntryActivity activity) {
      injectTimeSheetUserEntryActivity(activity);
    }

    /**
     * Members are set from the topmost base class down: DaggerAppCompatActivity, then
     * BaseActivity, then BaseLifeCycleActivity. Keep this order when adding members so subclass
     * fields are filled after the fields they may build on.
     */
    private TimeSheetUserEntryActivity injectTimeSheetUserEntryActivity(TimeSheetUserEntryActivity instance) {
      // The dispatching injector goes in first so the activity can inject its own fragments once
      // it calls super.onCreate.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The provider returns Object, so each get() result is cast to the type the injector method
      // expects.
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the injector for PortalNameDialogActivity. Each call yields a new subcomponent bound to
   * the same ZWAppComponentImpl.
   */
  private static final class PortalNameDialogActivitySubcomponentFactory implements ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((PortalNameDialogActivity) o);
    }

    private PortalNameDialogActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent create(PortalNameDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PortalNameDialogActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Injects PortalNameDialogActivity with only the BaseActivity members.
   */
  private static final class PortalNameDialogActivitySubcomponentImpl implements ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final PortalNameDialogActivitySubcomponentImpl portalNameDialogActivitySubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((PortalNameDialogActivity) o);
    }

    /**
     * The activity argument is not stored, so this subcomponent keeps no reference to the activity
     * after injection finishes.
     */
    PortalNameDialogActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, PortalNameDialogActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(PortalNameDialogActivity activity) {
      injectPortalNameDialogActivity(activity);
    }

    /**
     * No view-model factory is set for this dialog, unlike the other activities below.
     */
    private PortalNameDialogActivity injectPortalNameDialogActivity(PortalNameDialogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injector for NotificationNavigationActivity on top of the shared
   * ZWAppComponentImpl.
   */
  private static final class NotificationNavigationActivitySubcomponentFactory implements ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((NotificationNavigationActivity) o);
    }

    private NotificationNavigationActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent create(NotificationNavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationNavigationActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Injects NotificationNavigationActivity. It gets Moshi but no view-model factory.
   */
  private static final class NotificationNavigationActivitySubcomponentImpl implements ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final NotificationNavigationActivitySubcomponentImpl notificationNavigationActivitySubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((NotificationNavigationActivity) o);
    }

    NotificationNavigationActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, NotificationNavigationActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(NotificationNavigationActivity activity) {
      injectNotificationNavigationActivity(activity);
    }

    private NotificationNavigationActivity injectNotificationNavigationActivity(NotificationNavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      // Moshi comes from the same provider used for TimeLogDetailActivity and TimeLogSyncService.
      NotificationNavigationActivity_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injector for PushNotificationActivity on top of the shared ZWAppComponentImpl.
   */
  private static final class PushNotificationActivitySubcomponentFactory implements ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((PushNotificationActivity) o);
    }

    private PushNotificationActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent create(PushNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PushNotificationActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Injects PushNotificationActivity with the BaseActivity and BaseLifeCycleActivity members.
   */
  private static final class PushNotificationActivitySubcomponentImpl implements ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final PushNotificationActivitySubcomponentImpl pushNotificationActivitySubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((PushNotificationActivity) o);
    }

    PushNotificationActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, PushNotificationActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(PushNotificationActivity activity) {
      injectPushNotificationActivity(activity);
    }

    /**
     * Same three-level order as the other lifecycle activities: AndroidInjector, then
     * BaseActivity, then BaseLifeCycleActivity.
     */
    private PushNotificationActivity injectPushNotificationActivity(PushNotificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the injector for OnBoardingScreensActivity on top of the shared ZWAppComponentImpl.
   */
  private static final class OnBoardingScreensActivitySubcomponentFactory implements ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((OnBoardingScreensActivity) o);
    }

    private OnBoardingScreensActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent create(OnBoardingScreensActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardingScreensActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Injects OnBoardingScreensActivity with the BaseActivity and BaseLifeCycleActivity members.
   */
  private static final class OnBoardingScreensActivitySubcomponentImpl implements ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final OnBoardingScreensActivitySubcomponentImpl onBoardingScreensActivitySubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((OnBoardingScreensActivity) o);
    }

    OnBoardingScreensActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, OnBoardingScreensActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(OnBoardingScreensActivity activity) {
      injectOnBoardingScreensActivity(activity);
    }

    private OnBoardingScreensActivity injectOnBoardingScreensActivity(OnBoardingScreensActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the injector for SkeletonService. A null service is rejected in create.
   */
  private static final class SkeletonServiceSubcomponentFactory implements ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((SkeletonService) o);
    }

    private SkeletonServiceSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent create(SkeletonService service) {
      Preconditions.checkNotNull(service);
      return new SkeletonServiceSubcomponentImpl(zWAppComponentImpl, service);
    }
  }

  /**
   * Subcomponent for SkeletonService. It holds only the parent reference.
   */
  private static final class SkeletonServiceSubcomponentImpl implements ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final SkeletonServiceSubcomponentImpl skeletonServiceSubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((SkeletonService) o);
    }

    SkeletonServiceSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, SkeletonService service) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(SkeletonService service) {
    }
  }

  /**
   * Builds the injector for TimeLogDetailActivity on top of the shared ZWAppComponentImpl.
   */
  private static final class TimeLogDetailActivitySubcomponentFactory implements ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((TimeLogDetailActivity) o);
    }

    private TimeLogDetailActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent create(TimeLogDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TimeLogDetailActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Injects TimeLogDetailActivity with the three base levels plus Moshi.
   */
  private static final class TimeLogDetailActivitySubcomponentImpl implements ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final TimeLogDetailActivitySubcomponentImpl timeLogDetailActivitySubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((TimeLogDetailActivity) o);
    }

    TimeLogDetailActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeLogDetailActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(TimeLogDetailActivity activity) {
      injectTimeLogDetailActivity(activity);
    }

    private TimeLogDetailActivity injectTimeLogDetailActivity(TimeLogDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      // Moshi is set last because it belongs to TimeLogDetailActivity itself, below every base
      // class.
      TimeLogDetailActivity_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the injector for TimeLogSyncService. A null service is rejected in create.
   */
  private static final class TimeLogSyncServiceSubcomponentFactory implements ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((TimeLogSyncService) o);
    }

    private TimeLogSyncServiceSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent create(TimeLogSyncService service) {
      Preconditions.checkNotNull(service);
      return new TimeLogSyncServiceSubcomponentImpl(zWAppComponentImpl, service);
    }
  }

  /**
   * Subcomponent for TimeLogSyncService. It keeps no reference to the service it injects.
   */
  private static final class TimeLogSyncServiceSubcomponentImpl implements ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    @SuppressWarnings("unused")
    private final TimeLogSyncServiceSubcomponentImpl timeLogSyncServiceSubcomponentImpl = this;

    @Override
    public void inject(Object o) {
      inject((TimeLogSyncService) o);
    }

    TimeLogSyncServiceSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeLogSyncService service) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(TimeLogSyncService service) {
      injectTimeLogSyncService(service);
    }

    /**
     * The service is not an activity, so unlike the activity injectors there is no AndroidInjector
     * or BaseActivity step here. Only the five TimeLogSyncService members are set, and all of them
     * come from the shared ZWAppComponentImpl.
     */
    private TimeLogSyncService injectTimeLogSyncService(TimeLogSyncService instance) {
      TimeLogSyncService_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      TimeLogSyncService_MembersInjector.injectTimeLogDataDao(instance, (TimeLogDataDao) zWAppComponentImpl.giveTimeLogDaoProvider.get());
      // The API object is taken from a ZWAppComponentImpl method rather than a provider field,
      // unlike the other four members.
      TimeLogSyncService_MembersInjector.injectApi(instance, zWAppComponentImpl.workerlyAPIs());
      TimeLogSyncService_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      // XmlSerializer comes from its own provider, and the instance is cast just like the Moshi
      // and DAO values.
      TimeLogSyncService_MembersInjector.injectXmlSerializer(instance, (XmlSerializer) zWAppComponentImpl.giveXMLSerializerProvider.get());
      return instance;
    }
  }

    // Subcomponent for MultipleBreaksActivity: holds the fragment subcomponent factory providers
    // and the member injection for that screen.
    private static final class MultipleBreaksActivitySubcomponentImpl implements ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent {
      @Override
      public void inject(Object instance) {
        inject((MultipleBreaksActivity) instance);
      }

    MultipleBreaksActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivity activity) {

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
      @Override
      public AndroidInjector create(Object instance) {
        return create((MultipleBreaksActivity) instance);
      }

        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * Private constructor, so only code in this file can create the factory. It keeps only the
         * parent component, not any activity.
         */
        private MultipleBreaksActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        public ZWActivityBuilderModule_BindMultipleBreakActivity$MultipleBreaksActivitySubcomponent create(MultipleBreaksActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time, so the failure
            // shows up here rather than later inside inject.
            Preconditions.checkNotNull(activity);
            return new MultipleBreaksActivitySubcomponentImpl(zWAppComponentImpl, activity);
        }
    }

    /**
     * Graph scoped to one JobDetailsActivity instance. Besides injecting the activity, it is the
     * parent for every fragment subcomponent listed below, so fragments hosted by this activity
     * resolve their injectors through it.
     */
    private static final class JobDetailsActivitySubcomponentImpl
            implements ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent {
        /**
         * The fragment factory providers are assigned in initialize, not at declaration. They stay
         * null until the constructor has run initialize.
         */
        Provider<ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>  homeFragmentSubcomponentFactoryProvider;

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

        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * Self-reference kept so the anonymous providers in initialize can hand this exact
         * subcomponent to each fragment factory as its parent. Inside those anonymous classes, a
         * bare `this` would mean the provider instead.
         */
        private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl = this;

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
        public void inject(Object instance) {
            inject((JobDetailsActivity) instance);
        }

        public void inject(JobDetailsActivity activity) {
            injectJobDetailsActivity(activity);
        }

    /**
     * Members are set base class first: the AppCompat android injector, then the BaseActivity
     * fields, then the BaseLifeCycleActivity factory, and only then the JobDetailsActivity field.
     */
    private JobDetailsActivity injectJobDetailsActivity(JobDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The executors and DB refresh object come from the application component's providers, so
      // this activity reads the same sources as every other activity.
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      // A view model factory is built on each call from the application component, not held by
      // this subcomponent.
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      // Moshi is set only for JobDetailsActivity and HistoryActivity among the activities here.
      JobDetailsActivity_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
    }

    // Subcomponent for JobLogDetailActivity: performs the member injection for that screen.
    private static final class JobLogDetailActivitySubcomponentImpl implements ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent {
      @Override
      public void inject(Object instance) {
        inject((JobLogDetailActivity) instance);
      }

        private final JobLogDetailActivitySubcomponentImpl jobLogDetailActivitySubcomponentImpl = this;

        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * Only the parent component is retained. The activity instance is passed again to inject,
         * so this subcomponent never keeps a reference to the screen.
         */
        JobLogDetailActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobLogDetailActivity activity) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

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
      @Override
      public AndroidInjector create(Object instance) {
        return create((JobLogDetailActivity) instance);
      }

        private final ZWAppComponentImpl zWAppComponentImpl;

        private JobLogDetailActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        public ZWActivityBuilderModule_BindJobLogDetailActivity$JobLogDetailActivitySubcomponent create(JobLogDetailActivity activity) {
            // Fails fast with a NullPointerException when the activity is null, before a
            // subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new JobLogDetailActivitySubcomponentImpl(zWAppComponentImpl, activity);
        }
    }

    // Subcomponent for LocationUpdatesBroadcastReceiver: performs the member injection for the receiver.
    private static final class LocationUpdatesBroadcastReceiverSubcomponentImpl implements ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent {
      @Override
      public void inject(Object instance) {
        inject((LocationUpdatesBroadcastReceiver) instance);
      }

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
      @Override
      public AndroidInjector create(Object instance) {
        return create((LocationUpdatesBroadcastReceiver) instance);
      }

        private final ZWAppComponentImpl zWAppComponentImpl;

        /**
         * The factory holds just the parent component and can be reused for any number of receiver
         * instances, because each create call builds a separate subcomponent.
         */
        private LocationUpdatesBroadcastReceiverSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
            this.zWAppComponentImpl = zWAppComponentImpl;
        }

        public ZWServiceBuilderModule_LocationUpdatesBroadcastReceiver$LocationUpdatesBroadcastReceiverSubcomponent create(LocationUpdatesBroadcastReceiver receiver) {
            // A null receiver is rejected here, so the subcomponent is only ever created for a
            // real instance.
            Preconditions.checkNotNull(receiver);
            return new LocationUpdatesBroadcastReceiverSubcomponentImpl(zWAppComponentImpl, receiver);
        }
    }

  /**
   * Each factory keeps the one application component it was made with, so every activity graph it
   * creates reads from that same parent.
   */
  private static final class JobDetailsActivitySubcomponentFactory implements ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((JobDetailsActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private JobDetailsActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent create(JobDetailsActivity activity) {
      // A null activity is rejected before a subcomponent is created, so injection never starts
      // against a missing target.
      Preconditions.checkNotNull(activity);
      return new JobDetailsActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class IdCardActivitySubcomponentFactory implements ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((IdCardActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private IdCardActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent create(IdCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class HistoryActivitySubcomponentFactory implements ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((HistoryActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private HistoryActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent create(HistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class FirebaseAppLinkActivitySubcomponentFactory implements ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((FirebaseAppLinkActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private FirebaseAppLinkActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent create(FirebaseAppLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FirebaseAppLinkActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class EditProfileActivitySubcomponentFactory implements ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((EditProfileActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private EditProfileActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class DeepDialogActivitySubcomponentFactory implements ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((DeepDialogActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private DeepDialogActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent create(DeepDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepDialogActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Activity graph for IdCardActivity; it sets only the members that come from the base classes.
   */
  private static final class IdCardActivitySubcomponentImpl implements ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((IdCardActivity) instance);
    }

    private final IdCardActivitySubcomponentImpl idCardActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * The activity argument is not stored; this subcomponent keeps only the application component.
     */
    IdCardActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        IdCardActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(IdCardActivity activity) {
      injectIdCardActivity(activity);
    }

    /**
     * The order follows the class hierarchy, from the AppCompat base up to BaseLifeCycleActivity.
     */
    private IdCardActivity injectIdCardActivity(IdCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  private static final class HistoryActivitySubcomponentImpl implements ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((HistoryActivity) instance);
    }

    private final HistoryActivitySubcomponentImpl historyActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    HistoryActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        HistoryActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    /**
     * This follows the same base order as the other activities and then sets Moshi for
     * HistoryActivity.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HistoryActivity_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  /**
   * Activity graph for FirebaseAppLinkActivity; it receives the android injector and BaseActivity
   * members but no view model factory.
   */
  private static final class FirebaseAppLinkActivitySubcomponentImpl implements ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((FirebaseAppLinkActivity) instance);
    }

    private final FirebaseAppLinkActivitySubcomponentImpl firebaseAppLinkActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    FirebaseAppLinkActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        FirebaseAppLinkActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(FirebaseAppLinkActivity activity) {
      injectFirebaseAppLinkActivity(activity);
    }

    /**
     * Unlike the lifecycle activities, no BaseLifeCycleActivity factory is set here, so this
     * activity has no injected view model factory.
     */
    private FirebaseAppLinkActivity injectFirebaseAppLinkActivity(FirebaseAppLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  private static final class EditProfileActivitySubcomponentImpl implements ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((EditProfileActivity) instance);
    }

    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    EditProfileActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        EditProfileActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * EditProfileActivity gets the base members and the view model factory, and nothing specific
     * to its own class.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity graph for DeepDialogActivity; like FirebaseAppLinkActivity, it stops at the
   * BaseActivity members.
   */
  private static final class DeepDialogActivitySubcomponentImpl implements ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((DeepDialogActivity) instance);
    }

    private final DeepDialogActivitySubcomponentImpl deepDialogActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    DeepDialogActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        DeepDialogActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(DeepDialogActivity activity) {
      injectDeepDialogActivity(activity);
    }

    /**
     * No view model factory or Moshi is set for this activity, only the android injector,
     * executors and DB refresh.
     */
    private DeepDialogActivity injectDeepDialogActivity(DeepDialogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Activity graph for BottomNavigationActivity; it holds the repositories, mappers, view models
   * and fragment subcomponent factories used beneath this screen.
   */
  private static final class BottomNavigationActivitySubcomponentImpl implements ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((BottomNavigationActivity) instance);
    }

    /**
     * These provider fields are not final and are not set in a field initializer, so they stay
     * null until the initialize steps in the constructor run.
     */
    Provider bottomNavigationRepoProvider;

    Provider bottomNavigationViewModelProvider;

    Provider pushNotifRepoProvider;

    Provider appDynamicFieldsMapperProvider;

    Provider pushNotifViewModelProvider;

    Provider newJobsRepoProvider;

    Provider newJobsViewModelProvider;

    Provider settingsRepoProvider;

    Provider settingsViewModelProvider;

    Provider unAvailabilityRepoProvider;

    Provider unAvailabilityViewModelProvider;

    Provider unAvailabilityActionViewModelProvider;

    Provider jobsRepoProvider;

    Provider jobsViewModelProvider;

    Provider onboardingRepoProvider;

    Provider onBoardingViewModelProvider;

    Provider timesheetListingRepoProvider;

    Provider timeSheetsMapperProvider;

    Provider timeSheetsViewModelProvider;

    Provider homeRepoProvider;

    Provider homeRepoMapperProvider;

    Provider homeViewModelProvider;

    Provider timeSheetsUserEntryViewModelProvider;

    Provider profileRepoProvider;

    Provider profileMapperProvider;

    Provider profileViewModelProvider;

    Provider multipleBreakRepoProvider;

    Provider multipleBreaksViewModelProvider;

    Provider historyRepoProvider;

    Provider historyViewModelProvider;

    Provider timeSheetUserEntryRepoProvider;

    Provider timeSheetUserEntryMapperProvider;

    Provider attachmentRepoProvider;

    Provider errorLiveDataProvider;

    Provider attachmentViewModelProvider;

    /**
     * The fragment subcomponent factory providers live on this activity graph, so fragments under
     * BottomNavigationActivity are injected from here.
     */
    Provider jobsFragmentSubcomponentFactoryProvider;

    Provider jobsListingFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider settingsFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider homeFragmentSubcomponentFactoryProvider;

    Provider calFragmentSubcomponentFactoryProvider;

    Provider scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider otherDetailsFragmentSubcomponentFactoryProvider;

    Provider timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    /**
     * The provider fields are read each time a map below is built, so they must all be assigned
     * before either map method is called.
     */
    Provider attachmentPreviewFragSubcomponentFactoryProvider;

    /**
     * Parent component. Besides the shared injector factories, it supplies
     * detailsViewModelProvider, so DetailsViewModel comes from the parent rather than from a field
     * of this class.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * This self-reference is assigned when the instance is created, before the constructor body
     * runs.
     */
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl = this;

    BottomNavigationActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivity activity) {
      // The application component is stored before the initialize steps, so it is already set when
      // they run.
      this.zWAppComponentImpl = zWAppComponentImpl;

      // The three initialize steps run in sequence, and all of them finish before the constructor
      // returns and any provider is read.
      initialize(activity);
      initialize2(activity);
      initialize3(activity);
    }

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

    /**
     * The unchecked warning comes from storing typed Provider instances in raw Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BottomNavigationActivity bottomNavigationActivityParam) {
      // Each get() returns a new factory object, so no fragment factory is cached between calls; a
      // fragment type with no provider here gets no subcomponent from this activity graph.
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
      // Order matters from here down. Each create call copies the provider references it is given
      // at that moment, so a provider must be assigned before any line that passes it on, or null
      // is stored.
      this.errorLiveDataProvider = ErrorLiveData_Factory.create(zWAppComponentImpl.appExecutorsProvider);
      // Must come before bottomNavigationRepoProvider, which receives this field as an argument.
      this.appDynamicFieldsMapperProvider = AppDynamicFieldsMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      // Depends on errorLiveDataProvider and appDynamicFieldsMapperProvider assigned above, plus
      // parent-level Moshi, Retrofit service and scheduler providers.
      this.bottomNavigationRepoProvider = BottomNavigationRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, appDynamicFieldsMapperProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // Built after the repo provider it wraps; reordering would pass a null repo provider.
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(bottomNavigationRepoProvider);
      // errorLiveDataProvider is the same provider object passed to the bottom navigation,
      // attachment and history repos. This repo also takes the Retrofit and OkHttp builder
      // providers, not only the built service.
      this.attachmentRepoProvider = AttachmentRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveRetrofitBuilderProvider, zWAppComponentImpl.giveOkHttpClientBuilderProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // Follows attachmentRepoProvider for the same ordering reason as the view model above.
      this.attachmentViewModelProvider = AttachmentViewModel_Factory.create(attachmentRepoProvider);
      // JobsMapper_Factory.create() takes no arguments and is not stored in a field. Each call
      // here makes its own mapper provider, used only by this repo.
      this.historyRepoProvider = HistoryRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.givePastJobDaoProvider, JobsMapper_Factory.create(), zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // Follows historyRepoProvider so the view model provider receives a non-null repo provider.
      this.historyViewModelProvider = HistoryViewModel_Factory.create(historyRepoProvider);
      // No other line in this method reads this provider, so it can move anywhere after
      // zWAppComponentImpl is set.
      this.homeRepoMapperProvider = HomeRepoMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
    }

    // Builds the repository and view model providers from the app-wide providers.
    private void initialize2(final BottomNavigationActivity activity) {
      // Order matters in this method. Each factory stores the Provider reference it is given, so
      // every field passed on must already be assigned above it. For example,
      // timeSheetUserEntryMapperProvider is set first because both homeRepoProvider and
      // timeSheetUserEntryRepoProvider take it.
      this.timeSheetUserEntryMapperProvider = TimeSheetUserEntryMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      // errorLiveDataProvider and homeRepoMapperProvider are read here and by every later repo, so
      // they must be assigned before this method runs. Assigning them afterwards would not reach
      // factories already created.
      this.homeRepoProvider = HomeRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveTimeLogDaoProvider, zWAppComponentImpl.giveCurrentDayJobDaoProvider, zWAppComponentImpl.giveNextJobDaoProvider, homeRepoMapperProvider, JobsMapper_Factory.create(), timeSheetUserEntryMapperProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.applicationContextProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(zWAppComponentImpl.giveAppPreferenceProvider, zWAppComponentImpl.giveXMLSerializerProvider, homeRepoProvider);
      this.jobsRepoProvider = JobsRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveJobsDaoProvider, JobsMapper_Factory.create(), zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.jobsViewModelProvider = JobsViewModel_Factory.create(jobsRepoProvider);
      this.newJobsRepoProvider = NewJobsRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, JobsMapper_Factory.create(), zWAppComponentImpl.giveTestSchedulerProvider);
      this.newJobsViewModelProvider = NewJobsViewModel_Factory.create(newJobsRepoProvider);
      this.onboardingRepoProvider = OnboardingRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider);
      this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(onboardingRepoProvider);
      // The same mapper provider is handed to both ProfileRepo and SettingsRepo below, so it has
      // to be assigned before either of them.
      this.profileMapperProvider = ProfileMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      this.profileRepoProvider = ProfileRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, profileMapperProvider, zWAppComponentImpl.applicationContextProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(zWAppComponentImpl.giveXMLSerializerProvider, profileRepoProvider);
      this.settingsRepoProvider = SettingsRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, profileMapperProvider, zWAppComponentImpl.giveNoLogsOkHttpClientProvider, zWAppComponentImpl.giveRetrofitBuilderProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepoProvider);
      this.timeSheetsMapperProvider = TimeSheetsMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      this.timesheetListingRepoProvider = TimesheetListingRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveTimeSheetsDaoProvider, zWAppComponentImpl.appExecutorsProvider, timeSheetsMapperProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.timeSheetsViewModelProvider = TimeSheetsViewModel_Factory.create(timesheetListingRepoProvider);
      this.timeSheetUserEntryRepoProvider = TimeSheetUserEntryRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.applicationContextProvider, zWAppComponentImpl.detailActivityRepoMapperProvider, timeSheetUserEntryMapperProvider, zWAppComponentImpl.giveXMLSerializerProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.timeSheetsUserEntryViewModelProvider = TimeSheetsUserEntryViewModel_Factory.create(zWAppComponentImpl.giveXMLSerializerProvider, timeSheetUserEntryRepoProvider);
      // One repo provider backs both unavailability view models, so both see the same wiring.
      this.unAvailabilityRepoProvider = UnAvailabilityRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveJobsDaoProvider, zWAppComponentImpl.giveUnAvailabilityDaoProvider, zWAppComponentImpl.giveSchedulesDaoProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.unAvailabilityActionViewModelProvider = UnAvailabilityActionViewModel_Factory.create(unAvailabilityRepoProvider);
      this.unAvailabilityViewModelProvider = UnAvailabilityViewModel_Factory.create(unAvailabilityRepoProvider);
      this.pushNotifRepoProvider = PushNotifRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.givePushNotifsDaoProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.pushNotifViewModelProvider = PushNotifViewModel_Factory.create(pushNotifRepoProvider);
      this.multipleBreakRepoProvider = MultipleBreakRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.applicationContextProvider, homeRepoMapperProvider, zWAppComponentImpl.giveTestSchedulerProvider);
    }

    /**
     * Must run after initialize2, because it reads multipleBreakRepoProvider, which initialize2
     * assigns.
     */
    private void initialize3(final BottomNavigationActivity activity) {
      this.multipleBreaksViewModelProvider = MultipleBreaksViewModel_Factory.create(multipleBreakRepoProvider, zWAppComponentImpl.giveXMLSerializerProvider);
    }

    public void inject(BottomNavigationActivity activity) {
      injectBottomNavigationActivity(activity);
    }

    /**
     * This uses this subcomponent's own dispatching injector and view model factory, not the app
     * component's, so fragments and view models bound here resolve against the providers built in
     * initialize2 and initialize3.
     */
    private BottomNavigationActivity injectBottomNavigationActivity(BottomNavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for BaseActivity. It keeps only the app component, so everything it injects comes
   * from app-wide providers.
   */
  private static final class BaseActivitySubcomponentImpl implements ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent {
    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    BaseActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BaseActivity activity){
      this.zWAppComponentImpl = zWAppComponentImpl;


    }

    @Override
    public void inject(Object activity) {
      inject((BaseActivity) activity);
    }

    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * BaseActivity gets the injector, executors and DB refresh, but no view model factory, unlike
     * the other activities below.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  private static final class BaseActivitySubcomponentFactory implements ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private BaseActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    /**
     * A null activity is rejected here, so the subcomponent is never built for a missing activity.
     */
    public ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent create(BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      return create((BaseActivity) activity);
    }
  }

  private static final class BottomNavigationActivitySubcomponentFactory implements ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private BottomNavigationActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    /**
     * A null activity fails the precondition before any of the activity-level providers are
     * created.
     */
    public ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent create(
        BottomNavigationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BottomNavigationActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      return create((BottomNavigationActivity) activity);
    }
  }

  /**
   * Subcomponent for AttachmentListingActivity. It holds no providers of its own and resolves
   * everything through the app component.
   */
  private static final class AttachmentListingActivitySubcomponentImpl implements ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent {
    private final AttachmentListingActivitySubcomponentImpl attachmentListingActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    AttachmentListingActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentListingActivity activity){
      this.zWAppComponentImpl = zWAppComponentImpl;


    }

    @Override
    public void inject(Object activity) {
      inject((AttachmentListingActivity) activity);
    }

    public void inject(AttachmentListingActivity activity) {
      injectAttachmentListingActivity(activity);
    }

    /**
     * Unlike BottomNavigationActivity, both the injector and the view model factory come from the
     * app component, so only app-level bindings are reachable from this activity.
     */
    private AttachmentListingActivity injectAttachmentListingActivity(AttachmentListingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  private static final class AttachmentListingActivitySubcomponentFactory implements ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private AttachmentListingActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    /**
     * Rejects a null activity before the subcomponent is built.
     */
    public ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent create(
        AttachmentListingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AttachmentListingActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      return create((AttachmentListingActivity) activity);
    }
  }

  /**
   * Subcomponent for AttachmentActivityNew. Each field holds the factory provider for one fragment
   * type, and they are not final because they are assigned after construction.
   */
  private static final class AttachmentActivityNewSubcomponentImpl implements ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((AttachmentActivityNew) instance);
    }

    /**
     * Fragment factory providers are not final because initialize assigns them after construction.
     * They stay null until initialize returns, so the injector map must not be built before the
     * constructor has finished.
     */
    Provider<
            ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveJobsFragmentNew$JobsFragmentSubcomponent.Factory>
        jobsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory>
        calFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory>
        timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory>
        scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory>
        timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory>
        unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory>
        unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory>
        unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory>
        unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider<ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimeSheetsListingFragment$TimeSheetsListingFragmentSubcomponent.Factory>
        timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent.Factory>
        timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory>
        jobsListingFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory>
        otherDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory>
        attachmentPreviewFragSubcomponentFactoryProvider;

    /**
     * Alias of this, kept as a field so the anonymous Provider classes in initialize can hand this
     * subcomponent to the fragment factories. Inside those classes a bare this would refer to the
     * Provider itself.
     */
    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl =
        this;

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
    public void inject(AttachmentActivityNew activity) {
      injectAttachmentActivityNew(activity);
    }

    private AttachmentActivityNew injectAttachmentActivityNew(
        AttachmentActivityNew instance) {
      // The activity's fields are filled from the app component's providers, and each provider is
      // read again on every inject call.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance,
          (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance,
          (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      // The view model factory is fetched fresh from the app component here.
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  private static final class AttachmentActivityNewSubcomponentFactory implements ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((AttachmentActivityNew) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private AttachmentActivityNewSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent create(
        AttachmentActivityNew instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentActivityNewSubcomponentImpl(zWAppComponentImpl, instance);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with BottomNavigationActivity as the parent.
   */
  private static final class ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCreateFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with BottomNavigationActivity as the parent.
   */
  private static final class ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCreateFragment) instance);
    }

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with BottomNavigationActivity as the parent.
   */
  private static final class ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with BottomNavigationActivity as the parent.
   */
  private static final class ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarFragment) instance);
    }

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with MultipleBreaksActivity as the parent.
   */
  private static final class ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCreateFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, instance);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with MultipleBreaksActivity as the parent.
   */
  private static final class ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCreateFragment) instance);
    }

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF5_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with MultipleBreaksActivity as the parent.
   */
  private static final class ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarFragment) instance);
    }

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with AttachmentActivityNew as the parent.
   */
  private static final class ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCreateFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, instance);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with AttachmentActivityNew as the parent.
   */
  private static final class ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCreateFragment) instance);
    }

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF6_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with AttachmentActivityNew as the parent.
   */
  private static final class ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityCalendarFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, instance);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with AttachmentActivityNew as the parent.
   */
  private static final class ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityCalendarFragment) instance);
    }

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF6_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with JobDetailsActivity as the parent.
   */
  private static final class ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((UnAvailabilityDetailFragment) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  /**
   * As its GUACF2/GUADF3 sibling, with JobDetailsActivity as the parent.
   */
  private static final class ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    @Override
    public void inject(Object instance) {
      inject((UnAvailabilityDetailFragment) instance);
    }

    private final ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GUADF2_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * As IdCardActivity's: NewJobsActivity gets only its base classes' members.
   */
  private static final class NewJobsActivitySubcomponentFactory implements ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent.Factory {
    @Override
    public AndroidInjector create(Object instance) {
      return create((NewJobsActivity) instance);
    }

    private final ZWAppComponentImpl zWAppComponentImpl;

    private NewJobsActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent create(NewJobsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewJobsActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class NewJobsActivitySubcomponentImpl implements ZWActivityBuilderModule_BindNewJobsActivity$NewJobsActivitySubcomponent {
    @Override
    public void inject(Object instance) {
      inject((NewJobsActivity) instance);
    }

    private final NewJobsActivitySubcomponentImpl newJobsActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * The activity argument is not stored; this subcomponent keeps only the application component.
     */
    NewJobsActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        NewJobsActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(NewJobsActivity activity) {
      injectNewJobsActivity(activity);
    }

    /**
     * The order follows the class hierarchy, from the AppCompat base up to BaseLifeCycleActivity.
     */
    private NewJobsActivity injectNewJobsActivity(NewJobsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }
}
