/*
 * Supplies DownloadedVideoLocalDataSourceImpl objects built on a DownloadedVideoRepository. The
 * factory keeps the repository's provider from create(), and get() resolves it and routes the
 * value through newInstance() to the constructor.
 */
package com.meldenor.school.assignment.core.data.local.datasource.video;

import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository;

import dagger.internal.Provider;

public final class DownloadedVideoLocalDataSourceImpl_Factory implements Provider<DownloadedVideoLocalDataSourceImpl> {
  private final Provider<DownloadedVideoRepository> repositoryProvider;

  public DownloadedVideoLocalDataSourceImpl_Factory(
      Provider<DownloadedVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadedVideoLocalDataSourceImpl get() {
    // The repository is requested fresh on every call, and so is the data source. Sharing either
    // one depends on the providers and scoping outside this class.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadedVideoLocalDataSourceImpl_Factory create(
      Provider<DownloadedVideoRepository> repositoryProvider) {
    return new DownloadedVideoLocalDataSourceImpl_Factory(repositoryProvider);
  }

  public static DownloadedVideoLocalDataSourceImpl newInstance(
      DownloadedVideoRepository repository) {
    return new DownloadedVideoLocalDataSourceImpl(repository);
  }
}
