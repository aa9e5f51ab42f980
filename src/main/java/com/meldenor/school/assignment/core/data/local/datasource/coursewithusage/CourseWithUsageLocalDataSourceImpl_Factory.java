/*
 * Supplies CourseWithUsageLocalDataSourceImpl objects, each built around a CourseDao taken from
 * the held provider. get() resolves the DAO and passes it through newInstance() to the
 * constructor.
 */
package com.meldenor.school.assignment.core.data.local.datasource.coursewithusage;

import com.meldenor.school.assignment.db.dao.CourseDao;

import dagger.internal.Provider;

public final class CourseWithUsageLocalDataSourceImpl_Factory implements Provider<CourseWithUsageLocalDataSourceImpl> {
  private final Provider<CourseDao> daoProvider;

  public CourseWithUsageLocalDataSourceImpl_Factory(Provider<CourseDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CourseWithUsageLocalDataSourceImpl get() {
    // Asks the DAO provider again on every call and returns a fresh data source, so this class
    // holds no instance.
    return newInstance(daoProvider.get());
  }

  public static CourseWithUsageLocalDataSourceImpl_Factory create(Provider<CourseDao> daoProvider) {
    return new CourseWithUsageLocalDataSourceImpl_Factory(daoProvider);
  }

  public static CourseWithUsageLocalDataSourceImpl newInstance(CourseDao dao) {
    return new CourseWithUsageLocalDataSourceImpl(dao);
  }
}
