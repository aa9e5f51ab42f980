/*
 * Provider for SettingsSession. get() fetches the app from appProvider and passes it, with the
 * held module, to the static provideSettingsSession. That method calls the module's method of the
 * same name and throws a NullPointerException if the result is null.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.model.session.SettingsSession;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeModelModule_ProvideSettingsSession$app_releaseFactory
    implements Provider<SettingsSession> {

    public final LoginUserScopeModelModule module;

    /**
     * Kept as a provider so the app is resolved on each get() call rather than at construction.
     */
    public final javax.inject.Provider<QLearnApp> appProvider;

    public LoginUserScopeModelModule_ProvideSettingsSession$app_releaseFactory(
        LoginUserScopeModelModule module, javax.inject.Provider<QLearnApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static LoginUserScopeModelModule_ProvideSettingsSession$app_releaseFactory create(
        LoginUserScopeModelModule module, javax.inject.Provider<QLearnApp> appProvider) {
        return new LoginUserScopeModelModule_ProvideSettingsSession$app_releaseFactory(
            module, appProvider);
    }

    public static SettingsSession provideSettingsSession(
        LoginUserScopeModelModule instance, QLearnApp app) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsSession(app));
    }

    @Override
    public SettingsSession get() {
        // No caching here: every call goes back to the module.
        return provideSettingsSession(module, appProvider.get());
    }
}
