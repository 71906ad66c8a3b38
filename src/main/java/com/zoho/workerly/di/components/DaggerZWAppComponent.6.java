package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.details.TimesheetDetailsFragment;
import com.zoho.workerly.ui.settings.SettingsFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the component factory and the fragment subcomponents. The same fragment type has one
 * factory and impl pair per host activity subcomponent, so what a fragment receives depends on
 * which activity it is created under.
 */
public abstract class DaggerZWAppComponent {

  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context appContext) {
      // Dagger's checkNotNull throws NullPointerException here, so a null context fails at
      // creation rather than on first use of a binding that needs it.
      Preconditions.checkNotNull(appContext);
      // Every call builds new module instances, so two calls give two independent graphs that
      // share nothing but the context passed in.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), appContext);
    }
  }

  /**
   * Built by the bottom navigation activity subcomponent. It captures that activity and the app
   * component so every fragment subcomponent it creates resolves against the same parents.
   */
  private static final class ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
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
    private final ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GTDF6_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GSF_SettingsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSF_SettingsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ZWFBM_GSF_SettingsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveSettingsFragment$SettingsFragmentSubcomponent {
    private final ZWFBM_GSF_SettingsFragmentSubcomponentImpl zWFBM_GSF_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GSF_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWFBM_GSF6_SettingsFragmentSubcomponentImpl zWFBM_GSF6_SettingsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GSF6_SettingsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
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
    private final ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GTDF3_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for JobDetailsActivity.
   */
  private static final class ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    private final ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GTDF2_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for TimeSheetUserEntryActivity.
   */
  private static final class ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    private final ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GTDF4_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent create(TimesheetDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * TimesheetDetailsFragment subcomponent for MultipleBreaksActivity.
   */
  private static final class ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment$TimesheetDetailsFragmentSubcomponent {
    private final ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GTDF5_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        TimesheetDetailsFragment timesheetDetailsFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    @Override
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
}
