/*
 * Exposes newInstance, which builds NonAuthViewModelFactory through its no-argument constructor;
 * this class itself is abstract.
 */
package com.meldenor.school.assignment.viewmodel.factory;

import dagger.internal.Provider;

public abstract class NonAuthViewModelFactory_Factory implements Provider {
  public static NonAuthViewModelFactory newInstance() {
    return new NonAuthViewModelFactory();
  }
}
