/*
 * Supplies StudyplusUserRemoteDataSourceImpl objects built around an ApolloClient for GraphQL
 * access. create() keeps the client provider, and get() resolves it and passes it to
 * newInstance(), which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Provider;

public final class StudyplusUserRemoteDataSourceImpl_Factory implements Provider<StudyplusUserRemoteDataSourceImpl> {
  private final Provider<ApolloClient> clientProvider;

  public StudyplusUserRemoteDataSourceImpl_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public StudyplusUserRemoteDataSourceImpl get() {
    // Each call resolves the client and yields a new data source. This factory holds no instance
    // between calls.
    return newInstance(clientProvider.get());
  }

  public static StudyplusUserRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> clientProvider) {
    return new StudyplusUserRemoteDataSourceImpl_Factory(clientProvider);
  }

  public static StudyplusUserRemoteDataSourceImpl newInstance(ApolloClient client) {
    return new StudyplusUserRemoteDataSourceImpl(client);
  }
}
