/*
 * Creates the view models of the sign-up and login screens, which run before the user is
 * authenticated. Every dependency is a lateinit property that must be assigned before create runs;
 * reading an unassigned one throws UninitializedPropertyAccessException. create picks a
 * constructor from the requested class and passes in these properties, so view models built by one
 * factory share the same instances.
 */
package com.meldenor.school.assignment.viewmodel.factory

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.api.LegacyApiUtil
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepository
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepository
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCase
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository
import com.meldenor.school.assignment.model.repository.HighSchoolRepository
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository
import com.meldenor.school.assignment.students.login.LoginViewModel
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeViewModel
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailViewModel
import com.meldenor.school.assignment.ui.start.signup.SignUpViewModel

class NonAuthViewModelFactory : ViewModelProvider.Factory {
    /**
     * Shared by the verification email and personal info view models.
     */
    lateinit var signUpPersonalInfoRepository: SignUpPersonalInfoRepository

    /**
     * Used only by the personal info view model.
     */
    lateinit var highSchoolInitialLetterRepository: HighSchoolInitialLetterRepository

    lateinit var highSchoolRepository: HighSchoolRepository

    /**
     * Used only by SignupGradeViewModel, together with the two repositories below.
     */
    lateinit var gradeRepository: GradeRepository

    lateinit var ayaSignupUserRepository: AyaSignupUserRepository

    lateinit var toCAppAvailabilityRepository: ToCAppAvailabilityRepository

    /**
     * Used only by LoginViewModel.
     */
    lateinit var webUrlRepository: WebUrlRepository

    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Shared by SignUpViewModel and LoginViewModel.
     */
    lateinit var loginAndUpdateUserUseCase: LoginAndUpdateUserUseCase

    /**
     * Passed to both SignUpViewModel and LoginViewModel under the name credentialManager.
     */
    lateinit var credentialManagerWrapper: CredentialManagerWrapper

    /**
     * Read by the verification email, grade and login view models.
     */
    lateinit var envConstPreference: EnvConstPreference

    lateinit var nonAuthedModelManager: NonAuthedModelManager

    /**
     * Passed as the application argument to the two sign-up view models that take one.
     */
    lateinit var qLearnApp: QLearnApp

    lateinit var resources: Resources

    lateinit var legacyApiUtil: LegacyApiUtil

    /**
     * The unchecked cast is needed because the when yields a ViewModel not known to be T; each
     * branch builds a class that the requested class was just found to be assignable from.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Branches are tested in order and the first match wins; since isAssignableFrom asks
        // whether the requested class is a supertype of each view model, a request for ViewModel
        // itself would match the first branch.
        val model = when {
            modelClass.isAssignableFrom(SignUpVerificationEmailViewModel::class.java) ->
                SignUpVerificationEmailViewModel(
                    signUpPersonalInfoRepository = signUpPersonalInfoRepository,
                    nonAuthedModelManager = nonAuthedModelManager,
                    envConstPreference = envConstPreference,
                    application = qLearnApp,
                )

            // Gets the personal info repository under the name repository, plus both high school
            // repositories.
            modelClass.isAssignableFrom(SignUpPersonalInfoInputViewModel::class.java) ->
                SignUpPersonalInfoInputViewModel(
                    repository = signUpPersonalInfoRepository,
                    highSchoolInitialLetterRepository = highSchoolInitialLetterRepository,
                    highSchoolRepository = highSchoolRepository,
                    application = qLearnApp,
                )

            // Needs only the login use case and credential wrapper, so it works even if the
            // sign-up repositories are unset.
            modelClass.isAssignableFrom(SignUpViewModel::class.java) ->
                SignUpViewModel(
                    loginAndUpdateUserUseCase = loginAndUpdateUserUseCase,
                    credentialManager = credentialManagerWrapper,
                )

            modelClass.isAssignableFrom(SignupGradeViewModel::class.java) ->
                SignupGradeViewModel(
                    gradeRepository = gradeRepository,
                    ayaSignupUserRepository = ayaSignupUserRepository,
                    toCAppAvailabilityRepository = toCAppAvailabilityRepository,
                    envConstPreference = envConstPreference,
                )

            // LoginViewModel takes the most dependencies, and each of its seven properties must be
            // set or construction throws.
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(
                    loginAndUpdateUserUseCase = loginAndUpdateUserUseCase,
                    credentialManager = credentialManagerWrapper,
                    webUrlRepository = webUrlRepository,
                    remoteConfigRepository = remoteConfigRepository,
                    envConstPreference = envConstPreference,
                    legacyApiUtil = legacyApiUtil,
                    resources = resources,
                )

            else -> throw IllegalArgumentException("${modelClass.name} is not supposed to have ModelManagerDependency.")
        }
        // Any class not matched above reaches the else branch and throws IllegalArgumentException,
        // so no other view model can be built here.
        return model as T
    }
}
