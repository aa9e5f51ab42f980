/*
 * Supplies a UserSpecificDatabase by passing an Android Context, a database name string and an
 * EnvConstPreference to LoginScopeDataModule.provideUserSpecificDatabase. The three inputs come
 * from separate providers and are read again on every get() call, so this class never reuses a
 * database object.
 */
package com.meldenor.school.assignment.data.di;

import android.content.Context;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.data.UserSpecificDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideUserSpecificDatabase$data_releaseFactory implements Provider<UserSpecificDatabase> {
  private final LoginScopeDataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the String that reaches the module as its databaseName argument.
   */
  private final Provider<String> nameProvider;

  private final Provider<EnvConstPreference> preferenceProvider;

  public LoginScopeDataModule_ProvideUserSpecificDatabase$data_releaseFactory(
      LoginScopeDataModule module, Provider<Context> contextProvider,
      Provider<String> nameProvider, Provider<EnvConstPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UserSpecificDatabase get() {
    // Arguments are read in the order context, name, preference, which must match the parameter
    // order of the module method.
    return proxyProvideUserSpecificDatabase(module, contextProvider.get(), nameProvider.get(), preferenceProvider.get());
  }

  public static LoginScopeDataModule_ProvideUserSpecificDatabase$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Context> contextProvider,
      Provider<String> nameProvider, Provider<EnvConstPreference> preferenceProvider) {
    return new LoginScopeDataModule_ProvideUserSpecificDatabase$data_releaseFactory(module, contextProvider, nameProvider, preferenceProvider);
  }

  /**
   * Static path shared with get(); if the module returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of returning it.
   */
  public static UserSpecificDatabase proxyProvideUserSpecificDatabase(
      LoginScopeDataModule instance, Context context, String databaseName, EnvConstPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSpecificDatabase(context, databaseName, preference));
  }
}
