/*
 * Draws the coaching menu row from three pieces of state: the last conversation, a message image
 * URL and a survey flag. Each setter stores its value and calls render(), which repaints whatever
 * binding was stored by the last bind(). Before bind() there is no binding, so setters only store
 * state and bind() draws it later. refresh() shows the progress bar and hides details and badge
 * until the next render hides it again. A Content conversation routes taps on secondSeparator to
 * messageClickListener, and an Error conversation wires subtitleText to its retryBlock.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomeCoachingMenuBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.squareup.picasso.Picasso

/**
 * It represents the section for creating a message to the coach.
 */
class YuiHomeItemCoachingMenuViewHolder(
    private val messageClickListener: (YuiHomeViewModel.Conversation.Content) -> Unit,
    private val refreshListener: () -> Unit,
    private val surveyClickListener: () -> Unit,
    private val studyScheduleClickListener: () -> Unit,
    private val authenticatedImageDownloader: Picasso,
) : RefreshViewHolder<ItemYuiHomeCoachingMenuBinding>() {
    /**
     * Null until bind() runs, and render() does nothing while it is null.
     */
    private var binding: ItemYuiHomeCoachingMenuBinding? = null
    private var conversation: YuiHomeViewModel.Conversation? = null
    /**
     * Treated as an image URL and drawn as a circle in iconView through the authenticated Picasso.
     */
    private var message: String? = null
    private var surveyVisible: Boolean = false

    /**
     * Puts the row into a loading look, then asks the owner to reload, which is expected to call
     * the setters and so render again.
     */
    override fun refresh() {
        binding?.run {
            detailsGroup.isGone = true
            badgeGroup.isGone = true
            progressBar.isVisible = true
        }
        refreshListener()
    }

    private fun render() {
        val binding = binding ?: return

        // When conversation is null, neither group is shown, because both checks are false.
        binding.detailsGroup.isVisible = conversation is YuiHomeViewModel.Conversation.Content
        binding.badgeGroup.isVisible = conversation is YuiHomeViewModel.Conversation.Error

        message?.let {
            ViewHelper.loadCircleImage(authenticatedImageDownloader.load(it))
                .into(binding.iconView)
        }

        // Exactly one of the layout's first and second variables is true at a time.
        applySurveyVisibility(surveyVisible)

        when (val cache = conversation) {
            is YuiHomeViewModel.Conversation.Content -> {
                binding.trailingIcon.isVisible = cache.showDefaultIcon
                binding.detailsGroup.isVisible = true
                binding.badgeText.text = cache.title.getString(binding.root.context)
                binding.titleText.text = cache.content.getString(binding.root.context)
                // The listener captures this Content object, so a later setConversation must
                // render again to change what the tap sends.
                binding.secondSeparator.setOnClickListener { messageClickListener(cache) }
            }

            is YuiHomeViewModel.Conversation.Error -> {
                // An empty listener replaces one left by an earlier Content state, so taps on
                // secondSeparator do nothing in the Error state.
                binding.secondSeparator.setOnClickListener { }
                binding.subtitleText.setOnClickListener { cache.retryBlock.invoke() }
            }

            else -> Unit
        }

        // Runs on every render, including when conversation is null, so it ends any loading state
        // started by refresh().
        binding.progressBar.isGone = true
    }

    private fun applySurveyVisibility(isSurveyVisible: Boolean) {
        binding?.setFirstVisible(isSurveyVisible)
        binding?.setSecondVisible(!isSurveyVisible)
    }

    fun setSurveyVisible(value: Boolean) {
        surveyVisible = value
        render()
    }

    fun setMessage(value: String?) {
        message = value
        render()
    }

    fun setConversation(value: YuiHomeViewModel.Conversation?) {
        conversation = value
        render()
    }

    override fun getLayout(): Int {
        return R.layout.item_yui_home_coaching_menu
    }

    /**
     * Click listeners are set before the binding is stored, and render() then applies any state
     * that setters saved earlier.
     */
    override fun bind(viewBinding: ItemYuiHomeCoachingMenuBinding, position: Int) {
        viewBinding.countText.setOnClickListener(::onRetryClick)
        viewBinding.spacerView.setOnClickListener(::onSurveyClick)
        viewBinding.fourthDivider.setOnClickListener(::onStudyScheduleClick)

        binding = viewBinding
        render()
    }

    private fun onStudyScheduleClick(view: View) {
        studyScheduleClickListener()
    }

    private fun onSurveyClick(view: View) {
        surveyClickListener()
    }

    private fun onRetryClick(view: View) {
        refresh()
    }
}
