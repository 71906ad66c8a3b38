package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.details.OtherDetailsFragment;
import com.zoho.workerly.ui.details.ScheduleDetailsFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Outer holder for the application graph; the only way in is Factory.create, and every nested
 * subcomponent reaches app-wide bindings through the ZWAppComponentImpl reference it is handed.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Sole entry point for building the application graph from an Android context.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context fails here with a NullPointerException, before any module or graph object
      // is built.
      Preconditions.checkNotNull(context);
      // Each create call builds fresh module instances, so two calls yield two independent
      // application graphs that share nothing but the context.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Injects ScheduleDetailsFragment when it is hosted by the JobDetails activity; lives only as
   * long as the fragment injection that created it.
   */
  private static final class ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, ScheduleDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GSDF2_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, ScheduleDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF3_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects ScheduleDetailsFragment when it is hosted by the TimeSheetUserEntry activity.
   */
  private static final class ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl zWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, ScheduleDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF4_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ScheduleDetailsFragment subcomponents tied to the MultipleBreaks activity graph.
   */
  private static final class ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveScheduleDetailsFragment$ScheduleDetailsFragmentSubcomponent create(ScheduleDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GSDF5_ScheduleDetailsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the BottomNavigation activity.
   */
  private static final class ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GODF_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the TimeSheetUserEntry activity.
   */
  private static final class ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GODF5_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF5_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects OtherDetailsFragment when it is hosted by the AttachmentActivityNew activity.
   */
  private static final class ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl = this;

    ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, OtherDetailsFragment fragment) {

      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;


    }

    @Override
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
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GODF6_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF6_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }
}
