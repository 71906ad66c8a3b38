/*
 * Fills five fields of an existing TimeLogSyncService: executors, the time-log DAO, the API
 * client, Moshi and an XmlSerializer. Each static method sets one field and does not depend on the
 * others, so they can run in any order. A field that no method sets stays at whatever value it
 * had.
 */
package com.zoho.workerly.ui.timelogdetail;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import org.xmlpull.v1.XmlSerializer;

public abstract class TimeLogSyncService_MembersInjector {
  public static void injectAppExecutors(TimeLogSyncService instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectTimeLogDataDao(TimeLogSyncService instance,
      TimeLogDataDao timeLogDataDao) {
    instance.timeLogDataDao = timeLogDataDao;
  }

  public static void injectApi(TimeLogSyncService instance, WorkerlyAPIs api) {
    instance.api = api;
  }

  public static void injectMoshi(TimeLogSyncService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Each setter stores exactly the reference given, including null, with no check.
   */
  public static void injectXmlSerializer(TimeLogSyncService instance, XmlSerializer xmlSerializer) {
    instance.xmlSerializer = xmlSerializer;
  }
}
