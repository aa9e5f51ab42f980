/*
 * Tracks a learner's progress on one topic and keeps its per-question and per-chapter records.
 * addAnswerUsage files each answer under the QuestionUsage with the same questionId, creating that
 * record on first use, and findQuestionUsageByQuestionId does the lookup. Chapter records follow a
 * get, get-or-create, then set path. getOrCreateChapterUsage returns either an existing record or
 * a fresh one that is not yet in the list. setChapterUsage then stores it and replaces any record
 * with the same chapterId.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TopicUsage {
    public String id;
    public String topicId;
    public int questionsAnsweredCount;
    public int questionsCorrectCount;
    public int questionsIncorrectCount;
    public int questionsCorrectLastTimeCount;
    public String status;

    public Topic topic;

    public List<TopicAttempt> attempts = new ArrayList<>();
    public List<QuestionUsage> questions = new ArrayList<>();

    public boolean completed;

    @SerializedName("chapter_usages") public List<VideoChapterUsage> videoChapterUsages = new ArrayList<>();

    @SerializedName("lessons") public List<LessonUsage> lessonUsages = new ArrayList<>();

    /**
     * Gson skips transient fields, so this value is never read from or written to JSON and exists
     * only in memory.
     */
    public transient String scheduleId;

    public TopicUsage() {}

    public void addAnswerUsage(AnswerUsage answerUsage) {
        String questionId = answerUsage.questionId;

        // A new record starts at zero attempts and is linked back to this usage by id, so the
        // increment below leaves it at 1 after its first answer.
        QuestionUsage questionUsage = findQuestionUsageByQuestionId(questionId);
        if (questionUsage == null) {
            questionUsage = new QuestionUsage();
            questionUsage.questionId = questionId;
            questionUsage.attempts = 0;
            questionUsage.topicUsageId = id;
            questions.add(questionUsage);
        }

        if (questionUsage.answers == null) {
            questionUsage.answers = new ArrayList<>();
        }
        questionUsage.answers.add(answerUsage);
        questionUsage.attempts++;
    }

    /**
     * Returns the first record whose questionId matches, or null when none does or the list is
     * null; questionId must be non-null because equals is called on it.
     */
    public QuestionUsage findQuestionUsageByQuestionId(String questionId) {
        QuestionUsage answer = null;
        if (questions != null) {
            for (QuestionUsage usage : questions) {
                if (questionId.equals(usage.questionId)) {
                    answer = usage;
                    break;
                }
            }
        }
        return answer;
    }

    public VideoChapterUsage getChapterUsage(String chapterId) {
        if (chapterId == null)
            return null;

        VideoChapterUsage answer = null;
        for (VideoChapterUsage usage : videoChapterUsages) {
            if (chapterId.equals(usage.chapterId)) {
                answer = usage;
                break;
            }
        }
        return answer;
    }

    /**
     * A new record gets position 0, playback speed 100 and total duration Integer.MAX_VALUE, and
     * is not added to videoChapterUsages until it is passed to setChapterUsage.
     */
    public @NonNull VideoChapterUsage getOrCreateChapterUsage(String chapterId) {
        VideoChapterUsage usage = getChapterUsage(chapterId);
        if (usage == null) {
            usage = new VideoChapterUsage();
            usage.chapterId = chapterId;
            usage.videoCurrentPosition = 0;
            usage.videoPlaybackSpeed = 100;
            usage.videoTotalDuration = Integer.MAX_VALUE;
        }
        return usage;
    }

    public void setChapterUsage(@NonNull VideoChapterUsage chapterUsage) {
        VideoChapterUsage oldUsage = getChapterUsage(chapterUsage.chapterId);
        // Returns early when this exact object is already stored, as happens after
        // getOrCreateChapterUsage found an existing record.
        if (chapterUsage == oldUsage)
            return;
        // A null chapterId never matches in getChapterUsage, so each such call appends another
        // entry.
        if (oldUsage != null)
            videoChapterUsages.remove(oldUsage);
        videoChapterUsages.add(chapterUsage);
    }
}
