/*
 * Loads grades for a sign-up step and records the user's pick on the stored sign-up user. Cached
 * grades load first, then network grades replace them when non-empty, and at most five are posted
 * to the LiveData the screen observes. The pick is kept as an id and looked up in the full loaded
 * list on each save, so saving before loading ends stores no grade.
 */
package com.meldenor.school.assignment.ui.start.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.Grade
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.model.repository.GradeRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

internal class SignUpGradeSelectionViewModel(private val gradeRepository: GradeRepository, private val envConstPreference: EnvConstPreference) : ViewModel() {

    private val grades = MutableLiveData<List<Grade>>()
    private var gradeList = emptyList<Grade>()
    private val job = Job()
    private var selectedGradeId: String? = null

    init {
        fetchGradeList()
        selectedGradeId = gradeRepository.getSignUpUser()?.grade?.id
    }

    override fun onCleared() {
        super.onCleared()
        // Saving runs before the lists are emptied, since the id is looked up in gradeList.
        saveSelectedGrade()
        grades.value = emptyList()
        gradeList = emptyList()
        job.cancel()
    }

    fun clearSelection() {
        selectedGradeId = null
        saveSelectedGrade()
    }

    /**
     * coroutineScope returns only once its async block ends, so the returned Deferred is already
     * complete and the network fetch starts after this read.
     */
    suspend fun fetchFromCacheAsync(): Deferred<List<Grade>> = coroutineScope {
        async(Dispatchers.Default)
        {
            gradeRepository.getCachedGrades().awaitFirst()
        }
    }

    suspend fun fetchFromNetworkAsync(): Deferred<List<Grade>> = coroutineScope {
        async(Dispatchers.Default)
        {
            // A thrown error or a null result becomes an empty list, which fetchGradeList treats
            // as keeping the cached grades.
            runCatching {
                gradeRepository.fetchGrades()
            }.getOrNull() ?: ArrayList<Grade>()
        }
    }

    private fun fetchGradeList() {
        viewModelScope.launch(Dispatchers.Default)
        {
            try {
                val cacheDeferred = fetchFromCacheAsync()
                val networkDeferred = fetchFromNetworkAsync()

                gradeList = cacheDeferred.await()
                networkDeferred.await().let { list ->
                    if (list.isNotEmpty()) {
                        gradeList = list
                    }
                }
                // Runs off the main thread, so the value is posted
                grades.postValue(gradeList.subList(0, clampCount(gradeList.size)))
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
    }

    fun getGradesLiveData(): LiveData<List<Grade>> {
        return grades
    }

    fun getSelectedGradeId(): String? {
        return selectedGradeId
    }

    fun publishGradeList() {
        // Sets the whole list with no five-item cap, and as a setValue call it must run on the
        // main thread.
        grades.value = gradeList
    }

    fun persistSelection() {
        saveSelectedGrade()
    }

    fun saveSelectedGrade() {
        // grade ends up null when no id is selected or the id is not in the loaded list, and
        // nothing is saved without a sign-up user.
        gradeRepository.getSignUpUser()?.also { updateUser ->
            updateUser.grade = selectedGradeId?.let { id ->
                gradeList.find { it.id == id }
            }
            updateUser.clientId = envConstPreference.getClientId()
            gradeRepository.saveSignUpUser(updateUser)
        }
    }

    fun selectGradeAt(adapterPosition: Int) {
        // Null when nothing has been posted yet, while a position past the list end throws.
        selectedGradeId = grades.value?.get(adapterPosition)?.id
    }

    fun isGradeCountValid(): Boolean {
        // True only for one to five posted grades, so an empty or unloaded list fails.
        return grades.value?.let { list ->
            list.isNotEmpty() && list.size <= 5
        } ?: false
    }

    // At most five grades are shown
    private fun clampCount(count: Int): Int {
        // For example, 8 grades clamp to 5, while 3 stay 3.
        if (count >= 5) {
            return 5
        }
        return count
    }
}
