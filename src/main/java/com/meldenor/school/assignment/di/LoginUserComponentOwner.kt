package com.meldenor.school.assignment.di

/**
 * The class needs to be injected *[LoginUserComponent]*'s instance by Dagger.
 */
interface LoginUserComponentOwner
