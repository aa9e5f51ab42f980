/*
 * Produces the FcmNotificationManager by resolving a Context, an AuthenticatedUserProvider, the
 * AcrossAccountSwitchValuePreference and a NotificationService, then passing them to the module's
 * provideFcmNotificationManager. The providers are stored at construction and read only inside
 * get(), so none of them is resolved until the first request. The static
 * provideNotificationManager is the single place that calls the module and enforces a non-null
 * result.
 */
package com.meldenor.school.assignment.di.application;

import android.content.Context;

import com.meldenor.school.assignment.api.NotificationService;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.model.FcmNotificationManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QLearnAppModule_ProvideNotificationManagerFactory implements Provider<FcmNotificationManager> {
  private final QLearnAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticatedUserProvider> userProvider;

  private final Provider<AcrossAccountSwitchValuePreference> preferenceProvider;

  /**
   * The NotificationService is resolved at each get(), so the manager receives whatever instance
   * that binding yields at that time.
   */
  private final Provider<NotificationService> serviceProvider;

  public QLearnAppModule_ProvideNotificationManagerFactory(QLearnAppModule module,
      Provider<Context> contextProvider, Provider<AuthenticatedUserProvider> userProvider,
      Provider<AcrossAccountSwitchValuePreference> preferenceProvider,
      Provider<NotificationService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.preferenceProvider = preferenceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FcmNotificationManager get() {
    // No caching here: two get() calls produce two calls to the module method, and whether they
    // return the same manager depends on the module.
    return provideNotificationManager(module, contextProvider.get(), userProvider.get(), preferenceProvider.get(), serviceProvider.get());
  }

  public static QLearnAppModule_ProvideNotificationManagerFactory create(QLearnAppModule module,
      Provider<Context> contextProvider, Provider<AuthenticatedUserProvider> userProvider,
      Provider<AcrossAccountSwitchValuePreference> preferenceProvider,
      Provider<NotificationService> serviceProvider) {
    return new QLearnAppModule_ProvideNotificationManagerFactory(module, contextProvider, userProvider, preferenceProvider, serviceProvider);
  }

  public static FcmNotificationManager provideNotificationManager(QLearnAppModule instance,
      Context context, AuthenticatedUserProvider userProvider,
      AcrossAccountSwitchValuePreference preference, NotificationService service) {
    // The static method is named provideNotificationManager although it calls the module's
    // provideFcmNotificationManager; direct callers must use the static name.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmNotificationManager(context, userProvider, preference, service));
  }
}
