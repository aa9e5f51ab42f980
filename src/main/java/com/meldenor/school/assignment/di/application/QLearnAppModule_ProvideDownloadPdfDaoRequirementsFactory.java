/*
 * Builds DownloadPdfDao.Requirements from the AcrossAccountSwitchDatabase by forwarding it to
 * QLearnAppModule.provideDownloadPdfDaoRequirements. It has the same shape as the
 * CommitDao.Requirements factory: the same database input produces a different requirement type.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.media.model.DownloadPdfDao;
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideDownloadPdfDaoRequirementsFactory implements Provider<DownloadPdfDao.Requirements> {
  private final QLearnAppModule module;

  private final Provider<AcrossAccountSwitchDatabase> databaseProvider;

  public QLearnAppModule_ProvideDownloadPdfDaoRequirementsFactory(QLearnAppModule module,
      Provider<AcrossAccountSwitchDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadPdfDao.Requirements get() {
    // The database provider is queried on every get(); no result is stored in the factory.
    return proxyProvideDownloadPdfDaoRequirements(module, databaseProvider.get());
  }

  public static QLearnAppModule_ProvideDownloadPdfDaoRequirementsFactory create(
      QLearnAppModule module, Provider<AcrossAccountSwitchDatabase> databaseProvider) {
    return new QLearnAppModule_ProvideDownloadPdfDaoRequirementsFactory(module, databaseProvider);
  }

  public static DownloadPdfDao.Requirements proxyProvideDownloadPdfDaoRequirements(
      QLearnAppModule instance, AcrossAccountSwitchDatabase database) {
    // A null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadPdfDaoRequirements(database));
  }
}
