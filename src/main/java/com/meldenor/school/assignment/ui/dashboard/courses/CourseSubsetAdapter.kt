/*
 * Renders a RecyclerView list of CourseViewItem rows as three row kinds: a banner pager, a
 * recommended-courses button, and course cards. getItemViewType maps each item's subtype to a
 * layout resource id. onCreateViewHolder builds the matching holder from that id, and
 * onBindViewHolder binds it. The banner configuration is adapter state that holders capture only
 * when they are created, so setBannerConfig has to run before banner and button rows are first
 * created. Submitted lists are diffed by course id, and banner and button rows each count as a
 * single identity.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.BannerComponent
import com.meldenor.school.assignment.databinding.ListitemCourseSubsetBinding
import com.meldenor.school.assignment.databinding.ListitemMultipleBannerBinding
import com.meldenor.school.assignment.databinding.ListitemRecommendedCoursesButtonBinding
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.ui.views.banner.BannerViewPagerAdapter
import com.meldenor.school.assignment.ui.views.banner.CourseBannerViewPagerAdapter

/**
 * [ListAdapter] used for displaying [CourseViewItem]s in [RecyclerView]s.
 */
class CourseSubsetAdapter(
    private val courseViewListener: CourseView.InteractionListener,
    private val bannerListener: BannerInteractionListener,
    private val recommendedCoursesListener: RecommendedCoursesTextButtonListener,
    private val shouldShowRecommendedCoursesButton: Boolean
) : ListAdapter<CourseViewItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Holders copy this value in their constructors, so a later setBannerConfig call does not
     * reach holders that already exist. A banner row bound while this was null throws at the !! in
     * BannerViewHolder.bind.
     */
    private var bannerConfig: MultipleBannerConfig? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Banner and button holders get a null model because all their data came through their
        // constructors. For course rows, a non-Course item fails requireNotNull with
        // IllegalArgumentException.
        when (getItemViewType(position)) {
            R.layout.listitem_multiple_banner -> (holder as BannerViewHolder).bind(null)
            R.layout.listitem_recommended_courses_button -> (holder as RecommendedCoursesTextViewHolder).bind(null)
            R.layout.listitem_course_subset -> (holder as CourseViewHolder).bind(requireNotNull(getItem(position) as? CourseViewItem.Course))
            else -> throw ErrorUtil.UnknownViewTypeException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.listitem_multiple_banner -> BannerViewHolder(ListitemMultipleBannerBinding.inflate(inflater, parent, false), bannerListener, bannerConfig)
            // bannerAvailable is true only when a config is set and hasComponents returns true; a
            // null config gives false.
            R.layout.listitem_recommended_courses_button -> RecommendedCoursesTextViewHolder(
                ListitemRecommendedCoursesButtonBinding.inflate(inflater, parent, false),
                recommendedCoursesListener,
                shouldShowRecommendedCoursesButton,
                bannerConfig?.hasComponents() == true
            )
            R.layout.listitem_course_subset -> CourseViewHolder(ListitemCourseSubsetBinding.inflate(inflater, parent, false), courseViewListener)
            else -> throw ErrorUtil.UnknownViewTypeException()
        }
    }

    /**
     * Returns true both for an empty list and for a list holding only banner or button rows.
     */
    fun isCourseListEmpty() = currentList.none { it is CourseViewItem.Course }

    fun setBannerConfig(config: MultipleBannerConfig?) {
        this.bannerConfig = config
    }

    /**
     * Layout resource ids double as view-type ids. The when has no else branch, so adding a new
     * CourseViewItem subtype will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is CourseViewItem.Banner -> R.layout.listitem_multiple_banner
            is CourseViewItem.RecommendedCoursesButton -> R.layout.listitem_recommended_courses_button
            is CourseViewItem.Course -> R.layout.listitem_course_subset
        }
    }

    /**
     * [BoundViewHolder] implementation that handles course banner
     * item
     *
     * @param listener Handles from user interactions with [CourseViewItem.Banner].
     */
    class BannerViewHolder(
        binding: ListitemMultipleBannerBinding,
        private val listener: BannerInteractionListener,
        private val bannerConfig: MultipleBannerConfig?
    ) : BoundViewHolder<Any?, ListitemMultipleBannerBinding>(binding) {

        /**
         * Kept per holder and survives its rebinds, but it is not shared with other banner
         * holders.
         */
        private var currentPage = 0

        /**
         * Registered here, not in bind, so that rebinding never stacks duplicate page listeners on
         * the same pager.
         */
        init {
            // Added once here, as the pager lives as long as this holder. Records the selected
            // page so the next bind can restore it through currentItem.
            binding.banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    currentPage = position
                }
            })
        }

        override fun bind(model: Any?) {
            binding.banner.apply {
                applyConfig(bannerConfig)

                // Create banner adapter
                val context = binding.root.context
                // A fresh pager adapter is built on every bind from the captured config. Each bind
                // therefore resets the pager's content, which is why the page is restored below.
                val adapter: BannerViewPagerAdapter<*> = CourseBannerViewPagerAdapter(context, bannerConfig!!)
                setAdapter(adapter)

                // Attach listeners
                adapter.setOnClickItemListener { _, component ->
                    listener.onBannerComponentClicked(bannerConfig, component!!)
                }
                adapter.setBannerInteractionListener(listener)

                // Update page selection to previously selected views
                setCurrentItem(currentPage)
            }

            // Applies the data-binding changes at once, so the row shows its current state before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    /**
     * [BoundViewHolder] implementation that handles binding [CourseViewItem.Course]
     * models to a specific binding class.
     *
     * @param listener Handles from user interactions with [CourseViewItem.Course].
     */
    class CourseViewHolder(
        binding: ListitemCourseSubsetBinding,
        private val listener: CourseView.InteractionListener
    ) : BoundViewHolder<CourseViewItem.Course, ListitemCourseSubsetBinding>(binding) {

        /**
         * The listener is set before the model so that any callback the bound data triggers
         * already has a receiver.
         */
        override fun bind(model: CourseViewItem.Course) {
            binding.courseView.setInteractionListener(listener)
            binding.setCourse(model)
            binding.executePendingBindings()
        }
    }

    /**
     * Implementation of class responsible for binding
     * [CourseViewItem.RecommendedCoursesButton] to [RecommendedCoursesTextViewHolder]
     */
    class RecommendedCoursesTextViewHolder(
        binding: ListitemRecommendedCoursesButtonBinding,
        private val listener: RecommendedCoursesTextButtonListener,
        private val shouldShowRecommendedCoursesButton: Boolean,
        private val bannerAvailable: Boolean
    ) : BoundViewHolder<Any?, ListitemRecommendedCoursesButtonBinding>(binding) {

        /**
         * Visibility depends only on the constructor flag; the model is ignored.
         */
        override fun bind(model: Any?) {
            binding.button.apply {
                visibility = if (shouldShowRecommendedCoursesButton) View.VISIBLE else View.GONE
                // A one-shot callback for the next pre-draw, with a new one added on each bind. If
                // the button is not GONE, it reports onRecommendedCoursesShown. It also reports
                // onRecommendedCoursesHidden when no banner is available, so a shown button with
                // no banner fires both callbacks.
                doOnPreDraw {
                    // Report only when the button is actually shown
                    if (visibility != View.GONE) {
                        listener.onRecommendedCoursesShown(binding.button)
                        if (!bannerAvailable) {
                            listener.onRecommendedCoursesHidden()
                        }
                    }
                }
                // Each bind replaces the previous click listener, so there is only one click
                // handler per button.
                setOnClickListener { listener.onRecommendedCoursesClicked() }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Interface responsible for multiple banner
     */
    interface BannerInteractionListener {

        fun onBannerComponentClicked(bannerConfig: MultipleBannerConfig?, bannerComponent: BannerComponent)

        fun onBannerClicked()
    }

    /**
     * Interface for recommended courses interactions
     */
    interface RecommendedCoursesTextButtonListener {

        fun onRecommendedCoursesShown(view: View)

        fun onRecommendedCoursesHidden()

        fun onRecommendedCoursesClicked()
    }

    companion object {

        const val VIEW_POOL_SIZE = 8

        /**
         * The [DiffUtil] used to match items from
         * groups.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CourseViewItem>() {

            // Course rows match by courseId; for example, id 5 against id 5 is treated as a move
            // or update, while id 5 against id 6 is treated as a removal plus an insertion. Any
            // two banners match, and any two buttons match, and rows of different kinds never
            // match.
            override fun areItemsTheSame(oldItem: CourseViewItem, newItem: CourseViewItem): Boolean = when {
                oldItem is CourseViewItem.Course && newItem is CourseViewItem.Course -> oldItem.courseView.courseId == newItem.courseView.courseId
                oldItem is CourseViewItem.Banner && newItem is CourseViewItem.Banner -> true
                oldItem is CourseViewItem.RecommendedCoursesButton && newItem is CourseViewItem.RecommendedCoursesButton -> true
                else -> false
            }

            // Relies on the items' equals, so a changed field on a matched course row causes it to
            // be rebound.
            override fun areContentsTheSame(oldItem: CourseViewItem, newItem: CourseViewItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
