/*
 * Builds SignUpGradeSelectionViewModel instances for Dagger. get() reads the grade repository and
 * environment preference providers and passes both values to the view model's constructor.
 * create() only wraps the two providers. provideInstance() does the same work without a factory
 * object.
 */
package com.meldenor.school.assignment.ui.start.signup;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.model.repository.GradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpGradeSelectionViewModel_Factory implements Factory<SignUpGradeSelectionViewModel> {
  public final Provider<GradeRepository> gradeRepositoryProvider;

  public final Provider<EnvConstPreference> envConstPreferenceProvider;

  public SignUpGradeSelectionViewModel_Factory(
      Provider<GradeRepository> gradeRepositoryProvider,
      Provider<EnvConstPreference> envConstPreferenceProvider) {
    this.gradeRepositoryProvider = gradeRepositoryProvider;
    this.envConstPreferenceProvider = envConstPreferenceProvider;
  }

  @Override
  public SignUpGradeSelectionViewModel get() {
    return provideInstance(gradeRepositoryProvider, envConstPreferenceProvider);
  }

  public static SignUpGradeSelectionViewModel_Factory create(
      Provider<GradeRepository> gradeRepositoryProvider,
      Provider<EnvConstPreference> envConstPreferenceProvider) {
    return new SignUpGradeSelectionViewModel_Factory(gradeRepositoryProvider, envConstPreferenceProvider);
  }

  public static SignUpGradeSelectionViewModel provideInstance(
      Provider<GradeRepository> gradeRepositoryProvider,
      Provider<EnvConstPreference> envConstPreferenceProvider) {
    // Providers are read in constructor-argument order, and each call returns a new view model
    // because nothing is stored.
    return new SignUpGradeSelectionViewModel(gradeRepositoryProvider.get(), envConstPreferenceProvider.get());
  }
}
