package com.zoho.workerly.di.components;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.base.BaseLifeCycleFragment_MembersInjector;
import com.zoho.workerly.ui.home.HomeFragment;
import com.zoho.workerly.ui.home.HomeFragment_MembersInjector;
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the root component factory and the fragment-level subcomponents and factories, each bound
 * to its parent activity subcomponent.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Entry point for building the root component from an application Context.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context app) {
      // A null Context throws NullPointerException before any module is created.
      Preconditions.checkNotNull(app);
      // Each call creates fresh module instances, so two create() calls give two independent
      // components that share nothing held by their modules.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), app);
    }
  }

  /**
   * One of several subcomponents for the same HomeFragment type. Each is tied to a different host
   * activity subcomponent, so the fragment's dependencies depend on which activity it is attached
   * to.
   */
  private static final class ZWFBM_GHF_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF_HomeFragmentSubcomponentImpl zWFBM_GHF_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped entry point required by AndroidInjector. Passing anything other than a HomeFragment
     * throws ClassCastException at this cast.
     */
    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    /**
     * The fragment argument only satisfies the factory's signature. Injection works on the
     * instance given to inject.
     */
    ZWFBM_GHF_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    /**
     * Typed injection. It delegates to injectHomeFragment and discards the returned instance.
     */
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Fields are set in base-to-subclass order: DaggerFragment, then BaseLifeCycleFragment, then
     * HomeFragment. The same instance is returned so callers can chain on it.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The Android injector is the host activity's dispatching injector, so fragments nested in
      // this HomeFragment are resolved through the same activity subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Unlike the other HomeFragment hosts, this one takes the view model factory from the
      // activity subcomponent rather than from ZWAppComponentImpl, so a HomeFragment inside this
      // activity may get a different factory than one hosted elsewhere. Changing the source here
      // affects only this host.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, bottomNavigationActivitySubcomponentImpl.zWViewModelFactory());
      // The provider is held without a type argument, hence the cast to Moshi. get() is called on
      // every injection, and whether it returns one shared instance depends on how
      // ZWAppComponentImpl builds the provider.
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  /**
   * Builds HomeFragment subcomponents for the BottomNavigationActivity host. It holds the parent
   * component and activity subcomponent so each new subcomponent shares their bindings.
   */
  private static final class ZWFBM_GHF_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped entry point required by AndroidInjector.Factory. A non-HomeFragment argument fails
     * the cast with ClassCastException before any subcomponent is built.
     */
    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      // A null fragment throws NullPointerException here, so no subcomponent is ever created for
      // null.
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF_HomeFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the AttachmentActivityNew subcomponent. It uses that activity's
   * Android injector and the app-level view model factory and Moshi.
   */
  private static final class ZWFBM_GHF6_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF6_HomeFragmentSubcomponentImpl zWFBM_GHF6_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF6_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory comes from the app component here, not from the activity
      // subcomponent as in the BottomNavigationActivity variant.
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF6_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF6_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF6_HomeFragmentSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the MultipleBreaksActivity subcomponent. Apart from the
   * activity injector, its wiring matches the other non-BottomNavigation variants.
   */
  private static final class ZWFBM_GHF5_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF5_HomeFragmentSubcomponentImpl zWFBM_GHF5_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF5_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF5_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF5_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF5_HomeFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the TimeSheetUserEntryActivity subcomponent.
   */
  private static final class ZWFBM_GHF4_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF4_HomeFragmentSubcomponentImpl zWFBM_GHF4_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF4_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, timeSheetUserEntryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF4_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF4_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF4_HomeFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the UnAvailabilityActionActivity subcomponent.
   */
  private static final class ZWFBM_GHF3_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF3_HomeFragmentSubcomponentImpl zWFBM_GHF3_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF3_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, unAvailabilityActionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF3_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF3_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF3_HomeFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * HomeFragment variant hosted by the JobDetailsActivity subcomponent.
   */
  private static final class ZWFBM_GHF2_HomeFragmentSubcomponentImpl implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent {
    private final ZWFBM_GHF2_HomeFragmentSubcomponentImpl zWFBM_GHF2_HomeFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public void inject(Object o) {
      inject((HomeFragment) o);
    }

    ZWFBM_GHF2_HomeFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl, HomeFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, jobDetailsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseLifeCycleFragment_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      HomeFragment_MembersInjector.injectMoshi(instance, (Moshi) zWAppComponentImpl.giveMoshiInstanceProvider.get());
      return instance;
    }
  }

  private static final class ZWFBM_GHF2_HomeFragmentSubcomponentFactory implements ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((HomeFragment) o);
    }

    private ZWFBM_GHF2_HomeFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_GiveHomeFragment$HomeFragmentSubcomponent create(HomeFragment jobListFrag) {
      Preconditions.checkNotNull(jobListFrag);
      return new ZWFBM_GHF2_HomeFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, jobListFrag);
    }
  }

  /**
   * Subcomponent for the calendar page nested in UnAvailabilityCalendarDialogFragment, hosted by
   * the BottomNavigationActivity subcomponent.
   */
  private static final class ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent {
    private final ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl zWFBM_BUACDFCF_CalFragmentSubcomponentImpl = this;
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Casting to CalFragment makes any other type fail with ClassCastException.
     */
    @Override
    public void inject(Object o) {
      inject((UnAvailabilityCalendarDialogFragment.CalFragment) o);
    }

    ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        UnAvailabilityCalendarDialogFragment.CalFragment arg1) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public void inject(UnAvailabilityCalendarDialogFragment.CalFragment fragment) {
      injectCalFragment(fragment);
    }

    /**
     * CalFragment receives only the Android injector. It gets no view model factory and no Moshi,
     * unlike HomeFragment.
     */
    private UnAvailabilityCalendarDialogFragment.CalFragment injectCalFragment(UnAvailabilityCalendarDialogFragment.CalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds CalFragment subcomponents under the BottomNavigationActivity subcomponent. A null
   * fragment is rejected by checkNotNull in create.
   */
  private static final class ZWFBM_BUACDFCF_CalFragmentSubcomponentFactory implements ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object o) {
      return create((UnAvailabilityCalendarDialogFragment.CalFragment) o);
    }

    private ZWFBM_BUACDFCF_CalFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindUnAvailabilityCalendarDialogFragmentCalFragment$CalFragmentSubcomponent create(UnAvailabilityCalendarDialogFragment.CalFragment calFragment) {
      Preconditions.checkNotNull(calFragment);
      return new ZWFBM_BUACDFCF_CalFragmentSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, calFragment);
    }
  }
}
