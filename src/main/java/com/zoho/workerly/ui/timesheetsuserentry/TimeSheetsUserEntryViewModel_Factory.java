/*
 * Supplies TimeSheetsUserEntryViewModel objects built from an XmlSerializer and a
 * TimeSheetUserEntryRepo. The factory keeps one provider for each. get() reads both and forwards
 * them to newInstance(), which calls the two-argument constructor. create() is the public entry
 * point because the constructor is private, and newInstance() serves callers that already hold
 * both dependencies.
 */
package com.zoho.workerly.ui.timesheetsuserentry;

import com.zoho.workerly.repository.timesheetuserentry.TimeSheetUserEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlSerializer;

public final class TimeSheetsUserEntryViewModel_Factory implements Factory<TimeSheetsUserEntryViewModel> {
  private final Provider<XmlSerializer> xmlSerializerProvider;

  private final Provider<TimeSheetUserEntryRepo> userEntryRepoProvider;

  private TimeSheetsUserEntryViewModel_Factory(Provider<XmlSerializer> xmlSerializerProvider,
      Provider<TimeSheetUserEntryRepo> userEntryRepoProvider) {
    this.xmlSerializerProvider = xmlSerializerProvider;
    this.userEntryRepoProvider = userEntryRepoProvider;
  }

  @Override
  public TimeSheetsUserEntryViewModel get() {
    // Providers are read in constructor-parameter order, serializer first, so a failure in the
    // serializer provider stops before the repository provider is touched.
    return newInstance(xmlSerializerProvider.get(), userEntryRepoProvider.get());
  }

  public static TimeSheetsUserEntryViewModel_Factory create(
      Provider<XmlSerializer> xmlSerializerProvider,
      Provider<TimeSheetUserEntryRepo> userEntryRepoProvider) {
    return new TimeSheetsUserEntryViewModel_Factory(xmlSerializerProvider, userEntryRepoProvider);
  }

  /**
   * The arguments are passed through as given; nothing here checks them for null.
   */
  public static TimeSheetsUserEntryViewModel newInstance(XmlSerializer xmlSerializer,
      TimeSheetUserEntryRepo userEntryRepo) {
    return new TimeSheetsUserEntryViewModel(xmlSerializer, userEntryRepo);
  }
}
