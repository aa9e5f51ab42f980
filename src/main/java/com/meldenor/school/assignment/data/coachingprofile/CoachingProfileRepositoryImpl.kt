package com.meldenor.school.assignment.data.coachingprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meldenor.schema.ayacoaching.CoachingProfile
import com.meldenor.school.assignment.api.QService
import kotlinx.coroutines.rx2.await

class CoachingProfileRepositoryImpl(
    private val qService: QService,
) : CoachingProfileRepository {

    private val profileLiveData = MutableLiveData<CoachingProfile>()
    override val profile: LiveData<CoachingProfile>
        get() = profileLiveData

    override suspend fun fetch() {
        // fetch runs on the IO dispatcher, so the profile is posted; a failed await throws and
        // keeps the previous profile.
        profileLiveData.postValue(qService.getCoachingProfile().await())
    }
}
