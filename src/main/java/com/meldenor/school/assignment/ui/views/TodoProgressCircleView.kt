/*
 * Circular to-do progress view that data binding fills through the progress attribute.
 * showProgress first hides the due-date icon, avatar and achievement badge and stores the progress
 * in the binding. It then shows either the due-date texts or a circle-cropped avatar, depending on
 * the progress type, and animates the ring to the achievement rate. When that animation ends, the
 * badge is shown or hidden from the stored progress's showAchievementIcon flag, so the badge
 * follows the most recently bound progress.
 */
package com.meldenor.school.assignment.ui.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VTodoProgressCircleBinding
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso

class TodoProgressCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VTodoProgressCircleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Makes the avatar visible and loads it with Picasso, either from a resource or from a URL
     * path, with a placeholder drawable shown while loading.
     */
    private fun showAvatar(progress: CoachingTodo.Assignment.Progress.Type.Avatar) {
        binding.avatarV.visibility = View.VISIBLE
        // The achievement badge shows at once for avatars. onAnimationEnd then keeps or hides it
        // according to showAchievementIcon.
        binding.achievementV.visibility = View.VISIBLE
        when (progress) {
            is CoachingTodo.Assignment.Progress.Type.Avatar.Drawable -> {
                // A resource avatar and a URL avatar differ only in the placeholder drawable. Both
                // are cropped to a circle.
                Picasso.get().load(progress.res)
                    .placeholder(R.drawable.avatar_default)
                    .transform(CropCircleTransformation())
                    .into(binding.avatarV)
            }
            is CoachingTodo.Assignment.Progress.Type.Avatar.Url -> {
                Picasso.get().load(progress.path)
                    .placeholder(R.drawable.avatar_placeholder)
                    .transform(CropCircleTransformation())
                    .into(binding.avatarV)
            }
        }
    }

    /**
     * Shows the due-date icon, with the day as the title and the month as the subtitle.
     */
    private fun showDueDate(progress: CoachingTodo.Assignment.Progress.Type.DueDate) {
        binding.dueDateIconV.visibility = View.VISIBLE
        with(binding) {
            subtitleText.text = progress.endDateMonth
            titleText.text = progress.endDateDay
        }
    }

    fun showProgress(animatedProgress: CoachingTodo.Assignment.Progress) {
        with(binding) {
            // Hiding all three indicators first keeps a reused view from showing leftovers of an
            // earlier progress type.
            dueDateIconV.visibility = View.GONE
            avatarV.visibility = View.GONE
            achievementV.visibility = View.GONE
            progress = animatedProgress
        }
        // Any type other than DueDate or Avatar leaves all three indicators hidden, and only the
        // ring animates.
        when (animatedProgress.type) {
            is CoachingTodo.Assignment.Progress.Type.DueDate -> showDueDate(animatedProgress.type as CoachingTodo.Assignment.Progress.Type.DueDate)
            is CoachingTodo.Assignment.Progress.Type.Avatar -> showAvatar(animatedProgress.type as CoachingTodo.Assignment.Progress.Type.Avatar)
            else -> {
            }
        }
        // The ring animation starts right after the indicators are set; of the listener methods,
        // only onAnimationEnd does any work.
        binding.progressView.animateProgress(animatedProgress.achievementRate, object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                with(binding) {
                    // Reads the progress from the binding instead of the argument, so if
                    // showProgress ran again during the animation, the newest progress decides the
                    // badge; a null binding progress leaves the badge as it is.
                    progress?.let { progress ->
                        achievementV.visibility = if (progress.showAchievementIcon) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                // no op
            }

            override fun onAnimationStart(animator: Animator) {
                // no op
            }
        })
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:progress")
        fun bindProgress(
            view: TodoProgressCircleView,
            progress: CoachingTodo.Assignment.Progress
        ) {
            // Data binding calls this whenever the bound progress changes, which restarts the
            // whole reset, show and animate sequence.
            view.showProgress(progress)
        }
    }
}
