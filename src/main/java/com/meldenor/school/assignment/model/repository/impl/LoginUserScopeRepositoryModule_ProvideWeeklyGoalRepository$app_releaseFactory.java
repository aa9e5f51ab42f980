/*
 * Provider for WeeklyGoalRepository: get() fetches a QService and passes it with the held module
 * to the static provideWeeklyGoalRepository, which calls the module's method of the same name.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.WeeklyGoalRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideWeeklyGoalRepository$app_releaseFactory
    implements Provider<WeeklyGoalRepository> {

    public final LoginUserScopeRepositoryModule module;

    /**
     * Queried on every get(), not at construction.
     */
    public final javax.inject.Provider<QService> serviceProvider;

    public LoginUserScopeRepositoryModule_ProvideWeeklyGoalRepository$app_releaseFactory(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static LoginUserScopeRepositoryModule_ProvideWeeklyGoalRepository$app_releaseFactory create(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        return new LoginUserScopeRepositoryModule_ProvideWeeklyGoalRepository$app_releaseFactory(
            module, serviceProvider);
    }

    public static WeeklyGoalRepository provideWeeklyGoalRepository(
        LoginUserScopeRepositoryModule instance, QService service) {
        // The module's result must not be null; a null makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideWeeklyGoalRepository(service));
    }

    @Override
    public WeeklyGoalRepository get() {
        // No caching, so every call builds through the module again.
        return provideWeeklyGoalRepository(module, serviceProvider.get());
    }
}
