/*
 * Lists the school books of one grade for one subject so the user can pick one, using screen
 * arguments read from the SavedStateHandle. Book data reaches the UI only through the repository's
 * observed stream. That stream is filtered to the subject, mapped to Book, given a trailing
 * select-later entry and stored in globalState. The fetch launched at init only records a failure
 * in globalError, and viewState is derived from both flows.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.core.data.repository.books.SchoolBookRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.students.mypage.args.SelectSchoolBookArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectSchoolBookViewModel(
    savedStateHandle: SavedStateHandle,
    private val schoolBookRepository: SchoolBookRepository,
) : ViewModel() {

    private val globalState = MutableStateFlow<List<Book>?>(null)
    private val globalError = MutableStateFlow<Throwable?>(null)
    private val gradeId = savedStateHandle
        .getScreenArg<SelectSchoolBookArgs>()
        .gradeId

    val subjectCode: SubjectCode =
        savedStateHandle
            .getScreenArg<SelectSchoolBookArgs>()
            .subjectCode

    /**
     * Stays Idle while globalState is null, so an error reported before any books arrive is not
     * shown; once books exist, Contents carries the list together with the latest error.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        globalState,
        globalError
    ) { globalState, globalError ->
        if (globalState != null) {
            ViewState.Contents(
                globalState, globalError
            )
        } else {
            ViewState.Idle
        }
    }

    init {
        observeSchoolBooksData()
        loadSchoolBooks()
    }

    // Appends the entry that lets the user pick a book later.
    private fun withSelectLater(
        books: List<Book>,
        subjectCode: String
    ): List<Book> {
        // Works on a copy, so the caller's list is untouched; the extra entry always goes last
        // with null name and publisher, so even a subject with no books yields a one-item list.
        return books.toMutableList().apply {
            add(
                Book(
                    "select-later",
                    subjectCode,
                    null,
                    null,
                )
            )
        }
    }

    private fun loadSchoolBooks() {
        viewModelScope.launch {
            schoolBookRepository.fetchSchoolBooks(gradeId)
            .also {
                // Only failures are acted on; a success is ignored here, and an earlier error
                // stays in globalError because nothing resets it.
                if (it is RequestResult.Error) {
                    globalError.update { _ -> it.throwable }
                }
            }
        }
    }

    private fun observeSchoolBooksData() {
        schoolBookRepository.observeSchoolBooks(gradeId)
            .onEach { schoolBooks ->
                globalState.update { _ ->
                    withSelectLater(
                        schoolBooks.filter { it.subjectCode == subjectCode.code }
                            .map {
                                // A null code, name or publisher becomes an empty string, so only
                                // the select-later entry has a null name and publisher.
                                Book(
                                    code = it.code.orEmpty(),
                                    subjectCode = it.subjectCode,
                                    name = it.name.orEmpty(),
                                    publisher = it.publisherName.orEmpty(),
                                    isSet = it.isSet
                                )
                            },
                        subjectCode.code
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    sealed class ViewState {

        data object Idle : ViewState()

        data class Contents(
            val books: List<Book>,
            val error: Throwable?,
        ) : ViewState()
    }

    /**
     * isSet is private, so callers can't read it, but as a constructor property it still takes
     * part in equals and hashCode.
     */
    data class Book(
        val code: String,
        val subjectCode: String,
        val name: String?,
        val publisher: String?,
        private val isSet: Boolean = false,
    )

    companion object {

        fun toDomainSchoolBook(
            book: Book
        ): DomainSchoolBook {
            // isSet is always true here, whatever the Book carried.
            return DomainSchoolBook(
                code = book.code,
                subjectCode = book.subjectCode,
                name = book.name,
                publisherName = book.publisher,
                isSet = true
            )
        }
    }
}
