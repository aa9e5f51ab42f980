/*
 * Supplies a CommitManager built by CommitModule.createCommitManager from a URL string and a
 * CommitDao, each resolved from its provider when get() runs. Whether one dao is shared across
 * managers depends on the scope of the dao provider.
 */
package com.meldenor.school.assignment.commit;

import com.meldenor.school.assignment.commit.model.CommitDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommitModule_ProvideCommitManager$commit_releaseFactory implements Provider<CommitManager> {
  private final CommitModule module;

  private final Provider<String> urlProvider;

  private final Provider<CommitDao> daoProvider;

  public CommitModule_ProvideCommitManager$commit_releaseFactory(CommitModule module,
      Provider<String> urlProvider, Provider<CommitDao> daoProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CommitManager get() {
    return provideCommitManager(module, urlProvider.get(), daoProvider.get());
  }

  public static CommitModule_ProvideCommitManager$commit_releaseFactory create(CommitModule module,
      Provider<String> urlProvider, Provider<CommitDao> daoProvider) {
    return new CommitModule_ProvideCommitManager$commit_releaseFactory(module, urlProvider, daoProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, which keeps the provided binding
   * non-null.
   */
  public static CommitManager provideCommitManager(CommitModule instance, String url, CommitDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.createCommitManager(url, dao));
  }
}
