/*
 * Builds a ZWRoomDBModule.DBRefresh for Dagger out of nine distinct DAO types. Each get resolves
 * every DAO provider in a fixed sequence and passes the nine results to the static giveDBRefresh,
 * which calls the module and refuses a null result. No result is cached here, so each get reaches
 * the module method again.
 */
package com.zoho.workerly.di.modules;

import com.zoho.workerly.data.local.db.dao.CJobDao;
import com.zoho.workerly.data.local.db.dao.JobsDao;
import com.zoho.workerly.data.local.db.dao.NJobDao;
import com.zoho.workerly.data.local.db.dao.PastJobDao;
import com.zoho.workerly.data.local.db.dao.PushNotifsDao;
import com.zoho.workerly.data.local.db.dao.SchedulesDao;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao;
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The type argument must stay ZWRoomDBModule.DBRefresh, because get returns that type as the value
 * this factory supplies.
 */
public final class ZWRoomDBModule_GiveDBRefreshFactory implements Factory<ZWRoomDBModule.DBRefresh> {
  private final ZWRoomDBModule module;

  /**
   * The nine DAO providers below are held in the same sequence as the parameters of
   * module.giveDBRefresh.
   */
  private final Provider<TimeSheetsDao> timeSheetsDaoProvider;

  private final Provider<JobsDao> jobsDaoProvider;

  private final Provider<CJobDao> currentDayJobDaoProvider;

  private final Provider<NJobDao> nJobDaoProvider;

  private final Provider<PushNotifsDao> pushNotifsDaoProvider;

  private final Provider<TimeLogDataDao> timeLogDaoProvider;

  private final Provider<UnAvailabilityDao> unAvailabilityDaoProvider;

  private final Provider<SchedulesDao> schedulesDaoProvider;

  private final Provider<PastJobDao> pastJobDaoProvider;

  /**
   * Private, so instances come only from create, which takes the same ten arguments in the same
   * sequence.
   */
  private ZWRoomDBModule_GiveDBRefreshFactory(ZWRoomDBModule module,
      Provider<TimeSheetsDao> timeSheetsDaoProvider, Provider<JobsDao> jobsDaoProvider,
      Provider<CJobDao> currentDayJobDaoProvider, Provider<NJobDao> nJobDaoProvider,
      Provider<PushNotifsDao> pushNotifsDaoProvider, Provider<TimeLogDataDao> timeLogDaoProvider,
      Provider<UnAvailabilityDao> unAvailabilityDaoProvider,
      Provider<SchedulesDao> schedulesDaoProvider, Provider<PastJobDao> pastJobDaoProvider) {
    this.module = module;
    this.timeSheetsDaoProvider = timeSheetsDaoProvider;
    this.jobsDaoProvider = jobsDaoProvider;
    this.currentDayJobDaoProvider = currentDayJobDaoProvider;
    this.nJobDaoProvider = nJobDaoProvider;
    this.pushNotifsDaoProvider = pushNotifsDaoProvider;
    this.timeLogDaoProvider = timeLogDaoProvider;
    this.unAvailabilityDaoProvider = unAvailabilityDaoProvider;
    this.schedulesDaoProvider = schedulesDaoProvider;
    this.pastJobDaoProvider = pastJobDaoProvider;
  }

  @Override
  public ZWRoomDBModule.DBRefresh get() {
    // Every DAO is resolved on each call, even if the module ignores one. Since all nine parameter
    // types differ, passing them in the wrong sequence fails to compile rather than silently
    // swapping DAOs.
    return giveDBRefresh(module, timeSheetsDaoProvider.get(), jobsDaoProvider.get(), currentDayJobDaoProvider.get(), nJobDaoProvider.get(), pushNotifsDaoProvider.get(), timeLogDaoProvider.get(), unAvailabilityDaoProvider.get(), schedulesDaoProvider.get(), pastJobDaoProvider.get());
  }

  /**
   * Only stores the providers; no provider is queried until get runs.
   */
  public static ZWRoomDBModule_GiveDBRefreshFactory create(ZWRoomDBModule module,
      Provider<TimeSheetsDao> timeSheetsDaoProvider, Provider<JobsDao> jobsDaoProvider,
      Provider<CJobDao> currentDayJobDaoProvider, Provider<NJobDao> nJobDaoProvider,
      Provider<PushNotifsDao> pushNotifsDaoProvider, Provider<TimeLogDataDao> timeLogDaoProvider,
      Provider<UnAvailabilityDao> unAvailabilityDaoProvider,
      Provider<SchedulesDao> schedulesDaoProvider, Provider<PastJobDao> pastJobDaoProvider) {
    return new ZWRoomDBModule_GiveDBRefreshFactory(module, timeSheetsDaoProvider, jobsDaoProvider, currentDayJobDaoProvider, nJobDaoProvider, pushNotifsDaoProvider, timeLogDaoProvider, unAvailabilityDaoProvider, schedulesDaoProvider, pastJobDaoProvider);
  }

  /**
   * Lets callers with resolved DAOs skip the providers; checkNotNullFromProvides throws
   * NullPointerException if module.giveDBRefresh returns null.
   */
  public static ZWRoomDBModule.DBRefresh giveDBRefresh(ZWRoomDBModule module, TimeSheetsDao timeSheetsDao,
      JobsDao jobsDao, CJobDao currentDayJobDao, NJobDao nJobDao, PushNotifsDao pushNotifsDao,
      TimeLogDataDao timeLogDao, UnAvailabilityDao unAvailabilityDao, SchedulesDao schedulesDao,
      PastJobDao pastJobDao) {
    return Preconditions.checkNotNullFromProvides(module.giveDBRefresh(timeSheetsDao, jobsDao, currentDayJobDao, nJobDao, pushNotifsDao, timeLogDao, unAvailabilityDao, schedulesDao, pastJobDao));
  }
}
