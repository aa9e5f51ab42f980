/*
 * Builds SignUpVerificationEmailViewModel instances from providers of the sign-up personal-info
 * repository, a NonAuthedModelManager, an EnvConstPreference and the application object. create
 * stores the providers, and get reads one value from each and passes them through newInstance to
 * the constructor.
 */
package com.meldenor.school.assignment.ui.start.signup;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository;

import dagger.internal.Provider;

/**
 * Serves as a Dagger Provider; each get call returns a newly constructed view model.
 */
public final class SignUpVerificationEmailViewModel_Factory implements Provider<SignUpVerificationEmailViewModel> {
  public final javax.inject.Provider<SignUpPersonalInfoRepository> repositoryProvider;

  public final javax.inject.Provider<NonAuthedModelManager> managerProvider;

  public final javax.inject.Provider<EnvConstPreference> preferenceProvider;

  public final javax.inject.Provider<QLearnApp> appProvider;

  public SignUpVerificationEmailViewModel_Factory(
      javax.inject.Provider<SignUpPersonalInfoRepository> repositoryProvider,
      javax.inject.Provider<NonAuthedModelManager> managerProvider,
      javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<QLearnApp> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
    this.appProvider = appProvider;
  }

  /**
   * Resolves all four providers on every call, in constructor-parameter order.
   */
  @Override
  public SignUpVerificationEmailViewModel get() {
    return newInstance(
        repositoryProvider.get(),
        managerProvider.get(),
        preferenceProvider.get(),
        appProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called until get runs.
   */
  public static SignUpVerificationEmailViewModel_Factory create(
      javax.inject.Provider<SignUpPersonalInfoRepository> repositoryProvider,
      javax.inject.Provider<NonAuthedModelManager> managerProvider,
      javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<QLearnApp> appProvider) {
    return new SignUpVerificationEmailViewModel_Factory(repositoryProvider, managerProvider, preferenceProvider, appProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers.
   */
  public static SignUpVerificationEmailViewModel newInstance(
      SignUpPersonalInfoRepository repository, NonAuthedModelManager manager,
      EnvConstPreference preference, QLearnApp app) {
    return new SignUpVerificationEmailViewModel(repository, manager, preference, app);
  }
}
