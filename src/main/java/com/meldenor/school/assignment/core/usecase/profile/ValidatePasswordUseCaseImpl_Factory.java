/*
 * Creates ValidatePasswordUseCaseImpl objects for Dagger. The factory holds only a UserRepository
 * provider, which get resolves each time before calling newInstance, so each request yields a
 * separate use case.
 */
package com.meldenor.school.assignment.core.usecase.profile;

import com.meldenor.school.assignment.core.data.repository.user.UserRepository;

import dagger.internal.Provider;

public final class ValidatePasswordUseCaseImpl_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public ValidatePasswordUseCaseImpl_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ValidatePasswordUseCaseImpl_Factory create(Provider userRepositoryProvider) {
    return new ValidatePasswordUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static ValidatePasswordUseCaseImpl newInstance(UserRepository userRepository) {
    return new ValidatePasswordUseCaseImpl(userRepository);
  }

  @Override
  public ValidatePasswordUseCaseImpl get() {
    // Throws a ClassCastException here if the provider does not return a UserRepository.
    return newInstance((UserRepository) userRepositoryProvider.get());
  }
}
