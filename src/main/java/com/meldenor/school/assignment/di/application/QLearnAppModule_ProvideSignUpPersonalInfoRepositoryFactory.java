/*
 * Supplies a SignUpPersonalInfoRepository built from a NonAuthedModelManager. get() resolves the
 * manager from managerProvider and hands it to the module's provideSignUpPersonalInfoRepository
 * through the static method, which fails on a null result.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideSignUpPersonalInfoRepositoryFactory implements Provider<SignUpPersonalInfoRepository> {
  private final QLearnAppModule module;

  /**
   * The manager comes through a Provider, so it is obtained only when a repository is requested,
   * not when this factory is created.
   */
  private final Provider<NonAuthedModelManager> managerProvider;

  public QLearnAppModule_ProvideSignUpPersonalInfoRepositoryFactory(QLearnAppModule module,
      Provider<NonAuthedModelManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SignUpPersonalInfoRepository get() {
    return provideSignUpPersonalInfoRepository(module, managerProvider.get());
  }

  public static QLearnAppModule_ProvideSignUpPersonalInfoRepositoryFactory create(
      QLearnAppModule module, Provider<NonAuthedModelManager> managerProvider) {
    return new QLearnAppModule_ProvideSignUpPersonalInfoRepositoryFactory(module, managerProvider);
  }

  public static SignUpPersonalInfoRepository provideSignUpPersonalInfoRepository(
      QLearnAppModule instance, NonAuthedModelManager manager) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpPersonalInfoRepository(manager));
  }
}
