/*
 * Supplies ErrorLiveData objects: create wraps an AppExecutors provider in a factory, and each get
 * call fetches the executors from it and passes them to newInstance, which constructs a new
 * ErrorLiveData.
 */
package com.zoho.workerly.data.model.api.generic;

import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorLiveData_Factory implements Factory<ErrorLiveData> {
  // Queried on each get rather than once, so no executors are fetched until an ErrorLiveData is
  // requested.
  private final Provider<AppExecutors> executorProvider;

  private ErrorLiveData_Factory(Provider<AppExecutors> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ErrorLiveData get() {
    return newInstance(executorProvider.get());
  }

  public static ErrorLiveData_Factory create(Provider<AppExecutors> executorProvider) {
    return new ErrorLiveData_Factory(executorProvider);
  }

  public static ErrorLiveData newInstance(AppExecutors executor) {
    return new ErrorLiveData(executor);
  }
}
