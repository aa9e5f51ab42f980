/*
 * Holds the percentage of correct answers for one topic attempt.
 */
package com.meldenor.schema;

public class TopicAttempt {
    public float correctPercent;
}
