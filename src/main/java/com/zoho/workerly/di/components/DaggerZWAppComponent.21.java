package com.zoho.workerly.di.components;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindBottomNavigationActivity$BottomNavigationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
import com.zoho.workerly.ui.base.BaseLifeCycleActivity_MembersInjector;
import com.zoho.workerly.ui.deeplinkactivity.DeepDialogActivity;
import com.zoho.workerly.ui.deeplinkactivity.FirebaseAppLinkActivity;
import com.zoho.workerly.ui.details.JobDetailsActivity;
import com.zoho.workerly.ui.details.JobDetailsActivity_MembersInjector;
import com.zoho.workerly.ui.history.HistoryActivity;
import com.zoho.workerly.ui.history.HistoryActivity_MembersInjector;
import com.zoho.workerly.ui.idcard.IdCardActivity;
import com.zoho.workerly.ui.navigation.BottomNavigationActivity;
import com.zoho.workerly.ui.profile.EditProfileActivity;
import com.zoho.workerly.util.AppExecutors;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerZWAppComponent {

  /**
   * Entry point for building the application graph; the only input is the application Context, and
   * the modules are created here rather than passed in.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context application) {
      // A null Context fails here with an exception, before any module or graph is built.
      Preconditions.checkNotNull(application);
      // Every call builds a separate component with its own module instances, so callers should
      // create it once and share it.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), application);
    }
  }

  /**
   * Each factory keeps the one application component it was made with, so every activity graph it
   * creates reads from that same parent.
   */
  private static final class JobDetailsActivitySubcomponentFactory implements ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private JobDetailsActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent create(JobDetailsActivity activity) {
      // A null activity is rejected before a subcomponent is created, so injection never starts
      // against a missing target.
      Preconditions.checkNotNull(activity);
      return new JobDetailsActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class IdCardActivitySubcomponentFactory implements ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private IdCardActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent create(IdCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class HistoryActivitySubcomponentFactory implements ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private HistoryActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindHistoryActivity$HistoryActivitySubcomponent create(HistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class FirebaseAppLinkActivitySubcomponentFactory implements ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private FirebaseAppLinkActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindFirebaseAppLinkActivity$FirebaseAppLinkActivitySubcomponent create(FirebaseAppLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FirebaseAppLinkActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class EditProfileActivitySubcomponentFactory implements ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private EditProfileActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindEditProfileActivity$EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  private static final class DeepDialogActivitySubcomponentFactory implements ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private DeepDialogActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindDeepDialogActivity$DeepDialogActivitySubcomponent create(DeepDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepDialogActivitySubcomponentImpl(zWAppComponentImpl, activity);
    }
  }

  /**
   * Activity graph for JobDetailsActivity; it sets the shared base members and also a Moshi
   * instance.
   */
  private static final class JobDetailsActivitySubcomponentImpl implements ZWActivityBuilderModule_BindJobDetailsActivity$JobDetailsActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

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

  /**
   * Activity graph for IdCardActivity; it sets only the members that come from the base classes.
   */
  private static final class IdCardActivitySubcomponentImpl implements ZWActivityBuilderModule_BindIdCardActivity$IdCardActivitySubcomponent {
    private final IdCardActivitySubcomponentImpl idCardActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * The activity argument is not stored; this subcomponent keeps only the application component.
     */
    IdCardActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        IdCardActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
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
    private final HistoryActivitySubcomponentImpl historyActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    HistoryActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        HistoryActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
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
    private final FirebaseAppLinkActivitySubcomponentImpl firebaseAppLinkActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    FirebaseAppLinkActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        FirebaseAppLinkActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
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
    private final EditProfileActivitySubcomponentImpl editProfileActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    EditProfileActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        EditProfileActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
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
    private final DeepDialogActivitySubcomponentImpl deepDialogActivitySubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    DeepDialogActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        DeepDialogActivity activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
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

    Provider attachmentPreviewFragSubcomponentFactoryProvider;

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
  }
}
