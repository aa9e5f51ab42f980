/*
 * Shows a dialog where the user picks a one-to-five star rating for a topic in a schedule, adds a
 * comment, and submits it. The companion show() puts the topic and schedule ids into the
 * arguments, and onViewCreated reads them back. It then asks the nested view model for a stored
 * rating to prefill the stars and comment. Star clicks update currentRating and redraw the stars,
 * and tapping the prompt text submits when online. The view model sends a TopicRated commit
 * through CommitPusher and, once it completes, writes the rating into the stored usage record.
 */
package com.meldenor.school.assignment.ui.study

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.schema.Rating
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.databinding.DialogRatingBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.showToastIfOffline
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class RatingDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogRatingBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built with the injected factory, so the injection in onAttach must run before the first
     * access in onViewCreated.
     */
    private val viewModel by viewModels<RatingDialogViewModel> { viewModelFactory }

    private lateinit var topicId: String

    private lateinit var scheduleId: String

    override fun getScreenName() = ScreenNames.TOPIC_RATING

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style applies before the dialog is built; the current theme is
        // kept and only the title is removed.
        setStyle(STYLE_NO_TITLE, theme)
    }

    /**
     * Null while no stored rating exists and no star has been tapped; submitRating does nothing in
     * that state.
     */
    private var currentRating: Rating? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRatingBinding.inflate(inflater, container, false).apply {
            // The layout binding has a fragment variable, set here so the layout can refer to this
            // fragment.
            this.fragment = this@RatingDialogFragment
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written by show().
        topicId = requireArguments().getRequiredString("topic_id")
        scheduleId = requireArguments().getRequiredString("schedule_id")

        // The returned Rating is the object held by the usage record, so onClick changes its value
        // in place.
        currentRating = viewModel.findRating(topicId, scheduleId)
        val starImageButton = arrayOf(
            binding.ratingStarOne,
            binding.ratingStarTwo,
            binding.ratingStarThree,
            binding.ratingStarFour,
            binding.ratingStarFive
        )
        starImageButton.forEach { it.setOnClickListener(this) }
        currentRating?.let {
            binding.promptText.text = getString(R.string.UPDATE_RATING)
            binding.commentInput.isVisible = true
            binding.commentInput.setText(it.comment)
            // Rating values are 1-based and updateStars takes a 0-based index; for example, value
            // 3 gives index 2 and fills the first three stars.
            updateStars(it.value - 1)
        }
        binding.promptText.setOnClickListener {
            val localContext = requireContext()
            // Shows a toast when offline and skips the submit.
            val isOffline = localContext.showToastIfOffline()
            if (!isOffline) {
                submitRating()
            }
        }
    }

    override fun onClick(view: View) {
        // The rating comes from the star's position among the direct children of starContainer;
        // for example, the fourth child gives index 3 and value 4.
        val ratingIndex = binding.starContainer.indexOfChild(view)
        updateStars(ratingIndex)
        binding.commentInput.isVisible = true

        // An existing rating keeps its comment, and a new one starts empty; the comment actually
        // sent is read from commentInput in submitRating.
        if (currentRating.isNotNull()) {
            currentRating?.value = ratingIndex + 1
        } else {
            val rating = Rating().apply {
                value = ratingIndex + 1 // Since ratingIndex starts from 0
                comment = ""
            }
            currentRating = rating
        }
    }

    private fun updateStars(selectedIndex: Int) {
        for (starIndex in 0 until binding.starContainer.childCount) {
            // Every child of starContainer is cast, so any child that is not an ImageButton would
            // throw ClassCastException.
            val starImageButton = binding.starContainer.getChildAt(starIndex) as ImageButton
            // For example, with selectedIndex 1, children 0 and 1 get the first drawable and
            // children 2 to 4 get the second.
            val starDrawable = if (starIndex <= selectedIndex) {
                R.drawable.RC_ICON_THUMBS_UP
            } else R.drawable.RC_ICON_THUMBS_DOWN
            starImageButton.setImageResource(starDrawable)
        }
    }

    fun submitRating() {
        currentRating?.let {
            viewModel.commitRating(
                it.value,
                binding.commentInput.text.toString(),
                topicId,
                scheduleId
            )
            dismiss()
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        AlertDialog.Builder(requireContext(), R.style.MaterialAlertDialog)
            .setTitle(R.string.MELDENOR_TRANING)
            .setMessage(R.string.THANKS_COMMENT)
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Created by ViewModelFactory with these three dependencies.
     */
    class RatingDialogViewModel(
        private val commitPusher: CommitPusher,
        private val usageRepository: UsageRepository,
        private val activeUserHolder: ActiveUserHolder
    ) : ViewModel() {

        /**
         * Returns null when there is no usage record or it holds no rating; getUsage takes the
         * schedule id first.
         */
        fun findRating(topicId: String, scheduleId: String): Rating? {
            val usage = usageRepository.getUsage(scheduleId, topicId)
            return usage?.rating
        }

        /**
         * Returns the request as soon as it is queued, and local storage changes only in
         * onComplete, so findRating sees the new rating only after the push completes.
         */
        fun commitRating(
            value: Int,
            comment: String,
            topicId: String,
            scheduleId: String
        ): CommitRequest {
            // The payload holds the active user id, value, comment and topic id; scheduleId is
            // used only for the local update.
            val topicRated = CommitData.TopicRated(activeUserHolder.getActiveUserId(), value, comment, topicId)
            val commitRequest = CommitRequest.from(topicRated)
            commitPusher.addCommit(commitRequest, object : CommitPusher.Callback {
                override fun onBatchSent(result: CommitPusher.CommitResult) {}

                override fun onComplete(result: CommitPusher.CommitResult) {
                    val rating = Rating().apply {
                        this.value = value
                        this.comment = comment
                    }
                    val usage = usageRepository.getUsage(scheduleId, topicId)
                    // When no usage record exists for the pair, nothing is saved locally.
                    usage?.apply {
                        this.scheduleId = scheduleId
                        this.rating = rating
                        usageRepository.saveUsage(this)
                    }
                }

                override fun onError(t: Throwable) {

                }
            })
            return commitRequest
        }
    }

    companion object {

        /**
         * Used as the fragment manager tag in show().
         */
        private val TAG = RatingDialogFragment::class.java.simpleName

        fun show(
            activity: FragmentActivity,
            topicId: String,
            scheduleId: String
        ) {
            RatingDialogFragment().apply {
                // The keys must match those read in onViewCreated.
                val args = Bundle()
                args.putString("topic_id", topicId)
                args.putString("schedule_id", scheduleId)
                arguments = args
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
