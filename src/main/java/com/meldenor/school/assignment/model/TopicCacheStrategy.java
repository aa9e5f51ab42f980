package com.meldenor.school.assignment.model;

/**
 * Marker interface for topic cache strategies.
 */
public interface TopicCacheStrategy {

}
