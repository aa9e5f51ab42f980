package com.meldenor.schema;

/**
 * Mutable holder for a single topic id in one public field.
 */
public class UnfinishedTopic {
    public String topicId;
}
