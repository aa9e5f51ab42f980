/*
 * Supplies a StudentGroupService by passing a Retrofit.Builder from builderProvider to
 * LoginScopeDataModule.provideStudentGroupService. No result is kept, so every get() fetches a
 * builder and runs the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.studentgroup.StudentGroupService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideStudentGroupQService$data_releaseFactory implements Provider<StudentGroupService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideStudentGroupQService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public StudentGroupService get() {
    // The builder is requested on every call and passed straight to the static provide method
    // below.
    return provideStudentGroupQService$data_release(module, builderProvider.get());
  }

  public static LoginScopeDataModule_ProvideStudentGroupQService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideStudentGroupQService$data_releaseFactory(module, builderProvider);
  }

  public static StudentGroupService provideStudentGroupQService$data_release(
      LoginScopeDataModule instance, Retrofit.Builder builder) {
    // Calls provideStudentGroupService on the module, and checkNotNullFromProvides makes a null
    // result throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentGroupService(builder));
  }
}
