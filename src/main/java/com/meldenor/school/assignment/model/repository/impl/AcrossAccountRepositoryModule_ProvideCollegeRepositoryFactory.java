/*
 * Dagger factory whose get() takes a NonAuthedModelManager from its provider and passes it to the
 * module's provideCollegeRepository. It keeps no instance, so each call yields a new repository.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.CollegeRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory implements Provider {
  private final AcrossAccountRepositoryModule module;

  private final Provider<NonAuthedModelManager> managerProvider;

  public AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory(
      AcrossAccountRepositoryModule module, Provider<NonAuthedModelManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CollegeRepository get() {
    // Fetches a manager from managerProvider on every call instead of caching one.
    return proxyProvideCollegeRepository(module, managerProvider.get());
  }

  public static AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory create(
      AcrossAccountRepositoryModule module, Provider<NonAuthedModelManager> managerProvider) {
    // Static entry point used instead of the constructor; both only store the module and the
    // provider.
    return new AcrossAccountRepositoryModule_ProvideCollegeRepositoryFactory(module, managerProvider);
  }

  public static CollegeRepository proxyProvideCollegeRepository(
      AcrossAccountRepositoryModule instance, NonAuthedModelManager manager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get null. This static form works without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCollegeRepository(manager));
  }
}
