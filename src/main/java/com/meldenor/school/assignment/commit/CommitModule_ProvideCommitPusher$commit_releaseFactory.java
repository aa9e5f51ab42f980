/*
 * Supplies a CommitPusher assembled by CommitModule.createCommitPusher from a CommitManager, a
 * CommitApiClient and a LegacyRemoteConfigCommitIntervalProvider. It sits at the end of the commit
 * chain, taking the manager and client types that other factories in this package supply.
 */
package com.meldenor.school.assignment.commit;

import com.meldenor.school.assignment.commit.internal.CommitApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommitModule_ProvideCommitPusher$commit_releaseFactory implements Provider<CommitPusher> {
  private final CommitModule module;

  private final Provider<CommitManager> managerProvider;

  private final Provider<CommitApiClient> clientProvider;

  private final Provider<LegacyRemoteConfigCommitIntervalProvider> intervalProvider;

  public CommitModule_ProvideCommitPusher$commit_releaseFactory(CommitModule module,
      Provider<CommitManager> managerProvider, Provider<CommitApiClient> clientProvider,
      Provider<LegacyRemoteConfigCommitIntervalProvider> intervalProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.clientProvider = clientProvider;
    this.intervalProvider = intervalProvider;
  }

  @Override
  public CommitPusher get() {
    // The providers are called in parameter order. Each call may build a fresh dependency chain if
    // those providers are unscoped.
    return provideCommitPusher(module, managerProvider.get(), clientProvider.get(), intervalProvider.get());
  }

  public static CommitModule_ProvideCommitPusher$commit_releaseFactory create(CommitModule module,
      Provider<CommitManager> managerProvider, Provider<CommitApiClient> clientProvider,
      Provider<LegacyRemoteConfigCommitIntervalProvider> intervalProvider) {
    return new CommitModule_ProvideCommitPusher$commit_releaseFactory(module, managerProvider, clientProvider, intervalProvider);
  }

  public static CommitPusher provideCommitPusher(CommitModule instance, CommitManager manager,
      CommitApiClient client, LegacyRemoteConfigCommitIntervalProvider intervalProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCommitPusher(manager, client, intervalProvider));
  }
}
