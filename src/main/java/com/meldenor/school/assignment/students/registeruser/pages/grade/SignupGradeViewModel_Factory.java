/*
 * Builds SignupGradeViewModel instances for Dagger from four dependency providers: a grade
 * repository, a signup user repository, an app availability repository and an environment
 * preference. The constructor, reached through create, only stores the providers and resolves
 * nothing. get pulls one value from each provider and passes all four to newInstance, which is the
 * one place that calls the view model constructor.
 */
package com.meldenor.school.assignment.students.registeruser.pages.grade;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository;
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepository;
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepository;

import dagger.internal.Provider;

public final class SignupGradeViewModel_Factory implements Provider<SignupGradeViewModel> {
  /**
   * The four providers are kept unresolved so that each get call asks them for values when a view
   * model is built, not when the factory is built.
   */
  public final javax.inject.Provider<GradeRepository> gradeRepositoryProvider;

  public final javax.inject.Provider<AyaSignupUserRepository> ayaSignupUserRepositoryProvider;

  public final javax.inject.Provider<ToCAppAvailabilityRepository> toCAppAvailabilityRepositoryProvider;

  public final javax.inject.Provider<EnvConstPreference> envConstPreferenceProvider;

  public SignupGradeViewModel_Factory(javax.inject.Provider<GradeRepository> gradeRepositoryProvider,
      javax.inject.Provider<AyaSignupUserRepository> ayaSignupUserRepositoryProvider,
      javax.inject.Provider<ToCAppAvailabilityRepository> toCAppAvailabilityRepositoryProvider,
      javax.inject.Provider<EnvConstPreference> envConstPreferenceProvider) {
    this.gradeRepositoryProvider = gradeRepositoryProvider;
    this.ayaSignupUserRepositoryProvider = ayaSignupUserRepositoryProvider;
    this.toCAppAvailabilityRepositoryProvider = toCAppAvailabilityRepositoryProvider;
    this.envConstPreferenceProvider = envConstPreferenceProvider;
  }

  @Override
  public SignupGradeViewModel get() {
    return newInstance(gradeRepositoryProvider.get(), ayaSignupUserRepositoryProvider.get(), toCAppAvailabilityRepositoryProvider.get(), envConstPreferenceProvider.get());
  }

  public static SignupGradeViewModel_Factory create(
      javax.inject.Provider<GradeRepository> gradeRepositoryProvider,
      javax.inject.Provider<AyaSignupUserRepository> ayaSignupUserRepositoryProvider,
      javax.inject.Provider<ToCAppAvailabilityRepository> toCAppAvailabilityRepositoryProvider,
      javax.inject.Provider<EnvConstPreference> envConstPreferenceProvider) {
    return new SignupGradeViewModel_Factory(gradeRepositoryProvider, ayaSignupUserRepositoryProvider, toCAppAvailabilityRepositoryProvider, envConstPreferenceProvider);
  }

  /**
   * The arguments are passed by position, so their order must match the SignupGradeViewModel
   * constructor.
   */
  public static SignupGradeViewModel newInstance(GradeRepository gradeRepository,
      AyaSignupUserRepository ayaSignupUserRepository,
      ToCAppAvailabilityRepository toCAppAvailabilityRepository,
      EnvConstPreference envConstPreference) {
    return new SignupGradeViewModel(gradeRepository, ayaSignupUserRepository, toCAppAvailabilityRepository, envConstPreference);
  }
}
