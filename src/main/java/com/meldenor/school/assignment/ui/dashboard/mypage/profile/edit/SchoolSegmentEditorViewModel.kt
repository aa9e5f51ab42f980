/*
 * Loads the school segment choices for the editor screen and writes the chosen one into the
 * profile edit session. The first fetch starts from the constructor, and a retry can be asked for
 * later.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.school.assignment.lib.ext.notifyEvent
import com.meldenor.school.assignment.model.repository.YuiProfileRepository
import com.meldenor.school.assignment.model.session.ProfileEditSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class SchoolSegmentEditorViewModel(
    private val repository: YuiProfileRepository,
    private val profileEditSession: ProfileEditSession
) : ViewModel() {

    private var _segmentsLiveData: MutableLiveData<List<SchoolSegment>> = MutableLiveData()
    val segmentsLiveData: LiveData<List<SchoolSegment>>
        get() = _segmentsLiveData
    var loadErrorEvent: LiveEvent<Void> = LiveEvent()

    init {
        fetchSchoolSegments()
    }

    /**
     * Waits on the repository's Rx source inside viewModelScope. Any throwable is logged and
     * turned into a single loadErrorEvent, and the segment list keeps its last value.
     */
    fun fetchSchoolSegments() = viewModelScope.launch {
        try {
            val data = repository.fetchYuiProfile().await()
            _segmentsLiveData.value = data
        } catch (throwable: Throwable) {
            Timber.d(throwable)

            loadErrorEvent.notifyEvent()
        }
    }

    /**
     * Copies only the key and label into the nested segment of the editing user. If aya, the
     * student profile or its segment is null, nothing is copied but the user is still saved.
     */
    fun saveSchoolSegment(selected: SchoolSegment) {
        profileEditSession.editingUser.apply {
            aya?.yuiStudentProfile?.schoolSegment?.run {
                key = selected.key
                label = selected.label
            }
        }.let { user ->
            profileEditSession.saveUser(user)
        }
    }
}
