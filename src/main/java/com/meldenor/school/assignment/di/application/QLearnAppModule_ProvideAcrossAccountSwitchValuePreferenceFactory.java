/*
 * Supplies AcrossAccountSwitchValuePreference to the dependency graph by passing the Context from
 * its provider to QLearnAppModule.provideAcrossAccountSwitchValuePreference. The factory keeps
 * only the module and the context provider, so the Context is fetched each time get() runs.
 */
package com.meldenor.school.assignment.di.application;

import android.content.Context;

import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideAcrossAccountSwitchValuePreferenceFactory implements Provider<AcrossAccountSwitchValuePreference> {
  private final QLearnAppModule module;

  private final Provider<Context> contextProvider;

  public QLearnAppModule_ProvideAcrossAccountSwitchValuePreferenceFactory(
      QLearnAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcrossAccountSwitchValuePreference get() {
    // Each call goes through the module anew; any sharing of one instance must come from how this
    // factory is wrapped, not from this class.
    return proxyProvideAcrossAccountSwitchValuePreference(module, contextProvider.get());
  }

  public static QLearnAppModule_ProvideAcrossAccountSwitchValuePreferenceFactory create(
      QLearnAppModule module, Provider<Context> contextProvider) {
    return new QLearnAppModule_ProvideAcrossAccountSwitchValuePreferenceFactory(module, contextProvider);
  }

  public static AcrossAccountSwitchValuePreference proxyProvideAcrossAccountSwitchValuePreference(
      QLearnAppModule instance, Context context) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAcrossAccountSwitchValuePreference(context));
  }
}
