/*
 * Builds ProfileViewModel objects from two providers, one for an XmlSerializer and one for a
 * ProfileRepo. get() reads both providers and passes the results to newInstance(), which calls the
 * two-argument constructor. Every get() call asks both providers again, so the view model gets
 * whatever instances they return at that moment.
 */
package com.zoho.workerly.ui.profile;

import com.zoho.workerly.repository.profile.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlSerializer;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<XmlSerializer> xmlSerializerProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private ProfileViewModel_Factory(Provider<XmlSerializer> xmlSerializerProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.xmlSerializerProvider = xmlSerializerProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The serializer provider is read before the repository provider, matching the constructor's
    // parameter order; if the first get() throws, the second is never called.
    return newInstance(xmlSerializerProvider.get(), profileRepoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<XmlSerializer> xmlSerializerProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new ProfileViewModel_Factory(xmlSerializerProvider, profileRepoProvider);
  }

  public static ProfileViewModel newInstance(XmlSerializer xmlSerializer,
      ProfileRepo profileRepo) {
    return new ProfileViewModel(xmlSerializer, profileRepo);
  }
}
