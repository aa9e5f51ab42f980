/*
 * Provides EnvConstPreference, which QLearnAppModule returns from getEnvConstPreference rather
 * than from a provide-prefixed method; no other inputs are needed.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideEnvConstPreferenceFactory implements Provider<EnvConstPreference> {
  private final QLearnAppModule module;

  public QLearnAppModule_ProvideEnvConstPreferenceFactory(QLearnAppModule module) {
    this.module = module;
  }

  @Override
  public EnvConstPreference get() {
    return proxyProvideEnvConstPreference(module);
  }

  public static QLearnAppModule_ProvideEnvConstPreferenceFactory create(QLearnAppModule module) {
    return new QLearnAppModule_ProvideEnvConstPreferenceFactory(module);
  }

  public static EnvConstPreference proxyProvideEnvConstPreference(QLearnAppModule instance) {
    // Throws NullPointerException if getEnvConstPreference returns null.
    return Preconditions.checkNotNullFromProvides(instance.getEnvConstPreference());
  }
}
