/*
 * Provider for ProfileEditSession that holds the module plus four providers, one per dependency.
 * create() and the constructor only store these five references, so nothing is resolved until
 * get() runs. get() pulls a value from each provider in the order app, manager, college
 * repository, editing-user repository. It hands them to the static provideProfileEditSession,
 * which calls the module's createProfileEditSession and rejects a null result.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;
import com.meldenor.school.assignment.model.session.ProfileEditSession;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserInstanceScopeModelModule_ProvideProfileEditSessionFactory
    implements Provider<ProfileEditSession> {

    public final LoginUserInstanceScopeModelModule module;

    /**
     * Providers are kept instead of values, so each dependency is looked up at get() time rather
     * than when this factory is built.
     */
    public final javax.inject.Provider<QLearnApp> appProvider;

    public final javax.inject.Provider<NonAuthedModelManager> managerProvider;

    public final javax.inject.Provider<ChosenCollegeRepository> collegeRepositoryProvider;

    public final javax.inject.Provider<EditingUserRepository> editingUserRepositoryProvider;

    public LoginUserInstanceScopeModelModule_ProvideProfileEditSessionFactory(
        LoginUserInstanceScopeModelModule module,
        javax.inject.Provider<QLearnApp> appProvider,
        javax.inject.Provider<NonAuthedModelManager> managerProvider,
        javax.inject.Provider<ChosenCollegeRepository> collegeRepositoryProvider,
        javax.inject.Provider<EditingUserRepository> editingUserRepositoryProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.managerProvider = managerProvider;
        this.collegeRepositoryProvider = collegeRepositoryProvider;
        this.editingUserRepositoryProvider = editingUserRepositoryProvider;
    }

    public static LoginUserInstanceScopeModelModule_ProvideProfileEditSessionFactory create(
        LoginUserInstanceScopeModelModule module,
        javax.inject.Provider<QLearnApp> appProvider,
        javax.inject.Provider<NonAuthedModelManager> managerProvider,
        javax.inject.Provider<ChosenCollegeRepository> collegeRepositoryProvider,
        javax.inject.Provider<EditingUserRepository> editingUserRepositoryProvider) {
        return new LoginUserInstanceScopeModelModule_ProvideProfileEditSessionFactory(
            module,
            appProvider,
            managerProvider,
            collegeRepositoryProvider,
            editingUserRepositoryProvider);
    }

    public static ProfileEditSession provideProfileEditSession(
        LoginUserInstanceScopeModelModule instance,
        QLearnApp app,
        NonAuthedModelManager nonAuthedModelManager,
        ChosenCollegeRepository chosenCollegeRepository,
        EditingUserRepository editingUserRepository) {
        // checkNotNullFromProvides throws a NullPointerException if createProfileEditSession
        // returns null. The four arguments themselves are not checked here.
        return Preconditions.checkNotNullFromProvides(
            instance.createProfileEditSession(
                app, nonAuthedModelManager, chosenCollegeRepository, editingUserRepository));
    }

    @Override
    public ProfileEditSession get() {
        // Each get() asks every provider again and builds through the module again. Any reuse of
        // one session must come from the providers, the module or the component, not from this
        // class.
        return provideProfileEditSession(
            module,
            appProvider.get(),
            managerProvider.get(),
            collegeRepositoryProvider.get(),
            editingUserRepositoryProvider.get());
    }
}
