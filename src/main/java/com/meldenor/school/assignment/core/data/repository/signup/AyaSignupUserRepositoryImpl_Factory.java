/*
 * Supplies AyaSignupUserRepositoryImpl objects from three stored providers: a grade repository, an
 * in-memory data source and a coroutine scope. create only wraps the providers, and nothing is
 * resolved until get is called. get fetches one value from each provider and hands them to
 * newInstance, which is the single place that calls the constructor.
 */
package com.meldenor.school.assignment.core.data.repository.signup;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.GradeRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AyaSignupUserRepositoryImpl_Factory implements Provider<AyaSignupUserRepositoryImpl> {
  private final Provider<GradeRepository> gradeRepositoryProvider;

  private final Provider<InMemoryDataSource> inMemorySourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AyaSignupUserRepositoryImpl_Factory(Provider<GradeRepository> gradeRepositoryProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.gradeRepositoryProvider = gradeRepositoryProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AyaSignupUserRepositoryImpl get() {
    // Arguments follow newInstance's parameter order: grade repository, in-memory source, scope.
    // If the constructor gains a parameter, it needs a matching provider here, in create and in
    // the constructor of this factory.
    return newInstance(gradeRepositoryProvider.get(), inMemorySourceProvider.get(), scopeProvider.get());
  }

  public static AyaSignupUserRepositoryImpl_Factory create(
      Provider<GradeRepository> gradeRepositoryProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider, Provider<CoroutineScope> scopeProvider) {
    return new AyaSignupUserRepositoryImpl_Factory(gradeRepositoryProvider, inMemorySourceProvider, scopeProvider);
  }

  public static AyaSignupUserRepositoryImpl newInstance(GradeRepository gradeRepository,
      InMemoryDataSource inMemorySource, CoroutineScope scope) {
    return new AyaSignupUserRepositoryImpl(gradeRepository, inMemorySource, scope);
  }
}
