/*
 * Models one user activity event: an Action kind, a timestamp in whole seconds, owner ids and a
 * Params holder of optional details. Callers start with of(Action), which stamps the current time,
 * a fresh random uuid and an empty Params, then chain with* methods that write into that Params
 * (or into studentId) and return the same object. Each Action constant has a Gson wire name and a
 * separate numeric id that fromIdNumber maps back to the constant. clone copies the top level and
 * calls Params.clone, so the two commits get separate Params objects but still share any lists.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public final class Commit {
/**
 * Each constant has a Gson wire name and its own id number; the numbers skip 6 to 9, so idNumber
 * is not the ordinal and must not be replaced by ordinal().
 */
public enum Action {
    @SerializedName("ping")                PING(0),
    @SerializedName("question_answered")   QUESTION_ANSWERED(1),
    @SerializedName("question_reviewed")   QUESTION_REVIEWED(2),
    @SerializedName("topic_attempted")     TOPIC_ATTEMPTED(3),
    @SerializedName("topic_lesson_viewed") TOPIC_LESSON_VIEWED(4),
    @SerializedName("topic_rated")         TOPIC_RATED(5),
    @SerializedName("video_attempt")       VIDEO_ATTEMPT(10),
    ;

    private final int idNumber;

    Action(int idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Scans values() in order and returns the first constant whose id matches; an unmatched number
     * such as 7 yields null rather than throwing, so callers must check the result.
     */
    public static Action fromIdNumber(int idNumber) {
        Action commitAction = null;
        for (Action action : Action.values()) {
            if (action.idNumber == idNumber) {
                commitAction = action;
                break;
            }
        }
        return commitAction;
    }

    public int getIdNumber() {
        return idNumber;
    }
}

    /**
     * Commit action type
     */
    public Action action;

    /**
     * Time when the action happened, as UNIX time in seconds
     */
    public long actionTs;

    /**
     * No with* method sets id or userId; of leaves both null and clone copies them unchanged.
     */
    public String id;

    /**
     * Set to an empty Params by of; every with* method except withStudentId writes into it, so on
     * a Commit made with new Commit() and no Params those methods and clone throw
     * NullPointerException.
     */
    public Params params;

    /**
     * The user that this commit is created for
     */
    public String studentId;

    public String userId;

    /**
     * Random UUID assigned by {@link #of(Action)}
     */
    public String uuid;

    /**
     * Gives the copy its own Params, so later with* calls on the copy leave the original's Params
     * untouched; the lists inside Params stay shared.
     */
    @Override
    public Commit clone() {
        Commit commit = new Commit();
        commit.id = id;
        commit.uuid = uuid;
        commit.action = action;
        commit.actionTs = actionTs;
        commit.params = params.clone();
        commit.studentId = studentId;
        commit.userId = userId;
        return commit;
    }

    @NonNull
    public static Commit of(@NonNull Action action) {
        Commit commit = new Commit();
        commit.action = action;
        // Integer division drops the milliseconds, e.g. 1700000000999 ms becomes 1700000000,
        // matching the seconds unit of actionTs.
        commit.actionTs = System.currentTimeMillis() / 1000;
        // A new random value on each call, so two commits of the same action in the same second
        // still differ; clone keeps the uuid unchanged.
        commit.uuid = UUID.randomUUID().toString();
        commit.params = new Params();
        return commit;
    }

    /**
     * Each with* method mutates this commit and returns it for chaining; calling one twice keeps
     * only the last value, and passing null clears the field.
     */
    @NonNull
    public Commit withChapterId(final String chapterId) {
        params.chapterId = chapterId;
        return this;
    }

    @NonNull
    public Commit withChapterUsageId(final String chapterUsageId) {
        params.chapterUsageId = chapterUsageId;
        return this;
    }

    @NonNull
    public Commit withChoices(final List<UserChoice> choices) {
        params.choices = choices;
        return this;
    }

    @NonNull
    public Commit withComment(final String comment) {
        params.comment = comment;
        return this;
    }

    @NonNull
    public Commit withCorrect(final Boolean correct) {
        params.correct = correct;
        return this;
    }

    @NonNull
    public Commit withNetworkType(final String networkType) {
        params.networkType = networkType;
        return this;
    }

    @NonNull
    public Commit withQuestionId(final String questionId) {
        params.questionId = questionId;
        return this;
    }

    /**
     * The int is boxed into the Integer field, so through this method rating can never be set back
     * to null.
     */
    @NonNull
    public Commit withRating(final int rating) {
        params.rating = rating;
        return this;
    }

