/*
 * Builds the prefecture picker's screen state by feeding the repository's observed prefecture list
 * and the latest fetch error into stateInViewModel, which maps them to Idle or Contents. A fetch
 * starts as soon as the view model is constructed, and loadPrefectures can be called again to
 * retry.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit.prefecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.prefecture.PrefectureRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectPrefectureViewModel(private val prefectureRepository: PrefectureRepository) : ViewModel() {

    sealed class ViewState {
        data object Idle : ViewState()

        data class Contents(
            val prefectures: List<PrefectureUiModel>,
            val error: Throwable?,
        ) : ViewState()
    }

    /**
     * Declared above init because loadPrefectures, which runs from init, writes into it; only
     * failures are ever stored here.
     */
    private val errorState = MutableStateFlow<Throwable?>(null)

    init {
        loadPrefectures()
    }

    /**
     * The inner stateInViewModel starts at null, so the screen stays Idle until the repository
     * emits a list.
     */
    val viewState = stateInViewModel(
        ViewState.Idle,
        stateInViewModel(prefectureRepository.observePrefectures(), null),
        errorState,
    ) { prefectures, error ->
        if (prefectures != null) {
            ViewState.Contents(
                prefectures = prefectures.map { PrefectureUiModel.fromPrefecture(it) },
                error = error,
            )
        } else {
            ViewState.Idle
        }
    }

    fun loadPrefectures() {
        viewModelScope.launch {
            // Successful results are not used here; the list reaches viewState only through
            // observePrefectures.
            val result = prefectureRepository.fetchPrefectures()
            if (result is RequestResult.Error) {
                errorState.update {
                    result.error
                }
            }
        }
    }
}
