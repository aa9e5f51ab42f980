// Stand-in for the inline-activity-result library (com.github.florent37.inlineactivityresult),
// which no registry here serves: written from the app's calls.
package com.github.florent37.inlineactivityresult.kotlin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.Result
import java.util.concurrent.atomic.AtomicInteger

/**
 * One started activity: its result goes to the success callback when it is RESULT_OK, otherwise
 * (or when the activity could not start) to the onFailed callback.
 */
class KotlinActivityResult internal constructor(private val onSuccess: (Result) -> Unit) {
    private var onFailed: ((Result) -> Unit)? = null
    private var pendingFailure: Result? = null

    fun onFailed(callback: (Result) -> Unit): KotlinActivityResult {
        onFailed = callback
        pendingFailure?.let {
            pendingFailure = null
            callback(it)
        }
        return this
    }

    internal fun deliver(result: Result) {
        if (result.resultCode == Activity.RESULT_OK) {
            onSuccess(result)
        } else {
            val callback = onFailed
            if (callback != null) callback(result) else pendingFailure = result
        }
    }
}

private val requestNumber = AtomicInteger()

private fun ActivityResultRegistry.startForResult(intent: Intent, onSuccess: (Result) -> Unit): KotlinActivityResult {
    val request = KotlinActivityResult(onSuccess)
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = register(
        "inline_activity_result_" + requestNumber.incrementAndGet(),
        ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        launcher.unregister()
        request.deliver(Result(activityResult.resultCode, activityResult.data))
    }
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        launcher.unregister()
        request.deliver(Result(Activity.RESULT_CANCELED, null))
    }
    return request
}

fun FragmentActivity.startForResult(intent: Intent, onSuccess: (Result) -> Unit): KotlinActivityResult =
    activityResultRegistry.startForResult(intent, onSuccess)

fun Fragment.startForResult(intent: Intent, onSuccess: (Result) -> Unit): KotlinActivityResult =
    requireActivity().activityResultRegistry.startForResult(intent, onSuccess)
