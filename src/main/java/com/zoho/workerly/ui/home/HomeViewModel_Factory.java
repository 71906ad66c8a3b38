/*
 * Supplies HomeViewModel objects from three providers: SharedPreferences, an XmlSerializer and a
 * HomeRepo. create() stores them, and each get() asks all three for a value in that order. The
 * values go to newInstance(), which calls the HomeViewModel constructor with the same argument
 * order.
 */
package com.zoho.workerly.ui.home;

import android.content.SharedPreferences;

import com.zoho.workerly.repository.home.HomeRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlSerializer;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SharedPreferences> sPreferencesProvider;

  private final Provider<XmlSerializer> xmlSerializerProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private HomeViewModel_Factory(Provider<SharedPreferences> sPreferencesProvider,
      Provider<XmlSerializer> xmlSerializerProvider, Provider<HomeRepo> homeRepoProvider) {
    this.sPreferencesProvider = sPreferencesProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new view model is built on every call. An XmlSerializer keeps state while it writes, so
    // whether two view models share one depends on the provider's scope.
    return newInstance(sPreferencesProvider.get(), xmlSerializerProvider.get(), homeRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SharedPreferences> sPreferencesProvider,
      Provider<XmlSerializer> xmlSerializerProvider, Provider<HomeRepo> homeRepoProvider) {
    return new HomeViewModel_Factory(sPreferencesProvider, xmlSerializerProvider, homeRepoProvider);
  }

  public static HomeViewModel newInstance(SharedPreferences sPreferences,
      XmlSerializer xmlSerializer, HomeRepo homeRepo) {
    return new HomeViewModel(sPreferences, xmlSerializer, homeRepo);
  }
}
