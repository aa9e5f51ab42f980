/*
 * Supplies the endpoint string, which is EnvConstPreference's endpoint: get and the static
 * provideEndpoint both call the module's provideEndpoint, and checkNotNullFromProvides rejects a
 * null. Each get asks the module again.
 */
package com.meldenor.school.assignment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_ProvideEndpointFactory implements Provider<String> {
  private final CommonModule module;

  public CommonModule_ProvideEndpointFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEndpoint(module);
  }

  public static CommonModule_ProvideEndpointFactory create(CommonModule module) {
    return new CommonModule_ProvideEndpointFactory(module);
  }

  public static String provideEndpoint(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint());
  }
}
