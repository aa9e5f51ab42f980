package com.meldenor.school.assignment.model.repository

import io.reactivex.Single

interface Filterable {
    /**
     * Implemented by the Expired and NotYetStarted repositories. Subjects are passed as a string
     * array.
     */
    fun filterBySubjects(subjectList: Array<String>): Single<*>
}
