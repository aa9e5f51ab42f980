/*
 * Supplies ValidateFullNameUseCaseImpl objects to Dagger, building each one around a
 * UserRepository. get resolves the stored provider on every call and routes the result through
 * newInstance, so no use case is reused between calls.
 */
package com.meldenor.school.assignment.core.usecase.profile;

import com.meldenor.school.assignment.core.data.repository.user.UserRepository;

import dagger.internal.Provider;

public final class ValidateFullNameUseCaseImpl_Factory implements Provider {
  private final Provider userRepositoryProvider;

  public ValidateFullNameUseCaseImpl_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ValidateFullNameUseCaseImpl_Factory create(Provider userRepositoryProvider) {
    return new ValidateFullNameUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static ValidateFullNameUseCaseImpl newInstance(UserRepository userRepository) {
    return new ValidateFullNameUseCaseImpl(userRepository);
  }

  @Override
  public ValidateFullNameUseCaseImpl get() {
    // The cast is unchecked and throws if the provider yields another type.
    return newInstance((UserRepository) userRepositoryProvider.get());
  }
}
