/*
 * Produces LegacyRemoteConfigCommitIntervalProviderImpl objects from a single provider of a
 * RemoteConfigRepository, fetching the repository each time an object is requested.
 */
package com.meldenor.school.assignment.core.data.repository.config;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyRemoteConfigCommitIntervalProviderImpl_Factory implements Provider<LegacyRemoteConfigCommitIntervalProviderImpl> {
  private final Provider<RemoteConfigRepository> repositoryProvider;

  public LegacyRemoteConfigCommitIntervalProviderImpl_Factory(
      Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyRemoteConfigCommitIntervalProviderImpl get() {
    // Resolves the repository provider on each call and always builds a new instance around the
    // result.
    return newInstance(repositoryProvider.get());
  }

  public static LegacyRemoteConfigCommitIntervalProviderImpl_Factory create(
      Provider<RemoteConfigRepository> repositoryProvider) {
    return new LegacyRemoteConfigCommitIntervalProviderImpl_Factory(repositoryProvider);
  }

  // The wrapped RemoteConfigRepository is the only constructor argument.
  public static LegacyRemoteConfigCommitIntervalProviderImpl newInstance(
      RemoteConfigRepository repository) {
    return new LegacyRemoteConfigCommitIntervalProviderImpl(repository);
  }
}
