/*
 * Supplies WebUrlLocalDataSourceImpl objects from an EnvConstPreference and a
 * ServerEnvironmentDefinitionProvider. create() captures a provider for each, get() resolves both
 * and passes them to newInstance(), and newInstance() invokes the constructor with the two values
 * in that order.
 */
package com.meldenor.school.assignment.core.data.local.datasource.web;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.appenvironment.server.ServerEnvironmentDefinitionProvider;

import dagger.internal.Provider;

public final class WebUrlLocalDataSourceImpl_Factory implements Provider<WebUrlLocalDataSourceImpl> {
  private final Provider<EnvConstPreference> preferenceProvider;

  private final Provider<ServerEnvironmentDefinitionProvider> serverEnvironmentProvider;

  public WebUrlLocalDataSourceImpl_Factory(Provider<EnvConstPreference> preferenceProvider,
      Provider<ServerEnvironmentDefinitionProvider> serverEnvironmentProvider) {
    this.preferenceProvider = preferenceProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public WebUrlLocalDataSourceImpl get() {
    // Java evaluates the arguments left to right, so the preference provider is called before the
    // server environment provider. Each call yields a new data source.
    return newInstance(preferenceProvider.get(), serverEnvironmentProvider.get());
  }

  public static WebUrlLocalDataSourceImpl_Factory create(
      Provider<EnvConstPreference> preferenceProvider,
      Provider<ServerEnvironmentDefinitionProvider> serverEnvironmentProvider) {
    return new WebUrlLocalDataSourceImpl_Factory(preferenceProvider, serverEnvironmentProvider);
  }

  /**
   * Builds the object directly from values already in hand. Its parameter order must match the
   * constructor's: preference first, then server environment.
   */
  public static WebUrlLocalDataSourceImpl newInstance(EnvConstPreference preference,
      ServerEnvironmentDefinitionProvider serverEnvironment) {
    return new WebUrlLocalDataSourceImpl(preference, serverEnvironment);
  }
}
