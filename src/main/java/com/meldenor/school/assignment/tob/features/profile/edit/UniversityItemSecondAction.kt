/*
 * Pairs a click callback with a university id, exposing both as one no-argument function.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

private class UniversityItemSecondAction(
    private val onUniversityClick: (universityId: Int) -> Unit,
    private val universityId: Int
) : () -> Unit {
    override fun invoke() {
        // Forwards the stored id unchanged.
        onUniversityClick(universityId)
    }
}