    @NonNull
    public Commit withScheduleId(final String scheduleId) {
        params.scheduleId = scheduleId;
        return this;
    }

    @NonNull
    public Commit withSessionKey(final String sessionKey) {
        params.sessionKey = sessionKey;
        return this;
    }

    @NonNull
    public Commit withStudentGroupId(final String studentGroupId) {
        params.studentGroupId = studentGroupId;
        return this;
    }

    /**
     * Unlike the other with* methods, this writes the top-level studentId, not a Params field.
     */
    @NonNull
    public Commit withStudentId(final String studentId) {
        this.studentId = studentId;
        return this;
    }

    @NonNull
    public Commit withTopicId(final String topicId) {
        params.topicId = topicId;
        return this;
    }

    @NonNull
    public Commit withTrackingReferrer(final String trackingReferrer) {
        params.trackingReferrer = trackingReferrer;
        return this;
    }

    @NonNull
    public Commit withVideoCurrentPosition(final Integer videoCurrentPosition) {
        params.videoCurrentPosition = videoCurrentPosition;
        return this;
    }

    @NonNull
    public Commit withVideoId(final String videoId) {
        params.videoId = videoId;
        return this;
    }

    @NonNull
    public Commit withVideoPlaybackSpeed(final Integer videoPlaybackSpeed) {
        params.videoPlaybackSpeed = videoPlaybackSpeed;
        return this;
    }

    @NonNull
    public Commit withVideoPrevPosition(final Integer videoPrevPosition) {
        params.videoPrevPosition = videoPrevPosition;
        return this;
    }

    @NonNull
    public Commit withVideoQuality(final String videoQuality) {
        params.videoQuality = videoQuality;
        return this;
    }

    @NonNull
    public Commit withVideoStartPosition(final Integer videoStartPosition) {
        params.videoStartPosition = videoStartPosition;
        return this;
    }

    @NonNull
    public Commit withVideoTotalDuration(final Integer videoTotalDuration) {
        params.videoTotalDuration = videoTotalDuration;
        return this;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in the
     * commit; withChoices behaves the same way.
     */
    @NonNull
    public Commit withViewedChapterId(final List<String> viewedChapterIds) {
        params.viewedChapterIds = viewedChapterIds;
        return this;
    }

    /**
     * Every field is a reference type, so an unset detail stays null and can be told apart from
     * zero or false.
     */
    public static class Params {
        public String sessionKey;
        public String studentGroupId;
        public String scheduleId;
        public String topicId;
        public String questionId;
        /**
         * User entered choice list
         */
        public List<UserChoice> choices;
        public Boolean correct;
        /**
         * The list of viewed chapters
         */
        public List<String> viewedChapterIds;
        public Integer rating;
        public String comment;
        public String chapterId;
        public String videoId;

        public Integer videoCurrentPosition;
        public Integer videoPrevPosition;
        public Integer videoStartPosition;
        public Integer videoPlaybackSpeed;
        public Integer videoTotalDuration;

        public String chapterUsageId;
        public Integer videoTotalSecondWatched;
        public Integer videoTotalSecondsWatchedUniq;
        public Boolean watched;
        public String videoQuality;

        public String networkType;

        public String trackingReferrer;

        /**
         * Strings and boxed numbers are immutable, so only choices and viewedChapterIds end up
         * shared with the original; a field added to Params must also be copied here or clones
         * lose it.
         */
        @Override
        public Params clone() {
            Params cloned = new Params();
            cloned.sessionKey = sessionKey;
            cloned.studentGroupId = studentGroupId;
            cloned.scheduleId = scheduleId;
            cloned.topicId = topicId;
            cloned.questionId = questionId;
            cloned.choices = choices;
            cloned.correct = correct;
            cloned.viewedChapterIds = viewedChapterIds;
            cloned.rating = rating;
            cloned.comment = comment;
            cloned.chapterId = chapterId;
            cloned.videoId = videoId;
            cloned.videoCurrentPosition = videoCurrentPosition;
            cloned.videoPrevPosition = videoPrevPosition;
            cloned.videoStartPosition = videoStartPosition;
            cloned.videoPlaybackSpeed = videoPlaybackSpeed;
            cloned.videoTotalDuration = videoTotalDuration;
            cloned.chapterUsageId = chapterUsageId;
            cloned.videoTotalSecondWatched = videoTotalSecondWatched;
            cloned.videoTotalSecondsWatchedUniq = videoTotalSecondsWatchedUniq;
            cloned.watched = watched;
            cloned.videoQuality = videoQuality;
            cloned.networkType = networkType;
            cloned.trackingReferrer = trackingReferrer;
            return cloned;
        }
    }
}
