/*
 * Provider for LastWeeklyGoalRepository. get() takes a QService from serviceProvider and passes
 * it, with the stored module, to the static provideLastWeeklyGoalRepository, which builds through
 * the module.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.LastWeeklyGoalRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideLastWeeklyGoalRepository$app_releaseFactory
    implements Provider<LastWeeklyGoalRepository> {

    public final LoginUserScopeRepositoryModule module;

    /**
     * Read anew on each get() call instead of being captured when the factory is made.
     */
    public final javax.inject.Provider<QService> serviceProvider;

    public LoginUserScopeRepositoryModule_ProvideLastWeeklyGoalRepository$app_releaseFactory(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static LoginUserScopeRepositoryModule_ProvideLastWeeklyGoalRepository$app_releaseFactory create(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        return new LoginUserScopeRepositoryModule_ProvideLastWeeklyGoalRepository$app_releaseFactory(
            module, serviceProvider);
    }

    public static LastWeeklyGoalRepository provideLastWeeklyGoalRepository(
        LoginUserScopeRepositoryModule instance, QService service) {
        // A null from the module triggers a NullPointerException here rather than being handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideLastWeeklyGoalRepository(service));
    }

    @Override
    public LastWeeklyGoalRepository get() {
        // Nothing is cached, so repeated calls build through the module each time.
        return provideLastWeeklyGoalRepository(module, serviceProvider.get());
    }
}
