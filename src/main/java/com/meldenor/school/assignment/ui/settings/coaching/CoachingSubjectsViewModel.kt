/*
 * Links the fragment to CoachingProfileRepository. profile exposes the repository's LiveData
 * directly, so fetch results reach the fragment through it, while fetch failures go to errors.
 */
package com.meldenor.school.assignment.ui.settings.coaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ayacoaching.CoachingProfile
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoachingSubjectsViewModel @Inject constructor(
    private val repository: CoachingProfileRepository,
) : ViewModel() {
    private val errorSource = MutableLiveData<Throwable>()
    val errors: LiveData<Throwable> get() = errorSource

    val profile: LiveData<CoachingProfile> get() = repository.profile

    /**
     * Runs on the IO dispatcher, so errors use postValue from a background thread. The returned
     * Job lets callers wait for or cancel the fetch.
     */
    fun fetchProfile(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            repository.fetch()
        } catch (t: Throwable) {
            errorSource.postValue(t)
        }
    }
}
