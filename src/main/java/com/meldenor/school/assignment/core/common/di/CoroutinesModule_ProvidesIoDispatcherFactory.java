/*
 * Supplies the IO CoroutineDispatcher with no dependencies, so get() only delegates to the static
 * provideIoDispatcher, which null-checks the module's result.
 */
package com.meldenor.school.assignment.core.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Same shape as the default-dispatcher factory, except that it yields
 * CoroutinesModule.INSTANCE.ioDispatcher().
 */
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  /**
   * Returns the same holder-held factory on every call; the JVM creates it once, on first access.
   */
  public static CoroutinesModule_ProvidesIoDispatcherFactory create() {
    return CoroutinesModule_ProvidesIoDispatcherFactory.InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // A null from ioDispatcher() becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.ioDispatcher());
  }

  private abstract static class InstanceHolder {
    static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
  }
}
