/*
 * Creates a NotificationService from an EnvConstPreference and an OkHttpClient.Builder by
 * delegating to the module's provideNotificationService. Both inputs are held as Providers and
 * resolved on each get() call. They then pass through the static method, which rejects a null
 * return.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.api.NotificationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class QLearnAppModule_ProvideNotificationServiceFactory implements Provider<NotificationService> {
  private final QLearnAppModule module;

  private final Provider<EnvConstPreference> preferenceProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public QLearnAppModule_ProvideNotificationServiceFactory(QLearnAppModule module,
      Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationService get() {
    // Each request receives the builder the provider currently returns; this class does not reuse
    // a builder between calls.
    return provideNotificationService(module, preferenceProvider.get(), builderProvider.get());
  }

  public static QLearnAppModule_ProvideNotificationServiceFactory create(QLearnAppModule module,
      Provider<EnvConstPreference> preferenceProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new QLearnAppModule_ProvideNotificationServiceFactory(module, preferenceProvider, builderProvider);
  }

  public static NotificationService provideNotificationService(QLearnAppModule instance,
      EnvConstPreference preference, OkHttpClient.Builder builder) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(preference, builder));
  }
}
