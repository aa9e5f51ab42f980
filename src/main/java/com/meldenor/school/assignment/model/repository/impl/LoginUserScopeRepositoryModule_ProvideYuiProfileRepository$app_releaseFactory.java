/*
 * Provider for YuiProfileRepository that stores the module and a QService provider. get() resolves
 * the service and passes both to the static provideYuiProfileRepository, which calls the module's
 * method of that name.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideYuiProfileRepository$app_releaseFactory
    implements Provider<com.meldenor.school.assignment.model.repository.YuiProfileRepository> {

    public final LoginUserScopeRepositoryModule module;

    /**
     * Resolved at each get() call, so creating this factory requests no service.
     */
    public final javax.inject.Provider<QService> serviceProvider;

    public LoginUserScopeRepositoryModule_ProvideYuiProfileRepository$app_releaseFactory(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static LoginUserScopeRepositoryModule_ProvideYuiProfileRepository$app_releaseFactory create(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        return new LoginUserScopeRepositoryModule_ProvideYuiProfileRepository$app_releaseFactory(
            module, serviceProvider);
    }

    public static com.meldenor.school.assignment.model.repository.YuiProfileRepository provideYuiProfileRepository(
        LoginUserScopeRepositoryModule instance, QService service) {
        // A null from the module is rejected with a NullPointerException before it can reach an
        // injected field.
        return Preconditions.checkNotNullFromProvides(instance.provideYuiProfileRepository(service));
    }

    @Override
    public com.meldenor.school.assignment.model.repository.YuiProfileRepository get() {
        // Each call goes back to the module; this class keeps no built repository.
        return provideYuiProfileRepository(module, serviceProvider.get());
    }
}
