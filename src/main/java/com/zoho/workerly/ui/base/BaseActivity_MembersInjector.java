/*
 * Static helpers that set the dbRefresh and appExecutors fields directly on an existing
 * BaseActivity. The two calls touch separate fields, so they can run in either order.
 */
package com.zoho.workerly.ui.base;

import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.util.AppExecutors;

public abstract class BaseActivity_MembersInjector {
  public static void injectDbRefresh(BaseActivity instance, ZWRoomDBModule.DBRefresh dbRefresh) {
    instance.dbRefresh = dbRefresh;
  }

  public static void injectAppExecutors(BaseActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
