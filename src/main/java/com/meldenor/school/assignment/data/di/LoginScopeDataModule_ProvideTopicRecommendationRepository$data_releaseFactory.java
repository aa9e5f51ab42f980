/*
 * Supplies a TopicRecommendationRepository by handing the TopicRecommendationService from its
 * provider to LoginScopeDataModule.provideTopicRecommendationRepository. This class holds no
 * instance of its own, so each get() call runs the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepository;
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory implements Provider<TopicRecommendationRepository> {
  private final LoginScopeDataModule module;

  private final Provider<TopicRecommendationService> serviceProvider;

  public LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<TopicRecommendationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TopicRecommendationRepository get() {
    // The service is looked up lazily here, not in the constructor, so the provider is only
    // consulted when a repository is needed.
    return proxyProvideTopicRecommendationRepository(module, serviceProvider.get());
  }

  public static LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<TopicRecommendationService> serviceProvider) {
    return new LoginScopeDataModule_ProvideTopicRecommendationRepository$data_releaseFactory(module, serviceProvider);
  }

  /**
   * Static so it can be called without a factory; checkNotNullFromProvides rejects a null result
   * with a NullPointerException.
   */
  public static TopicRecommendationRepository proxyProvideTopicRecommendationRepository(
      LoginScopeDataModule instance, TopicRecommendationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRecommendationRepository(service));
  }
}
