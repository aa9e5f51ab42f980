/*
 * Supplies UserLocalDataSourceImpl objects built from an AuthenticatedUserProvider. create() keeps
 * the provider of that dependency, and get() resolves it and passes it to newInstance(), which
 * calls the constructor directly.
 */
package com.meldenor.school.assignment.core.data.local.datasource.nonauthed.user;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

import dagger.internal.Provider;

public final class UserLocalDataSourceImpl_Factory implements Provider<UserLocalDataSourceImpl> {
  private final Provider<AuthenticatedUserProvider> authenticatedUserProvider;

  public UserLocalDataSourceImpl_Factory(
      Provider<AuthenticatedUserProvider> authenticatedUserProvider) {
    this.authenticatedUserProvider = authenticatedUserProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // The field is itself a Dagger Provider wrapping an AuthenticatedUserProvider, so get()
    // unwraps one value from it before construction. A new data source is returned on each call.
    return newInstance(authenticatedUserProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(
      Provider<AuthenticatedUserProvider> authenticatedUserProvider) {
    return new UserLocalDataSourceImpl_Factory(authenticatedUserProvider);
  }

  public static UserLocalDataSourceImpl newInstance(
      AuthenticatedUserProvider authenticatedUserProvider) {
    return new UserLocalDataSourceImpl(authenticatedUserProvider);
  }
}
