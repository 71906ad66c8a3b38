package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

// Fragment subcomponents and their factories, each wiring a TimeSheetsUserEntryFragment to the
// android injector and view model factory of the activity subcomponent that hosts it.
public abstract class DaggerZWAppComponent {
  /**
   * Entry point for the app graph. The context is the only outside input the component needs.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context throws NullPointerException here, before any module or component is built.
      Preconditions.checkNotNull(context);
      // Each call builds a new component with fresh API, Room and preference module instances.
      // Code that needs one shared graph must call create once and keep the result.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(),
          new ZWPrefModule(), context);
    }
  }

  /**
   * Injects TimeSheetsUserEntryFragment when BottomNavigationActivity hosts it. It holds
   * references to both parent components so it can reach their bindings.
   */
  private static final class ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentImpl implements
      ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent {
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GTSUEF_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GTSUEF6_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GTSUEF5_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GTSUEF4_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GTSUEF3_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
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

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentFactory(
        ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveTimeSheetsUserEntryFragment$TimeSheetsUserEntryFragmentSubcomponent create(
        TimeSheetsUserEntryFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GTSUEF2_TimeSheetsUserEntryFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

}
