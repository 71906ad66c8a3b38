/*
 * Builds the Dagger object graph for the app and injects AttachmentActivityNew. The Factory
 * creates the app-level component from an application Context with new API, Room DB and preference
 * modules. The activity subcomponent factory holds that component and, for each activity instance,
 * creates a subcomponent whose inject call fills the activity's fields from the parent component's
 * providers.
 */
package com.zoho.workerly.di.components;

import android.content.Context;
import com.zoho.workerly.di.modules.ZWAPIModule;
import com.zoho.workerly.di.modules.ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent;
import com.zoho.workerly.di.modules.ZWPrefModule;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.ui.attachment.AttachmentActivityNew;
import com.zoho.workerly.ui.base.BaseActivity_MembersInjector;
import com.zoho.workerly.ui.base.BaseLifeCycleActivity_MembersInjector;
import com.zoho.workerly.util.AppExecutors;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

public abstract class DaggerZWAppComponent {

  private static final class Factory implements ZWAppComponent.Factory {
    @Override
    public ZWAppComponent create(Context application) {
      // Fails fast with a NullPointerException on a null Context, before any module is built.
      Preconditions.checkNotNull(application);
      // Each create call makes new module instances, so two calls yield two independent graphs.
      return new ZWAppComponentImpl(new ZWAPIModule(), new ZWRoomDBModule(), new ZWPrefModule(), application);
    }
  }

  private static final class AttachmentActivityNewSubcomponentFactory implements ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent.Factory {
    /**
     * Parent component shared by every subcomponent this factory creates, so they all draw from
     * the same providers.
     */
    private final ZWAppComponentImpl zWAppComponentImpl;

    private AttachmentActivityNewSubcomponentFactory(ZWAppComponentImpl zWAppComponentImpl) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent create(
        AttachmentActivityNew instance) {
      // A null activity is rejected here rather than later at injection time.
      Preconditions.checkNotNull(instance);
      return new AttachmentActivityNewSubcomponentImpl(zWAppComponentImpl, instance);
    }
  }

  private static final class AttachmentActivityNewSubcomponentImpl implements ZWActivityBuilderModule_BindAttachmentActivityNew$AttachmentActivityNewSubcomponent {
    private final ZWAppComponentImpl zWAppComponentImpl;

    private AttachmentActivityNewSubcomponentImpl(
        ZWAppComponentImpl zWAppComponentImpl, AttachmentActivityNew activity) {
      this.zWAppComponentImpl = zWAppComponentImpl;
    }

    @Override
    public void inject(AttachmentActivityNew activity) {
      injectAttachmentActivityNew(activity);
    }

    private AttachmentActivityNew injectAttachmentActivityNew(
        AttachmentActivityNew instance) {
      // Fields are set superclass first: the Android injector, then BaseActivity's executors and
      // DB refresh, then BaseLifeCycleActivity's view-model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppExecutors(instance,
          (AppExecutors) zWAppComponentImpl.appExecutorsProvider.get());
      BaseActivity_MembersInjector.injectDbRefresh(instance,
          (ZWRoomDBModule.DBRefresh) zWAppComponentImpl.giveDBRefreshProvider.get());
      // The view-model factory is requested from the parent component at each injection.
      BaseLifeCycleActivity_MembersInjector.injectFactory(instance, zWAppComponentImpl.zWViewModelFactory());
      return instance;
    }
  }
}
