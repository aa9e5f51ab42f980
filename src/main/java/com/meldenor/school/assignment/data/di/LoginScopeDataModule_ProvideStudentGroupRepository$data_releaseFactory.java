/*
 * Supplies a StudentGroupRepository by passing a StudentGroupService and a UserSpecificDatabase to
 * LoginScopeDataModule.provideStudentGroupRepository. Each get() call pulls a value from both
 * upstream providers and returns what the module method builds, and this class keeps no cached
 * result of its own.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.UserSpecificDatabase;
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository;
import com.meldenor.school.assignment.data.studentgroup.StudentGroupService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideStudentGroupRepository$data_releaseFactory implements Provider<StudentGroupRepository> {
  private final LoginScopeDataModule module;

  private final Provider<StudentGroupService> serviceProvider;

  private final Provider<UserSpecificDatabase> databaseProvider;

  public LoginScopeDataModule_ProvideStudentGroupRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<StudentGroupService> serviceProvider,
      Provider<UserSpecificDatabase> databaseProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudentGroupRepository get() {
    // The service is fetched before the database, and both go through the static helper so the
    // same non-null check covers this path.
    return proxyProvideStudentGroupRepository(module, serviceProvider.get(), databaseProvider.get());
  }

  public static LoginScopeDataModule_ProvideStudentGroupRepository$data_releaseFactory create(LoginScopeDataModule module,
      Provider<StudentGroupService> serviceProvider,
      Provider<UserSpecificDatabase> databaseProvider) {
    return new LoginScopeDataModule_ProvideStudentGroupRepository$data_releaseFactory(module, serviceProvider, databaseProvider);
  }

  /**
   * Static entry point that works without a factory instance; Dagger's checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static StudentGroupRepository proxyProvideStudentGroupRepository(
      LoginScopeDataModule instance, StudentGroupService service, UserSpecificDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudentGroupRepository(service, database));
  }
}
