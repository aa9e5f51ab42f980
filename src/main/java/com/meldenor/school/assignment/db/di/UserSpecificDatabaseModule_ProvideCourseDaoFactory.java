/*
 * Hands out a CourseDao by routing the OldUserSpecificDatabase from its provider into
 * UserSpecificDatabaseModule.provideCourseDao. create() and the constructor only store the two
 * dependencies; the work happens in get(), which delegates to the static proxy.
 */
package com.meldenor.school.assignment.db.di;

import com.meldenor.school.assignment.db.OldUserSpecificDatabase;
import com.meldenor.school.assignment.db.dao.CourseDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserSpecificDatabaseModule_ProvideCourseDaoFactory implements Provider<CourseDao> {
  private final UserSpecificDatabaseModule module;

  private final Provider<OldUserSpecificDatabase> databaseProvider;

  public UserSpecificDatabaseModule_ProvideCourseDaoFactory(
      UserSpecificDatabaseModule module, Provider<OldUserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseDao get() {
    // The database is resolved at each get(), not at construction, so building the factory does
    // not touch the database provider.
    return proxyProvideCourseDao(module, databaseProvider.get());
  }

  public static UserSpecificDatabaseModule_ProvideCourseDaoFactory create(
      UserSpecificDatabaseModule module, Provider<OldUserSpecificDatabase> databaseProvider) {
    return new UserSpecificDatabaseModule_ProvideCourseDaoFactory(module, databaseProvider);
  }

  public static CourseDao proxyProvideCourseDao(UserSpecificDatabaseModule instance,
      OldUserSpecificDatabase database) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseDao(database));
  }
}
