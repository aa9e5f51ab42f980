/*
 * Binds a university id to a click callback, yielding a parameterless function.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

private class UniversityItemFirstAction(
    private val onUniversityClick: (universityId: Int) -> Unit,
    private val universityId: Int
) : () -> Unit {
    override fun invoke() {
        // Passes the id fixed at construction.
        onUniversityClick(universityId)
    }
}
