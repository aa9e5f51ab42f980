/*
 * Builds LoginAndUpdateUserUseCaseImpl objects for Dagger from three providers. create only stores
 * the providers without resolving them. Each get call resolves them in a fixed order (login
 * repository, singleton user repository, authenticated-user provider), casts the raw results, and
 * hands them to newInstance, which calls the constructor. Nothing is cached here, so every get
 * returns a new use case.
 */
package com.meldenor.school.assignment.core.usecase.login;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.data.repository.auth.LoginRepository;
import com.meldenor.school.assignment.core.data.repository.user.SingletonUserRepository;

import dagger.internal.Provider;

public final class LoginAndUpdateUserUseCaseImpl_Factory implements Provider {
  private final Provider loginRepositoryProvider;

  private final Provider singletonUserRepositoryProvider;

  private final Provider authenticatedUserProvider;

  public LoginAndUpdateUserUseCaseImpl_Factory(Provider loginRepositoryProvider,
      Provider singletonUserRepositoryProvider, Provider authenticatedUserProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.singletonUserRepositoryProvider = singletonUserRepositoryProvider;
    this.authenticatedUserProvider = authenticatedUserProvider;
  }

  public static LoginAndUpdateUserUseCaseImpl_Factory create(Provider loginRepositoryProvider,
      Provider singletonUserRepositoryProvider, Provider authenticatedUserProvider) {
    return new LoginAndUpdateUserUseCaseImpl_Factory(loginRepositoryProvider, singletonUserRepositoryProvider, authenticatedUserProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case without going through
   * providers.
   */
  public static LoginAndUpdateUserUseCaseImpl newInstance(LoginRepository loginRepository,
      SingletonUserRepository singletonUserRepository,
      AuthenticatedUserProvider authenticatedUserProvider) {
    return new LoginAndUpdateUserUseCaseImpl(loginRepository, singletonUserRepository, authenticatedUserProvider);
  }

  @Override
  public LoginAndUpdateUserUseCaseImpl get() {
    // The casts are unchecked, so a provider that yields some other type fails here with a
    // ClassCastException.
    return newInstance((LoginRepository) loginRepositoryProvider.get(), (SingletonUserRepository) singletonUserRepositoryProvider.get(), (AuthenticatedUserProvider) authenticatedUserProvider.get());
  }
}
