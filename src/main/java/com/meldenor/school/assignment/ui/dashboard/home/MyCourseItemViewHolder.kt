/*
 * Dashboard section listing the user's courses, switching between loading, loaded and error views.
 * Groupie's bind stores the binding, wires clicks and applies flags from the study plan type;
 * setState then updates visibility on that stored binding and rebuilds the nested list. Both
 * setState and setStudyPlanType end in notifyChanged, so bind reapplies the plan-dependent flags.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemDashboardMycourseBinding
import com.meldenor.school.assignment.lib.hasItems
import com.meldenor.school.assignment.ui.views.CourseView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MyCourseItemViewHolder(
    private val refresh: () -> Unit,
    private val interactionListener: CourseView.InteractionListener,
    private val onShowAllMyCourseClicked: () -> Unit,
    private val onShowCourseGalleryClicked: () -> Unit,
    private val onShowStudyPlanClicked: () -> Unit
) : RefreshViewHolder<ItemDashboardMycourseBinding>() {

    private companion object

    sealed interface State {
        data object Loading : State
        data class Loaded(
            val items: List<CourseView.Data>
        ) : State

        data class Error(val throwable: Throwable) : State
    }

    /**
     * Kept from the last bind so setState can reach the views; while it is null setState does
     * nothing, so at least one bind must come first.
     */
    private var viewBinding: ItemDashboardMycourseBinding? = null
    /**
     * Stays NoShow until setStudyPlanType is called, so priceText opens the course gallery and no
     * placeholder shows.
     */
    private var studyPlanType: StudyPlanType = StudyPlanType.NoShow

    override fun refresh() {
        refresh.invoke()
    }

    override fun getLayout(): Int {
        return R.layout.item_dashboard_mycourse
    }

    override fun bind(viewBinding: ItemDashboardMycourseBinding, position: Int) {
        viewBinding.setShowEmpty(
            studyPlanType == StudyPlanType.GuideSurvey || studyPlanType == StudyPlanType.NoSupport)
        viewBinding.courseList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // クリックリスナーの処理
        viewBinding.actionText.setOnClickListener { onShowAllMyCourseClicked() }
        viewBinding.priceText.setOnClickListener {
            // GuidanceLesson and ShowStudyPlan open the study plan, while NoShow, GuideSurvey and
            // NoSupport fall through to the course gallery.
            when (studyPlanType) {
                is StudyPlanType.GuidanceLesson,
                is StudyPlanType.ShowStudyPlan -> onShowStudyPlanClicked.invoke()

                else -> onShowCourseGalleryClicked.invoke()
            }
        }
        // Runs the overridden refresh, which invokes the constructor's refresh lambda.
        viewBinding.emptyText.setOnClickListener { refresh() }
        viewBinding.setShowPlaceholder(
            studyPlanType is StudyPlanType.GuidanceLesson || studyPlanType is StudyPlanType.ShowStudyPlan)
        this.viewBinding = viewBinding
    }

    fun setState(
        state: State
    ) {
        // Flags come from the state alone: Error shows only frameContainer, Loading only the
        // placeholder's loading indicator, and Loaded with an empty list shows courseList and
        // contentLayout; a Loaded list of 10 fills 6 rows.
        viewBinding?.run {
            courseList.isVisible = state is State.Loaded
            placeholderBinding.setLoading(state is State.Loading)
            actionText.isVisible =
                ((state as? State.Loaded)?.items?.hasItems() == true)
            iconView.isVisible =
                ((state as? State.Loaded)?.items?.hasItems() == true)
            contentLayout.isVisible =
                state is State.Loaded && state.items.isEmpty()
            frameContainer.isVisible = state is State.Error
            // PresetCourseViewHolderのコンテンツをセット;
            (state as? State.Loaded)?.items?.let { items ->
                courseList.adapter = GroupAdapter<GroupieViewHolder>().apply {
                    // 最大6件まで表示する
                    items
                        .take(6)
                        .forEach { item ->
                            add(
                                YuiHomeItemPresetCourseViewHolder(
                                    item,
                                    interactionListener,
                                    true
                                )
                            )
                        }
                }
            }
            notifyChanged()
        }
    }

    fun setStudyPlanType(type: StudyPlanType) {
        studyPlanType = type
        notifyChanged()
    }
}
