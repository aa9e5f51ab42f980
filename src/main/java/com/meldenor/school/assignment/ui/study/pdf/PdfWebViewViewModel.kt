package com.meldenor.school.assignment.ui.study.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.lib.ext.updateValue

/**
 * Class is responsible for populating the state of the PDF web view.
 */
class PdfWebViewViewModel : ViewModel() {
  /**
   * Starts from the default state, so the value is never null and the `!!` in the setters holds.
   */
  private val _state = MutableLiveData<PdfWebViewViewModel.ViewState>(ViewState.default)

  /**
   * Returns state of the given view.
   */
  val state: LiveData<PdfWebViewViewModel.ViewState>
    get() = _state

  /**
   * Sets the loading state in [PdfWebViewViewModel.ViewState] of the web view.
   */
  var isLoading: Boolean
    get() = _state.value!!.isLoading
    set(value) {
      // Each setter copies the current state and changes one flag, so loading and failure are set
      // independently.
      _state.updateValue(doPostValue = false) { state -> state!!.copy(isLoading = value) }
    }

  /**
   * Sets the failure state in [PdfWebViewViewModel.ViewState] of the web view.
   */
  var isFailure: Boolean
    get() = _state.value!!.isFailure
    set(value) {
      _state.updateValue(doPostValue = false) { state -> state!!.copy(isFailure = value) }
    }

  /**
   * State class.
   * Holds the state of the UI elements of the PDF web view.
   *
   * @param isLoading specifies loading state of the view.
   * @param isFailure specifies failure state of the view.
   *
   */
  data class ViewState(val isLoading: Boolean, val isFailure: Boolean) {
    companion object {
      /**
       * One shared instance is handed out; ViewState holds only vals, so sharing it exposes no
       * changes.
       */
      private val defaultState = ViewState(false, false)
      val default: ViewState
        get() = defaultState
    }
  }
}
