/*
 * Holds the web view's load status as LiveData starting at IDLE, changed only through setStatus
 * and exposed read-only for observers.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DialogWebViewViewModel : ViewModel() {

    private val status: MutableLiveData<UrlLoadStatus> = MutableLiveData(UrlLoadStatus.IDLE)

    fun getStatus(): LiveData<UrlLoadStatus> {
        return status
    }

    /**
     * LiveData.setValue must run on the main thread.
     */
    fun setStatus(value: UrlLoadStatus) {
        status.value = value
    }

    enum class UrlLoadStatus {
        IDLE,
        LOADING,
        SUCCESS,
        FAILURE
    }
}
