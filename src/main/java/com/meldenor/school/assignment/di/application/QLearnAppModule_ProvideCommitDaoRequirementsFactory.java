/*
 * Supplies CommitDao.Requirements by passing the AcrossAccountSwitchDatabase from its provider to
 * QLearnAppModule.provideCommitDaoRequirements. The database is fetched at each get(), and then
 * the static proxy calls the module and checks the result.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.commit.model.CommitDao;
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideCommitDaoRequirementsFactory implements Provider<CommitDao.Requirements> {
  private final QLearnAppModule module;

  private final Provider<AcrossAccountSwitchDatabase> databaseProvider;

  public QLearnAppModule_ProvideCommitDaoRequirementsFactory(QLearnAppModule module,
      Provider<AcrossAccountSwitchDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommitDao.Requirements get() {
    // Resolving the database here rather than in the constructor defers asking for it until a
    // Requirements object is actually needed.
    return proxyProvideCommitDaoRequirements(module, databaseProvider.get());
  }

  public static QLearnAppModule_ProvideCommitDaoRequirementsFactory create(QLearnAppModule module,
      Provider<AcrossAccountSwitchDatabase> databaseProvider) {
    return new QLearnAppModule_ProvideCommitDaoRequirementsFactory(module, databaseProvider);
  }

  public static CommitDao.Requirements proxyProvideCommitDaoRequirements(QLearnAppModule instance,
      AcrossAccountSwitchDatabase database) {
    // Null requirements trigger a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommitDaoRequirements(database));
  }
}
