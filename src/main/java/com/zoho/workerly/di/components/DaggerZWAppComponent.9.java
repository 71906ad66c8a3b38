package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.details.OtherDetailsFragment;
import com.zoho.workerly.ui.jobs.JobsListingFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the subcomponents that inject JobsListingFragment and OtherDetailsFragment. Each fragment
 * type has one subcomponent per activity subcomponent, so the injector a fragment receives depends
 * on which activity subcomponent built its factory.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Builds the application graph from a Context; nothing else shown here creates a
   * ZWAppComponentImpl.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context applicationContext) {
      // A null context fails here with NullPointerException, before any module is constructed.
      Preconditions.checkNotNull(applicationContext);
      // Every call makes a new ZWAppComponentImpl with fresh module instances, so objects held by
      // one component are never shared with another built here.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), applicationContext);
    }
  }

  /**
   * Builds OtherDetailsFragment subcomponents for the time sheet user entry activity. Both parents
   * are captured once and passed to every subcomponent it creates.
   */
  private static final class ZWFBM_GODF4_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GODF4_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // This untyped overload satisfies the AndroidInjector factory contract. Passing anything
      // other than an OtherDetailsFragment throws ClassCastException here.
      return create((OtherDetailsFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(
        OtherDetailsFragment fragment) {
      // A null fragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF4_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the time sheet user entry activity.
   */
  private static final class ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl zWFBM_GJLF4_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      // A non-JobsListingFragment argument throws ClassCastException here, the same rule the
      // factories apply.
      inject((JobsListingFragment) fragment);
    }

    @Override
    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    /**
     * Sets the two members the fragment's base classes expect and returns the same instance it was
     * given.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      // The fragment's injector is the activity subcomponent's dispatcher, so fragments it injects
      // in turn resolve through that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the application component here, unlike the bottom
      // navigation variant, which takes it from its activity subcomponent.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects OtherDetailsFragment for the unavailability action activity. Only the source of the
   * dispatcher differs from the other OtherDetailsFragment variants.
   */
  private static final class ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, OtherDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((OtherDetailsFragment) fragment);
    }

    @Override
    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    /**
     * Both members are set on every call, so injecting the same fragment again replaces what was
     * set before.
     */
    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GODF3 implementations. Keeping factory and implementation suffixes matched
   * keeps each fragment tied to its own activity's dispatcher.
   */
  private static final class ZWFBM_GODF3_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GODF3_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(
        OtherDetailsFragment fragment) {
      // A null fragment is rejected before the unavailability action subcomponent is passed on.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF3_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the unavailability action activity. It takes the dispatcher
   * from that activity and the view model factory from the application component.
   */
  private static final class ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl zWFBM_GJLF3_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    @Override
    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects OtherDetailsFragment for the job details activity.
   */
  private static final class ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent {
    private final ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl zWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, OtherDetailsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((OtherDetailsFragment) fragment);
    }

    @Override
    public void inject(OtherDetailsFragment fragment) {
      injectOtherDetailsFragment(fragment);
    }

    private OtherDetailsFragment injectOtherDetailsFragment(OtherDetailsFragment instance) {
      // Fragments this fragment injects resolve through the job details activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GODF2 implementations, each sharing the one job details activity
   * subcomponent captured here.
   */
  private static final class ZWFBM_GODF2_OtherDetailsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GODF2_OtherDetailsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((OtherDetailsFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveOtherDetailsFragment$OtherDetailsFragmentSubcomponent create(
        OtherDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GODF2_OtherDetailsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the bottom navigation activity. This is the only variant shown
   * where both injected members come from the activity subcomponent.
   */
  private static final class ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl zWFBM_GJLF_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    @Override
    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    /**
     * Swapping the view model factory source here to zWAppComponentImpl would change which factory
     * this fragment receives. The two sources need not hold the same bindings.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // This subcomponent takes its view model factory from the bottom navigation activity's scope.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GJLF implementations for the bottom navigation activity. The application
   * component is captured but passed through unchanged.
   */
  private static final class ZWFBM_GJLF_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GJLF_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      // A null fragment is rejected before the bottom navigation subcomponent is passed on.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects JobsListingFragment for the new attachment activity.
   */
  private static final class ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl zWFBM_GJLF6_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    @Override
    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects JobsListingFragment for the multiple breaks activity.
   */
  private static final class ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl zWFBM_GJLF5_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    @Override
    public void inject(Object fragment) {
      inject((JobsListingFragment) fragment);
    }

    @Override
    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      // Fragments this fragment injects resolve through the multiple breaks activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates only ZWFBM_GJLF5 implementations. Every subcomponent it builds shares the same
   * multiple breaks activity subcomponent.
   */
  private static final class ZWFBM_GJLF5_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GJLF5_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF5_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates only ZWFBM_GJLF6 implementations, tied to the new attachment activity subcomponent
   * captured at construction.
   */
  private static final class ZWFBM_GJLF6_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GJLF6_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF6_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Creates only ZWFBM_GJLF4 implementations for the time sheet user entry activity. It is the
   * JobsListingFragment counterpart of the ZWFBM_GODF4 factory, which uses the same parent.
   */
  private static final class ZWFBM_GJLF4_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GJLF4_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(Object instance) {
      return create((JobsListingFragment) instance);
    }

    @Override
    public ZWFragBuilderModule_GiveJobsListingFragment$JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF4_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }
}
