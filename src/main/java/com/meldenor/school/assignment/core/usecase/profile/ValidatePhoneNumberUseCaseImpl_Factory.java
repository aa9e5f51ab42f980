/*
 * Makes ValidatePhoneNumberUseCaseImpl objects on demand for Dagger. create wraps a UserRepository
 * provider, and get fetches a repository from it on every call and passes it to newInstance, so no
 * instance is cached.
 */
package com.meldenor.school.assignment.core.usecase.profile;

import com.meldenor.school.assignment.core.data.repository.user.UserRepository;

import dagger.internal.Provider;

public final class ValidatePhoneNumberUseCaseImpl_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public ValidatePhoneNumberUseCaseImpl_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ValidatePhoneNumberUseCaseImpl_Factory create(Provider userRepositoryProvider) {
    return new ValidatePhoneNumberUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static ValidatePhoneNumberUseCaseImpl newInstance(UserRepository userRepository) {
    return new ValidatePhoneNumberUseCaseImpl(userRepository);
  }

  @Override
  public ValidatePhoneNumberUseCaseImpl get() {
    // A provider of the wrong type fails at this unchecked cast.
    return newInstance((UserRepository) userRepositoryProvider.get());
  }
}
