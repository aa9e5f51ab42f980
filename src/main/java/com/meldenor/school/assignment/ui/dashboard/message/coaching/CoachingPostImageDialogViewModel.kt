/*
 * Uploads a picked image to a conversation through the repository and reports the outcome to the
 * view as one-shot effects. onImageUploadRequested turns the submit type into a comment type, then
 * collects the repository's result flow in viewModelScope. Each result emits either a success
 * effect with the conversation id or a failure effect that carries the error and a message string
 * picked from its type. Views observe these effects through viewEffects.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.conversations.conversation.ConversationCommentType
import com.meldenor.school.assignment.data.conversations.conversation.ConversationPostImageException
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.data.lib.isNetworkError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoachingPostImageDialogViewModel(
    private val conversationRepository: ConversationRepository
) : ViewModel() {

    /**
     * Backing stream for viewEffects. onEach runs in the collecting coroutine on viewModelScope's
     * main dispatcher, so setValue is called from the main thread.
     */
    private val _viewEffects = LiveEvent<ViewEffect>()
    private val uiState = MutableLiveData<Any>()

    sealed class ViewEffect {
        data class PostImageSucceed(val conversationId: String) : ViewEffect()
        // th keeps the original error. messageRes is the string resource id the view should show.
        data class PostImageFailed(val th: Throwable, @StringRes val messageRes: Int) : ViewEffect()
    }

    val viewEffects: LiveData<ViewEffect>
        get() = _viewEffects

    fun onImageUploadRequested(
        conversationId: String,
        imageUri: Uri,
        submitType: CoachingPostImageSubmitType
    ) {
        // CHECK_TEST uploads the image as a COMPREHENSION_CHECK comment. OTHER passes no comment
        // type at all.
        val commentType = when (submitType) {
            CoachingPostImageSubmitType.CHECK_TEST -> ConversationCommentType.COMPREHENSION_CHECK
            CoachingPostImageSubmitType.OTHER -> null
        }

        // Each call launches its own collection, so two calls run side by side and both emit
        // effects. All of them are cancelled when the ViewModel is cleared.
        conversationRepository.uploadImageComment(
            conversationId,
            imageUri,
            commentType
        ).onEach { result ->
            result.fold(
                onSuccess = {
                    _viewEffects.setValue(ViewEffect.PostImageSucceed(conversationId))
                },
                onError = {
                    val messageRes = when (it) {
                        is ConversationPostImageException.InvalidFormat,
                        is ConversationPostImageException.UnsupportedFile -> {
                            // InvalidFormat and UnsupportedFile deliberately share one message.
                            R.string.post_image_error_invalid_format
                        }
                        is ConversationPostImageException.FileTooLarge -> {
                            R.string.post_image_error_file_too_large
                        }
                        else -> {
                            // Any other error becomes the network message if it is a network
                            // failure, otherwise the default upload message.
                            if (it.isNetworkError()) {
                                R.string.error_network
                            } else {
                                R.string.post_image_error_default
                            }
                        }
                    }
                    _viewEffects.setValue(ViewEffect.PostImageFailed(it, messageRes))
                }
            )
        }.launchIn(viewModelScope)
    }
}
