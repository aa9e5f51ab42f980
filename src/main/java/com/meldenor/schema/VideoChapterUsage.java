/*
 * Plain playback record for one chapter, looked up and replaced by chapterId within TopicUsage.
 */
package com.meldenor.schema;

public class VideoChapterUsage {
    public String id;

    public String chapterId;

    public int videoCurrentPosition;

    public int videoTotalDuration;

    public int videoPlaybackSpeed;

    public int videoTotalSecondsWatchedUniq;
}
