/*
 * Wires the app's dependency graph for activities. Factory.create builds the root
 * ZWAppComponentImpl from a non-null application Context and newly made API, Room and preference
 * modules. Each activity kind gets a factory and implementation pair: the factory keeps the root
 * and hands it, with the activity, to a new subcomponent, whose inject method sets the activity's
 * members from the root's shared providers. The bottom-navigation subcomponent also builds its own
 * chain of mapper, repository and view-model providers from those shared providers, created in an
 * order where each provider exists before any provider that takes it. The untyped inject and
 * create entries cast to the exact activity type they serve.
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.data.model.api.jobs.JobsMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.ProfileMapper_Factory;
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper_Factory;
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsMapper_Factory;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.repository.home.HomeRepo_Factory;
import com.zoho.workerly.repository.jobs.JobsRepo_Factory;
import com.zoho.workerly.repository.multiplebreak.MultipleBreakRepo_Factory;
import com.zoho.workerly.repository.newjobs.NewJobsRepo_Factory;
import com.zoho.workerly.repository.onboarding.OnboardingRepo_Factory;
import com.zoho.workerly.repository.profile.ProfileRepo_Factory;
import com.zoho.workerly.repository.pushnotification.PushNotifRepo_Factory;
import com.zoho.workerly.repository.settings.SettingsRepo_Factory;
import com.zoho.workerly.repository.timesheetlisting.TimesheetListingRepo_Factory;
import com.zoho.workerly.repository.timesheetuserentry.TimeSheetUserEntryRepo_Factory;
import com.zoho.workerly.repository.unavailability.UnAvailabilityRepo_Factory;
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity;
import com.zoho.workerly.ui.base.BaseActivity;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
import com.zoho.workerly.ui.base.BaseLifeCycleActivity_MembersInjector;
import com.zoho.workerly.ui.home.HomeViewModel_Factory;
import com.zoho.workerly.ui.jobs.JobsViewModel_Factory;
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksViewModel_Factory;
import com.zoho.workerly.ui.navigation.BottomNavigationActivity;
import com.zoho.workerly.ui.newjobs.NewJobsViewModel_Factory;
import com.zoho.workerly.ui.onboarding.OnBoardingViewModel_Factory;
import com.zoho.workerly.ui.profile.ProfileViewModel_Factory;
import com.zoho.workerly.ui.pushnotification.PushNotifViewModel_Factory;
import com.zoho.workerly.ui.settings.SettingsViewModel_Factory;
import com.zoho.workerly.ui.timesheets.TimeSheetsViewModel_Factory;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel_Factory;
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel_Factory;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel_Factory;
import com.zoho.workerly.util.AppExecutors;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Serves as a holder for the nested factory and subcomponent types; it declares no members of its
 * own outside them.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Each create call makes a separate ZWAppComponentImpl with newly constructed ZWAPIModule,
   * ZWRoomDBModule and ZWPrefModule instances, so two calls give two independent roots.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context applicationContextParam) {
      // A null context fails here with a NullPointerException before any module is built, instead
      // of later when some provider first asks for the context.
      Preconditions.checkNotNull(applicationContextParam);
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), applicationContextParam);
    }
  }

  /**
   * Injects BaseActivity using only providers held by the root; it keeps no providers of its own.
   */
  private static final class BaseActivitySubcomponentImpl implements ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent {
    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * The activity argument is taken to match the factory's signature but is not stored; only the
     * root reference is kept, since every injected member comes from it.
     */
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
     * Sets three members: the root's dispatching injector, then AppExecutors and DBRefresh
     * obtained by calling get() on the root's providers at injection time. Unlike the other
     * activity subcomponents here, it sets no view-model factory.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      // The casts are needed because the providers are raw Provider types whose get() returns
      // Object; a provider yielding another type fails here with ClassCastException.
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one root; every subcomponent it creates shares that root's providers.
   */
  private static final class BaseActivitySubcomponentFactory implements ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private BaseActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindBaseActivity$BaseActivitySubcomponent create(BaseActivity activity) {
      // Rejects a null activity with a NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      return create((BaseActivity) activity);
    }
  }

  /**
   * Besides setting the activity's base members, owns the per-activity providers for the mappers,
   * repositories and view models of the bottom-navigation screens, built from the root's shared
   * DAO, network, serializer and scheduler providers.
   */
  private static final class BottomNavigationActivitySubcomponentImpl implements ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent {
    /**
     * Passed as the first argument to every repository factory in initialize2, so it must already
     * hold its provider when initialize2 runs; each factory keeps the reference it was given at
     * that moment.
     */
    Provider errorLiveDataProvider;

    /**
     * Shared by homeRepoProvider and multipleBreakRepoProvider, so both repositories draw their
     * mapper from the same provider; it must be set before initialize2.
     */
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

    /**
     * Shared by profileRepoProvider and settingsRepoProvider, which is why it is created before
     * both.
     */
    Provider profileMapperProvider;

    Provider profileRepoProvider;

    Provider profileViewModelProvider;

    Provider pushNotifRepoProvider;

    Provider pushNotifViewModelProvider;

    Provider settingsRepoProvider;

    Provider settingsViewModelProvider;

    /**
     * Shared by homeRepoProvider and timeSheetUserEntryRepoProvider, so both repositories use the
     * same mapper provider.
     */
    Provider timeSheetUserEntryMapperProvider;

    Provider timeSheetUserEntryRepoProvider;

    Provider timeSheetsMapperProvider;

    Provider timeSheetsUserEntryViewModelProvider;

    Provider timeSheetsViewModelProvider;

    Provider timesheetListingRepoProvider;

    /**
     * Feeds both unAvailabilityActionViewModelProvider and unAvailabilityViewModelProvider, so the
     * two view models draw on one repository provider.
     */
    Provider unAvailabilityRepoProvider;

    Provider unAvailabilityActionViewModelProvider;

    Provider unAvailabilityViewModelProvider;

    /**
     * Source of every app-wide provider read by initialize2, initialize3 and the injection method.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    // Builds the repository and view model providers from the app-wide providers.
    private void initialize2(final BottomNavigationActivity activity) {
      // Created first because homeRepoProvider, on the next line, takes it; passing a still-null
      // field to a factory's create would leave that factory holding null.
      this.timeSheetUserEntryMapperProvider = TimeSheetUserEntryMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      // JobsMapper_Factory.create() takes no providers and is called anew for each repository that
      // needs it, rather than being kept in a field.
      this.homeRepoProvider = HomeRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveTimeLogDaoProvider, zWAppComponentImpl.giveCurrentDayJobDaoProvider, zWAppComponentImpl.giveNextJobDaoProvider, homeRepoMapperProvider, JobsMapper_Factory.create(), timeSheetUserEntryMapperProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.applicationContextProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      // Each view-model provider is created right after the repository provider it takes, keeping
      // the order rule that a provider exists before its consumers are built.
      this.homeViewModelProvider = HomeViewModel_Factory.create(zWAppComponentImpl.giveAppPreferenceProvider, zWAppComponentImpl.giveXMLSerializerProvider, homeRepoProvider);
      this.jobsRepoProvider = JobsRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveJobsDaoProvider, JobsMapper_Factory.create(), zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.jobsViewModelProvider = JobsViewModel_Factory.create(jobsRepoProvider);
      this.newJobsRepoProvider = NewJobsRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, JobsMapper_Factory.create(), zWAppComponentImpl.giveTestSchedulerProvider);
      this.newJobsViewModelProvider = NewJobsViewModel_Factory.create(newJobsRepoProvider);
      this.onboardingRepoProvider = OnboardingRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider);
      this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(onboardingRepoProvider);
      // Built before profileRepoProvider and settingsRepoProvider, which both take it.
      this.profileMapperProvider = ProfileMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      this.profileRepoProvider = ProfileRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, profileMapperProvider, zWAppComponentImpl.applicationContextProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(zWAppComponentImpl.giveXMLSerializerProvider, profileRepoProvider);
      // Settings gets its own OkHttp client provider and Retrofit builder provider from the root
      // in addition to the shared API service provider.
      this.settingsRepoProvider = SettingsRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, profileMapperProvider, zWAppComponentImpl.giveNoLogsOkHttpClientProvider, zWAppComponentImpl.giveRetrofitBuilderProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepoProvider);
      // Created just before timesheetListingRepoProvider, its only consumer in this method.
      this.timeSheetsMapperProvider = TimeSheetsMapper_Factory.create(zWAppComponentImpl.giveMoshiInstanceProvider);
      this.timesheetListingRepoProvider = TimesheetListingRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveTimeSheetsDaoProvider, zWAppComponentImpl.appExecutorsProvider, timeSheetsMapperProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.timeSheetsViewModelProvider = TimeSheetsViewModel_Factory.create(timesheetListingRepoProvider);
      this.timeSheetUserEntryRepoProvider = TimeSheetUserEntryRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.applicationContextProvider, zWAppComponentImpl.detailActivityRepoMapperProvider, timeSheetUserEntryMapperProvider, zWAppComponentImpl.giveXMLSerializerProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.timeSheetsUserEntryViewModelProvider = TimeSheetsUserEntryViewModel_Factory.create(zWAppComponentImpl.giveXMLSerializerProvider, timeSheetUserEntryRepoProvider);
      // Takes three DAO providers (jobs, unavailability, schedules), more than any other
      // repository here.
      this.unAvailabilityRepoProvider = UnAvailabilityRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.giveJobsDaoProvider, zWAppComponentImpl.giveUnAvailabilityDaoProvider, zWAppComponentImpl.giveSchedulesDaoProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.unAvailabilityActionViewModelProvider = UnAvailabilityActionViewModel_Factory.create(unAvailabilityRepoProvider);
      this.unAvailabilityViewModelProvider = UnAvailabilityViewModel_Factory.create(unAvailabilityRepoProvider);
      this.pushNotifRepoProvider = PushNotifRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.appExecutorsProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.givePushNotifsDaoProvider, zWAppComponentImpl.giveMoshiInstanceProvider, zWAppComponentImpl.giveTestSchedulerProvider);
      this.pushNotifViewModelProvider = PushNotifViewModel_Factory.create(pushNotifRepoProvider);
      // Assigned last in initialize2; initialize3 reads this field, so the two methods must run in
      // that order.
      this.multipleBreakRepoProvider = MultipleBreakRepo_Factory.create(errorLiveDataProvider, zWAppComponentImpl.giveRetrofitAPIServiceProvider, zWAppComponentImpl.applicationContextProvider, homeRepoMapperProvider, zWAppComponentImpl.giveTestSchedulerProvider);
    }

    /**
     * Must run after initialize2, since it reads multipleBreakRepoProvider, which initialize2
     * assigns; run earlier, the factory would receive null.
     */
    private void initialize3(final BottomNavigationActivity activity) {
      this.multipleBreaksViewModelProvider = MultipleBreaksViewModel_Factory.create(multipleBreakRepoProvider, zWAppComponentImpl.giveXMLSerializerProvider);
    }

    /**
     * Typed entry for injecting a BottomNavigationActivity; it returns nothing and leaves the work
     * to injectBottomNavigationActivity.
     */
    public void inject(BottomNavigationActivity activity) {
      injectBottomNavigationActivity(activity);
    }

    /**
     * Sets four members: dispatching injector, AppExecutors, DBRefresh and a view-model factory.
     * The injector and factory come from this subcomponent's own methods, not from the root as in
     * the other two subcomponents, so they can reach the view-model providers built in initialize2
     * and initialize3.
     */
    private BottomNavigationActivity injectBottomNavigationActivity(BottomNavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      // The factory is obtained at injection time, so it reflects whatever view-model providers
      // the fields hold when inject is called.
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Bound to one root; each create call yields a new subcomponent with its own set of repository
   * and view-model providers.
   */
  private static final class BottomNavigationActivitySubcomponentFactory implements ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private BottomNavigationActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent create(
        BottomNavigationActivity activity) {
      // A null activity fails here with a NullPointerException before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(activity);
      return new BottomNavigationActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      // Untyped variant used by Android injection; the cast throws ClassCastException for any
      // other activity type.
      return create((BottomNavigationActivity) activity);
    }
  }

  /**
   * Injects AttachmentListingActivity from the root alone; it builds no providers of its own.
   */
  private static final class AttachmentListingActivitySubcomponentImpl implements ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent {
    private final AttachmentListingActivitySubcomponentImpl attachmentListingActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Like the base subcomponent, it keeps only the root and does not store the activity.
     */
    AttachmentListingActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentListingActivity activity){
      this.zWAppComponentImpl = zWAppComponentImpl;


    }

    @Override
    public void inject(Object activity) {
      // An object that is not an AttachmentListingActivity throws ClassCastException at this cast.
      inject((AttachmentListingActivity) activity);
    }

    public void inject(AttachmentListingActivity activity) {
      injectAttachmentListingActivity(activity);
    }

    /**
     * Sets the same three base members as the base subcomponent plus a view-model factory. All
     * four come from the root, so this activity sees only view models the root's factory can
     * supply, not the bottom-navigation providers.
     */
    private AttachmentListingActivity injectAttachmentListingActivity(AttachmentListingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      // Asks the root for a factory on each injection rather than keeping one in a field.
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Bound to one root; each subcomponent it creates reads that root's providers.
   */
  private static final class AttachmentListingActivitySubcomponentFactory implements ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private AttachmentListingActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindAttachmentListingActivity$AttachmentListingActivitySubcomponent create(
        AttachmentListingActivity activity) {
      // Rejects a null activity with a NullPointerException before construction.
      Preconditions.checkNotNull(activity);
      return new AttachmentListingActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }

    @Override
    public AndroidInjector create(Object activity) {
      // Casts and delegates to the typed create; a mismatched activity type throws
      // ClassCastException.
      return create((AttachmentListingActivity) activity);
    }
  }

  /**
   * Holds Provider fields named after fragment subcomponent factories for the screens listed
   * below, plus a final reference to itself in the same pattern as the other activity
   * subcomponents.
   */
  private static final class AttachmentActivityNewSubcomponentImpl implements ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent {
    Provider homeFragmentSubcomponentFactoryProvider;

    Provider jobsFragmentSubcomponentFactoryProvider;

    Provider calFragmentSubcomponentFactoryProvider;

    Provider timesheetDetailsFragmentSubcomponentFactoryProvider;

    Provider scheduleDetailsFragmentSubcomponentFactoryProvider;

    Provider timeRangePickerDialogFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityDetailFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCreateFragmentSubcomponentFactoryProvider;

    Provider unAvailabilityCalendarFragmentSubcomponentFactoryProvider;

    Provider settingsFragmentSubcomponentFactoryProvider;

    Provider timeSheetsListingFragmentSubcomponentFactoryProvider;

    Provider timeSheetsUserEntryFragmentSubcomponentFactoryProvider;

    Provider jobsListingFragmentSubcomponentFactoryProvider;

    Provider otherDetailsFragmentSubcomponentFactoryProvider;

    Provider attachmentPreviewFragSubcomponentFactoryProvider;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl = this;
  }
}
