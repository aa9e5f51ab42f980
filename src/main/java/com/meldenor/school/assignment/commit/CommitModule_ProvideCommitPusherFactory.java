/*
 * Dagger factory that produces a CommitPusher from CommitModule.provideCommitPusher, passing the
 * AuthenticatedUserProvider resolved from its provider on every get call.
 */
package com.meldenor.school.assignment.commit;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitModule_ProvideCommitPusherFactory implements Factory<CommitPusher> {
  private final CommitModule module;

  private final Provider<AuthenticatedUserProvider> userProvider;

  public CommitModule_ProvideCommitPusherFactory(CommitModule module,
      Provider<AuthenticatedUserProvider> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public CommitPusher get() {
    return provideCommitPusher(module, userProvider.get());
  }

  public static CommitPusher provideCommitPusher(CommitModule instance,
      AuthenticatedUserProvider userProvider) {
    // The module method must not return null; Preconditions.checkNotNull throws a
    // NullPointerException with this message if it does.
    return Preconditions.checkNotNull(instance.provideCommitPusher(userProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
