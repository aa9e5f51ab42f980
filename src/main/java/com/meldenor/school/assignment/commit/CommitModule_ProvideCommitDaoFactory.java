/*
 * Dagger factory that builds a CommitDao by calling CommitModule.createCommitDao with a
 * Requirements object taken from its provider. get goes through the static provideCommitDao, which
 * resolves the provider, to proxyProvideCommitDao, which makes the module call. Each get call
 * resolves the provider again and calls the module again.
 */
package com.meldenor.school.assignment.commit;

import com.meldenor.school.assignment.commit.model.CommitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitModule_ProvideCommitDaoFactory implements Factory<CommitDao> {
  public final CommitModule module;

  public final Provider<CommitDao.Requirements> requirementsProvider;

  public CommitModule_ProvideCommitDaoFactory(CommitModule module,
      Provider<CommitDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public CommitDao get() {
    return provideCommitDao(module, requirementsProvider);
  }

  public static CommitModule_ProvideCommitDaoFactory create(CommitModule module,
      Provider<CommitDao.Requirements> requirementsProvider) {
    return new CommitModule_ProvideCommitDaoFactory(module, requirementsProvider);
  }

  public static CommitDao provideCommitDao(CommitModule instance,
      Provider<CommitDao.Requirements> requirementsProvider) {
    return proxyProvideCommitDao(instance, requirementsProvider.get());
  }

  public static CommitDao proxyProvideCommitDao(CommitModule instance,
      CommitDao.Requirements requirements) {
    // If createCommitDao returns null, this throws a NullPointerException with the given message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.createCommitDao(requirements), "Cannot return null from a non-@Nullable @Provides method");
  }
}
