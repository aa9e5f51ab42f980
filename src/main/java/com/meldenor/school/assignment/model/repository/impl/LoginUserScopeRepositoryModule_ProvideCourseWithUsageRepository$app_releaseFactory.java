/*
 * Supplies a CourseWithUsageRepository built by LoginUserScopeRepositoryModule from a QService and
 * an OldUserSpecificDatabase. The constructor and create() only capture the module and providers.
 * get() resolves them, and the static proxy method performs the null-checked module call.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.CourseWithUsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory implements Provider<CourseWithUsageRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseWithUsageRepository get() {
    // Every call resolves both providers again and calls the module anew; this class keeps no
    // instance.
    return proxyProvideCourseWithUsageRepository$app_release(module, qServiceProvider.get(), databaseProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    return new LoginUserScopeRepositoryModule_ProvideCourseWithUsageRepository$app_releaseFactory(module, qServiceProvider, databaseProvider);
  }

  public static CourseWithUsageRepository proxyProvideCourseWithUsageRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService,
      OldUserSpecificDatabase database) {
    // Throws NullPointerException if provideCourseWithUsageRepository returns null; otherwise
    // returns its result.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseWithUsageRepository(qService, database));
  }
}
