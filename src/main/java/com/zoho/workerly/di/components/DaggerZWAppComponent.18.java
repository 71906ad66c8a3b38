package com.zoho.workerly.di.components;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindNotificationNavigationActivity$NotificationNavigationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindOnBoardingScreensActivity$OnBoardingScreensActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindPortalNameDialogActivity$PortalNameDialogActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindPushNotificationActivity$PushNotificationActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindTimeLogDetailActivity$TimeLogDetailActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindTimeSheetUserEntryActivity$TimeSheetUserEntryActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.di.modules.ZWServiceBuilderModule_BindSkeletonService$SkeletonServiceSubcomponent;
import com.zoho.workerly.di.modules.ZWServiceBuilderModule_BindTimeLogSyncService$TimeLogSyncServiceSubcomponent;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
import com.zoho.workerly.ui.base.BaseLifeCycleActivity_MembersInjector;
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity;
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity;
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity;
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity_MembersInjector;
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity;
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity;
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity_MembersInjector;
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService;
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService_MembersInjector;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity;
import com.zoho.workerly.util.AppExecutors;
import com.zoho.workerly.util.skeleton.SkeletonService;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import org.xmlpull.v1.XmlSerializer;

// Nested subcomponent implementations and factories that inject activities and services.
public abstract class DaggerZWAppComponent {
  /**
   * Entry point that turns the application Context into the root component every subcomponent
   * below delegates to.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context appContext) {
      // A null context fails here with NullPointerException, before any module is created.
      Preconditions.checkNotNull(appContext);
      // Every call builds a separate graph with its own module instances. Two components made this
      // way do not share scoped bindings such as the database or Moshi providers.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), appContext);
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
}
