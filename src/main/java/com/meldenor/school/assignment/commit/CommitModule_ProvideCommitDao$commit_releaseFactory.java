/*
 * Supplies a CommitDao by passing the Requirements obtained from its provider to
 * CommitModule.createCommitDao. The requirements are fetched anew on each get() call, and nothing
 * is cached.
 */
package com.meldenor.school.assignment.commit;

import com.meldenor.school.assignment.commit.model.CommitDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommitModule_ProvideCommitDao$commit_releaseFactory implements Provider<CommitDao> {
  private final CommitModule module;

  private final Provider<CommitDao.Requirements> requirementsProvider;

  public CommitModule_ProvideCommitDao$commit_releaseFactory(CommitModule module,
      Provider<CommitDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public CommitDao get() {
    return provideCommitDao(module, requirementsProvider.get());
  }

  public static CommitModule_ProvideCommitDao$commit_releaseFactory create(CommitModule module,
      Provider<CommitDao.Requirements> requirementsProvider) {
    return new CommitModule_ProvideCommitDao$commit_releaseFactory(module, requirementsProvider);
  }

  public static CommitDao provideCommitDao(CommitModule instance,
      CommitDao.Requirements requirements) {
    // A null from createCommitDao makes checkNotNullFromProvides throw a NullPointerException, so
    // callers of get() receive either a non-null CommitDao or an exception.
    return Preconditions.checkNotNullFromProvides(instance.createCommitDao(requirements));
  }
}
