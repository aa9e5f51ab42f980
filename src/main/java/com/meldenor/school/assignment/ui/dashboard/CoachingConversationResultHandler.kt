/*
 * Activity-result handler that ignores the result's contents and runs the supplied callback.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.github.florent37.inlineactivityresult.Result

internal class CoachingConversationResultHandler(
    private val callback: () -> Unit,
) : (Result) -> Unit {

    override fun invoke(result: Result) {
        handleActivityResult(result)
    }

    fun handleActivityResult(result: Result) {
        callback()
    }
}
