/*
 * Dagger factory whose get() takes a NonAuthedModelManager from its provider and hands it to the
 * module's provideGradeRepository. Nothing is cached, so every call produces a new repository.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.GradeRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory implements Provider {
  private final AcrossAccountRepositoryModule module;

  private final Provider<NonAuthedModelManager> managerProvider;

  public AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory(
      AcrossAccountRepositoryModule module, Provider<NonAuthedModelManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public GradeRepository get() {
    // A manager is requested fresh from managerProvider on each get().
    return proxyProvideGradeRepository(module, managerProvider.get());
  }

  public static AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory create(
      AcrossAccountRepositoryModule module, Provider<NonAuthedModelManager> managerProvider) {
    // Static creation path; it stores the module and provider exactly as the constructor does.
    return new AcrossAccountRepositoryModule_ProvideGradeRepositoryFactory(module, managerProvider);
  }

  public static GradeRepository proxyProvideGradeRepository(AcrossAccountRepositoryModule instance,
      NonAuthedModelManager manager) {
    // Throws NullPointerException when the module returns null, so get() never yields null; it can
    // be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGradeRepository(manager));
  }
}
