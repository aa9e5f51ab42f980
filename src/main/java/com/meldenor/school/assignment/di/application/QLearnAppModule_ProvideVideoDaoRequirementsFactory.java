/*
 * Produces the DownloadVideoDao.Requirements object from an AcrossAccountSwitchDatabase through
 * the module's provideDownloadVideoDaoRequirements. The database is resolved in get() and passed
 * to the static provideVideoDaoRequirements, which holds the null check.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.media.model.DownloadVideoDao;
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideVideoDaoRequirementsFactory implements Provider<DownloadVideoDao.Requirements> {
  private final QLearnAppModule module;

  /**
   * The only dependency is an AcrossAccountSwitchDatabase; no user id or other login-user value is
   * needed to build the requirements.
   */
  private final Provider<AcrossAccountSwitchDatabase> databaseProvider;

  public QLearnAppModule_ProvideVideoDaoRequirementsFactory(QLearnAppModule module,
      Provider<AcrossAccountSwitchDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadVideoDao.Requirements get() {
    return provideVideoDaoRequirements(module, databaseProvider.get());
  }

  public static QLearnAppModule_ProvideVideoDaoRequirementsFactory create(QLearnAppModule module,
      Provider<AcrossAccountSwitchDatabase> databaseProvider) {
    return new QLearnAppModule_ProvideVideoDaoRequirementsFactory(module, databaseProvider);
  }

  public static DownloadVideoDao.Requirements provideVideoDaoRequirements(QLearnAppModule instance,
      AcrossAccountSwitchDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadVideoDaoRequirements(database));
  }
}
