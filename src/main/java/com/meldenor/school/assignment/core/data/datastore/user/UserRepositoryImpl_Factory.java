/*
 * Builds UserRepositoryImpl for Dagger from five providers: three remote data sources (password
 * check, user validation and user exist), an InMemoryDataSource and a CoroutineDispatcher. The
 * constructor and create only store the providers, and nothing is resolved until get fetches one
 * value from each provider and forwards them to newInstance. newInstance is the single place that
 * calls the repository constructor. A change to that constructor's parameters must therefore be
 * mirrored in the fields, constructor, create, get and newInstance here.
 */
package com.meldenor.school.assignment.core.data.datastore.user;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.core.data.datastore.password.UserPasswordCheckRemoteDataSource;
import com.meldenor.school.assignment.core.data.datastore.profilevalidator.UserExistRemoteDataSource;
import com.meldenor.school.assignment.core.data.datastore.profilevalidator.ValidateUserRemoteDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepositoryImpl_Factory implements Provider<UserRepositoryImpl> {
  public final javax.inject.Provider<UserPasswordCheckRemoteDataSource> passwordCheckSourceProvider;

  public final javax.inject.Provider<ValidateUserRemoteDataSource> validateUserSourceProvider;

  public final javax.inject.Provider<UserExistRemoteDataSource> userExistSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> inMemorySourceProvider;

  /**
   * Supplies the dispatcher the repository is constructed with; this factory does not choose it or
   * give it a default.
   */
  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepositoryImpl_Factory(
      javax.inject.Provider<UserPasswordCheckRemoteDataSource> passwordCheckSourceProvider,
      javax.inject.Provider<ValidateUserRemoteDataSource> validateUserSourceProvider,
      javax.inject.Provider<UserExistRemoteDataSource> userExistSourceProvider,
      javax.inject.Provider<InMemoryDataSource> inMemorySourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.passwordCheckSourceProvider = passwordCheckSourceProvider;
    this.validateUserSourceProvider = validateUserSourceProvider;
    this.userExistSourceProvider = userExistSourceProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call yields a new UserRepositoryImpl, and the providers are queried in parameter order,
    // the password-check source first and the dispatcher last.
    return newInstance(passwordCheckSourceProvider.get(), validateUserSourceProvider.get(), userExistSourceProvider.get(), inMemorySourceProvider.get(), dispatcherProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      javax.inject.Provider<UserPasswordCheckRemoteDataSource> passwordCheckSourceProvider,
      javax.inject.Provider<ValidateUserRemoteDataSource> validateUserSourceProvider,
      javax.inject.Provider<UserExistRemoteDataSource> userExistSourceProvider,
      javax.inject.Provider<InMemoryDataSource> inMemorySourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepositoryImpl_Factory(passwordCheckSourceProvider, validateUserSourceProvider, userExistSourceProvider, inMemorySourceProvider, dispatcherProvider);
  }

  /**
   * Takes plain values rather than providers, so it can build the repository without creating the
   * factory; the argument order must match the repository constructor.
   */
  public static UserRepositoryImpl newInstance(
      UserPasswordCheckRemoteDataSource passwordCheckSource,
      ValidateUserRemoteDataSource validateUserSource, UserExistRemoteDataSource userExistSource,
      InMemoryDataSource inMemorySource, CoroutineDispatcher dispatcher) {
    return new UserRepositoryImpl(passwordCheckSource, validateUserSource, userExistSource, inMemorySource, dispatcher);
  }
}
