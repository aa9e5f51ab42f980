/*
 * Produces ValidateEmailUseCaseImpl objects for Dagger from a UserRepository provider. create only
 * keeps the provider, and each get asks it for a repository and passes that to newInstance, so
 * every call returns a fresh use case.
 */
package com.meldenor.school.assignment.core.usecase.profile;

import com.meldenor.school.assignment.core.data.repository.user.UserRepository;

import dagger.internal.Provider;

public final class ValidateEmailUseCaseImpl_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public ValidateEmailUseCaseImpl_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ValidateEmailUseCaseImpl_Factory create(Provider userRepositoryProvider) {
    return new ValidateEmailUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static ValidateEmailUseCaseImpl newInstance(UserRepository userRepository) {
    return new ValidateEmailUseCaseImpl(userRepository);
  }

  @Override
  public ValidateEmailUseCaseImpl get() {
    // A provider that returns something other than a UserRepository fails at this cast.
    return newInstance((UserRepository) userRepositoryProvider.get());
  }
}
