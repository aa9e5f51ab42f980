/*
 * Provider for NotificationSettingsRepository. The constructor and create() only store the module
 * and a QService provider. get() resolves the service and calls the static
 * provideNotificationSettingsRepository, which delegates to the module.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.NotificationSettingsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideNotificationSettingsRepository$app_releaseFactory
    implements Provider<NotificationSettingsRepository> {

    public final LoginUserScopeRepositoryModule module;

    /**
     * A provider rather than a service, so resolution waits until get() runs and happens again on
     * each call.
     */
    public final javax.inject.Provider<QService> serviceProvider;

    public LoginUserScopeRepositoryModule_ProvideNotificationSettingsRepository$app_releaseFactory(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static LoginUserScopeRepositoryModule_ProvideNotificationSettingsRepository$app_releaseFactory create(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        return new LoginUserScopeRepositoryModule_ProvideNotificationSettingsRepository$app_releaseFactory(
            module, serviceProvider);
    }

    public static NotificationSettingsRepository provideNotificationSettingsRepository(
        LoginUserScopeRepositoryModule instance, QService service) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsRepository(service));
    }

    @Override
    public NotificationSettingsRepository get() {
        // Each call repeats the module call, so any sharing of one repository depends on the
        // module or component.
        return provideNotificationSettingsRepository(module, serviceProvider.get());
    }
}
