/*
 * Renders course bundles whose headers expand to reveal their topic rows. onBindViewHolder draws
 * each header in the state recorded in expandedBundleIds, and a header click goes to
 * toggleExpanded, which animates the change and updates that set. bindTopics inflates one row per
 * topic, and each row reports clicks to the InteractionListener. The adapter registers itself as
 * the CourseViewModel change callback, so any change rebinds every row, and the view model stays
 * paused while an expand animation runs.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemCourseBundleBinding
import com.meldenor.school.assignment.databinding.ListitemCourseTopicWithMarginBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.squareup.picasso.Picasso
import timber.log.Timber

/**
 * The adapter of topic bundles.
 */
class BundleAdapter(
    private val authenticatedImageDownloader: Picasso,
    private val courseViewModel: CourseViewModel,
    private val interactionListener: InteractionListener,
) : ListAdapter<BundleDataModel, BundleAdapter.BundleViewHolder>(DIFF_CALLBACK), CourseViewModel.ChangeCallback {
    interface InteractionListener {
        fun onUnavailableTopicClicked()
        fun onTopicClicked(topicId: String)
        fun onPositionExpanded(position: Int)
    }

    class BundleViewHolder(view: View): RecyclerView.ViewHolder(view){
        val binding: ListitemCourseBundleBinding = DataBindingUtil.bind<ListitemCourseBundleBinding>(
            view)!!
    }

    /**
     * Expansion is keyed by bundle id rather than position, so it survives holder recycling and
     * list updates. The set is public and mutable, so outside code can read or replace it.
     */
    var expandedBundleIds: MutableSet<String> = HashSet()
    private val expandAnimationListener = ExpandAnimationListener()

    /**
     * Assigning the callback replaces any earlier one, so only the most recently created adapter
     * receives onChanged.
     */
    init {
        courseViewModel.changeCallback = this
    }

    /**
     * The container is cleared first so a recycled holder does not keep the previous bundle's
     * rows. Rows are added in list order, and an empty topic list leaves the container empty.
     */
    private fun bindTopics(dataModel: BundleDataModel, containerView: LinearLayout) {
        containerView.removeAllViews()
        dataModel.topics.forEach {
            val itemBinding = ListitemCourseTopicWithMarginBinding.inflate(LayoutInflater.from(containerView.context), containerView, false)
            itemBinding.bindTopicData(it)
            containerView.addView(itemBinding.root)
        }
    }

    /**
     * An unavailable topic shows only its name and reports onUnavailableTopicClicked. An available
     * topic also shows its study status from the view model and reports its id. A missing download
     * state is only logged as a warning, and the row is still bound.
     */
    private fun ListitemCourseTopicWithMarginBinding.bindTopicData(viewModel: TopicDataModel) {
        viewModel.metaTopic.let { metaTopic ->
            if (!metaTopic.available) {
                topicStatusView.bindTopic(metaTopic.name) {
                    interactionListener.onUnavailableTopicClicked()
                }
            } else {
                val metaTopicId = metaTopic.id
                topicStatusView.bindTopicWithStatus(metaTopic.name, courseViewModel.getStudyStatus(metaTopicId)) {
                    interactionListener.onTopicClicked(metaTopic.id)
                }
                if (courseViewModel.getTopicDownloadState(metaTopicId) == null) {
                    Timber.w("Failed to find topicState by meta topic: $metaTopicId")
                }
            }
        }
    }

    /**
     * Rebinds every row, so expansion state and topic status are redrawn from current data.
     */
    override fun onChanged() = notifyDataSetChanged()

    /**
     * A single instance is shared by all rows, so position holds whatever the most recent
     * expansion set.
     */
    private inner class ExpandAnimationListener: Animation.AnimationListener {
        var position = 0

        // Resuming here pairs with the pause in onAnimationStart. Collapsing passes no listener,
        // so only expansion pauses the view model.
        override fun onAnimationEnd(animation: Animation) {
            courseViewModel.resume()
            // bindingAdapterPosition is -1 when the holder is no longer bound, and items can be
            // removed while the animation runs. For example, position 3 with itemCount 3 is
            // skipped rather than reported.
            if (position in 0..<itemCount) {
                interactionListener.onPositionExpanded(position)
            }
        }

        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationStart(animation: Animation) {
            courseViewModel.pause()
        }
    }

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val binding = holder.binding
        val resources = binding.root.context.resources
        val dataModel = getItem(position)
        binding.titleText.text = dataModel.title

        ViewHelper.loadCircleImage(
            authenticatedImageDownloader
                .load(R.drawable.img_bundle)
        )
            .into(binding.expandIcon)
        // A lone bundle is re-added on every bind, so it shows expanded again at the next bind
        // even after the user collapses it.
        if (itemCount == 1) {
            expandedBundleIds.add(dataModel.id)
        }
        if (expandedBundleIds.contains(dataModel.id)) {
            bindTopics(dataModel, binding.childrenV)
            ViewCompat.setBackground(binding.rightLayout, ResourcesCompat.getDrawable(resources, R.drawable.bg_bundle_header_expanded, null))
            binding.expandIndicator.setExpanded(true, false)
            binding.childrenV.visibility = View.VISIBLE
        } else {
            ViewCompat.setBackground(binding.rightLayout, ResourcesCompat.getDrawable(resources, R.drawable.bg_bundle_header_collapsed, null))
            binding.expandIndicator.setExpanded(false, false)
            binding.childrenV.visibility = View.GONE
        }

        // The listener captures this bind's dataModel, and each rebind replaces it with a new one.
        binding.rightLayout.setOnClickListener { toggleExpanded(holder, dataModel) }
    }

    /**
     * The branch follows expandedBundleIds rather than the view's visibility. The set is updated
     * last in each branch so it matches the drawn state.
     */
    private fun toggleExpanded(holder: BundleViewHolder, dataModel: BundleDataModel) {
        val resources = holder.binding.root.context.resources

        if (expandedBundleIds.contains(dataModel.id)) {
            ViewHelper.animateExpandCollapse(holder.binding.childrenV, false, null, null)
            ViewCompat.setBackground(holder.binding.rightLayout, ResourcesCompat.getDrawable(resources, R.drawable.bg_bundle_header_collapsed, null))
            holder.binding.expandIndicator.setExpanded(false, true)
            expandedBundleIds.remove(dataModel.id)
        } else {
            // The position is taken before the animation starts, and the end callback checks it
            // against itemCount.
            expandAnimationListener.position = holder.bindingAdapterPosition
            // Topic rows are built only on expansion, before animating, so the revealed container
            // already holds them.
            bindTopics(dataModel, holder.binding.childrenV)
            ViewHelper.animateExpandCollapse(holder.binding.childrenV, true, expandAnimationListener, null)
            ViewCompat.setBackground(holder.binding.rightLayout, ResourcesCompat.getDrawable(resources, R.drawable.bg_bundle_header_expanded, null))
            holder.binding.expandIndicator.setExpanded(true, true)
            expandedBundleIds.add(dataModel.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder =
        BundleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_course_bundle,  parent, false)
        )

    companion object {
        /**
         * For efficient data updates in adapter.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BundleDataModel>() {
            // Matching by id lets DiffUtil treat an edited bundle as the same row. Contents are
            // compared with ==, so any field difference triggers a rebind.
            override fun areItemsTheSame(oldItem: BundleDataModel, newItem: BundleDataModel) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: BundleDataModel, newItem: BundleDataModel) = oldItem == newItem
        }
    }
}
