/*
 * Feeds a RecyclerView a mixed list of a recent-videos header, course section titles and course
 * rows, each modelled as a CompositeModel value submitted through ListAdapter. getItemViewType
 * maps each variant to a layout resource id, and onCreateViewHolder inflates the binding for that
 * id. onBindViewHolder then casts both holder and model back to that variant before binding. The
 * shared diffCallback decides which rows move or rebind when a new list arrives, and stable ids
 * come from each model's hashCode.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.HeaderViewRecentVideosBinding
import com.meldenor.school.assignment.databinding.ListitemUserCourseBinding
import com.meldenor.school.assignment.databinding.ListitemUserCourseSubsetNameBinding
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder
import com.meldenor.school.assignment.ui.views.CourseView

class MyCourseScreenAdapter(
    private val courseListener: CourseView.InteractionListener,
    private val recentVideoClickListener: RecentVideosHeaderViewHolder.ClickListener
) :
    ListAdapter<MyCourseScreenAdapter.CompositeModel, RecyclerView.ViewHolder>(diffCallback) {

    init {
        // Stable ids let RecyclerView keep holders matched to items across updates; the ids come
        // from getItemId below.
        setHasStableIds(true)
    }

    sealed interface CompositeModel {
        data class CourseHeader(val title: String) : CompositeModel
        data class CourseData(val courseData: CourseView.Data) : CompositeModel
        data class RecentWatchHistoryHeader(val histories: List<RecentVideosHeaderViewHolder.Model>) : CompositeModel
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CompositeModel>() {
            override fun areItemsTheSame(oldItem: CompositeModel, newItem: CompositeModel): Boolean {
                return when {
                    oldItem is CompositeModel.RecentWatchHistoryHeader && newItem is CompositeModel.RecentWatchHistoryHeader -> {
                        // Each history list is wrapped in a one-element outer array so
                        // contentDeepEquals compares the two lists element by element with equals;
                        // [a, b] matches [a, b] but not [b, a].
                        arrayOf(
                            oldItem.histories.toTypedArray()
                        ).contentDeepEquals(
                            arrayOf(
                                newItem.histories.toTypedArray()
                            )
                        )
                    }
                    oldItem is CompositeModel.CourseHeader && newItem is CompositeModel.CourseHeader -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is CompositeModel.CourseData && newItem is CompositeModel.CourseData -> {
                        oldItem.courseData == newItem.courseData
                    }
                    else -> false
                }
            }

            override fun areContentsTheSame(
                oldItem: CompositeModel,
                newItem: CompositeModel
            ): Boolean {
                return when {
                    oldItem is CompositeModel.RecentWatchHistoryHeader && newItem is CompositeModel.RecentWatchHistoryHeader -> {
                        // DiffUtil asks this only after areItemsTheSame has matched every history
                        // entry, so such headers are treated as unchanged and are not rebound.
                        true
                    }
                    oldItem is CompositeModel.CourseHeader && newItem is CompositeModel.CourseHeader -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is CompositeModel.CourseData && newItem is CompositeModel.CourseData -> {
                        // This is reached only after areItemsTheSame found the whole
                        // CourseView.Data equal; here only courseId is compared.
                        oldItem.courseData.courseId == newItem.courseData.courseId
                    }
                    else -> false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types are layout resource ids from getItemViewType, so each branch both recognises
        // the type and names the layout to inflate; any other id throws.
        return when (viewType) {
            R.layout.header_view_recent_videos -> {
                val binding = HeaderViewRecentVideosBinding.inflate(inflater, parent, false)
                RecentVideosHeaderViewHolder(binding, recentVideoClickListener)
            }
            R.layout.listitem_user_course_subset_name -> {
                val binding = ListitemUserCourseSubsetNameBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            R.layout.listitem_user_course -> {
                val binding = ListitemUserCourseBinding.inflate(inflater, parent, false)
                CourseViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)

        when (getItemViewType(position)) {
            R.layout.header_view_recent_videos -> {
                holder as RecentVideosHeaderViewHolder
                // The safe cast yields null if the model does not match the view type, and
                // requireNotNull then throws IllegalArgumentException instead of binding the wrong
                // data.
                holder.bind(requireNotNull(model as? CompositeModel.RecentWatchHistoryHeader))
            }
            R.layout.listitem_user_course_subset_name -> {
                holder as TitleViewHolder
                holder.bind(requireNotNull(model as? CompositeModel.CourseHeader).title)
            }
            R.layout.listitem_user_course -> {
                holder as CourseViewHolder
                holder.bind(requireNotNull(model as? CompositeModel.CourseData).courseData)
                // The listener is reattached on every bind, so a recycled holder always carries
                // this adapter's courseListener.
                holder.setInteractionListener(courseListener)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun getItemId(position: Int): Long {
        // A data class's hashCode derives from all its properties, so an item whose fields change
        // gets a new id. The Int hash is widened to Long, and two different models share an id if
        // their hashes collide.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed interface, so adding a CompositeModel variant
        // fails compilation here until it is given a layout.
        return when (getItem(position)) {
            is CompositeModel.RecentWatchHistoryHeader -> R.layout.header_view_recent_videos
            is CompositeModel.CourseData -> R.layout.listitem_user_course
            is CompositeModel.CourseHeader -> R.layout.listitem_user_course_subset_name
        }
    }

    class CourseViewHolder(binding: ListitemUserCourseBinding) : BoundViewHolder<CourseView.Data, ListitemUserCourseBinding>(binding) {
        override fun bind(model: CourseView.Data) {
            binding.setCourseData(model)
            // executePendingBindings applies the new course data at once rather than on the next
            // frame.
            binding.executePendingBindings()
        }

        fun setInteractionListener(listener: CourseView.InteractionListener) {
            binding.courseView.setInteractionListener(listener)
        }
    }

    class TitleViewHolder(binding: ListitemUserCourseSubsetNameBinding) : BoundViewHolder<String, ListitemUserCourseSubsetNameBinding>(binding) {
        override fun bind(model: String) {
            binding.setSubsetName(model)
            binding.executePendingBindings()
        }
    }
}
