/*
 * Holds the bookmark state for a webdm dialog and adds or removes the bookmark through
 * BookmarkRepository. Callers seed the state with setBookmarked, then call toggleSeeLater. That
 * method sets a toggling flag and runs the repository call in viewModelScope. Afterward it clears
 * the flag, flips isBookmarked on success, and posts a toast message id as an event.
 */
package com.meldenor.school.assignment.students.dashboard.dialog.webdm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkPage
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRepository
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.students.dashboard.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebdmDialogViewModel(
  private val bookmarkRepository: BookmarkRepository,
): ViewModel() {

  data class ViewState(val isBookmarked: Boolean, val isTogglingBookmark: Boolean) {
    // True when bookmarked with no toggle in flight, or not bookmarked while a toggle is in flight.
    val isPendingChange = (isBookmarked && !isTogglingBookmark) || (!isBookmarked && isTogglingBookmark)
  }

  sealed interface ViewEvent {
    data class ShowToast(val messageResId: Int): ViewEvent
  }

  private val mutableViewState = MutableStateFlow(
    value = ViewState(isBookmarked = false, isTogglingBookmark = false),
  )
  val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

  /**
   * Starts as null, meaning no event yet; each new toast replaces the previous value with a fresh
   * Event.
   */
  private val mutableEvents = MutableStateFlow<Event<ViewEvent>?>(value = null)
  val events = mutableEvents.asStateFlow()

  fun setBookmarked(isBookmarked: Boolean) {
    mutableViewState.update {
      it.copy(isBookmarked = isBookmarked)
    }
  }

  fun toggleSeeLater(webdmId: String) {
    // Ignores calls while an earlier request is still in flight.
    if (viewState.value.isTogglingBookmark) {
      return
    }

    mutableViewState.update {
      it.copy(isTogglingBookmark = true)
    }

    viewModelScope.launch {
      // Read inside the coroutine, after the flag is set; false leads to an add and true to a
      // remove.
      val isBookmarked = viewState.value.isBookmarked
      val result = if (isBookmarked.not()) {
        bookmarkRepository.addWebdmBookmark(webdmId, BookmarkPage.MODAL)
      } else {
        bookmarkRepository.removeWebdmBookmark(webdmId, BookmarkPage.MODAL)
      }

      when (result) {
        is DataResult.Success -> {
          mutableViewState.update {
            it.copy(isBookmarked = !isBookmarked, isTogglingBookmark = false)
          }

          // Uses the value from before the toggle. For example, if isBookmarked was false and the
          // add succeeded, the state is now true and the toast shows webdm_bookmark_added.
          val messageResId = if (isBookmarked) {
            R.string.webdm_bookmark_removed
          } else {
            R.string.webdm_bookmark_added
          }
          mutableEvents.update {
            Event(ViewEvent.ShowToast(messageResId = messageResId))
          }
        }

        is DataResult.Error -> {
          // isBookmarked is left unchanged on failure; only the in-flight flag is cleared, so the
          // user can try again.
          mutableViewState.update {
            it.copy(isTogglingBookmark = false)
          }

          val messageResId = when {
            result.exception.isNetworkError() -> R.string.network_error
            else -> R.string.generic_error
          }
          mutableEvents.update {
            Event(ViewEvent.ShowToast(messageResId = messageResId))
          }
        }
      }
    }
  }
}
