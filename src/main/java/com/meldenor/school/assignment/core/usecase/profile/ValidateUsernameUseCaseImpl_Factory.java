/*
 * Hands Dagger new ValidateUsernameUseCaseImpl objects, each built from a UserRepository that get
 * pulls from the stored provider on every call before delegating to newInstance.
 */
package com.meldenor.school.assignment.core.usecase.profile;

import com.meldenor.school.assignment.core.data.repository.user.UserRepository;

import dagger.internal.Provider;

public final class ValidateUsernameUseCaseImpl_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public ValidateUsernameUseCaseImpl_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ValidateUsernameUseCaseImpl_Factory create(Provider userRepositoryProvider) {
    return new ValidateUsernameUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static ValidateUsernameUseCaseImpl newInstance(UserRepository userRepository) {
    return new ValidateUsernameUseCaseImpl(userRepository);
  }

  @Override
  public ValidateUsernameUseCaseImpl get() {
    // Throws here if the provider yields something other than a UserRepository.
    return newInstance((UserRepository) userRepositoryProvider.get());
  }
}
