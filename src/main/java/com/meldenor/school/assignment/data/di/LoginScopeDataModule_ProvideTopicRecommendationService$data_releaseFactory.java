/*
 * Supplies a TopicRecommendationService by giving a Retrofit.Builder from its provider to
 * LoginScopeDataModule.provideTopicRecommendationService. What the module does with that builder
 * is left to the module, and each get() call asks for a builder again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory implements Provider<TopicRecommendationService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TopicRecommendationService get() {
    // Fetches the builder on every call and routes through the static helper so the null check is
    // applied.
    return proxyProvideTopicRecommendationService(module, builderProvider.get());
  }

  public static LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideTopicRecommendationService$data_releaseFactory(module, builderProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException at this point.
   */
  public static TopicRecommendationService proxyProvideTopicRecommendationService(
      LoginScopeDataModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRecommendationService(builder));
  }
}
