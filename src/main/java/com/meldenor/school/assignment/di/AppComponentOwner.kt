package com.meldenor.school.assignment.di

/**
 * The class needs to be injected *[AppComponent]*'s instance by Dagger.
 */
interface AppComponentOwner
