/*
 * Supplies the clientId string from CommonModule: get and the static provideClientId both call the
 * module's provideClientId, and checkNotNullFromProvides rejects a null result. Each get calls the
 * module again, caching nothing.
 */
package com.meldenor.school.assignment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_ProvideClientIdFactory implements Provider<String> {
  private final CommonModule module;

  public CommonModule_ProvideClientIdFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideClientId(module);
  }

  public static CommonModule_ProvideClientIdFactory create(CommonModule module) {
    return new CommonModule_ProvideClientIdFactory(module);
  }

  public static String provideClientId(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientId());
  }
}
