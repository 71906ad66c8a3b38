package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.details.ScheduleDetailsFragment;
import com.zoho.workerly.ui.settings.SettingsFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the app component factory and one subcomponent and factory pair for each fragment and host
 * activity combination. Every nested class is private, so instances are reached only through the
 * factories.
 */
public abstract class DaggerZWAppComponent {

  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context fails here with a NullPointerException before any module is built, instead
      // of failing later when a binding first needs it.
      Preconditions.checkNotNull(context);
      // Each call builds a new graph with fresh API, Room and preference modules, so two calls to
      // create never share module instances.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Builds settings-fragment subcomponents for a fragment hosted by the attachment activity. It
   * keeps both parent components so each fragment is wired into that activity's graph.
   */
  private static final class ZWFBM_GSF6_SettingsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GSF6_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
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
    private final ZWFBM_GSF5_SettingsFragmentSubcomponentImpl zWFBM_GSF5_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GSF5_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GSF5_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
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
    private final ZWFBM_GSF4_SettingsFragmentSubcomponentImpl zWFBM_GSF4_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GSF4_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GSF4_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF4_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Settings-fragment subcomponent for the unavailability-action activity.
   */
  private static final class ZWFBM_GSF3_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    private final ZWFBM_GSF3_SettingsFragmentSubcomponentImpl zWFBM_GSF3_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GSF3_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GSF3_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSF3_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Settings-fragment subcomponent for the job-details activity.
   */
  private static final class ZWFBM_GSF2_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    private final ZWFBM_GSF2_SettingsFragmentSubcomponentImpl zWFBM_GSF2_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GSF2_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        SettingsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GSF2_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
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
    private final ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        ScheduleDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSDF_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Schedule-details fragment subcomponent for the attachment activity.
   */
  private static final class ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    private final ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        ScheduleDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GSDF6_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, instance);
    }
  }

  /**
   * Schedule-details fragment subcomponent for the multiple-breaks activity.
   */
  private static final class ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    private final ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        ScheduleDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    @Override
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

}
