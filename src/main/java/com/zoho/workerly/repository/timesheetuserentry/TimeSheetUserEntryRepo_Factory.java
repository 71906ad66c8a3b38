/*
 * Supplies TimeSheetUserEntryRepo instances to Dagger from nine providers: error reporting, the
 * remote API, Moshi, AppExecutors, an Android Context, two mappers, an XmlPull XmlSerializer and
 * an RxJava TestScheduler. create() stores the providers, and get() resolves all nine on every
 * call and hands them to newInstance(), the single call to the repository constructor. Parameters
 * are positional, so the order in the fields, get(), newInstance() and the repository constructor
 * must be kept identical when dependencies change.
 */
package com.zoho.workerly.repository.timesheetuserentry;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zoho.workerly.data.model.api.generic.ErrorLiveData;
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper;
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper;
import com.zoho.workerly.data.remote.WorkerlyAPIs;
import com.zoho.workerly.util.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.schedulers.TestScheduler;

import org.xmlpull.v1.XmlSerializer;

public final class TimeSheetUserEntryRepo_Factory implements Factory<TimeSheetUserEntryRepo> {
  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<WorkerlyAPIs> apiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The Context is fetched at each get(), so the repository holds whichever Context this provider
   * yields, for as long as the repository lives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DetailActivityRepoMapper> detailActivityRepoMapperProvider;

  private final Provider<TimeSheetUserEntryMapper> timeSheetUserEntryMapperProvider;

  /**
   * An XmlPull XmlSerializer holds its output target and document state between setOutput() and
   * endDocument(). Each repository receives whatever instance this provider returns at
   * construction time.
   */
  private final Provider<XmlSerializer> xmlSerializerProvider;

  private final Provider<TestScheduler> testSchedulerProvider;

  private TimeSheetUserEntryRepo_Factory(Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<WorkerlyAPIs> apiProvider, Provider<Moshi> moshiProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> contextProvider,
      Provider<DetailActivityRepoMapper> detailActivityRepoMapperProvider,
      Provider<TimeSheetUserEntryMapper> timeSheetUserEntryMapperProvider,
      Provider<XmlSerializer> xmlSerializerProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.detailActivityRepoMapperProvider = detailActivityRepoMapperProvider;
    this.timeSheetUserEntryMapperProvider = timeSheetUserEntryMapperProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
    this.testSchedulerProvider = testSchedulerProvider;
  }

  @Override
  public TimeSheetUserEntryRepo get() {
    // All nine providers are asked on each call, in constructor-parameter order, and a new
    // repository is built every time; the factory keeps no result.
    return newInstance(errorLiveDataProvider.get(), apiProvider.get(), moshiProvider.get(), appExecutorsProvider.get(), contextProvider.get(), detailActivityRepoMapperProvider.get(), timeSheetUserEntryMapperProvider.get(), xmlSerializerProvider.get(), testSchedulerProvider.get());
  }

  public static TimeSheetUserEntryRepo_Factory create(
      Provider<ErrorLiveData> errorLiveDataProvider, Provider<WorkerlyAPIs> apiProvider,
      Provider<Moshi> moshiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<Context> contextProvider,
      Provider<DetailActivityRepoMapper> detailActivityRepoMapperProvider,
      Provider<TimeSheetUserEntryMapper> timeSheetUserEntryMapperProvider,
      Provider<XmlSerializer> xmlSerializerProvider,
      Provider<TestScheduler> testSchedulerProvider) {
    return new TimeSheetUserEntryRepo_Factory(errorLiveDataProvider, apiProvider, moshiProvider, appExecutorsProvider, contextProvider, detailActivityRepoMapperProvider, timeSheetUserEntryMapperProvider, xmlSerializerProvider, testSchedulerProvider);
  }

  /**
   * Builds the repository directly from concrete values, so code outside Dagger can supply its own
   * Context, mappers or serializer without creating providers.
   */
  public static TimeSheetUserEntryRepo newInstance(ErrorLiveData errorLiveData, WorkerlyAPIs api,
      Moshi moshi, AppExecutors appExecutors, Context context,
      DetailActivityRepoMapper detailActivityRepoMapper,
      TimeSheetUserEntryMapper timeSheetUserEntryMapper, XmlSerializer xmlSerializer,
      TestScheduler scheduler) {
    return new TimeSheetUserEntryRepo(errorLiveData, api, moshi, appExecutors, context, detailActivityRepoMapper, timeSheetUserEntryMapper, xmlSerializer, scheduler);
  }
}
