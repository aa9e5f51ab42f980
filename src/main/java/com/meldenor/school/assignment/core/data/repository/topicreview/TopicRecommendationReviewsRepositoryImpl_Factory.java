/*
 * Supplies TopicRecommendationReviewsRepositoryImpl objects from providers of a
 * topic-recommendation remote data source, an InMemoryDataSource and a coroutine scope. The
 * providers are kept in final fields and resolved only when get is called. get forwards the three
 * values to newInstance. Any change to the repository's constructor must therefore be mirrored in
 * newInstance, this factory's constructor, create and get together.
 */
package com.meldenor.school.assignment.core.data.repository.topicreview;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TopicRecommendationReviewsRepositoryImpl_Factory implements Provider<TopicRecommendationReviewsRepositoryImpl> {
  private final Provider<TopicRecommendationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemorySourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public TopicRecommendationReviewsRepositoryImpl_Factory(
      Provider<TopicRecommendationRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TopicRecommendationReviewsRepositoryImpl get() {
    // Each call resolves all three providers once, in remote, in-memory, scope order, and
    // constructs a new repository.
    return newInstance(remoteDataSourceProvider.get(), inMemorySourceProvider.get(), scopeProvider.get());
  }

  public static TopicRecommendationReviewsRepositoryImpl_Factory create(
      Provider<TopicRecommendationRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new TopicRecommendationReviewsRepositoryImpl_Factory(remoteDataSourceProvider, inMemorySourceProvider, scopeProvider);
  }

  public static TopicRecommendationReviewsRepositoryImpl newInstance(
      TopicRecommendationRemoteDataSource remoteDataSource,
      InMemoryDataSource inMemoryDataSource, CoroutineScope scope) {
    return new TopicRecommendationReviewsRepositoryImpl(remoteDataSource, inMemoryDataSource, scope);
  }
}
