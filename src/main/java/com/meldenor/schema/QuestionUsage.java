/*
 * Tracks how a question was used and picks the newest recorded answer for a given session.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionUsage {
    public String id;
    public int attempts;
    public Boolean correctAnyTime;
    public List<AnswerUsage> answers;
    public String questionId;
    public String topicUsageId;

    public AnswerUsage findLatestAnswerUsageBySessionKey(@NonNull String sessionKey, @NonNull Boolean ignoreCampaignId) {
        // A null or empty answer list gives null, as does finding no match below.
        if (answers == null || answers.isEmpty()) {
            return null;
        }

        List<AnswerUsage> subAnswers = new ArrayList<>();

        for (AnswerUsage answer : answers) {
            // Answers without a session key are never matched.
            if (answer.sessionKey == null) {
                continue;
            }

            String answerSessionKey;

            // With ignoreCampaignId set and a key of exactly three underscore-separated parts,
            // only the last two parts are compared, so c_s_1 is matched as s_1. Keys with any
            // other number of parts are compared whole.
            String[] parts = answer.sessionKey.split("_");
            String latestSessionKey = sessionKey;

            if (parts.length == 3 && ignoreCampaignId) {
                answerSessionKey =  parts[1] + "_" + parts[2];
            } else {
                answerSessionKey = answer.sessionKey;
            }

            if (latestSessionKey.equals(answerSessionKey)) {
                subAnswers.add(answer);
            }
        }

        if (subAnswers.isEmpty()) {
            return null;
        }

        // Newest answer first
        Collections.sort(subAnswers, new Comparator<AnswerUsage>() {
            @Override
            public int compare(AnswerUsage lhs, AnswerUsage rhs) {
                return rhs.lastUse.compareTo(lhs.lastUse);
            }
        });

        return subAnswers.get(0);
    }
}
