/*
 * Wraps a back callback so that invoking this object calls it.
 */
package com.meldenor.school.assignment.tob.features.profile.register

private class ForwardingBackAction(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
