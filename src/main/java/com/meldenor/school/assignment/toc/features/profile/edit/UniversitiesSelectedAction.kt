/*
 * Passes an index and the registered university int list to onSelected unchanged.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

/**
 * Handles university selection
 */
internal class UniversitiesSelectedAction(
    private val onSelected: (Int, List<Int>) -> Unit
) : (Int, List<Int>) -> Unit {
    override fun invoke(
        index: Int,
        registeredUniversityList: List<Int>
    ) {
        onUniversitiesSelected(index, registeredUniversityList)
    }

    /**
     * Does the same as invoke. No bounds check is made on the index against the list.
     */
    fun onUniversitiesSelected(
        index: Int,
        registeredUniversityList: List<Int>
    ) {
        onSelected(index, registeredUniversityList)
    }
}
