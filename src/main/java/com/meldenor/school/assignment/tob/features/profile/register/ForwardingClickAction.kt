/*
 * Wraps a click callback so that invoking this object calls it.
 */
package com.meldenor.school.assignment.tob.features.profile.register

private class ForwardingClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
