package com.meldenor.school.assignment.di

/**
 * The class injects dependency to *[AppComponentOwner]*
 * If you want to inject any class, you need to implement this interface and
 * implement injection to [AppComponent]
 */
interface AppComponentInjector {
    /**
     * Injects *[AppComponentOwner]* object.
     * @param appComponentOwner *[AppComponentOwner]* object.
     */
    fun inject(appComponentOwner: AppComponentOwner)
}
