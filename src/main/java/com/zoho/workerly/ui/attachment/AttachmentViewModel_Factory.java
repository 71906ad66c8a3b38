/*
 * Supplies AttachmentViewModel objects. create() wraps a provider of AttachmentRepo, and each
 * get() pulls a repo from it and passes it to newInstance(), which calls the view model
 * constructor.
 */
package com.zoho.workerly.ui.attachment;

import com.zoho.workerly.repository.attachment.AttachmentRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentViewModel_Factory implements Factory<AttachmentViewModel> {
  private final Provider<AttachmentRepo> attachmentRepoProvider;

  private AttachmentViewModel_Factory(Provider<AttachmentRepo> attachmentRepoProvider) {
    this.attachmentRepoProvider = attachmentRepoProvider;
  }

  @Override
  public AttachmentViewModel get() {
    // Builds a new view model on each call. The repo is fetched from the provider every time, so
    // whether view models share one repo follows that provider's scope.
    return newInstance(attachmentRepoProvider.get());
  }

  public static AttachmentViewModel_Factory create(
      Provider<AttachmentRepo> attachmentRepoProvider) {
    return new AttachmentViewModel_Factory(attachmentRepoProvider);
  }

  public static AttachmentViewModel newInstance(AttachmentRepo attachmentRepo) {
    return new AttachmentViewModel(attachmentRepo);
  }
}
