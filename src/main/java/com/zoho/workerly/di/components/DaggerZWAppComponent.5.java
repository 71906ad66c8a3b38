package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimeSheetsListingFragment;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimesheetDetailsFragment;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.details.TimesheetDetailsFragment;
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/*
 * Fragment subcomponents and their factories for the timesheet listing and
 * timesheet details fragments. Member injection uses the android injector of
 * the enclosing activity subcomponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerZWAppComponent {
  // Builds the root component from an Android context; every other object in this file hangs off
  // the graph this returns.
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context fails here with a NullPointerException, before any module or graph object
      // is made.
      Preconditions.checkNotNull(context);
      // Each call makes fresh module instances, so two calls give two separate graphs that share
      // only the context passed in.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  // Subcomponent for a timesheet listing fragment hosted by the bottom navigation activity; it is
  // tied to one activity subcomponent and resolves through it.
  private static final class ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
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
  private static final class ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails here with a NullPointerException, not later during inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the attachment activity hosts it.
  private static final class ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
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
  private static final class ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF6_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the multiple breaks activity hosts it.
  private static final class ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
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
  private static final class ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF5_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the timesheet user entry activity hosts
  // it.
  private static final class ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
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
  private static final class ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF4_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the unavailability action activity hosts
  // it.
  private static final class ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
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
  private static final class ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF3_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet listing fragment when the job details activity hosts it.
  private static final class ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl zWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl = this;

    ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, TimeSheetsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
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
  private static final class ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsListingFragment.TimeSheetsListingFragmentSubcomponent create(TimeSheetsListingFragment fragment) {
      // A null fragment fails at creation rather than at inject.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSLF2_TimeSheetsListingFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  // Subcomponent for the timesheet details fragment, which in this file is only ever hosted by the
  // bottom navigation activity.
  private static final class ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveTimesheetDetailsFragment.TimesheetDetailsFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl zWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GTDF_TimesheetDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, TimesheetDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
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
}
