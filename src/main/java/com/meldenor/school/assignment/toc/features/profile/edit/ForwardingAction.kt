/*
 * Wraps a callback as a function object, so invoking it just calls onClick.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

internal class ForwardingAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
