/*
 * Creates each requested ViewModel from an injected Provider, looked up by its exact class.
 */
package com.meldenor.school.assignment.lib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(val providers: Map<Class<out ViewModel>, Provider<ViewModel>>):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator: Provider<ViewModel>? = providers[modelClass]

        return creator?.get() as T
    }
}
