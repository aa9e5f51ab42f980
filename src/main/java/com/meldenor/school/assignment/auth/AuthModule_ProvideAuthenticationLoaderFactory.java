/*
 * Supplies the AnyThreadAuthenticationDao that AuthenticatedUserProvider takes in its constructor,
 * built from the Requirements object read from a provider. Each get() yields a new DAO; the static
 * create and proxy methods allow construction and direct calls.
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuthenticationLoaderFactory implements Provider<AnyThreadAuthenticationDao> {
  private final AuthModule module;

  private final Provider<AnyThreadAuthenticationDao.Requirements> requirementsProvider;

  public AuthModule_ProvideAuthenticationLoaderFactory(
      AuthModule module,
      Provider<AnyThreadAuthenticationDao.Requirements> requirementsProvider) {
    this.module = module;
    this.requirementsProvider = requirementsProvider;
  }

  @Override
  public AnyThreadAuthenticationDao get() {
    // Requirements is fetched per call, so two get() calls build DAOs from different objects if
    // the provider returns different ones.
    return proxyProvideAuthenticationLoader(module, requirementsProvider.get());
  }

  public static AuthModule_ProvideAuthenticationLoaderFactory create(
      AuthModule module,
      Provider<AnyThreadAuthenticationDao.Requirements> requirementsProvider) {
    return new AuthModule_ProvideAuthenticationLoaderFactory(module, requirementsProvider);
  }

  public static AnyThreadAuthenticationDao proxyProvideAuthenticationLoader(
      AuthModule instance, AnyThreadAuthenticationDao.Requirements requirements) {
    // Throws NullPointerException rather than handing out a null DAO.
    return Preconditions.checkNotNullFromProvides(
        instance.createAuthenticationDao(requirements));
  }
}
