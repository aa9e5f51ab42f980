/*
 * Mutable download status of one schedule topic: a DownloadState and a percent.
 */
package com.meldenor.school.assignment.model;

public class TopicDownloadState {
    String scheduleId;
    String topicId;
    public DownloadState downloadState;
    public int percent;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getTopicId() {
        return topicId;
    }
}
