/*
 * Row for a topic in a student's to-do item, with a title, a status image and a loading indicator.
 * At construction it injects its helpers from the logged-in user component, so that component must
 * be obtainable before the view is built. Three bind methods fill the row. bindSubItem also sets
 * the enabled state, passes the download state to the helper and routes taps on the left area
 * through dispatchCallback, which chooses among opening a quiz result, starting a quiz or opening
 * the topic.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VTopicStatusItemBinding
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.StudyStatus
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo
import com.meldenor.school.assignment.model.TopicDownloadHelper
import javax.inject.Inject

/**
 * View used for displaying topic info and actions on student todo-item
 */
class TopicStatusItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Receives the action that dispatchCallback picks when the row's left area is tapped in a
     * bindSubItem row.
     */
    interface Callback {
        fun onStartQuiz(topicId: String, scheduleId: String, todoItem: TodoItem)
        fun onOpenTopic(topicId: String, scheduleId: String, todoItemInfo: TodoItemInfo)
        fun onOpenQuizResult(
            topicId: String,
            scheduleId: String,
            isResultVisible: Boolean,
            usageStatus: Usage.Status,
            isQuizAndReview: Boolean
        )
    }

    private val binding = VTopicStatusItemBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject internal lateinit var topicDownloadHelper: TopicDownloadHelper
    @Inject internal lateinit var userSpecificValuePreference: UserSpecificValuePreference

    init {
        context.getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        with(binding) {
            // The loading indicator stays visible until setTopicTitle receives a real title.
            progressV.visibility = View.VISIBLE
        }
    }

    private fun setStatus(studyStatus: StudyStatus) {
        binding.statusImage.setStatus(studyStatus)
    }

    private fun setTopicTitle(topicTitle: String?) {
        val topicTitleCheck = topicTitle ?: "TODO"

        if (topicTitleCheck == "!DEFAULT_TOPIC_NAME") {
            binding.progressV.visibility = View.VISIBLE
        } else {
            binding.progressV.visibility = View.GONE
            binding.titleText.text = topicTitleCheck
        }
    }

    fun bindTopic(topicTitle: String?, onClickListener: () -> Unit) {
        setTopicTitle(topicTitle)
        // Only this bind path dims the whole row to half opacity and clears the status image;
        // bindTopicWithStatus sets a status image instead.
        binding.root.alpha = 0.5f
        binding.statusImage.resetImage()
        binding.leftLayout.setOnClickListener { onClickListener() }
    }

    fun bindSubItem(todoSubItemInfo: TodoSubItemInfo, callback: Callback?) {
        val topicState = Type.ASSIGNMENT

        // The enabled state comes from the parent item's rule for this sub-item; the overridden
        // setEnabled passes it on to the root and the title.
        isEnabled = !todoSubItemInfo.todoItemInfo.isDisabled(todoSubItemInfo)

        if (todoSubItemInfo.hasName) {
            setTopicTitle(todoSubItemInfo.topicName)
        } else {
            setTopicTitle(resources.getString(R.string.unnamed_topic))
        }

        setStatus(todoSubItemInfo.studyStatus)

        // The download state goes to the injected helper, not to this view's bindings.
        topicDownloadHelper.updateState(todoSubItemInfo.topicDownloadState)

        binding.leftLayout.setOnClickListener {
            callback?.run {
                dispatchCallback(todoSubItemInfo, this)
            }
        }
    }

    private fun dispatchCallback(
        todoSubItemInfo: TodoSubItemInfo,
        callback: Callback
    ) {
        val scheduleId: String = todoSubItemInfo.scheduleId
        val topicId: String? = todoSubItemInfo.topicId
        val todoItemInfo = todoSubItemInfo.todoItemInfo
        // Without a topic id, no callback fires and the tap does nothing.
        if (topicId == null) return
        val todoItem = todoItemInfo.todoItem
        if (todoItemInfo.isQuiz) {
            // Only submittable items can hide results; any other item type treats its results as
            // visible.
            val isResultVisible = if (todoItem is SubmittableTodoItem) {
                todoItem.isResultVisible
            } else {
                true
            }
            todoSubItemInfo.usage?.status?.let {
                // An attempted quiz opens its result instead of starting again. For example, an
                // attempted status on a non-submittable item gives onOpenQuizResult with
                // isResultVisible true.
                if (it.isAttempted()) {
                    callback.onOpenQuizResult(topicId, scheduleId, isResultVisible, it, todoItem.quizAndReview)
                    return
                }
            }
            callback.onStartQuiz(topicId, scheduleId, todoItem!!)
        } else {
            // A non-quiz item starts as a quiz only when its usage explicitly marks quiz-only
            // mode; a null usage opens the topic.
            if (todoSubItemInfo.usage?.isQuizOnlyMode == true) {
                callback.onStartQuiz(topicId, scheduleId, todoItem!!)
            } else {
                callback.onOpenTopic(topicId, scheduleId, todoItemInfo)
            }
        }
    }

    fun bindTopicWithStatus(topicTitle: String?, studyStatus: StudyStatus, onClickListener: () -> Unit) {
        setTopicTitle(topicTitle)
        setStatus(studyStatus)
        binding.leftLayout.setOnClickListener { onClickListener() }
    }

    /**
     * Passes the enabled state on to the root binding view and the title, so their enabled state
     * follows the row's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.run {
            root.isEnabled = enabled
            titleText.isEnabled = enabled
        }
    }

    private enum class Type {
        ASSIGNMENT
    }
}
