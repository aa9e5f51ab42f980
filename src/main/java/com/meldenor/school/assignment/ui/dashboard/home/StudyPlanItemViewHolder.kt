/*
 * Dashboard section for the study plan, whose layout is driven by the StudyPlanType handed to the
 * binding. bind forwards the type, and for GuidanceLesson also binds the topic, its thumbnail and
 * a tap handler; setStudyPlanType stores a new type and calls notifyChanged so Groupie runs bind
 * again.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemDashboardStudyPlanBinding
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.squareup.picasso.Picasso

internal class StudyPlanItemViewHolder(
    private val onStudyPlanGuideClicked: () -> Unit,
    private val onGuidanceLessonClicked: (String) -> Unit,
    private val onGuidanceShowAllCourseClicked: () -> Unit,
    private val onShowStudyPlanGanttClicked: () -> Unit,
    private val refresh: () -> Unit
) : RefreshViewHolder<ItemDashboardStudyPlanBinding>() {

    /**
     * NoShow until setStudyPlanType is first called.
     */
    private var studyPlanType: StudyPlanType = StudyPlanType.NoShow

    override fun refresh() {
        refresh.invoke()
    }

    override fun getLayout(): Int {
        return R.layout.item_dashboard_study_plan
    }

    override fun bind(viewBinding: ItemDashboardStudyPlanBinding, position: Int) {
        viewBinding.setStudyPlanType(studyPlanType)
        (studyPlanType as? StudyPlanType.GuidanceLesson)?.let { lesson ->
            // 現在の学習指導の授業セットを表示する
            val topic = lesson.topic
            viewBinding.setTopic(topic)
            // Picasso is asked only when the URL is neither null nor empty; thumbnail_default
            // shows while it loads.
            if (topic.thumbnailUrl.isNotNullOrEmpty()) {
                Picasso
                    .get()
                    .load(topic.thumbnailUrl)
                    .placeholder(R.drawable.thumbnail_default).into(viewBinding.guidanceLessonLayout.iconImage)
            }
            // 動画のクリックイベントを設定
            viewBinding.guidanceLessonLayout.root.setOnClickListener {
                // The id comes from the topic captured at this bind, so a later type change takes
                // effect only after a rebind.
                onGuidanceLessonClicked(topic.topicId)
            }
        }
        viewBinding.guideStudyPlanLayout.root.setOnClickListener { onStudyPlanGuideClicked() }
        viewBinding.guidanceLessonLayout.accentLabel.setOnClickListener { onGuidanceShowAllCourseClicked.invoke() }
        viewBinding.showStudyPlanLayout.root.setOnClickListener { onShowStudyPlanGanttClicked.invoke() }
    }

    fun setStudyPlanType(type: StudyPlanType) {
        studyPlanType = type
        notifyChanged()
    }
}
