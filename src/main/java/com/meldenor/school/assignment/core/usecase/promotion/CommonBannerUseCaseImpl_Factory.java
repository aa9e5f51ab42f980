/*
 * Supplies CommonBannerUseCaseImpl objects, which take no dependencies. create always returns one
 * shared factory, while each get builds a new use case.
 */
package com.meldenor.school.assignment.core.usecase.promotion;

import dagger.internal.Provider;

public final class CommonBannerUseCaseImpl_Factory implements Provider {
  public static CommonBannerUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonBannerUseCaseImpl newInstance() {
    return new CommonBannerUseCaseImpl();
  }

  @Override
  public CommonBannerUseCaseImpl get() {
    return newInstance();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE.
   */
  private abstract static class InstanceHolder {
    static final CommonBannerUseCaseImpl_Factory INSTANCE = new CommonBannerUseCaseImpl_Factory();
  }
}
