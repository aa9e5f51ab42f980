@file:JvmName("AppComponentInjectorKt")

package com.meldenor.school.assignment.di

import android.app.Application

/**
 * One injector for the whole process. A later set replaces it, and injecting before any set throws
 * UninitializedPropertyAccessException.
 */
private lateinit var appComponentInjector: AppComponentInjector

/**
 * Set *[AppComponentInjector]* to this [Application]
 */
fun Application.setAppComponentInjector(injector: AppComponentInjector) {
    appComponentInjector = injector
}

/**
 * Let the object inject *[AppComponent]*
 */
fun AppComponentOwner.injectAppComponent() {
    appComponentInjector.inject(this)
}
