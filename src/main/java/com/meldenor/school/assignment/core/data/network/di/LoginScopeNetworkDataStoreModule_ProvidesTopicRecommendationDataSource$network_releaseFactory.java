/*
 * Supplies the TopicRecommendationRemoteDataSource, the type the
 * TopicRecommendationReviewsRepositoryImpl factory takes as its remote input. get resolves a
 * RetrofitApi and hands it, with the stored module, to the static method. That method calls the
 * module's provideTopicRecommendationRemoteDataSource and rejects null.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.core.data.datastore.topicreview.TopicRecommendationRemoteDataSource;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvidesTopicRecommendationDataSource$network_releaseFactory implements Provider<TopicRecommendationRemoteDataSource> {
  /**
   * The same module object serves every get; it receives the provider method call.
   */
  public final LoginScopeNetworkDataStoreModule module;

  public final javax.inject.Provider<RetrofitApi> apiProvider;

  public LoginScopeNetworkDataStoreModule_ProvidesTopicRecommendationDataSource$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TopicRecommendationRemoteDataSource get() {
    return provideTopicRecommendationDataSource(module, apiProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvidesTopicRecommendationDataSource$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvidesTopicRecommendationDataSource$network_releaseFactory(module, apiProvider);
  }

  public static TopicRecommendationRemoteDataSource provideTopicRecommendationDataSource(
      LoginScopeNetworkDataStoreModule instance, RetrofitApi api) {
    // The names differ by one word: TopicRecommendationDataSource here, but
    // TopicRecommendationRemoteDataSource in the module call.
    return (TopicRecommendationRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideTopicRecommendationRemoteDataSource(api));
  }
}
