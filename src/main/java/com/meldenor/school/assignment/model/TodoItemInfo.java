package com.meldenor.school.assignment.model;

import com.meldenor.schema.LearnMode;
import com.meldenor.schema.ScheduleTodoItem;
import com.meldenor.schema.SubmittableTodoItem;
import com.meldenor.schema.TodoItem;
import com.meldenor.schema.Usage;
import com.meldenor.schema.ayacoaching.CoachingTodoItem;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TodoItemInfo {
    private TodoItem todoItem;
    private Date startDate;
    private Date endDate;
    private String studentGroupName;
    private String studentGroupId;
    private List subItems;

    TodoItemInfo() {
    }

    public static TodoItemInfo create(UsageRepository usageRepository, TodoItem todoItem) {
        if (todoItem == null) {
            return null;
        }
        // Initial capacity only; the builders add the entries.
        List<TodoSubItemInfo> subItems = new ArrayList<>(todoItem.getTopicsCount());
        TodoItemInfo todoItemInfo = new TodoItemInfo();
        todoItemInfo.todoItem = todoItem;
        todoItemInfo.subItems = subItems;

        if (todoItem instanceof CoachingTodoItem) {
            return buildCoachingInfo(usageRepository, todoItemInfo, (CoachingTodoItem) todoItem);
        }
        if (todoItem instanceof ScheduleTodoItem) {
            return buildScheduleInfo(usageRepository, todoItemInfo, ((ScheduleTodoItem) todoItem));
        }

        return null;
    }

    private static TodoItemInfo buildCoachingInfo(UsageRepository usageRepository, TodoItemInfo todoItemInfo, CoachingTodoItem todoItem) {
        List<TodoSubItemInfo> subItems = todoItemInfo.subItems;

        // Both flags start true and AND in each topic, so an item with no topics counts as
        // mastered and submitted, while topics flagged mastered and then not mastered give false.
        boolean appOnlyMastered = true;
        boolean appOnlySubmitted = true;
        for (CoachingTodoItem.ScheduledTopic scheduledTopic : todoItem.getTopics()) {
            TodoSubItemInfo subItemInfo = TodoSubItemInfo.Companion.createCoachingItem(todoItemInfo, usageRepository, todoItem, scheduledTopic);
            subItems.add(subItemInfo);
            appOnlyMastered &= scheduledTopic.getMastered();
            appOnlySubmitted &= scheduledTopic.getAttempted();
        }
        todoItem.setAppOnlyMastered(appOnlyMastered);
        todoItem.setAppOnlySubmitted(appOnlySubmitted);
        todoItemInfo.studentGroupName = todoItem.getStudentGroup().getName();
        todoItemInfo.studentGroupId = todoItem.getStudentGroup().getId();
        return todoItemInfo;
    }

    private static TodoItemInfo buildScheduleInfo(UsageRepository usageRepository, TodoItemInfo todoItemInfo, ScheduleTodoItem todoItem) {
        List<TodoSubItemInfo> subItems = todoItemInfo.subItems;
        // When present, the announcement entry goes first in subItems, ahead of the topics.
        TodoSubItemInfo entrySubItemInfo = TodoSubItemInfo.Companion.createAnnouncementItem(todoItemInfo, todoItem);
        if (entrySubItemInfo != null) {
            subItems.add(entrySubItemInfo);
        }
        List<String> topicIds = todoItem.getAllTopicIds();
        for (String topicId : topicIds) {
            TodoSubItemInfo subItemInfo = TodoSubItemInfo.Companion.createScheduleItem(todoItemInfo, usageRepository, todoItem, topicId);
            subItems.add(subItemInfo);
        }
        todoItem.setAppOnlyMastered(todoItem.getMasteredTopicIds().size() == todoItem.getTopicsCount());
        todoItem.setAppOnlySubmitted(todoItem.getTodoTopicIds().isEmpty());
        todoItemInfo.studentGroupName = todoItem.getStudentGroup().getName();
        todoItemInfo.studentGroupId = todoItem.getStudentGroup().getId();
        return todoItemInfo;
    }

    private boolean isResultVisible() {
        // Items that are not SubmittableTodoItem always count as having visible results.
        return !(todoItem instanceof SubmittableTodoItem) || ((SubmittableTodoItem) todoItem).isResultVisible();
    }

    private static boolean isSubItemMastered(TodoSubItemInfo subItemInfo) {
        Usage usage = subItemInfo.getUsage();
        // An existing conversation counts as mastered whatever the usage says; with neither a
        // conversation nor a usage the topic is not mastered.
        return subItemInfo.getConversation() != null || (usage != null && usage.status == Usage.Status.MASTERED);
    }

    private static boolean isSubItemAttempted(TodoSubItemInfo subItemInfo) {
        Usage usage = subItemInfo.getUsage();
        // Same shape as the mastery rule, but any status whose isAttempted holds qualifies.
        return subItemInfo.getConversation() != null || (usage != null && usage.status.isAttempted());
    }

    public boolean isSubmittedInExamination(TodoSubItemInfo subItemInfo) {
        Usage usage = subItemInfo.getUsage();
        return usage != null && usage.status == Usage.Status.SUBMITTED
                && isExamination() && !isResultVisible();
    }

    /**
     * Disabled: a submitted examination topic whose results are hidden, so there is nothing to
     * open.
     */
    public boolean isDisabled(TodoSubItemInfo subItemInfo) {
        return isSubmittedInExamination(subItemInfo);
    }

    /**
     * Each topic opens as a quiz (examinations and quiz-and-review items).
     */
    public boolean isQuiz() {
        return isExamination() || isQuizAndReview();
    }

    /**
     * An examination whose results came back to the student once every topic was submitted.
     */
    public boolean isReturned() {
        return isExamination() && isResultVisible() && isAllSubmitted();
    }

    /**
     * A submitted topic of an assignment or examination came back to be tried again.
     */
    public boolean isResubmitRequested() {
        if (!isAssignment() && !isExamination()) {
            return false;
        }
        // Only topic entries are scanned; a single TRY_IT_AGAIN usage is enough.
        for (TodoSubItemInfo subItemInfo : getTopicSubItems()) {
            Usage usage = subItemInfo.getUsage();
            if (usage != null && usage.status == Usage.Status.TRY_IT_AGAIN) {
                return true;
            }
        }
        return false;
    }

    public boolean isUnanswered() {
        // An item without topic entries is never unanswered.
        return !getTopicSubItems().isEmpty() && countAttemptedTopics() == 0;
    }

    /**
     * A quiz-and-review item answered in full but not yet mastered.
     */
    public boolean isReviewRequired() {
        return isQuizAndReview() && isAllSubmitted() && !isAllMastered();
    }

    public boolean isPartiallyAnswered() {
        // True only strictly between none and all: with 5 topics, 2 attempted gives true, while 0
        // or 5 gives false.
        int attempted = countAttemptedTopics();
        return attempted > 0 && attempted < getTopicSubItems().size();
    }

    /**
     * The sub-items that are topics, leaving out the announcement entry.
     */
    private List<TodoSubItemInfo> getTopicSubItems() {
        // Built anew on each call, so every count below rescans subItems.
        List<TodoSubItemInfo> topicSubItems = new ArrayList<>();
        for (Object subItem : subItems) {
            if (((TodoSubItemInfo) subItem).getTopicId() != null) {
                topicSubItems.add((TodoSubItemInfo) subItem);
            }
        }
        return topicSubItems;
    }

    private int countAttemptedTopics() {
        int attempted = 0;
        for (TodoSubItemInfo subItemInfo : getTopicSubItems()) {
            if (isSubItemAttempted(subItemInfo)) {
                attempted++;
            }
        }
        return attempted;
    }

    public String getStudentGroupName() {
        return studentGroupName;
    }

    public Date getEndDate() {
        if (endDate == null) {
            // A null from the item is not cached, so it is asked again on the next call.
            endDate = todoItem.getEndAtAsDate();
        }
        return endDate;
    }

    public Date getStartDate() {
        if (startDate == null) {
            startDate = todoItem.getStartAtAsDate();
        }
        return startDate;
    }

    public String getStudentGroupId() {
        return studentGroupId;
    }

    public List getSubItems() {
        return subItems;
    }

    public TodoItem getTodoItem() {
        return todoItem;
    }

    public boolean isAssignment() {
        return todoItem.getLearnMode() == LearnMode.ASSIGNMENT;
    }

    public boolean isExamination() {
        return todoItem.getLearnMode() == LearnMode.EXAMINATION;
    }

    public boolean isMks() {
        return todoItem.getLearnMode() == LearnMode.MKS;
    }

    public boolean isAllMastered() {
        // A true flag returns at once without looking at usages, so a later status change is not
        // seen. A false flag is recomputed over every sub-item and stored; with no sub-items
        // allMatch gives true.
        if (todoItem.getAppOnlyMastered()) {
            return true;
        }
        todoItem.setAppOnlyMastered(subItems.stream()
                .allMatch(subItemInfo -> isSubItemMastered((TodoSubItemInfo) subItemInfo)));
        return todoItem.getAppOnlyMastered();
    }

    public boolean isQuizAndReview() {
        return todoItem.getQuizAndReview();
    }

    public boolean isAchievement() {
        return todoItem.getLearnMode() == LearnMode.ACHIEVEMENT;
    }

    public boolean isSubmissionClosed() {
        return todoItem.getSubmissionClosed();
    }

    public boolean isAllSubmitted() {
        // Same caching as isAllMastered, using the attempted rule for each sub-item.
        if (todoItem.getAppOnlySubmitted()) {
            return true;
        }
        todoItem.setAppOnlySubmitted(subItems.stream()
                .allMatch(subItemInfo -> isSubItemAttempted((TodoSubItemInfo) subItemInfo)));
        return todoItem.getAppOnlySubmitted();
    }
}
