/*
 * Manages the school-book choices of the user being edited in the profile edit session.
 * fetchSchoolBooks loads the books for that user's grade into schoolBooksLiveData. findSchoolBook
 * reads the chosen book for a subject. updateSchoolBook writes a choice back and saves the user to
 * the session. Load failures are logged and published to errorLiveData.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import com.meldenor.school.assignment.model.session.ProfileEditSession
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SchoolBookEditorViewModel(
        private val schoolBookRepository: SchoolBookRepository,
        private val profileEditSession: ProfileEditSession
) : ViewModel() {

    /**
     * This scope shares viewModelScope's context, so its coroutines are cancelled along with the
     * ViewModel. Its handler sends any uncaught exception to onCoroutineException.
     */
    private val exceptionScope = CoroutineScope(
        viewModelScope.coroutineContext + CoroutineExceptionHandler { _, exception: Throwable ->
            onCoroutineException(exception)
        }
    )

    /**
     * This uses LiveData's setValue, so it must run on the main thread, which viewModelScope's
     * dispatcher provides.
     */
    private fun onCoroutineException(exception: Throwable) {
        Timber.e(exception, "Caused exception in coroutines")
        errorLiveData.value = exception
    }

    val schoolBooksLiveData = MutableLiveData<List<DomainSchoolBook>>()
    val errorLiveData = MutableLiveData<Throwable>()

    fun fetchSchoolBooks(): Job = exceptionScope.launch {
        try {
            // With no editing user, aya or grade, the coroutine ends without loading anything and
            // without reporting an error.
            val gradeId = profileEditSession.getEditingUser()?.aya?.grade?.id ?: return@launch
            schoolBooksLiveData.value = schoolBookRepository.fetchSchoolBooksByGrade(gradeId)
        } catch (e: Throwable) {
            onCoroutineException(e)
        }
    }

    fun findSchoolBook(subjectCode: SubjectCode): DomainSchoolBook? {
        val user = profileEditSession.getEditingUser()
        // Matches on the subject's raw code. Returns null when there is no user, no aya, or no
        // book for that subject.
        return user?.aya?.schoolBooks?.firstOrNull { it.subjectCode == subjectCode.code }
    }

    fun updateSchoolBook(changed: DomainSchoolBook) {
        val editingUser = profileEditSession.getEditingUser()
        val editingAya = editingUser.aya

        if (editingAya != null) {
            // Replace the book of the same subject, or append it if there is none yet
            val index = editingAya.schoolBooks.indexOfFirst { it.subjectCode == changed.subjectCode }
            // Stored books are marked isSet = true. For example, with [A(math)], changing to
            // B(math) gives [B]; changing to C(science) gives [A, C].
            val updatedChanged = changed.copy(isSet = true)
            val updated = editingAya.schoolBooks.toMutableList()
            if (index == -1) updated.add(updatedChanged)
            else updated[index] = updatedChanged
            editingAya.schoolBooks = updated
        }

        // The user is saved even when aya is null, and in that case the books are left unchanged.
        profileEditSession.saveUser(editingUser)
    }

}
