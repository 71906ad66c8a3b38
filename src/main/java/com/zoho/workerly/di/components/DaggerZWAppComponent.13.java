package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent;
import com.zoho.workerly.di.modules.ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the root component factory and the per-host fragment subcomponents. Each fragment
 * subcomponent keeps the activity subcomponent that created it, so injection always resolves
 * against that host's bindings.
 */
public abstract class DaggerZWAppComponent {

  /**
   * Root entry point. A ZWAppComponentImpl is built only through this create method.
   */
  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context context) {
      // Fails fast on a null context, before any module is built. Nothing is half-constructed when
      // the argument is bad.
      Preconditions.checkNotNull(context);
      // Every call builds a new component with fresh module instances. Calling create twice yields
      // two independent graphs that share no state.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), context);
    }
  }

  /**
   * Builds time-range picker subcomponents for the multiple-breaks screen. A picker shown under
   * another host goes through that host's own factory.
   */
  private static final class ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    /**
     * Untyped entry used through AndroidInjector. The cast throws ClassCastException when the
     * object is not a TimeRangePickerDialogFragment.
     */
    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected here, so a subcomponent is never built without its target.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the multiple-breaks host. It holds only the app and host
   * components.
   */
  private static final class ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    /**
     * Untyped inject bridge. A wrong argument type fails at the cast, before any injection runs.
     */
    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    /**
     * The fragment argument is accepted but not kept. Only the two parent components outlive
     * construction.
     */
    ZWFBM_BTRPDF5_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Picker factory for the timesheet user-entry host. It has the same contract as the
   * multiple-breaks factory: a non-null fragment in, a host-bound subcomponent out.
   */
  private static final class ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    /**
     * Untyped bridge. A non-picker object causes a ClassCastException.
     */
    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, timeSheetUserEntryActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the timesheet user-entry host.
   */
  private static final class ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl;

    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    /**
     * Keeps only the parent components. The fragment instance is not retained.
     */
    ZWFBM_BTRPDF4_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        TimeSheetUserEntryActivitySubcomponentImpl timeSheetUserEntryActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.timeSheetUserEntryActivitySubcomponentImpl = timeSheetUserEntryActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Picker factory for the unavailability-action host.
   */
  private static final class ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, unAvailabilityActionActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the unavailability-action host.
   */
  private static final class ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl;

    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    ZWFBM_BTRPDF3_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        UnAvailabilityActionActivitySubcomponentImpl unAvailabilityActionActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.unAvailabilityActionActivitySubcomponentImpl = unAvailabilityActionActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Picker factory for the job-details host.
   */
  private static final class ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentFactory implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object timeRangePickerDialogFragment) {
      return create((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    private ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent create(
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(timeRangePickerDialogFragment);
      return new ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl(zWAppComponentImpl, jobDetailsActivitySubcomponentImpl, timeRangePickerDialogFragment);
    }
  }

  /**
   * Picker subcomponent bound to the job-details host.
   */
  private static final class ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl implements ZWFragBuilderModule_BindTimeRangePickerDialogFragment$TimeRangePickerDialogFragmentSubcomponent {
    private final ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl zWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl;

    @Override
    public void inject(Object timeRangePickerDialogFragment) {
      inject((TimeRangePickerDialogFragment) timeRangePickerDialogFragment);
    }

    ZWFBM_BTRPDF2_TimeRangePickerDialogFragmentSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        JobDetailsActivitySubcomponentImpl jobDetailsActivitySubcomponentImpl,
        TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.jobDetailsActivitySubcomponentImpl = jobDetailsActivitySubcomponentImpl;
    }

    // The fragment has no members to inject.
    public void inject(TimeRangePickerDialogFragment timeRangePickerDialogFragment) {
    }
  }

  /**
   * Preview-fragment factory for the bottom-navigation host. The fragment type is the nested
   * AttachmentActivityNew.AttachmentPreviewFrag.
   */
  private static final class ZWFBM_BAPF_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped bridge. The cast throws when the object is not an AttachmentPreviewFrag.
     */
    @Override
    public AndroidInjector create(Object attachmentPreviewFrag) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    private ZWFBM_BAPF_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      // A null fragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(attachmentPreviewFrag);
      return new ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, bottomNavigationActivitySubcomponentImpl, attachmentPreviewFrag);
    }
  }

  /**
   * Preview subcomponent tied to the bottom-navigation host. Unlike the picker subcomponents, it
   * injects one member.
   */
  private static final class ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * Untyped inject bridge. A wrong type fails at the cast before any field is set.
     */
    @Override
    public void inject(Object attachmentPreviewFrag) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      injectAttachmentPreviewFrag(attachmentPreviewFrag);
    }

    /**
     * Sets the fragment's injector field and returns the same instance, so a caller can chain on
     * it.
     */
    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(
        AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The fragment receives the dispatching injector of its host subcomponent, here the bottom
      // navigation one. Fragments it later injects are then looked up in that activity's bindings,
      // not the app's, so swapping the source would change which bindings child fragments see.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * The fragment passed at creation is not stored. Injection works on the instance given to
     * inject.
     */
    ZWFBM_BAPF_AttachmentPreviewFragSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }
  }

  /**
   * Preview-fragment factory for the attachment activity host.
   */
  private static final class ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public AndroidInjector create(Object attachmentPreviewFrag) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    private ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(attachmentPreviewFrag);
      return new ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, attachmentActivityNewSubcomponentImpl, attachmentPreviewFrag);
    }
  }

  /**
   * Preview subcomponent tied to the attachment activity host.
   */
  private static final class ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl;

    @Override
    public void inject(Object attachmentPreviewFrag) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      injectAttachmentPreviewFrag(attachmentPreviewFrag);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(
        AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // Same rule as the other preview-fragment hosts: the injector comes from the attachment
      // activity subcomponent that built this one, so the fragment's children resolve inside that
      // activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, attachmentActivityNewSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    ZWFBM_BAPF6_AttachmentPreviewFragSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        AttachmentActivityNewSubcomponentImpl attachmentActivityNewSubcomponentImpl,
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.attachmentActivityNewSubcomponentImpl = attachmentActivityNewSubcomponentImpl;
    }
  }

  /**
   * Preview-fragment factory for the multiple-breaks host. This host also has its own picker
   * factory.
   */
  private static final class ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentFactory implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent.Factory {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public AndroidInjector create(Object attachmentPreviewFrag) {
      return create((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    private ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }

    public ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent create(
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(attachmentPreviewFrag);
      return new ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl(zWAppComponentImpl, multipleBreaksActivitySubcomponentImpl, attachmentPreviewFrag);
    }
  }

  /**
   * Preview subcomponent tied to the multiple-breaks host.
   */
  private static final class ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl implements ZWFragBuilderModule_BindAttachmentPreviewFrag$AttachmentPreviewFragSubcomponent {
    private final ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl zWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl = this;

    private final ZWAppComponentImpl zWAppComponentImpl;

    private final MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl;

    @Override
    public void inject(Object attachmentPreviewFrag) {
      inject((AttachmentActivityNew.AttachmentPreviewFrag) attachmentPreviewFrag);
    }

    public void inject(AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      injectAttachmentPreviewFrag(attachmentPreviewFrag);
    }

    private AttachmentActivityNew.AttachmentPreviewFrag injectAttachmentPreviewFrag(
        AttachmentActivityNew.AttachmentPreviewFrag instance) {
      // The injector comes from the multiple-breaks subcomponent, so a preview fragment hosted
      // there resolves its children against that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, multipleBreaksActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    ZWFBM_BAPF5_AttachmentPreviewFragSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl,
        MultipleBreaksActivitySubcomponentImpl multipleBreaksActivitySubcomponentImpl,
        AttachmentActivityNew.AttachmentPreviewFrag attachmentPreviewFrag) {
      this.zWAppComponentImpl = zWAppComponentImpl;
      this.multipleBreaksActivitySubcomponentImpl = multipleBreaksActivitySubcomponentImpl;
    }
  }
}
