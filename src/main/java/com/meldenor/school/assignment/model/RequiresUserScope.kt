package com.meldenor.school.assignment.model

import javax.inject.Scope

/**
 * Bindings that live as long as one logged-in user's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresUserScope
