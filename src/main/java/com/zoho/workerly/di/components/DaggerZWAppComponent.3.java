package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarFragment;
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityCreateFragment;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

// Factories and subcomponent implementations that create and inject the unavailability
// fragments, wiring each one to its parent activity's injector and the view model factory.
public abstract class DaggerZWAppComponent {
  /**
   * Builds calendar fragment subcomponents bound to MultipleBreaksActivitySubcomponentImpl.
   * Holding that parent means every fragment it creates is injected from that activity's graph and
   * not from another host's. Unlike the pairs below, no create-fragment factory for this parent
   * appears here.
   */
  private static final class ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built. A
      // missing instance therefore fails here rather than later inside inject(). The same check
      // guards every create method below.
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF5_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates UnAvailabilityCreateFragment subcomponents under
   * TimeSheetUserEntryActivitySubcomponentImpl. The GUACF4 calendar factory below holds the same
   * parent, so both fragments in that activity are injected from one activity graph.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Calendar counterpart of the GUACF4 create factory above, with the same app component and time
   * sheet user entry parent.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates UnAvailabilityCreateFragment subcomponents under
   * UnAvailabilityActionActivitySubcomponentImpl. It is paired with the GUACF3 calendar factory
   * that follows.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Calendar counterpart of the GUACF3 create factory, with the same unavailability action parent.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates UnAvailabilityCreateFragment subcomponents under JobDetailsActivitySubcomponentImpl.
   * It is paired with the GUACF2 calendar factory that follows.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent create(
        UnAvailabilityCreateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Calendar counterpart of the GUACF2 create factory, with the same job details parent.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent create(
        UnAvailabilityCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Entry point for the application graph. The context is handed to the component as given, and
   * the three modules are always created here rather than supplied by the caller.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context throws a NullPointerException here, before any module is constructed.
      Preconditions.checkNotNull(context);
      // Each call builds fresh API, Room and preference modules and a new component. Calling
      // create twice gives two independent graphs, and any component-scoped instance exists once
      // per graph rather than once per process.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Injects UnAvailabilityCreateFragment when its parent is
   * TimeSheetUserEntryActivitySubcomponentImpl. The implementations below follow the same two
   * steps and differ only in which parent supplies the Android injector.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    /**
     * The fragment argument is accepted but never stored. Nothing is injected until inject() is
     * called, so building a subcomponent leaves the fragment untouched.
     */
    ZWFBM_GUACF4_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    /**
     * Sets both injected members and returns the same instance it was given. The caller in
     * inject() ignores the returned value.
     */
    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      // The fragment receives its parent activity's dispatching injector, so fragments nested
      // inside it are resolved through that activity's bindings. Passing a different activity
      // subcomponent here would send nested injection to the wrong graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is always taken from the app-level component, whichever activity
      // hosts the fragment. Only the Android injector above varies between host variants.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCalendarFragment with the time sheet user entry activity as parent.
   */
  private static final class ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF4_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCreateFragment with the unavailability action activity as parent.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    ZWFBM_GUACF3_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCalendarFragment with the unavailability action activity as parent.
   */
  private static final class ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF3_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCreateFragment with the job details activity as parent.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCreateFragment$UnAvailabilityCreateFragmentSubcomponent {
    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl zWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    ZWFBM_GUACF2_UnAvailabilityCreateFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityCreateFragment unAvailabilityCreateFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityCreateFragment fragment) {
      injectUnAvailabilityCreateFragment(fragment);
    }

    private UnAvailabilityCreateFragment injectUnAvailabilityCreateFragment(
        UnAvailabilityCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects UnAvailabilityCalendarFragment with the job details activity as parent.
   */
  private static final class ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityCalendarFragment$UnAvailabilityCalendarFragmentSubcomponent {
    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl zWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl = this;

    ZWFBM_GUACF2_UnAvailabilityCalendarFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, UnAvailabilityCalendarFragment unAvailabilityCalendarFragmentParam) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(UnAvailabilityCalendarFragment fragment) {
      injectUnAvailabilityCalendarFragment(fragment);
    }

    private UnAvailabilityCalendarFragment injectUnAvailabilityCalendarFragment(
        UnAvailabilityCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }
}
