/*
 * Creates coroutine scopes and returns the IO and Default dispatchers.
 */
package com.meldenor.school.assignment.core.common.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutinesModule {
    /**
     * Each call makes a new scope, and the SupervisorJob keeps one failed child from cancelling
     * the scope or its siblings.
     */
    fun createScope(dispatcher: CoroutineDispatcher) : CoroutineScope{
        return CoroutineScope(SupervisorJob() + dispatcher)
    }

    fun ioDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun defaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
