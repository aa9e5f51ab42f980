/*
 * Builds SignUpPersonalInfoInputViewModel instances from four providers: the sign-up personal-info
 * repository, the high-school initial-letter repository, the high-school repository and the
 * application object. create wraps the providers in a factory; get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.ui.start.signup;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository;

import dagger.internal.Provider;

/**
 * Implements Dagger's Provider, so injection code can ask this factory for the view model. Each
 * get returns a new instance, while sharing of the dependencies depends on the providers supplied.
 */
public final class SignUpPersonalInfoInputViewModel_Factory implements Provider<SignUpPersonalInfoInputViewModel> {
  public final javax.inject.Provider<SignUpPersonalInfoRepository> repositoryProvider;

  public final javax.inject.Provider<HighSchoolInitialLetterRepository> initialLetterRepositoryProvider;

  public final javax.inject.Provider<HighSchoolRepository> highSchoolRepositoryProvider;

  public final javax.inject.Provider<QLearnApp> appProvider;

  public SignUpPersonalInfoInputViewModel_Factory(
      javax.inject.Provider<SignUpPersonalInfoRepository> repositoryProvider,
      javax.inject.Provider<HighSchoolInitialLetterRepository> initialLetterRepositoryProvider,
      javax.inject.Provider<HighSchoolRepository> highSchoolRepositoryProvider,
      javax.inject.Provider<QLearnApp> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.initialLetterRepositoryProvider = initialLetterRepositoryProvider;
    this.highSchoolRepositoryProvider = highSchoolRepositoryProvider;
    this.appProvider = appProvider;
  }

  /**
   * Calls each provider once per invocation, in constructor-parameter order, so the argument order
   * in newInstance must match the constructor.
   */
  @Override
  public SignUpPersonalInfoInputViewModel get() {
    return newInstance(
        repositoryProvider.get(),
        initialLetterRepositoryProvider.get(),
        highSchoolRepositoryProvider.get(),
        appProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the four providers unchanged and calls none of
   * them.
   */
  public static SignUpPersonalInfoInputViewModel_Factory create(
      javax.inject.Provider<SignUpPersonalInfoRepository> repositoryProvider,
      javax.inject.Provider<HighSchoolInitialLetterRepository> initialLetterRepositoryProvider,
      javax.inject.Provider<HighSchoolRepository> highSchoolRepositoryProvider,
      javax.inject.Provider<QLearnApp> appProvider) {
    return new SignUpPersonalInfoInputViewModel_Factory(repositoryProvider, initialLetterRepositoryProvider, highSchoolRepositoryProvider, appProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without any providers.
   */
  public static SignUpPersonalInfoInputViewModel newInstance(
      SignUpPersonalInfoRepository repository, HighSchoolInitialLetterRepository initialLetterRepository,
      HighSchoolRepository highSchoolRepository, QLearnApp app) {
    return new SignUpPersonalInfoInputViewModel(repository, initialLetterRepository, highSchoolRepository, app);
  }
}
