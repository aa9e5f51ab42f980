/*
 * Lets a web page pick files by launching a system chooser for an ACTION_GET_CONTENT intent and
 * returning the picked URIs to the web view's callback. The launch runs in a coroutine on the
 * activity's lifecycle scope. Both success and failure results go through deliverResult, which
 * passes the URIs on RESULT_OK and null otherwise.
 */
package com.meldenor.school.assignment.core.ui.view.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.kotlin.startForResult
import com.meldenor.school.assignment.core.ui.R
import kotlinx.coroutines.launch

class FileChooserHandler {
    fun openFileChooserAndHandleResult(
        fragmentActivity: FragmentActivity,
        filePathCallback: ValueCallback<Array<Uri>>?,
        mimeType: String = defaultMimeType,
        chooserLabel: String = fragmentActivity.getString(R.string.file_chooser_title),
        allowMultiple: Boolean
    ) {
        fragmentActivity.lifecycleScope.launch {
            fragmentActivity.startForResult(buildChooserIntent(mimeType, allowMultiple, chooserLabel)) { intentResult ->
                deliverResult(intentResult, filePathCallback)
            }.onFailed { deliverResult(it, filePathCallback) }
        }
    }

    private fun Intent.extractUris(): Array<Uri>? {
        // A single pick arrives in data. Multiple picks arrive in clipData with one URI per item,
        // so three items give a three-element array. If neither is set, the result is null.
        return if (data != null) {
            arrayOf(data!!)
        } else {
            clipData?.let { clipData ->
                (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }.toTypedArray()
            }
        }
    }

    private fun deliverResult(
        intentResult: Result,
        filePathCallback: ValueCallback<Array<Uri>>?
    ) {
        // A non-null callback receives a value on every result, with null for a cancelled or
        // failed pick.
        filePathCallback?.onReceiveValue(
            if (intentResult.resultCode == Activity.RESULT_OK) {
                intentResult.data?.extractUris()
            } else {
                null
            }
        )
    }

    private fun buildChooserIntent(
        mimeType: String,
        allowMultiple: Boolean,
        chooserLabel: String?
    ): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeType
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        // createChooser wraps the intent so that the label is shown as the chooser title.
        return Intent.createChooser(intent, chooserLabel)
    }

    companion object {
        private var defaultMimeType = "*/*"
    }
}
