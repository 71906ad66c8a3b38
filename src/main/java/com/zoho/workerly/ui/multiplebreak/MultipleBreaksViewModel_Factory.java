/*
 * Supplies MultipleBreaksViewModel objects from two providers, a MultipleBreakRepo and an
 * XmlSerializer. create() stores them, and each get() resolves both, repo first, then passes them
 * to newInstance(), which calls the constructor.
 */
package com.zoho.workerly.ui.multiplebreak;

import com.zoho.workerly.repository.multiplebreak.MultipleBreakRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlSerializer;

public final class MultipleBreaksViewModel_Factory implements Factory<MultipleBreaksViewModel> {
  private final Provider<MultipleBreakRepo> multipleBreakRepoProvider;

  private final Provider<XmlSerializer> xmlSerializerProvider;

  private MultipleBreaksViewModel_Factory(
      Provider<MultipleBreakRepo> multipleBreakRepoProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    this.multipleBreakRepoProvider = multipleBreakRepoProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
  }

  @Override
  public MultipleBreaksViewModel get() {
    // Each call builds a new view model from freshly resolved values. If either provider throws,
    // no view model is created.
    return newInstance(multipleBreakRepoProvider.get(), xmlSerializerProvider.get());
  }

  public static MultipleBreaksViewModel_Factory create(
      Provider<MultipleBreakRepo> multipleBreakRepoProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    return new MultipleBreaksViewModel_Factory(multipleBreakRepoProvider, xmlSerializerProvider);
  }

  public static MultipleBreaksViewModel newInstance(MultipleBreakRepo multipleBreakRepo,
      XmlSerializer xmlSerializer) {
    return new MultipleBreaksViewModel(multipleBreakRepo, xmlSerializer);
  }
}
