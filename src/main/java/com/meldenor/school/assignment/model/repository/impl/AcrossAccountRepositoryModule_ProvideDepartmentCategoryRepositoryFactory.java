/*
 * Provider for the DepartmentCategoryRepository interface. get() fetches the manager from
 * managerProvider and passes it, with the module, to the static
 * provideDepartmentCategoryRepository. That method calls the module and throws a
 * NullPointerException on a null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.model.NonAuthedModelManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcrossAccountRepositoryModule_ProvideDepartmentCategoryRepositoryFactory
    implements Provider<com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository> {

    public final AcrossAccountRepositoryModule module;

    /**
     * Resolved on every get(), not when the factory is created.
     */
    public final javax.inject.Provider<NonAuthedModelManager> managerProvider;

    public AcrossAccountRepositoryModule_ProvideDepartmentCategoryRepositoryFactory(
        AcrossAccountRepositoryModule module,
        javax.inject.Provider<NonAuthedModelManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static AcrossAccountRepositoryModule_ProvideDepartmentCategoryRepositoryFactory create(
        AcrossAccountRepositoryModule module,
        javax.inject.Provider<NonAuthedModelManager> managerProvider) {
        return new AcrossAccountRepositoryModule_ProvideDepartmentCategoryRepositoryFactory(
            module, managerProvider);
    }

    public static com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository
    provideDepartmentCategoryRepository(
        AcrossAccountRepositoryModule instance, NonAuthedModelManager manager) {
        return Preconditions.checkNotNullFromProvides(instance.provideDepartmentCategoryRepository(manager));
    }

    @Override
    public com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository get() {
        // This class does not cache, so each call asks the module again. Single-instance behaviour
        // must come from the module or the component.
        return provideDepartmentCategoryRepository(module, managerProvider.get());
    }
}
