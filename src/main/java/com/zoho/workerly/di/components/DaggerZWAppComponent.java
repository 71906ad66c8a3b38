package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule_GiveDateWrapperFactory;
import com.zoho.workerly.di.modules.ui.frag.UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment;
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment_MembersInjector;

import dagger.internal.Preconditions;

// Dagger component; the fragment subcomponents below inject UnAvailabilityFragment
// for each parent activity subcomponent.
public abstract class DaggerZWAppComponent {

  /**
   * Builds the app component from a context alone. The API, Room database and preference modules
   * are always constructed here, so callers cannot pass their own instances.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // A null context throws NullPointerException before any module is constructed.
      Preconditions.checkNotNull(context);
      // Each create call builds a separate component with its own module instances. Two calls
      // share nothing, so the application should keep the one it creates.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Returns a new factory on every call. The factory holds no state, so which instance is used
   * makes no difference.
   */
  public static ZWAppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the bottom navigation activity, with the
   * app component and that activity's subcomponent as parents.
   */
  private static final class ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    private final ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    /**
     * The fragment argument is taken to match the factory call but is not stored. Injection acts
     * on whatever instance is later passed to inject.
     */
    ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    @Override
    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    /**
     * Returns the instance for chaining; the public inject method ignores the result.
     */
    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      // Injections requested by this fragment dispatch through the hosting activity's
      // subcomponent, so anything injected from inside it resolves against that activity's
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike the other four variants, the view model factory here comes from the bottom
      // navigation activity subcomponent rather than the app component. The same fragment class
      // can therefore get a different factory depending on which activity hosts it, so check this
      // before merging the variants.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      // The adapter and date wrapper are requested from the module on every inject call and
      // nothing here caches them, so injecting the same fragment twice asks the module twice.
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one bottom navigation activity subcomponent. Every create call yields
   * a new fragment subcomponent that shares that same parent.
   */
  private static final class ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      // A null fragment throws NullPointerException here, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // Each fragment gets a new module instance, so any state the module holds is never shared
      // between two fragments, even under the same activity.
      return new ZWFBM_GUAF_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the attachment activity. Apart from the
   * parent subcomponent it matches the other variants.
   */
  private static final class ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    private final ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    @Override
    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the app component here, unlike the bottom navigation
      // variant, which takes it from its activity subcomponent.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one attachment activity subcomponent. Each create call yields a new
   * fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    private ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF6_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the multiple breaks activity. The view
   * model factory comes from the app component.
   */
  private static final class ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    private final ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    @Override
    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one multiple breaks activity subcomponent. Each create call yields a
   * new fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    private ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF5_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the timesheet user entry activity. The
   * view model factory comes from the app component.
   */
  private static final class ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    private final ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    @Override
    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one timesheet user entry activity subcomponent. Each create call
   * yields a new fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    private ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF4_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

  /**
   * Injects UnAvailabilityFragment when it is hosted by the unavailability action activity. The
   * view model factory comes from the app component.
   */
  private static final class ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent {
    private final ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl zWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private final UnAvailabilityFragModule unAvailabilityFragModule;

    ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl, UnAvailabilityFragModule unAvailabilityFragModuleParam, UnAvailabilityFragment unAvailabilityFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
      this.unAvailabilityFragModule = unAvailabilityFragModuleParam;
    }

    @Override
    public void inject(UnAvailabilityFragment unAvailabilityFragment) {
      injectUnAvailabilityFragment(unAvailabilityFragment);
    }

    private UnAvailabilityFragment injectUnAvailabilityFragment(UnAvailabilityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      UnAvailabilityFragment_MembersInjector.injectRecyclerViewAdapter(instance, UnAvailabilityFragModule_GiveUnAvailabilityRecyclerViewAdapterFactory.giveUnAvailabilityRecyclerViewAdapter(unAvailabilityFragModule));
      UnAvailabilityFragment_MembersInjector.injectDateWrapper(instance, UnAvailabilityFragModule_GiveDateWrapperFactory.giveDateWrapper(unAvailabilityFragModule));
      return instance;
    }
  }

  /**
   * One factory is bound to one unavailability action activity subcomponent. Each create call
   * yields a new fragment subcomponent with a fresh module.
   */
  private static final class ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    private ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl, UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    @Override
    public ZWFragBuilderModule_GiveUnAvailabilityFragment$UnAvailabilityFragmentSubcomponent create(
        UnAvailabilityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZWFBM_GUAF3_UnAvailabilityFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, new UnAvailabilityFragModule(), instance);
    }
  }

}
