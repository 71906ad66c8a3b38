/*
 * Builds HomeRepo instances from twelve providers, one per constructor argument. A caller first
 * gets a factory through create, which stores the providers without resolving any of them. Each
 * later get call then resolves all twelve in declaration order and hands the values to
 * newInstance, which calls the HomeRepo constructor. newInstance can also be called directly with
 * ready-made objects, bypassing the providers entirely. Calls share no state beyond the stored
 * provider references.
 */
package com.zoho.workerly.repository.home;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.CJobDao;
import com.zoho.workerly.data.local.db.dao.NJobDao;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.jobs.JobsMapper;
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper;
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  /**
   * Providers stay unresolved until get runs, so a dependency is only touched when a HomeRepo is
   * actually requested, not when the factory is built.
   */
  private final Provider<ErrorLiveData> errorLiveDataaProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TimeLogDataDao> timeLogDaoProvider;

  private final Provider<CJobDao> currentDayJobDaoProvider;

  private final Provider<NJobDao> nextScheduleJobDaoProvider;

  private final Provider<HomeRepoMapper> homeRepoMapperProvider;

  private final Provider<JobsMapper> jobsMapperProvider;

  private final Provider<TimeSheetUserEntryMapper> timeSheetUserEntryMapperProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Like the other providers, this one is resolved on every get call. The factory forwards the
   * TestScheduler unchanged and never uses it itself.
   */
  private final Provider<TestScheduler> testSchedulerProvider;

  /**
   * Private, so create is the only way to get a factory. It only copies references and does no
   * null checks, so a null provider surfaces as a NullPointerException on the first get call.
   */
  private HomeRepo_Factory(Provider<ErrorLiveData> errorLiveDataaProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<TimeLogDataDao> timeLogDaoProvider, Provider<CJobDao> currentDayJobDaoProvider,
      Provider<NJobDao> nextScheduleJobDaoProvider, Provider<HomeRepoMapper> homeRepoMapperProvider,
      Provider<JobsMapper> jobsMapperProvider,
      Provider<TimeSheetUserEntryMapper> timeSheetUserEntryMapperProvider,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataaProvider = errorLiveDataaProvider;
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.timeLogDaoProvider = timeLogDaoProvider;
    this.currentDayJobDaoProvider = currentDayJobDaoProvider;
    this.nextScheduleJobDaoProvider = nextScheduleJobDaoProvider;
    this.homeRepoMapperProvider = homeRepoMapperProvider;
    this.jobsMapperProvider = jobsMapperProvider;
    this.timeSheetUserEntryMapperProvider = timeSheetUserEntryMapperProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public HomeRepo get() {
    // Every call resolves all twelve providers anew and constructs a fresh HomeRepo. Whether the
    // arguments themselves are shared across calls depends on how each provider is scoped. If any
    // provider throws, the call aborts before HomeRepo is constructed. The argument order here
    // must mirror newInstance's parameter order.
    return newInstance(errorLiveDataaProvider.get(), apiProvider.get(), appExecutorsProvider.get(), timeLogDaoProvider.get(), currentDayJobDaoProvider.get(), nextScheduleJobDaoProvider.get(), homeRepoMapperProvider.get(), jobsMapperProvider.get(), timeSheetUserEntryMapperProvider.get(), moshiProvider.get(), contextProvider.get(), testSchedulerProvider.get());
  }

  public static HomeRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataaProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<TimeLogDataDao> timeLogDaoProvider,
      Provider<CJobDao> currentDayJobDaoProvider, Provider<NJobDao> nextScheduleJobDaoProvider,
      Provider<HomeRepoMapper> homeRepoMapperProvider, Provider<JobsMapper> jobsMapperProvider,
      Provider<TimeSheetUserEntryMapper> timeSheetUserEntryMapperProvider,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new HomeRepo_Factory(errorLiveDataaProvider, apiProvider, appExecutorsProvider, timeLogDaoProvider, currentDayJobDaoProvider, nextScheduleJobDaoProvider, homeRepoMapperProvider, jobsMapperProvider, timeSheetUserEntryMapperProvider, moshiProvider, contextProvider, testSchedulerProvider);
  }

  /**
   * Static entry point that builds HomeRepo straight from resolved values. Callers can supply
   * their own objects, for example a TestScheduler they control, without wrapping them in
   * providers. Arguments reach the constructor unchanged and in the same order.
   */
  public static HomeRepo newInstance(ErrorLiveData errorLiveDataa, WorkerlyAPIs api,
      AppExecutors appExecutors, TimeLogDataDao timeLogDao, CJobDao currentDayJobDao,
      NJobDao nextScheduleJobDao, HomeRepoMapper homeRepoMapper, JobsMapper jobsMapper,
      TimeSheetUserEntryMapper timeSheetUserEntryMapper, Moshi moshi, Context context,
      TestScheduler testScheduler) {
    return new HomeRepo(errorLiveDataa, api, appExecutors, timeLogDao, currentDayJobDao, nextScheduleJobDao, homeRepoMapper, jobsMapper, timeSheetUserEntryMapper, moshi, context, testScheduler);
  }
}
