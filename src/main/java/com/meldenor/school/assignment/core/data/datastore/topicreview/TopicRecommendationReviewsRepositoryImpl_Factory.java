/*
 * Builds TopicRecommendationReviewsRepositoryImpl for Dagger from three providers: a remote data
 * source, an InMemoryDataSource and a CoroutineScope. create stores the providers in a new
 * factory, and get resolves all three on each call. newInstance then passes them to the
 * constructor in that same order.
 */
package com.meldenor.school.assignment.core.data.datastore.topicreview;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TopicRecommendationReviewsRepositoryImpl_Factory implements Provider<TopicRecommendationReviewsRepositoryImpl> {
  public final javax.inject.Provider<TopicRecommendationRemoteDataSource> remoteDataSourceProvider;

  /**
   * This factory keeps no copy of the provided value, so any sharing of the in-memory source
   * between repositories comes from the provider itself.
   */
  public final javax.inject.Provider<InMemoryDataSource> inMemoryDataSourceProvider;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public TopicRecommendationReviewsRepositoryImpl_Factory(
      javax.inject.Provider<TopicRecommendationRemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TopicRecommendationReviewsRepositoryImpl get() {
    // Nothing is cached here: every get call builds a new repository, with its arguments fetched
    // left to right from the three providers.
    return newInstance(remoteDataSourceProvider.get(), inMemoryDataSourceProvider.get(), scopeProvider.get());
  }

  public static TopicRecommendationReviewsRepositoryImpl_Factory create(
      javax.inject.Provider<TopicRecommendationRemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new TopicRecommendationReviewsRepositoryImpl_Factory(remoteDataSourceProvider, inMemoryDataSourceProvider, scopeProvider);
  }

  public static TopicRecommendationReviewsRepositoryImpl newInstance(
      TopicRecommendationRemoteDataSource remoteDataSource, InMemoryDataSource inMemoryDataSource,
      CoroutineScope scope) {
    return new TopicRecommendationReviewsRepositoryImpl(remoteDataSource, inMemoryDataSource, scope);
  }
}
