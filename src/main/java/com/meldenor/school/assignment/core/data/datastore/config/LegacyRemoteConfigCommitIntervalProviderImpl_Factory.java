/*
 * Builds LegacyRemoteConfigCommitIntervalProviderImpl objects for Dagger's object graph. The
 * factory holds a provider for the repository. Each get() pulls a repository from it and passes it
 * to newInstance, which calls the constructor, so no instance is cached here.
 */
package com.meldenor.school.assignment.core.data.datastore.config;

import dagger.internal.Provider;

public final class LegacyRemoteConfigCommitIntervalProviderImpl_Factory implements Provider<LegacyRemoteConfigCommitIntervalProviderImpl> {
  private final javax.inject.Provider<RemoteConfigRepository> repositoryProvider;

  public LegacyRemoteConfigCommitIntervalProviderImpl_Factory(
      javax.inject.Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyRemoteConfigCommitIntervalProviderImpl get() {
    // The repository is resolved at call time, not in the constructor, so the graph decides
    // whether repeated calls share one repository or get fresh ones.
    return newInstance(repositoryProvider.get());
  }

  public static LegacyRemoteConfigCommitIntervalProviderImpl_Factory create(
      javax.inject.Provider<RemoteConfigRepository> repositoryProvider) {
    return new LegacyRemoteConfigCommitIntervalProviderImpl_Factory(repositoryProvider);
  }

  public static LegacyRemoteConfigCommitIntervalProviderImpl newInstance(
      RemoteConfigRepository repository) {
    return new LegacyRemoteConfigCommitIntervalProviderImpl(repository);
  }
}
