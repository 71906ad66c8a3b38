package com.zoho.workerly;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.di.modules.ZWRoomDBModule;
import com.zoho.workerly.util.AppExecutors;

import java.io.StringWriter;
import java.text.SimpleDateFormat;

import org.xmlpull.v1.XmlSerializer;

/**
 * Writes straight into WorkerlyDelegate's fields, so those fields must stay visible within this
 * package.
 */
public abstract class WorkerlyDelegate_MembersInjector {
  public static void injectSPreferences(WorkerlyDelegate instance, SharedPreferences sPreferences) {
    instance.sPreferences = sPreferences;
  }

  public static void injectSPreferencesEditor(WorkerlyDelegate instance,
      SharedPreferences.Editor sPreferencesEditor) {
    instance.sPreferencesEditor = sPreferencesEditor;
  }

  public static void injectMoshi(WorkerlyDelegate instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectAppExecutors(WorkerlyDelegate instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectStringXMLWriter(WorkerlyDelegate instance, StringWriter stringXMLWriter) {
    instance.stringXMLWriter = stringXMLWriter;
  }

  public static void injectApi(WorkerlyDelegate instance, WorkerlyAPIs api) {
    instance.api = api;
  }

  public static void injectSdf(WorkerlyDelegate instance, SimpleDateFormat sdf) {
    instance.sdf = sdf;
  }

  public static void injectTimeLogDataDao(WorkerlyDelegate instance, TimeLogDataDao timeLogDataDao) {
    instance.timeLogDataDao = timeLogDataDao;
  }

  public static void injectXmlSerializer(WorkerlyDelegate instance, XmlSerializer xmlSerializer) {
    instance.xmlSerializer = xmlSerializer;
  }

  public static void injectDbRefresh(WorkerlyDelegate instance, ZWRoomDBModule.DBRefresh dbRefresh) {
    instance.dbRefresh = dbRefresh;
  }
}
