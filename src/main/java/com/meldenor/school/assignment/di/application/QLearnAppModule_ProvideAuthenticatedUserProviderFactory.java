/*
 * Supplies AuthenticatedUserProvider by combining two dependencies, the
 * AcrossAccountSwitchValuePreference and an AnyThreadAuthenticationDao, in
 * QLearnAppModule.provideAuthenticatedUserProvider. get() resolves both from their providers and
 * hands them to the static proxy. The callback factory also takes this preference type, so both
 * the provider and its callback draw on that preference.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideAuthenticatedUserProviderFactory implements Provider<AuthenticatedUserProvider> {
  private final QLearnAppModule module;

  private final Provider<AcrossAccountSwitchValuePreference> preferenceProvider;

  private final Provider<AnyThreadAuthenticationDao> daoProvider;

  public QLearnAppModule_ProvideAuthenticatedUserProviderFactory(QLearnAppModule module,
      Provider<AcrossAccountSwitchValuePreference> preferenceProvider,
      Provider<AnyThreadAuthenticationDao> daoProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AuthenticatedUserProvider get() {
    // The preference is resolved before the DAO, following left-to-right argument order; nothing
    // is cached, so each get() calls the module again.
    return proxyProvideAuthenticatedUserProvider(module, preferenceProvider.get(), daoProvider.get());
  }

  public static QLearnAppModule_ProvideAuthenticatedUserProviderFactory create(
      QLearnAppModule module, Provider<AcrossAccountSwitchValuePreference> preferenceProvider,
      Provider<AnyThreadAuthenticationDao> daoProvider) {
    return new QLearnAppModule_ProvideAuthenticatedUserProviderFactory(module, preferenceProvider, daoProvider);
  }

  public static AuthenticatedUserProvider proxyProvideAuthenticatedUserProvider(
      QLearnAppModule instance, AcrossAccountSwitchValuePreference preference,
      AnyThreadAuthenticationDao dao) {
    // A null AuthenticatedUserProvider from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedUserProvider(preference, dao));
  }
}
