/*
 * Supplies a ProfileSession by delegating to LoginUserScopeModelModule.provideProfileSession. The
 * module and four dependency providers are stored at construction. Each get() pulls one value from
 * every provider and passes them, in a fixed order, to the static proxy method. The proxy calls
 * the module and rejects a null result. This class caches no instance, so whether repeated get()
 * calls share objects depends on the providers passed in.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository;
import com.meldenor.school.assignment.model.repository.SchoolBookRepository;
import com.meldenor.school.assignment.model.session.ProfileSession;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory implements Provider<ProfileSession> {
  private final LoginUserScopeModelModule module;

  private final Provider<ActiveUserHolder> activeUserHolderProvider;

  private final Provider<DepartmentCategoryRepository> departmentCategoryRepositoryProvider;

  private final Provider<ChosenCollegeRepository> chosenCollegeRepositoryProvider;

  private final Provider<SchoolBookRepository> schoolBookRepositoryProvider;

  public LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<ActiveUserHolder> activeUserHolderProvider,
      Provider<DepartmentCategoryRepository> departmentCategoryRepositoryProvider,
      Provider<ChosenCollegeRepository> chosenCollegeRepositoryProvider,
      Provider<SchoolBookRepository> schoolBookRepositoryProvider) {
    this.module = module;
    this.activeUserHolderProvider = activeUserHolderProvider;
    this.departmentCategoryRepositoryProvider = departmentCategoryRepositoryProvider;
    this.chosenCollegeRepositoryProvider = chosenCollegeRepositoryProvider;
    this.schoolBookRepositoryProvider = schoolBookRepositoryProvider;
  }

  @Override
  public ProfileSession get() {
    // Dependencies are read from their providers on each call, not at construction. This lets the
    // factory be built before those dependencies can be resolved.
    return proxyProvideProfileSession(module, activeUserHolderProvider.get(), departmentCategoryRepositoryProvider.get(), chosenCollegeRepositoryProvider.get(), schoolBookRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and performs no checks of its own. A null module
   * or provider surfaces only when get() runs.
   */
  public static LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<ActiveUserHolder> activeUserHolderProvider,
      Provider<DepartmentCategoryRepository> departmentCategoryRepositoryProvider,
      Provider<ChosenCollegeRepository> chosenCollegeRepositoryProvider,
      Provider<SchoolBookRepository> schoolBookRepositoryProvider) {
    return new LoginUserScopeModelModule_ProvideProfileSession$app_releaseFactory(module, activeUserHolderProvider, departmentCategoryRepositoryProvider, chosenCollegeRepositoryProvider, schoolBookRepositoryProvider);
  }

  public static ProfileSession proxyProvideProfileSession(LoginUserScopeModelModule instance,
      ActiveUserHolder activeUserHolder,
      DepartmentCategoryRepository departmentCategoryRepository,
      ChosenCollegeRepository chosenCollegeRepository,
      SchoolBookRepository schoolBookRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSession(activeUserHolder, departmentCategoryRepository, chosenCollegeRepository, schoolBookRepository));
  }
}
