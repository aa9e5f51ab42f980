/*
 * Supplies the clientSecret string from CommonModule: get and the static provideClientSecret both
 * end in the module's provideClientSecret, and checkNotNullFromProvides rejects a null result.
 * Nothing is cached, so each get asks the module again.
 */
package com.meldenor.school.assignment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_ProvideClientSecretFactory implements Provider<String> {
  private final CommonModule module;

  public CommonModule_ProvideClientSecretFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideClientSecret(module);
  }

  public static CommonModule_ProvideClientSecretFactory create(CommonModule module) {
    return new CommonModule_ProvideClientSecretFactory(module);
  }

  public static String provideClientSecret(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientSecret());
  }
}
