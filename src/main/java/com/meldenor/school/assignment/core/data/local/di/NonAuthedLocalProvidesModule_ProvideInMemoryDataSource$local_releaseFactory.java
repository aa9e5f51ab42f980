/*
 * Supplies the InMemoryDataSource returned by NonAuthedLocalProvidesModule's
 * provideInMemoryDataSource(). This mirrors the authed variant but reads from a different module.
 * create() hands out one shared factory, and get() delegates to newInstance().
 */
package com.meldenor.school.assignment.core.data.local.di;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory implements Provider<InMemoryDataSource> {
  @Override
  public InMemoryDataSource get() {
    return newInstance();
  }

  public static NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryDataSource newInstance() {
    // A null return from the module method is turned into a thrown exception here. Nothing is
    // cached, so every call invokes the module method again.
    return Preconditions.checkNotNullFromProvides(NonAuthedLocalProvidesModule.INSTANCE.provideInMemoryDataSource());
  }

  private abstract static class InstanceHolder {
    static final NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory INSTANCE = new NonAuthedLocalProvidesModule_ProvideInMemoryDataSource$local_releaseFactory();
  }
}
