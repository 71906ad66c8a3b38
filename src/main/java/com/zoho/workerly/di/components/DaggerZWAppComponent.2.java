package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule_GiveDateWrapperFactory;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityDetailFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * The injector types are used through raw and unchecked generic signatures, and these warnings are
 * silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerZWAppComponent {
  // The only way shown here to obtain a ZWAppComponent; the application context is its sole
  // runtime input.
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context applicationContext) {
      // A null context throws NullPointerException before any module is built.
      Preconditions.checkNotNull(applicationContext);
      // Each call builds new API, Room and preference modules, so two calls give two separate
      // graphs that share none of their scoped objects.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), applicationContext);
    }
  }

  // Injector for UnAvailabilityFragment inside the job-details activity. It holds the app graph,
  // the activity graph and a per-fragment UnAvailabilityFragModule.
  private static final class ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    private final UnAvailabilityFragModule unAvailabilityFragModule;

    private final ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;

    }

    @Override
    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    /**
     * Members are set from the base class down: the DaggerFragment injector, then the
     * BaseLifeCycleFragment factory, then the fields declared on UnAvailabilityFragment itself.
     * The same instance is returned so the call can be chained.
     */
    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      // The fragment's own AndroidInjector is the host activity's dispatching injector, so any
      // child fragment it injects is looked up in the job-details activity's bindings, not the
      // app's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      // The adapter and date wrapper both come from the UnAvailabilityFragModule passed in at
      // create time. A new module is made for every fragment instance, so nothing held in the
      // module is shared between two fragments.
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  // Factory bound to one job-details activity subcomponent. Every fragment it creates shares that
  // activity's graph but gets its own module.
  private static final class ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment unAvailabilityFragment) {
      // A null fragment throws NullPointerException here, at create, instead of failing later
      // inside inject.
      Preconditions.checkNotNull(unAvailabilityFragment);
      // A fresh UnAvailabilityFragModule is built on every call. This is what keeps adapter and
      // date-wrapper state from leaking between fragment instances.
      return new ZWFBM_GUAF2_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, new UnAvailabilityFragModule(), unAvailabilityFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the bottom-navigation activity.
  // The same fragment type has one such class per host activity, and the host decides which
  // child-fragment bindings apply.
  private static final class ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    private final ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    /**
     * Only the AndroidInjector and the view-model factory are set here; this fragment type has no
     * fields of its own to fill.
     */
    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory here comes from the bottom-navigation activity subcomponent, while
      // every other fragment injector in this class takes it from the app component. Whether the
      // two return the same factory depends on how each builds it.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one bottom-navigation activity subcomponent; each detail fragment it creates
  // reuses that activity's graph.
  private static final class ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      // A null fragment throws NullPointerException before the injector is built.
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the new attachment activity.
  // Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    private final ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one new-attachment activity subcomponent; each detail fragment it creates
  // reuses that activity's graph.
  private static final class ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF6_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the multiple-breaks activity.
  // Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    private final ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one multiple-breaks activity subcomponent; each detail fragment it creates
  // reuses that activity's graph.
  private static final class ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF5_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the timesheet user-entry
  // activity. Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    private final ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one timesheet user-entry activity subcomponent; each detail fragment it
  // creates reuses that activity's graph.
  private static final class ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF4_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }

  // Injector for UnAvailabilityDetailFragment when it is hosted by the unavailability action
  // activity. Child fragments resolve through that activity's dispatching injector.
  private static final class ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent {
    private final ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl zWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityDetailFragment unAvailabilityDetailFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      injectUnAvailabilityDetailFragment(unAvailabilityDetailFragment);
    }

    private UnAvailabilityDetailFragment injectUnAvailabilityDetailFragment(
        UnAvailabilityDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  // Factory tied to one unavailability action activity subcomponent; each detail fragment it
  // creates reuses that activity's graph.
  private static final class ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityDetailFragment$UnAvailabilityDetailFragmentSubcomponent create(
        UnAvailabilityDetailFragment unAvailabilityDetailFragment) {
      Preconditions.checkNotNull(unAvailabilityDetailFragment);
      return new ZWFBM_GUADF3_UnAvailabilityDetailFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, unAvailabilityDetailFragment);
    }
  }
}
