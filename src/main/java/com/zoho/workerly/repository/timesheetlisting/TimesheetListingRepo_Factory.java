/*
 * Supplies TimesheetListingRepo instances to Dagger from six providers covering error reporting,
 * the remote API, the TimeSheetsDao, AppExecutors, a TimeSheetsMapper and an RxJava TestScheduler.
 * create() captures the providers once, and get() resolves them on each call and passes the values
 * to newInstance(). newInstance() is the only place the repository constructor is invoked. The
 * argument order in get(), newInstance() and the repository constructor is the same and must stay
 * aligned whenever a dependency is added or removed.
 */
package com.zoho.workerly.repository.timesheetlisting;

import com.zoho.workerly.data.local.db.dao.TimeSheetsDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class TimesheetListingRepo_Factory implements Factory<TimesheetListingRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<TimeSheetsDao> timeSheetsDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TimeSheetsMapper> timeSheetsMapperProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  /**
   * Private, so instances come only from create(), which receives the providers to wire in.
   */
  private TimesheetListingRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<TimeSheetsDao> timeSheetsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TimeSheetsMapper> timeSheetsMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.timeSheetsDaoProvider = timeSheetsDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.timeSheetsMapperProvider = timeSheetsMapperProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public TimesheetListingRepo get() {
    // Each provider is read per call, so one factory can produce many repositories. Whether they
    // share a DAO, mapper or executors depends on how those providers are scoped.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), timeSheetsDaoProvider.get(), appExecutorsProvider.get(), timeSheetsMapperProvider.get(), testSchedulerProvider.get());
  }

  public static TimesheetListingRepo_Factory create(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<TimeSheetsDao> timeSheetsDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TimeSheetsMapper> timeSheetsMapperProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new TimesheetListingRepo_Factory(errorLiveDataProvider, apiProvider, timeSheetsDaoProvider, appExecutorsProvider, timeSheetsMapperProvider, testSchedulerProvider);
  }

  /**
   * Builds the repository from concrete values in constructor order, without going through any
   * provider.
   */
  public static TimesheetListingRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      TimeSheetsDao timeSheetsDao, AppExecutors appExecutors, TimeSheetsMapper timeSheetsMapper,
      TestScheduler scheduler) {
    return new TimesheetListingRepo(errorLiveData, api, timeSheetsDao, appExecutors, timeSheetsMapper, scheduler);
  }
}
