/*
 * Holds the web view screen's loading and failure flags as one ViewState in LiveData, with both
 * flags false at start. Each setter copies the current state and changes only its own flag, so the
 * other flag keeps its value.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.school

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.lib.ext.updateValue

class MyPageWebViewViewModel : ViewModel() {

    data class ViewState(
        val isLoading: Boolean,
        val isFailure: Boolean
    ) {
        companion object {
            private val DEFAULT_STATE: ViewState = ViewState(
                isLoading = false,
                isFailure = false
            )
            fun getDefaultState(): ViewState =
                DEFAULT_STATE
        }
    }

    private val state = MutableLiveData(ViewState.getDefaultState())
    fun getState(): LiveData<ViewState> =
        state

    fun setFailure(value: Boolean) {
        // it!! relies on state starting with the default ViewState, and the shown code never sets
        // it to null.
        state.updateValue(doPostValue = false) { it!!.copy(isFailure = value) }
    }

    fun setLoading(value: Boolean) {
        state.updateValue(doPostValue = false) { it!!.copy(isLoading = value) }
    }
}
