/*
 * Shows a weekly goal as a list, with a header row for the goal followed by one row per topic
 * usage. Tapping the header pages back through the callback, and tapping a topic row opens a
 * lesson for that topic. Both UI models are built once in the constructor from the same
 * QlearnLastWeeklyGoal. Position 0 maps to the header layout and position n maps to items[n - 1].
 * onCreateViewHolder inflates whatever layout id getItemViewType returned, and onBindViewHolder
 * chooses the bind routine by the generated binding's type.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemLastWeekGoalBinding
import com.meldenor.school.assignment.databinding.ListitemWeeklyGoalTopicUsageBinding
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.uimodel.WeeklyGoalTopicUsageItemUiModel
import com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel

class LastWeekGoalContentListAdapter(
    private val context: Context,
    private val callback: WeeklyGoalFragment.Callback?,
    qlearnLastWeeklyGoal: QlearnLastWeeklyGoal,
) : RecyclerView.Adapter<BindingViewHolder<*>>() {
    private val uiModel = WeeklyGoalUiModel(context, qlearnLastWeeklyGoal)
    /**
     * A null topicUsages becomes an empty list, so the adapter then shows only the header row.
     */
    private val items = qlearnLastWeeklyGoal.topicUsages.orEmpty().map {
        WeeklyGoalTopicUsageItemUiModel(context.resources, it)
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can inflate the view type
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.listitem_last_week_goal
            else -> R.layout.listitem_weekly_goal_topic_usage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(viewType, parent, false)
        return BindingViewHolder<ViewDataBinding>(itemView)
    }

    /**
     * One extra row for the header; for example, 3 topic usages give 4 rows.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A binding of any other type is left unbound.
        when (val binding = holder.binding) {
            is ListitemWeeklyGoalTopicUsageBinding -> binding.bindTopicUsage(holder)
            is ListitemLastWeekGoalBinding -> binding.bindLastWeekGoal()
        }
    }

    private fun ListitemLastWeekGoalBinding.bindLastWeekGoal() {
        setUiModel(uiModel)
        executePendingBindings()
        // callback is nullable; when it is null the tap does nothing.
        ratioLayout.setOnClickListener { callback?.onNavigateBack() }
    }

    private fun ListitemWeeklyGoalTopicUsageBinding.bindTopicUsage(holder: BindingViewHolder<*>) {
        // 先頭行は先週の目標なので 1 つずらす
        val uiModel = items[holder.bindingAdapterPosition - 1]
        setModel(uiModel)
        root.setOnClickListener { startLessonActivity(uiModel) }
        executePendingBindings()
    }

    private fun startLessonActivity(uiModel: WeeklyGoalTopicUsageItemUiModel) {
        // Launches through the adapter's constructor context rather than the parent view's
        // context, with the tapped row's topicId.
        context.startActivity(LessonActivityLauncher.createReferrerIntent(
            context,
            uiModel.topicId,
            null,
            false,
        ))
    }
}
