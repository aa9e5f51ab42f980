/*
 * Supplies the CourseRepository binding by calling provideCourseRepository on
 * LoginUserScopeRepositoryModule with a QService and an OldUserSpecificDatabase. get() resolves
 * both providers and forwards to the static proxy method, where the module call and the null check
 * happen.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.model.repository.CourseRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory implements Provider<CourseRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseRepository get() {
    // Provider lookups happen on each call in argument order, QService then database, and nothing
    // is cached.
    return proxyProvideCompleteCoursesRepository$app_release(module, qServiceProvider.get(), databaseProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<OldUserSpecificDatabase> databaseProvider) {
    return new LoginUserScopeRepositoryModule_ProvideCompleteCoursesRepository$app_releaseFactory(module, qServiceProvider, databaseProvider);
  }

  public static CourseRepository proxyProvideCompleteCoursesRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService,
      OldUserSpecificDatabase database) {
    // The module method called here is provideCourseRepository. Its result is returned unless it
    // is null, which throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseRepository(qService, database));
  }
}
