/*
 * Static helpers that each write one dependency straight into a field of an existing
 * LocationUpdatesBroadcastReceiver, which works only because those fields are not private; callers
 * choose when and in what order they run.
 */
package com.zoho.workerly.gps;

import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.remote.WorkerlyAPIs;

public abstract class LocationUpdatesBroadcastReceiver_MembersInjector {
  public static void injectApi(LocationUpdatesBroadcastReceiver instance, WorkerlyAPIs api) {
    instance.api = api;
  }

  public static void injectErrorLiveDataa(LocationUpdatesBroadcastReceiver instance,
      ErrorLiveData errorLiveDataa) {
    instance.errorLiveDataa = errorLiveDataa;
  }
}
