/*
 * Builds StudyUpdateViewedChapterUseCaseImpl for Dagger from one TopicUsageRepository provider.
 * Each get reads that provider and passes the result to newInstance, which calls the constructor,
 * so every call yields a fresh use case.
 */
package com.meldenor.school.assignment.usecase.study;

import com.meldenor.school.assignment.model.repository.TopicUsageRepository;

import dagger.internal.Provider;

public final class StudyUpdateViewedChapterUseCaseImpl_Factory implements Provider {
  private final Provider topicUsageRepositoryProvider;

  public StudyUpdateViewedChapterUseCaseImpl_Factory(Provider topicUsageRepositoryProvider) {
    this.topicUsageRepositoryProvider = topicUsageRepositoryProvider;
  }

  public static StudyUpdateViewedChapterUseCaseImpl_Factory create(
      Provider topicUsageRepositoryProvider) {
    return new StudyUpdateViewedChapterUseCaseImpl_Factory(topicUsageRepositoryProvider);
  }

  public static StudyUpdateViewedChapterUseCaseImpl newInstance(
      TopicUsageRepository topicUsageRepository) {
    return new StudyUpdateViewedChapterUseCaseImpl(topicUsageRepository);
  }

  @Override
  public StudyUpdateViewedChapterUseCaseImpl get() {
    // The cast is needed because the field is a raw Provider; a wrong type throws
    // ClassCastException.
    return newInstance((TopicUsageRepository) topicUsageRepositoryProvider.get());
  }
}
