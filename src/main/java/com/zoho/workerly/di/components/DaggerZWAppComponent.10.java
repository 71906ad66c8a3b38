package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsFragmentNew;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveJobsListingFragment;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.jobs.JobsFragment;
import com.zoho.workerly.ui.jobs.JobsListingFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

// Nested factories and injector implementations that wire jobs fragments and jobs listing
// fragments to their parent component and activity subcomponents.
public abstract class DaggerZWAppComponent {
  /**
   * Builds the root graph. Every call makes a new ZWAppComponentImpl with fresh API, Room and
   * preference module instances, so two calls give two separate graphs that share no instances.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context fails here with a NullPointerException before any module is built, rather
      // than later when a binding first needs it.
      Preconditions.checkNotNull(context);
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Creates jobs listing fragment subcomponents for fragments hosted by the unavailability action
   * activity. Both parent graphs are captured once, so every subcomponent it creates resolves
   * against the same app component and the same activity subcomponent.
   */
  private static final class ZWFBM_GJLF3_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment.JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GJLF3_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsListingFragment.JobsListingFragmentSubcomponent create(JobsListingFragment fragment) {
      // A null fragment is rejected before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF3_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs listing fragment subcomponent for the job details activity host. The same fragment class
   * has one implementation per host activity, and which one runs depends only on the factory that
   * was asked.
   */
  private static final class ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsListingFragment.JobsListingFragmentSubcomponent {
    private final ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl zWFBM_GJLF2_JobsListingFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        JobsListingFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(JobsListingFragment fragment) {
      injectJobsListingFragment(fragment);
    }

    /**
     * Sets both injected members and returns the same instance it was given.
     */
    private JobsListingFragment injectJobsListingFragment(JobsListingFragment instance) {
      // The fragment's own AndroidInjector comes from the host activity subcomponent, so fragments
      // nested inside it are injected from that activity's bindings, not from an app-wide map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory here comes from the app component, not from the activity
      // subcomponent.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the job details variant above. It passes the captured app component and activity
   * subcomponent unchanged to each subcomponent it creates.
   */
  private static final class ZWFBM_GJLF2_JobsListingFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsListingFragment.JobsListingFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GJLF2_JobsListingFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsListingFragment.JobsListingFragmentSubcomponent create(
        JobsListingFragment fragment) {
      // Fails fast on a null fragment, the same as every other factory in this class.
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJLF2_JobsListingFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the bottom navigation activity.
   */
  private static final class ZWFBM_GJFN_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent {
    private final ZWFBM_GJFN_JobsFragmentSubcomponentImpl zWFBM_GJFN_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GJFN_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    /**
     * Sets the android injector first, then the view model factory, and returns the same instance.
     */
    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Child fragments of this fragment resolve through the bottom navigation activity's
      // dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike every other injector in this class, this one takes the view model factory from the
      // bottom navigation activity subcomponent rather than the app component. Switching it would
      // change which graph supplies this fragment's view models.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the bottom navigation variant of the jobs fragment subcomponent. Each call returns a
   * new subcomponent tied to the same two parent graphs.
   */
  private static final class ZWFBM_GJFN_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GJFN_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN_JobsFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the attachment activity.
   */
  private static final class ZWFBM_GJFN6_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent {
    private final ZWFBM_GJFN6_JobsFragmentSubcomponentImpl zWFBM_GJFN6_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GJFN6_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the attachment activity's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the attachment activity variant. A null fragment fails in create.
   */
  private static final class ZWFBM_GJFN6_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GJFN6_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN6_JobsFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the multiple breaks activity.
   */
  private static final class ZWFBM_GJFN5_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent {
    private final ZWFBM_GJFN5_JobsFragmentSubcomponentImpl zWFBM_GJFN5_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GJFN5_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the multiple breaks activity's dispatching injector.
      // The view model factory still comes from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the multiple breaks variant. It keeps both parents so that every subcomponent it
   * creates shares them.
   */
  private static final class ZWFBM_GJFN5_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GJFN5_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN5_JobsFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the time sheet user entry activity.
   */
  private static final class ZWFBM_GJFN4_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent {
    private final ZWFBM_GJFN4_JobsFragmentSubcomponentImpl zWFBM_GJFN4_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GJFN4_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the time sheet user entry activity's dispatching
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the time sheet user entry variant. A null fragment fails before construction.
   */
  private static final class ZWFBM_GJFN4_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GJFN4_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent create(
        JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN4_JobsFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the unavailability action activity. The
   * jobs listing factory above uses the same activity subcomponent type.
   */
  private static final class ZWFBM_GJFN3_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent {
    private final ZWFBM_GJFN3_JobsFragmentSubcomponentImpl zWFBM_GJFN3_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GJFN3_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Nested fragments are injected through the unavailability action activity's dispatching
      // injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the unavailability action variant of the jobs fragment.
   */
  private static final class ZWFBM_GJFN3_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GJFN3_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent create(
        JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN3_JobsFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Jobs fragment subcomponent for fragments hosted by the job details activity. It pairs with the
   * jobs listing variant for the same host.
   */
  private static final class ZWFBM_GJFN2_JobsFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent {
    private final ZWFBM_GJFN2_JobsFragmentSubcomponentImpl zWFBM_GJFN2_JobsFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GJFN2_JobsFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        JobsFragment fragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment instance) {
      // Both fragment types hosted by the job details activity inject their children through the
      // same activity dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the job details variant. Both parent graphs are fixed at construction and reused
   * for every fragment it is given.
   */
  private static final class ZWFBM_GJFN2_JobsFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GJFN2_JobsFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveJobsFragmentNew.JobsFragmentSubcomponent create(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZWFBM_GJFN2_JobsFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, fragment);
    }
  }
}
