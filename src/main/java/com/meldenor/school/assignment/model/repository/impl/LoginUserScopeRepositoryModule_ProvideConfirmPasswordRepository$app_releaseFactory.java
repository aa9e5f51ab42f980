/*
 * Provider for ConfirmPasswordRepository that holds the module and a QService provider. get()
 * resolves the service and hands both to the static provideConfirmPasswordRepository, which calls
 * the module's method of the same name.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.ConfirmPasswordRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideConfirmPasswordRepository$app_releaseFactory
    implements Provider<ConfirmPasswordRepository> {

    public final LoginUserScopeRepositoryModule module;

    /**
     * Looked up on every get(), so the service is not requested until a repository is.
     */
    public final javax.inject.Provider<QService> serviceProvider;

    public LoginUserScopeRepositoryModule_ProvideConfirmPasswordRepository$app_releaseFactory(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static LoginUserScopeRepositoryModule_ProvideConfirmPasswordRepository$app_releaseFactory create(
        LoginUserScopeRepositoryModule module, javax.inject.Provider<QService> serviceProvider) {
        return new LoginUserScopeRepositoryModule_ProvideConfirmPasswordRepository$app_releaseFactory(
            module, serviceProvider);
    }

    public static ConfirmPasswordRepository provideConfirmPasswordRepository(
        LoginUserScopeRepositoryModule instance, QService service) {
        // Throws a NullPointerException when the module returns null, so callers of get() never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideConfirmPasswordRepository(service));
    }

    @Override
    public ConfirmPasswordRepository get() {
        return provideConfirmPasswordRepository(module, serviceProvider.get());
    }
}
