package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarDialogFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holder for the nested factories and subcomponents below. It has no members of its own and is
 * never instantiated, so all state lives in the nested instances.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Entry point for building the app-level graph. Each call builds a separate graph with its own
   * module instances, so scoped objects are never shared between two created components.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context fails here with a NullPointerException, before any module is built.
      Preconditions.checkNotNull(context);
      // Modules are created fresh on every call, not reused. The order of the arguments must match
      // the constructor of ZWAppComponentImpl.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Creates time-range-picker subcomponents for fragments hosted under the bottom navigation
   * activity. The same fragment type has a second factory under the attachment activity, and the
   * host decides which one is used.
   */
  private static final class ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_BTRPDF_TimeRangePickerDialogFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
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
    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF2_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF3_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF4_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_BUACDFCF5_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_BUACDFCF6_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_BTRPDF6_TimeRangePickerDialogFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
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
    @Override
    public void inject(TimeRangePickerDialogFragment fragment) {
    }
  }

}
