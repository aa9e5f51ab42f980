/*
 * Creates ServerEnvironmentDefinitionProviderImpl through its no-argument constructor. The factory
 * itself is stateless, so create() returns one shared factory while each get() builds a new
 * implementation object.
 */
package com.meldenor.school.assignment.core.appenvironment.server;

import dagger.internal.Provider;

public final class ServerEnvironmentDefinitionProviderImpl_Factory implements Provider<ServerEnvironmentDefinitionProviderImpl> {
  @Override
  public ServerEnvironmentDefinitionProviderImpl get() {
    return newInstance();
  }

  public static ServerEnvironmentDefinitionProviderImpl_Factory create() {
    return ServerEnvironmentDefinitionProviderImpl_Factory.InstanceHolder.INSTANCE;
  }

  public static ServerEnvironmentDefinitionProviderImpl newInstance() {
    return new ServerEnvironmentDefinitionProviderImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, when create() first touches this class.
   */
  private abstract static class InstanceHolder {
    static final ServerEnvironmentDefinitionProviderImpl_Factory INSTANCE = new ServerEnvironmentDefinitionProviderImpl_Factory();
  }
}
