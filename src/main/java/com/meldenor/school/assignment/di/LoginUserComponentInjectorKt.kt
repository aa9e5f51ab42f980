/*
 * Lets an Application register one LoginUserComponentInjector that owners later use to inject
 * themselves.
 */
@file:JvmName("LoginUserComponentInjectorKt")

package com.meldenor.school.assignment.di

import android.app.Application

private lateinit var loginUserComponentInjector: LoginUserComponentInjector

/**
 * Set *[LoginUserComponentInjector]* to this [Application]
 */
fun Application.setLoginUserComponentInjector(injector: LoginUserComponentInjector) {
    loginUserComponentInjector = injector
}

/**
 * Let the object inject *[LoginUserComponent]*
 */
fun LoginUserComponentOwner.injectLoginUserComponent() {
    // Throws UninitializedPropertyAccessException if no injector was set first.
    loginUserComponentInjector.inject(this)
}
