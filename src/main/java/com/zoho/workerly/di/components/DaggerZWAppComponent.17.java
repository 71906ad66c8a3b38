/*
 * Builds and wires the app's dependency graph with Dagger. The nested Factory turns a Context into
 * the root component, which holds shared providers and fills the application delegate's fields
 * from them. Each activity subcomponent keeps a reference to that root and reads the root's
 * providers when it injects its activity, so root state is shared downward and never copied. The
 * UnAvailabilityActionActivity subcomponent also builds a class-to-factory map of activities,
 * services, a receiver and fragments. That map backs a dispatching injector, so fragments hosted
 * by that activity are resolved against both its own providers and the root's. The root must exist
 * before any subcomponent, since every subcomponent constructor takes it as an argument.
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.JobLogDetailActivity;
import com.zoho.workerly.WorkerlyDelegate;
import com.zoho.workerly.WorkerlyDelegate_MembersInjector;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity;
import com.zoho.workerly.ui.base.BaseActivity;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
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
import com.zoho.workerly.util.AppExecutors;
import com.zoho.workerly.util.skeleton.SkeletonService;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * Serves only as a namespace for the nested factory and component classes; being abstract, it is
 * never instantiated itself.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Entry point for building the graph: each create call makes a new root component with new
   * module instances, so two calls give two independent graphs that share no providers.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context mContext) {
      // Fails fast with a NullPointerException on a null Context, before any module or provider
      // could see it.
      Preconditions.checkNotNull(mContext);
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), mContext);
    }
  }

  /**
   * Root component whose provider fields are package-visible inside the enclosing class, so
   * subcomponents read them directly through their zWAppComponentImpl reference rather than
   * through accessor methods.
   */
  private static final class ZWAppComponentImpl implements ZWAppComponent {
    /**
     * The Provider fields are raw-typed, so every get() result is cast at the point of use; a
     * provider returning the wrong type surfaces as a ClassCastException in the injecting method,
     * not here.
     */
    Provider giveAppPreferenceProvider;

    Provider giveAppPreferenceEditorProvider;

    Provider giveMoshiInstanceProvider;

    Provider appExecutorsProvider;

    Provider giveStringWriterProvider;

    Provider giveSDFProvider;

    Provider giveTimeLogDaoProvider;

    Provider giveXMLSerializerProvider;

    Provider giveDBRefreshProvider;

    /**
     * Public injection method: it delegates to the private helper and ignores the instance that
     * helper returns.
     */
    public void inject(WorkerlyDelegate workerlyDelegate) {
      injectWorkerlyDelegate(workerlyDelegate);
    }

    /**
     * Sets the dagger.android injector first, then one field per provider; each get() is called
     * once per injection, so whether the delegate shares an object with other classes depends on
     * how that provider was built.
     */
    private WorkerlyDelegate injectWorkerlyDelegate(WorkerlyDelegate instance) {
      // Gives the application delegate a dispatching injector, which dagger.android uses to look
      // up a subcomponent factory by the class of the object being injected.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The preferences and their editor come from two separate providers, so nothing in this
      // method ties the editor to this particular preferences instance.
      WorkerlyDelegate_MembersInjector.injectSPreferences(instance, (SharedPreferences) giveAppPreferenceProvider.get());
      WorkerlyDelegate_MembersInjector.injectSPreferencesEditor(instance, (SharedPreferences.Editor) giveAppPreferenceEditorProvider.get());
      WorkerlyDelegate_MembersInjector.injectMoshi(instance, (Moshi) giveMoshiInstanceProvider.get());
      WorkerlyDelegate_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
      WorkerlyDelegate_MembersInjector.injectStringXMLWriter(instance, (StringWriter) giveStringWriterProvider.get());
      // The API object comes from a method call, not a provider field, so it is obtained in a
      // different way from the other injected values.
      WorkerlyDelegate_MembersInjector.injectApi(instance, workerlyAPIs());
      WorkerlyDelegate_MembersInjector.injectSdf(instance, (SimpleDateFormat) giveSDFProvider.get());
      WorkerlyDelegate_MembersInjector.injectTimeLogDataDao(instance, (TimeLogDataDao) giveTimeLogDaoProvider.get());
      WorkerlyDelegate_MembersInjector.injectXmlSerializer(instance, (XmlSerializer) giveXMLSerializerProvider.get());
      WorkerlyDelegate_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the WebActivity subcomponent; it only holds the root so each subcomponent it
   * creates can reach the shared providers.
   */
  private static final class WebActivitySubcomponentFactory implements ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * Bridges the untyped AndroidInjector.Factory call to the typed create below; passing anything
     * other than a WebActivity throws ClassCastException at the cast.
     */
    @Override public AndroidInjector create(Object instance) {
      return create((WebActivity) instance);
    }

    private WebActivitySubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent create(WebActivity webActivity) {
      // A null activity is rejected here with a NullPointerException, before a subcomponent is
      // built for it.
      Preconditions.checkNotNull(webActivity);
      return new WebActivitySubcomponentImpl(zWAppComponentImpl, webActivity);
    }
  }

  /**
   * Subcomponent for WebActivity; it defines no providers of its own and injects only from the
   * root's providers.
   */
  private static final class WebActivitySubcomponentImpl implements ZWActivityBuilderModule_BindWebActivity$WebActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl = this;

    /**
     * Untyped inject from AndroidInjector, narrowed by cast to the WebActivity overload.
     */
    @Override public void inject(Object instance) {
      inject((WebActivity) instance);
    }

    /**
     * Only the root reference is kept; injection below reads nothing from the activity argument.
     */
    WebActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, WebActivity webActivity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    /**
     * Fills the dagger.android injector and the two BaseActivity fields, in that order. The
     * injector comes from the root, so anything the activity later injects through it is looked up
     * in the root's map.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, zWAppComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance, (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance, (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for UnAvailabilityActionActivity: unlike the WebActivity one, it keeps its own
   * fragment-factory providers, so fragments hosted by this activity resolve through this
   * subcomponent.
   */
  private static final class UnAvailabilityActionActivitySubcomponentImpl implements ZWActivityBuilderModule_BindUnAvailabilityActionActivity$UnAvailabilityActionActivitySubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl = this;

    /**
     * The sixteen fragment-factory providers that follow are the entries this subcomponent adds to
     * its map on top of the root's entries.
     */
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

    /**
     * Untyped inject entry point, cast to UnAvailabilityActionActivity; any other type throws
     * ClassCastException.
     */
    @Override public void inject(Object instance) {
      inject((UnAvailabilityActionActivity) instance);
    }

    /**
     * The root reference is final and assigned before initialize runs, so it is already set for
     * anything done during initialization.
     */
    UnAvailabilityActionActivitySubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivity unAvailabilityActionActivity) {
      this.zWAppComponentImpl = zWAppComponentImpl;

      initialize(unAvailabilityActionActivity);
    }

    /**
     * Builds a new class-to-factory-provider map on every call. Twenty-four entries (activities,
     * two services and a receiver) point at the root's providers, and sixteen fragment entries
     * point at this subcomponent's providers, giving 40 in total.
     */
    Map mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity hint 40 equals the number of put calls, 24 plus 16, so the builder is sized
      // exactly for the map. Nested classes such as CalFragment and AttachmentPreviewFrag are
      // keyed by their own class objects. Lookup is by exact class, so a subclass of a listed type
      // has no entry of its own.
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
     * Each call wraps a newly built map in a new DispatchingAndroidInjector. For a class with no
     * entry, dagger.android's inject throws IllegalArgumentException and maybeInject returns
     * false.
     */
    DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      // The empty second map means no injectors are registered under string class-name keys, so
      // every lookup goes through the class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.EMPTY_MAP);
    }
  }
}
