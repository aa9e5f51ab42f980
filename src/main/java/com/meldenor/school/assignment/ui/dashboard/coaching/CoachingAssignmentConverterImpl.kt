/*
 * Turns a CoachingTodoItem and its sub-items into the dashboard's CoachingTodo.Assignment model in
 * two steps. toAssignment builds the main contents: title, type label, an optional due-date badge
 * and a progress indicator. Its sub-contents start as NoFetched and hold only the item's topic
 * ids. toFetchedSubContents later takes a list that must contain the assignment with the same
 * scheduleId and builds the announcement, the topic rows with status icons and an optional close
 * button. Progress display comes from the isMastered, isAttempted and isStarted checks, tested in
 * that order.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import com.meldenor.schema.CoachInfo
import com.meldenor.schema.Usage
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.model.TodoSubItemInfo
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object CoachingAssignmentConverterImpl : CoachingAssignmentConverter {

    /**
     * 回答進捗（％）を表すプログレスアイコンのカラーを取得する
     */
    private fun getProgressColor(item: CoachingTodoItem, subItems: List<TodoSubItemInfo>): Int = when {
        // Order matters: mastered beats attempted, which beats started. Attempted and started
        // share one color, so only mastery and the default color differ visually.
        isMastered(item, subItems) -> R.color.coaching_progress_mastered
        isAttempted(item, subItems) -> R.color.coaching_progress_started
        isStarted(item, subItems) -> R.color.coaching_progress_started
        else -> R.color.coaching_progress_default
    }

    /**
     * 回答進捗（％）を表す数値を取得する
     */
    private fun getCompletedPercent(item: CoachingTodoItem): Int =
        ((item.topics.filter { it.completed }.size.toFloat() / item.topics.size.toFloat()) * 100).roundToInt()

    /**
     * 回答進捗を表すプログレスアイコンのResIdを取得する
     */
    private fun getProgressIcon(item: CoachingTodoItem, subItems: List<TodoSubItemInfo>): Int = when {
        // Gives 0 when the item is neither mastered nor attempted. 0 is not a valid resource id,
        // so the result means no icon.
        isMastered(item, subItems) -> R.drawable.ic_coaching_progress_mastered
        isAttempted(item, subItems) -> R.drawable.ic_coaching_progress_submitted
        else -> 0
    }

    /**
     * 対象となるトピックの範囲を取得しテキストを生成する
     */
    private fun getAssignmentTopicRange(item: CoachingTodoItem, context: Context): String {
        // 全トピック中に存在する対象トピックの番号（1始まり）だけ抽出する
        val indexList = item.topics.asSequence()
            .map { topic ->
                item.allTopicIds.indexOf(topic.topicId).takeIf { it >= 0 }?.plus(1)
            }
            .filterNotNull()
            .toList()
        // 対象範囲が一つだけであればその番号のテキスト、それ以外は範囲を示すテキストを生成
        return if (indexList.size == 1) {
            // Example: allTopicIds [a, b, c, d] and topics [c] give indexList [3] and the
            // single-number text. Topics [b, c] give [2, 3], which takes the range branch with 2
            // and 3.
            String.format(Locale.JAPAN, context.getString(R.string.coaching_topic_range_single), indexList.last())
        } else {
            // The range uses the first and last entries in the order of topics, not the minimum
            // and maximum. If no topic is found in allTopicIds, both numbers fall back to 0.
            String.format(
                Locale.JAPAN,
                context.resources.getString(R.string.coaching_topic_range),
                indexList.firstOrNull() ?: 0,
                indexList.lastOrNull() ?: 0,
            )
        }
    }

    /**
     * 提出期限とアイコン、カラーを設定する
     */
    private fun buildDueDate(item: CoachingTodoItem, context: Context): CoachingTodo.Assignment.DueDate {
        // Expired items and items due this week share the urgent background.
        val icon = if (item.isInThisWeek || item.expired) {
            R.drawable.ic_coaching_due_date_urgent
        } else {
            R.drawable.ic_coaching_due_date
        }

        // Expired is checked before this week, so an item flagged both ways shows the expired
        // label. Otherwise Calendar month 2, day 5 becomes month 3, day 5.
        val dueText = if (item.expired) {
            context.getString(R.string.coaching_due_date_expired_label)
        } else if (item.isInThisWeek) {
            context.getString(R.string.coaching_due_date_this_week_label)
        } else {
            parseCalendar(item.endAt).let {
                // CalendarのMONTHは0始まりなので+1する
                context.getString(
                    R.string.coaching_due_date_month_day,
                    it.get(Calendar.MONTH) + 1,
                    it.get(Calendar.DAY_OF_MONTH)
                )
            }
        }

        // Uses the same precedence as the label, so the text and its color always agree.
        val color = if (item.expired) {
            R.color.coaching_due_date_expired
        } else if (item.isInThisWeek) {
            R.color.coaching_due_date_this_week
        } else {
            R.color.coaching_due_date_default
        }

        return CoachingTodo.Assignment.DueDate(
            backgroundDrawableRes = icon,
            text = dueText,
            textColorRes = color
        )
    }

    /**
     * 提出期限（日）を表す数値
     */
    private fun getDayOfMonth(item: CoachingTodoItem) = parseCalendar(item.endAt).get(Calendar.DAY_OF_MONTH).toString()

    /**
     * 提出期限（ｎ月）を表すテキスト
     */
    private fun getMonthLabel(item: CoachingTodoItem, context: Context) =
        // CalendarのMONTHは0始まりなので+1する
        context.getString(R.string.coaching_due_month, parseCalendar(item.endAt).get(Calendar.MONTH) + 1)

    /**
     * 着手済みかどうかを判定する
     */
    private fun isStarted(item: CoachingTodoItem, subItems: List<TodoSubItemInfo>): Boolean {
        // The app-side submitted flag makes the item count as started whatever its sub-items and
        // topics say.
        if (item.appOnlySubmitted) return true

        // One conversation, one attempted usage status or one completed topic is enough. With no
        // sub-items and no completed topic, the result is false.
        return subItems.any {
            // 会話をはじめていれば着手済みとみなす
            if (it.conversation != null) return@any true
            // 部分的な回答も着手済みとみなす
            it.usage?.status?.isAttempted == true
        } || item.topics.any { topic ->
            topic.completed
        }
    }

    /**
     * 習得済みかどうかを判定する（会話のある項目は対象外）
     */
    private fun isMastered(item: CoachingTodoItem, subItems: List<TodoSubItemInfo>): Boolean {
        // The app-side mastered flag overrides every sub-item status.
        if (item.appOnlyMastered) return true

        // all() on an empty list is true, so an item without sub-items counts as mastered.
        // Sub-items with a conversation always pass.
        return subItems.all { it.conversation != null || it.usage?.status == Usage.Status.MASTERED }
    }

    /**
     * 回答済みかどうかを判定する（会話のある項目は対象外）
     */
    private fun isAttempted(item: CoachingTodoItem, subItems: List<TodoSubItemInfo>): Boolean {
        // Checks the same appOnlySubmitted flag as isStarted, so that flag makes an item both
        // attempted and started.
        if (item.appOnlySubmitted) return true

        // As with isMastered, an empty sub-item list counts as attempted.
        return subItems.all { it.conversation != null || it.usage?.status?.isAttempted == true }
    }

    /**
     * プログレスに表示する完了状態
     */
    private fun isComplete(item: CoachingTodoItem, subItems: List<TodoSubItemInfo>): Boolean {
        // Both parts are required. An attempted item with 3 of 4 topics completed gets 75 percent,
        // below 100, so no icon shows. The percentage divides by the topic count, so the item
        // needs at least one topic.
        return (isMastered(item, subItems) || isAttempted(item, subItems)) && getCompletedPercent(item) >= 100
    }

    /**
     * 教材タイプ表示のラベル
     *
     * 教材の種別を返す
     */
    private fun getTypeLabel(item: CoachingTodoItem, context: Context): String {
        // Without a course, the no-course label wins over every flag. With a course, the flags are
        // checked in the order video, tutorial, sub-material, and otherwise the topic range text
        // is used.
        return if (item.course != null) {
            if (item.coachingVideo) {
                context.getString(R.string.coaching_type_video)
            } else if (item.tutorial) {
                context.getString(R.string.coaching_type_tutorial)
            } else if (item.subMaterial) {
                context.getString(R.string.coaching_type_sub_material)
            } else {
                getAssignmentTopicRange(item, context)
            }
        } else {
            context.getString(R.string.coaching_type_no_course)
        }
    }

    /**
     * Calendar.getInstance uses the device's default time zone, so the month and day depend on it.
     * When parsing gives null, the epoch is used. That shows January 1 at or east of UTC and
     * December 31 west of it.
     */
    private fun parseCalendar(date: String?): Calendar {
        return Calendar.getInstance().apply {
            DateUtil.parseDate(date)?.let {
                time = it
            } ?: run {
                // parseに失敗した場合は1970年1月1日にする
                time = Date(0L)
            }
        }
    }

    /**
     * コーチのコメントかシラバスリンクがあればお知らせを生成する
     */
    private fun buildAnnounce(
        coachInfo: CoachInfo?,
        course: CoachingTodoItem.Course?
    ): CoachingTodo.Assignment.SubContents.Announce? {

        // A coach comment exists only with coachInfo. The sender's firstName must be non-null, or
        // the !! throws a NullPointerException.
        val announce = coachInfo?.let {
            CoachingTodo.Assignment.SubContents.Announce.CoachComment(
                name = it.sender.firstName!!,
                iconImageUrl = it.sender.profileImageUrl,
                comment = Util.fromHtml(it.plainText).toString()
            )
        }
        val hasSyllabusLink = course?.description.isNotNullOrEmpty()
        // The announcement appears if there is a coach comment or a syllabus link. showPointLabel
        // follows only the link.
        return if (announce != null || hasSyllabusLink) {
            CoachingTodo.Assignment.SubContents.Announce(
                courseId = course?.id,
                courseName = course?.name.orEmpty(),
                courseDescription = course?.description.orEmpty(),
                coachComment = announce,
                showPointLabel = hasSyllabusLink
            )
        } else null
    }

    override fun toAssignment(
        context: Context,
        coachingTodoItem: CoachingTodoItem,
        subItems: List<TodoSubItemInfo>,
        dueDateType: CoachingAssignmentDueDateType
    ): CoachingTodo.Assignment {
        val assignmentMainContents = CoachingTodo.Assignment.MainContents(
            scheduleId = coachingTodoItem.scheduleId,
            title = coachingTodoItem.name.orEmpty(),
            subDescription = getTypeLabel(coachingTodoItem, context),
            dueDate = when (dueDateType) {
                // HIDE_ALL never builds a badge. ONLY_THIS_WEEK builds one only for items flagged
                // isInThisWeek, so an expired item outside this week gets none. SHOW_ALL always
                // builds one.
                CoachingAssignmentDueDateType.HIDE_ALL -> null
                CoachingAssignmentDueDateType.ONLY_THIS_WEEK -> if (coachingTodoItem.isInThisWeek) buildDueDate(
                    coachingTodoItem,
                    context
                ) else null

                CoachingAssignmentDueDateType.SHOW_ALL -> buildDueDate(coachingTodoItem, context)
            },
            progress = CoachingTodo.Assignment.Progress(
                type = coachingTodoItem.course?.let { course ->
                    return@let course.iconUrl.orEmpty().let { url ->
                        if (url.isNotNullOrEmpty()) {
                            // A course with a non-empty icon URL shows that image.
                            CoachingTodo.Assignment.Progress.Type.Avatar.Url(path = url)
                        } else {
                            // A course without an icon gets a drawable, checking tutorial before
                            // sub-material; coachingVideo is not considered here. Without a
                            // course, the due month and day are shown in place of an avatar.
                            CoachingTodo.Assignment.Progress.Type.Avatar.Drawable(
                                res = when {
                                    coachingTodoItem.tutorial -> R.drawable.ic_coaching_course_tutorial
                                    coachingTodoItem.subMaterial -> R.drawable.ic_coaching_course_sub_material
                                    else -> R.drawable.ic_coaching_course_default
                                }
                            )
                        }
                    }
                } ?: CoachingTodo.Assignment.Progress.Type.DueDate(
                    endDateMonth = getMonthLabel(coachingTodoItem, context),
                    endDateDay = getDayOfMonth(coachingTodoItem)
                ),
                achievementResId = getProgressIcon(coachingTodoItem, subItems),
                achievementRate = getCompletedPercent(coachingTodoItem),
                achievementRateColor = getProgressColor(coachingTodoItem, subItems),
                showAchievementIcon = isComplete(coachingTodoItem, subItems),
            )
        )

        // Keeps the topic ids in topics order; toFetchedSubContents uses them to order its rows.
        val assignmentSubContents = CoachingTodo.Assignment.SubContents.NoFetched(
            scheduledTopicIds = coachingTodoItem.topics.map { it.topicId }
        )

        return CoachingTodo.Assignment(
            mainContents = assignmentMainContents,
            subContents = assignmentSubContents
        )
    }

    override fun toFetchedSubContents(
        assignments: List<CoachingTodo.Assignment>,
        coachingTodoItem: CoachingTodoItem
    ): CoachingTodo.Assignment.SubContents.Fetched {
        // first throws NoSuchElementException if no assignment has this item's scheduleId.
        val targetAssignment = assignments.first { it.mainContents.scheduleId == coachingTodoItem.scheduleId }

        // The announcement counts as a coach comment only when it is a CoachInfo; any other type
        // gives no comment.
        val announce = buildAnnounce(coachingTodoItem.announcement as? CoachInfo, coachingTodoItem.course)
        // Rows follow the stored id order. Ids no longer present in the item's topics are dropped.
        val topics = targetAssignment.subContents.topicIds().mapNotNull { topicId ->
            coachingTodoItem.topics.firstOrNull { topicId == it.topicId }?.let {
                CoachingTodo.Assignment.SubContents.ScheduledTopic(
                    id = it.topicId,
                    name = it.topicName,
                    scheduleId = coachingTodoItem.scheduleId,
                    statusIconRes = when {
                        // Priority is mastered, then completed, then attempted, then not started.
                        it.mastered -> R.drawable.ic_coaching_topic_mastered
                        it.completed -> R.drawable.ic_coaching_topic_completed
                        it.attempted -> R.drawable.ic_coaching_topic_attempted
                        else -> R.drawable.ic_coaching_topic_not_started
                    }
                )
            }
        }
        // Counts the stored ids, not the filtered rows. Six ids with one dropped topic still show
        // the close button.
        val closeButton = if (targetAssignment.subContents.topicIds().size > 5) {
            CoachingTodo.Assignment.SubContents.CloseButton(coachingTodoItem.scheduleId)
        } else null

        return CoachingTodo.Assignment.SubContents.Fetched(
            announce = announce,
            scheduledTopicList = topics,
            closeButton = closeButton
        )
    }
}
