package com.meldenor.school.assignment.ui.dashboard.coaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ayacoaching.CoachingTodoSubject
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class CoachingTodoSubjectFilterBottomSheetViewModel(
  private val coachingTodoSubjectsRepository: CoachingTodoSubjectsRepository,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
  private val _viewState = MutableLiveData(ViewState.empty)
  /**
   * Preselected subject ids, read by toItem while items are built, so setSubjects must be called
   * before fetchCoachingTodoSubjects to affect them. isSelectionEmpty checks this list, not the
   * checked items.
   */
  private var subjects: List<String> = emptyList()

  val viewState: LiveData<ViewState>
    get() = _viewState

  fun isSelectionEmpty(): Boolean = subjects.isEmpty()

  fun setSubjects(subjects: List<String>) {
    this.subjects = subjects
  }

  fun fetchCoachingTodoSubjects() {
    viewModelScope.launch(ioDispatcher) {
      // The refresh must finish before the first observed emission is awaited, and a failure in
      // either step goes to the error branch.
      val result = runCatching {
        _viewState.updateValue { it.copy(screenState = ViewState.ScreenState.Loading) }
        coachingTodoSubjectsRepository.refreshTodoSubjects().await()
        coachingTodoSubjectsRepository.observeTodoSubjects().awaitFirst()
      }

      result.onSuccess {
        // A null items list yields no items.
        val items = (it.items ?: emptyList()).map { subject -> toItem(subject!!) }
        _viewState.updateValue {
          it.copy(items = items, screenState = ViewState.ScreenState.Contents)
        }
      }
      result.exceptionOrNull()?.let { throwable ->
        // An error screen is only shown when there is nothing to display yet
        if (_viewState.requireValue().items.isNotEmpty()) {
          _viewState.updateValue { it.copy(screenState = ViewState.ScreenState.Contents) }
          return@launch
        }
        _viewState.updateValue { it.copy(screenState = ViewState.ScreenState.Error(throwable)) }
      }
    }
  }

  fun toggleItemChecked(id: String) {
    _viewState.updateValue { state ->
      state.copy(items = state.items.map {
        // Only the item with a matching id changes, and an unknown id leaves every item as it was.
        if (it.id == id) {
          it.copy(isSelected = !it.isSelected)
        } else it
      })
    }
  }

  private fun toItem(subject: CoachingTodoSubject) = ViewState.Item(
    id = subject.id,
    name = subject.name,
    isSelected = (if (subject.id in subjects) true else subject.isSelected)!!,
  )

  data class ViewState(
    val items: List<Item>,
    val screenState: ScreenState,
  ) {

    companion object {
      /**
       * Starts with no items, so a first failed fetch shows the error screen.
       */
      val empty: ViewState = ViewState(emptyList(), ScreenState.Contents)
    }

    data class Item(
      val id: String,
      val name: String,
      val isSelected: Boolean,
    )

    sealed class ScreenState {
      object Contents : ScreenState()
      object Loading : ScreenState()
      data class Error(val throwable: Throwable) : ScreenState()
    }
  }
}
