/*
 * Builds GetCompositeCourseViewDataUseCaseImpl objects for Dagger from two held providers, one for
 * UserCourseRepository and one for CourseRepository. Each get pulls a value from both providers,
 * user courses first, and hands them to newInstance, which calls the constructor directly, so
 * every get returns a new object.
 */
package com.meldenor.school.assignment.usecase.course;

import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository;
import com.meldenor.school.assignment.model.repository.CourseRepository;

import dagger.internal.Provider;

public final class GetCompositeCourseViewDataUseCaseImpl_Factory implements Provider {
  private final Provider userCourseRepositoryProvider;

  private final Provider courseRepositoryProvider;

  public GetCompositeCourseViewDataUseCaseImpl_Factory(
      Provider userCourseRepositoryProvider, Provider courseRepositoryProvider) {
    this.userCourseRepositoryProvider = userCourseRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static GetCompositeCourseViewDataUseCaseImpl_Factory create(
      Provider userCourseRepositoryProvider, Provider courseRepositoryProvider) {
    return new GetCompositeCourseViewDataUseCaseImpl_Factory(
        userCourseRepositoryProvider, courseRepositoryProvider);
  }

  public static GetCompositeCourseViewDataUseCaseImpl newInstance(
      UserCourseRepository userCourseRepository, CourseRepository courseRepository) {
    return new GetCompositeCourseViewDataUseCaseImpl(userCourseRepository, courseRepository);
  }

  @Override
  public GetCompositeCourseViewDataUseCaseImpl get() {
    // The casts are needed because the fields are raw Provider; a provider yielding another type
    // fails here with ClassCastException.
    return newInstance(
        (UserCourseRepository) userCourseRepositoryProvider.get(),
        (CourseRepository) courseRepositoryProvider.get());
  }
}
