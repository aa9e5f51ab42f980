package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.auth.AuthenticateManager
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepository
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.di.loginuser.LoginUserComponent
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.model.VideoHttpCallExecutor
import com.meldenor.school.assignment.services.FirebaseAnalyticsHandler

/**
 * The interface is realized as @[Component] for Dagger.
 * All classes which need inject instance need to declare in here.
 */
interface QLearnAppComponent : ActivityAcceptable, ServiceAcceptable, FragmentAcceptable,
    ViewAcceptable, AppComponentOwner, WorkerAcceptable {

    /**
     * Injects all functions related QLearnApp.
     *
     * @param app QLearnApp
     */
    fun injectApp(app: QLearnApp)

    /**
     * Injects all functions related VideoHttpCallExecutor.
     *
     * @param executor Video Http Call Executor
     */
    fun inject(executor: VideoHttpCallExecutor)

    /**
     * Provides the builder for the LoginUserComponent.
     *
     * @return Builder of LoginUserComponent
     */
    fun getLoginUserComponentBuilder(): LoginUserComponent.Builder

    /**
     * The app-wide model manager for the calls that need no signed-in user.
     */
    val nonAuthedModelManager: NonAuthedModelManager

    /**
     * Logs in with a user name and password (the legacy login screens).
     */
    val authenticateManager: AuthenticateManager

    /**
     * The app's settings (the system sound switch), which the UI sound player reads.
     */
    val appSettingsRepository: AppSettingsRepository

    /**
     * Injects all functions related FirebaseAnalyticsHandler.
     *
     * @param handler FirebaseAnalyticsHandler
     */
    fun injectFirebaseAnalyticsHandler(handler: FirebaseAnalyticsHandler)
}
