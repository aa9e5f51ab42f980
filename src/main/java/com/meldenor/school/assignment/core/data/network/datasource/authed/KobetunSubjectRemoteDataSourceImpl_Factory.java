/*
 * Supplies KobetunSubjectRemoteDataSourceImpl objects that take an Apollo GraphQL ApolloClient
 * instead of a Retrofit API. create() keeps the client provider, and get() resolves it and hands
 * it to newInstance().
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Provider;

public final class KobetunSubjectRemoteDataSourceImpl_Factory implements Provider<KobetunSubjectRemoteDataSourceImpl> {
  private final Provider<ApolloClient> clientProvider;

  public KobetunSubjectRemoteDataSourceImpl_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public KobetunSubjectRemoteDataSourceImpl get() {
    // The client provider is asked on every call, and each call returns a new data source.
    return newInstance(clientProvider.get());
  }

  public static KobetunSubjectRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> clientProvider) {
    return new KobetunSubjectRemoteDataSourceImpl_Factory(clientProvider);
  }

  public static KobetunSubjectRemoteDataSourceImpl newInstance(ApolloClient client) {
    return new KobetunSubjectRemoteDataSourceImpl(client);
  }
}
