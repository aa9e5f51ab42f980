package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.ui.start.StartActivity
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity
import com.meldenor.school.assignment.ui.start.SplashActivity

/**
 * The interface provides all activity functions for QLearnAppComponent.
 */
interface ActivityAcceptable {
    /**
     * Injects all functions related for SignUpActivity
     */
    fun inject(activity: SignUpActivity)

    /**
     * Injects all functions related for LauncherActivity
     */
    fun inject(activity: LauncherActivity)

    /**
     * Injects all functions related for StartActivity
     */
    fun inject(activity: StartActivity)

    /**
     * Injects all functions related for SplashActivity
     */
    fun inject(splashActivity: SplashActivity)
}
