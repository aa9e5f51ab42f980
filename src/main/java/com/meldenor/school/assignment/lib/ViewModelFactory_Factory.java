/*
 * Dagger factory that builds a ViewModelFactory from a provider of the map from ViewModel class to
 * ViewModel provider. Each get call reads the map from that provider and creates a new
 * ViewModelFactory. create and newInstance offer the same steps without holding an instance.
 */
package com.meldenor.school.assignment.lib;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(providers);
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactory_Factory(providers);
  }

  public static ViewModelFactory newInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactory(providers.get());
  }
}
