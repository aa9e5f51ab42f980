/*
 * Builds ViewModels from a map of providers keyed by class, looking the provider up on each create
 * call and falling back to any registered subtype of the requested class.
 */
package com.meldenor.school.assignment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class NonAuthViewModelFactory(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = findProvider(modelClass)

        // Only the provider call is wrapped here, so an unknown class still escapes as
        // IllegalArgumentException.
        try {
            return provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun findProvider(modelClass: Class<*>): Provider<ViewModel> {
        val provider = creators[modelClass]
        if (provider != null) {
            return provider
        }

        // With no exact key, the first entry in map iteration order whose key is a subtype of
        // modelClass wins.
        for ((key, value) in creators) {
            if (modelClass.isAssignableFrom(key)) {
                return value
            }
        }

        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
