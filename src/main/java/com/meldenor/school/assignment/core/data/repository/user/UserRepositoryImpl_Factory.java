/*
 * Supplies UserRepositoryImpl objects assembled from six dependencies. Four are remote data
 * sources, for password checks, user validation, user existence and the Sapumon entrance; the
 * other two are an InMemoryDataSource and a coroutine dispatcher. Each dependency has its own
 * provider field, filled once by the constructor, which create calls. get resolves all six and
 * passes them by position to newInstance, which calls the repository constructor. The four remote
 * parameters have distinct types, so swapping two of them fails to compile. Adding or removing a
 * dependency still needs matching edits in the fields, constructor, create, get and newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.user;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.core.data.repository.password.UserPasswordCheckRemoteDataSource;
import com.meldenor.school.assignment.core.data.repository.profilevalidator.UserExistRemoteDataSource;
import com.meldenor.school.assignment.core.data.repository.profilevalidator.ValidateUserRemoteDataSource;
import com.meldenor.school.assignment.core.data.repository.sapumonentrance.SapumonEntranceRemoteDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepositoryImpl_Factory implements Provider<UserRepositoryImpl> {
  private final Provider<UserPasswordCheckRemoteDataSource> passwordCheckSourceProvider;

  private final Provider<ValidateUserRemoteDataSource> validateUserSourceProvider;

  private final Provider<UserExistRemoteDataSource> userExistSourceProvider;

  private final Provider<SapumonEntranceRemoteDataSource> sapumonEntranceSourceProvider;

  private final Provider<InMemoryDataSource> inMemorySourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepositoryImpl_Factory(
      Provider<UserPasswordCheckRemoteDataSource> passwordCheckSourceProvider,
      Provider<ValidateUserRemoteDataSource> validateUserSourceProvider,
      Provider<UserExistRemoteDataSource> userExistSourceProvider,
      Provider<SapumonEntranceRemoteDataSource> sapumonEntranceSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.passwordCheckSourceProvider = passwordCheckSourceProvider;
    this.validateUserSourceProvider = validateUserSourceProvider;
    this.userExistSourceProvider = userExistSourceProvider;
    this.sapumonEntranceSourceProvider = sapumonEntranceSourceProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are resolved left to right in field order, once per call, and a new
    // UserRepositoryImpl is returned each time. The factory keeps none of the resolved values.
    return newInstance(passwordCheckSourceProvider.get(), validateUserSourceProvider.get(), userExistSourceProvider.get(), sapumonEntranceSourceProvider.get(), inMemorySourceProvider.get(), dispatcherProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserPasswordCheckRemoteDataSource> passwordCheckSourceProvider,
      Provider<ValidateUserRemoteDataSource> validateUserSourceProvider,
      Provider<UserExistRemoteDataSource> userExistSourceProvider,
      Provider<SapumonEntranceRemoteDataSource> sapumonEntranceSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepositoryImpl_Factory(passwordCheckSourceProvider, validateUserSourceProvider, userExistSourceProvider, sapumonEntranceSourceProvider, inMemorySourceProvider, dispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, so code that already holds the six dependencies can
   * construct the repository without a factory. The parameter order here defines the order get
   * must use.
   */
  public static UserRepositoryImpl newInstance(
      UserPasswordCheckRemoteDataSource passwordCheckRemoteDataSource,
      ValidateUserRemoteDataSource validateUserRemoteDataSource,
      UserExistRemoteDataSource userExistRemoteDataSource,
      SapumonEntranceRemoteDataSource sapumonEntranceRemoteDataSource,
      InMemoryDataSource inMemoryDataSource, CoroutineDispatcher dispatcher) {
    return new UserRepositoryImpl(passwordCheckRemoteDataSource, validateUserRemoteDataSource, userExistRemoteDataSource, sapumonEntranceRemoteDataSource, inMemoryDataSource, dispatcher);
  }
}
