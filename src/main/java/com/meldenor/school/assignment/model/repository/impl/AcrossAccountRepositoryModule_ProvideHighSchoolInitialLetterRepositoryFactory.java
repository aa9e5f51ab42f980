/*
 * Dagger factory whose get() takes a NonAuthedModelManager from its provider and passes it to
 * provideHighSchoolInitialLetterRepository on the module. No instance is cached, so each call
 * builds a new repository, and each new one starts its own read of saved data.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.model.NonAuthedModelManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory implements Provider {
  private final AcrossAccountRepositoryModule module;

  private final Provider<NonAuthedModelManager> managerProvider;

  public AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory(
      AcrossAccountRepositoryModule module, Provider<NonAuthedModelManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository get() {
    // managerProvider is queried on every call.
    return proxyProvideHighSchoolInitialLetterRepository(module, managerProvider.get());
  }

  public static AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory create(
      AcrossAccountRepositoryModule module, Provider<NonAuthedModelManager> managerProvider) {
    // Static creation path; like the constructor, it only stores the module and the provider.
    return new AcrossAccountRepositoryModule_ProvideHighSchoolInitialLetterRepositoryFactory(module, managerProvider);
  }

  public static com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository proxyProvideHighSchoolInitialLetterRepository(
      AcrossAccountRepositoryModule instance, NonAuthedModelManager manager) {
    // Throws NullPointerException if the module method returns null; it can be called without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideHighSchoolInitialLetterRepository(manager));
  }
}
