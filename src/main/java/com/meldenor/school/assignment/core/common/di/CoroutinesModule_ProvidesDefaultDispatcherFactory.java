/*
 * Supplies the default CoroutineDispatcher from CoroutinesModule.INSTANCE.defaultDispatcher().
 * Having no dependencies, the factory holds no fields and is shared as a single instance.
 */
package com.meldenor.school.assignment.core.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create() {
    return CoroutinesModule_ProvidesDefaultDispatcherFactory.InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // Throws a NullPointerException if defaultDispatcher() returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.defaultDispatcher());
  }

  private abstract static class InstanceHolder {
    static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();
  }
}
