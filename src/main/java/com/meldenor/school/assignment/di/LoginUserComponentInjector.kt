package com.meldenor.school.assignment.di

/**
 * The class injects dependency to *[LoginUserComponentOwner]*
 * If you want to inject any class, you need to implement this interface and
 * implement injection to [LoginUserComponent]
 */
interface LoginUserComponentInjector {

    /**
     * Injects *[LoginUserComponentOwner]* object.
     * @param owner *[LoginUserComponentOwner]* object.
     */
    fun inject(owner: LoginUserComponentOwner)
}
