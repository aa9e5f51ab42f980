/*
 * Holds the server's progress summary for one topic and derives values from its scores list, where
 * each entry is true, false or null. Status and QuestionState map wire strings to constants
 * through their serialized names. getQuestionStates, isMastered and updateCorrectPercent all read
 * scores. merge folds another summary's scores into this one but does not recompute
 * correctPercent, so a caller who needs a fresh percentage calls updateCorrectPercent afterwards.
 * modifyIllegalState clears non-finite percentages.
 */
package com.meldenor.schema;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Usage {
    public enum Status {
        @SerializedName("not_started") NOT_STARTED(false),
        @SerializedName("in_progress") IN_PROGRESS(false),
        /**
         * Only TRY_IT_AGAIN, MASTERED and SUBMITTED count as attempted; NOT_STARTED and
         * IN_PROGRESS do not.
         */
        @SerializedName("try_it_again") TRY_IT_AGAIN(true),
        @SerializedName("mastered") MASTERED(true),
        @SerializedName("submitted") SUBMITTED(true);

        private final boolean attempted;

        Status(boolean attempted) {
            this.attempted = attempted;
        }

        /**
         * Whether "the answer is attempted".
         */
        public boolean isAttempted() {
            return this.attempted;
        }
    }

    public enum QuestionState {
        @SerializedName("incorrect") INCORRECT,
        @SerializedName("previously_correct") PREVIOUSLY_CORRECT,
        @SerializedName("correct") CORRECT;
    }

    @SerializedName("id") public String topicId;
    public Status status;
    public List<Boolean> scores;
    public int questionsCount;
    public int attemptsCount;
    public List<QuestionState> lastAttemptScores;
    public double correctPercent;
    public double firstCorrectPercent;
    public double lastCorrectPercent;
    public List<Document> documents;
    public Rating rating;
    public List<LessonUsage> lessons;
    public ClassActivity classActivity;
    public boolean examination;

    @SerializedName("quiz_and_review") private String modeOfQuizAndReview;

    /**
     * @deprecated The position of the topic within the bundle.
     */
    @Deprecated public int positionInBundle;

    /**
     * The name of the topic.
     */
    public String name;

    // Non-schema field.
    public transient String scheduleId;

    public Usage() {}

    /**
     * Maps each score in order: true to PREVIOUSLY_CORRECT, false to INCORRECT and null to null,
     * so CORRECT is never produced. For example, [true, null, false] gives [PREVIOUSLY_CORRECT,
     * null, INCORRECT]. questionsCount only sets the list's initial capacity.
     */
    public List<QuestionState> getQuestionStates() {
        List<QuestionState> answer = new ArrayList<>(questionsCount);
        for (Boolean questionScore : scores) {
            if (questionScore == null) {
                answer.add(null);
            } else {
                answer.add(questionScore ?
                        QuestionState.PREVIOUSLY_CORRECT :
                        QuestionState.INCORRECT);
            }
        }
        return answer;
    }

    /**
     * True only when every entry is Boolean.TRUE; any false or null entry gives false, a null list
     * gives false and an empty list gives true.
     */
    public boolean isMastered() {
        if (scores == null) {
            return false;
        }

        boolean allTrue = true;
        for (Boolean score : scores) {
            if (!allTrue || score != Boolean.TRUE) {
                allTrue = false;
            }
        }

        return allTrue;
    }

    /**
     * @return true if this topic is in quiz-only mode (non-review mode). Returns false if it's review mode.
     */
    public boolean isQuizOnlyMode() {
        // TextUtils.equals tolerates null, so a missing mode counts as not quiz-only.
        return TextUtils.equals(modeOfQuizAndReview, "quiz_only");
    }

    /**
     * Requires both scores lists to be non-null and this one to be modifiable. Pads this list with
     * nulls to the other's length, then takes each non-null incoming score unless this side is
     * already true, so a true score is never replaced: [true, false] merged with [false, true,
     * null] gives [true, true, null].
     */
    public void merge(Usage usage) {
        attemptsCount = Math.max(attemptsCount, usage.attemptsCount);
        int usageQuestionsCount = usage.scores.size();
        while(scores.size() < usageQuestionsCount) {
            scores.add(null);
        }
        for (int i = 0; i < usageQuestionsCount; i++) {
            Boolean score = usage.scores.get(i);
            if (score != null && scores.get(i) != Boolean.TRUE) {
                scores.set(i, score);
            }
        }
    }

    /**
     * Resets each NaN or infinite percentage to 0.0 and reports whether any was reset.
     */
    public boolean modifyIllegalState() {
        boolean modified = false;
        if (Double.isNaN(firstCorrectPercent) || Double.isInfinite(firstCorrectPercent)) {
            firstCorrectPercent = 0.0;
            modified = true;
        }
        if (Double.isNaN(correctPercent) || Double.isInfinite(correctPercent)) {
            correctPercent = 0.0;
            modified = true;
        }
        if (Double.isNaN(lastCorrectPercent) || Double.isInfinite(lastCorrectPercent)) {
            lastCorrectPercent = 0.0;
            modified = true;
        }

        return modified;
    }

    public void updateCorrectPercent() {
        // The empty case is handled separately because 0 * 100.0 / 0 would be NaN.
        if (scores.isEmpty()) {
            correctPercent = 0.0;
        } else {
            int correctCount = 0;
            // Null entries count as not correct but stay in the divisor: [true, null, false, true]
            // gives 2 * 100.0 / 4 = 50.0.
            for (Boolean score : scores) {
                correctCount += (score == Boolean.TRUE ? 1 : 0);
            }
            correctPercent = correctCount * 100.0 / scores.size();
        }
    }

    public static class ClassActivity {
        public int totalAttempted;
        public int totalMastered;
        public int firstTimeAverage;
    }
}
