/*
 * Provides the jp.ellanix.client PaymentsClient by combining an Android Context, a
 * UserIdentifiersProvider and the EnvConstPreference. The constructor only records the three
 * Providers. get() resolves them and routes the values through the static providePaymentsClient,
 * which calls the module and enforces a non-null client.
 */
package com.meldenor.school.assignment.di.loginuser;

import android.content.Context;

import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.ellanix.client.PaymentsClient;
import jp.ellanix.client.lifecycle.UserIdentifiersProvider;

public final class LoginUserModule_ProvidePaymentsClient$app_releaseFactory implements Provider<PaymentsClient> {
  private final LoginUserModule module;

  private final Provider<Context> contextProvider;

  /**
   * The same type is produced by the UserIdentifiersProvider factory in this package, which builds
   * it from an AuthenticatedUserProvider.
   */
  private final Provider<UserIdentifiersProvider> identifiersProvider;

  private final Provider<EnvConstPreference> preferenceProvider;

  public LoginUserModule_ProvidePaymentsClient$app_releaseFactory(LoginUserModule module,
      Provider<Context> contextProvider, Provider<UserIdentifiersProvider> identifiersProvider,
      Provider<EnvConstPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.identifiersProvider = identifiersProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PaymentsClient get() {
    // All three values are resolved on every call, so a client is requested from the module each
    // time get() runs.
    return providePaymentsClient(module, contextProvider.get(), identifiersProvider.get(), preferenceProvider.get());
  }

  public static LoginUserModule_ProvidePaymentsClient$app_releaseFactory create(
      LoginUserModule module, Provider<Context> contextProvider,
      Provider<UserIdentifiersProvider> identifiersProvider,
      Provider<EnvConstPreference> preferenceProvider) {
    return new LoginUserModule_ProvidePaymentsClient$app_releaseFactory(module, contextProvider, identifiersProvider, preferenceProvider);
  }

  public static PaymentsClient providePaymentsClient(LoginUserModule instance, Context context,
      UserIdentifiersProvider identifiersProvider, EnvConstPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsClient(context, identifiersProvider, preference));
  }
}
