/*
 * Supplies a CredentialManagerWrapper by resolving an Android Context from its provider and
 * passing it to NonAuthedCredentialProvidesModule.INSTANCE.createCredentialManagerWrapper. The
 * Context is read at each get() call, so which Context the wrapper receives depends on what that
 * provider returns at that moment.
 */
package com.meldenor.school.assignment.core.credential.di;

import android.content.Context;

import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory implements Provider<CredentialManagerWrapper> {
  private final Provider<Context> contextProvider;

  public NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialManagerWrapper get() {
    return provideCredentialManagerWrapper(contextProvider.get());
  }

  public static NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory create(
      Provider<Context> contextProvider) {
    return new NonAuthedCredentialProvidesModule_ProvideCredentialManagerWrapper$credential_releaseFactory(contextProvider);
  }

  public static CredentialManagerWrapper provideCredentialManagerWrapper(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // yields a non-null wrapper or fails.
    return Preconditions.checkNotNullFromProvides(NonAuthedCredentialProvidesModule.INSTANCE.createCredentialManagerWrapper(context));
  }
}
