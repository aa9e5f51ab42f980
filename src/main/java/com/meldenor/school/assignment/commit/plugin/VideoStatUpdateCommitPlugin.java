/*
 * Commit plugin that, when commits are applied, folds video-attempt commits into the configured
 * lesson and chapter usage and then reports the result through the callback. configure must run
 * before applyToCommits, because it sets the lesson index, chapter id, TopicUsage and Usage that
 * the helpers read and mutate in place.
 */
package com.meldenor.school.assignment.commit.plugin;

import android.content.Context;

import com.meldenor.schema.Commit;
import com.meldenor.schema.LessonUsage;
import com.meldenor.schema.TopicUsage;
import com.meldenor.schema.Usage;
import com.meldenor.schema.User;
import com.meldenor.schema.VideoChapterUsage;
import com.meldenor.school.assignment.commit.CommitPlugin;

import java.util.List;
import java.util.Map;

/**
 * Updates lesson and video chapter usage from applied video attempt commits.
 */
public class VideoStatUpdateCommitPlugin implements CommitPlugin {

  public String chapterId;
  public int lessonIndex;
  public TopicUsage topicUsage;
  public Usage usage;
  public UpdateCallback callback;

  public VideoStatUpdateCommitPlugin(UpdateCallback callback) {
    this.callback = callback;
  }

  @Override
  public int getPriority() {
    // The callback's hash shifts the base priority; for example, a hash of 12345 adds 12, and a
    // negative hash lowers the priority.
    return CommitPlugins.Type.VideoStatUpdate.getPriority() + callback.hashCode() / 1000;
  }

  @Override
  public void attachToCommit(Context context, User user, Commit commit) {
    // no op
  }

  @Override
  public void onCommitSaved(Context context, User user, Commit commit) {
    // no op
  }

  @Override
  public void applyToCommits(User user, List<Commit> allCommits, Map<String, Commit> keyedCommits) {
    // An out-of-range index (for example, 3 when there are three lessons) or a null lesson list
    // skips the whole update, including the callback.
    if (usage.lessons == null || usage.lessons.size() <= lessonIndex) return;

    LessonUsage lesson = usage.lessons.get(lessonIndex);

    // Every video attempt marks the same lesson and rewrites the same chapter, so when there are
    // several attempts, the last one visited with non-null values wins.
    for (Commit commit : keyedCommits.values()) {
      if (isVideoAttempt(commit)) {
        markLessonViewed(commit, lesson);
        updateVideoChapters(commit);
      }
    }

    callback.onUsageUpdated(topicUsage, usage);
  }

  public void configure(
      int lessonIndex,
      String chapterId,
      TopicUsage topicUsage,
      Usage usage) {
    this.lessonIndex = lessonIndex;
    this.chapterId = chapterId;
    this.topicUsage = topicUsage;
    this.usage = usage;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || obj.getClass() != VideoStatUpdateCommitPlugin.class) return false;
    return chapterId.equals(((VideoStatUpdateCommitPlugin) obj).chapterId);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public interface UpdateCallback {
    void onUsageUpdated(TopicUsage usage, Usage lessonUsage);
  }

  public void updateVideoChapters(Commit videoCommit) {
    // Every chapter usage whose chapterId matches is updated. Each field is copied only when the
    // commit supplies it, so a null param keeps the stored value.
    for (VideoChapterUsage videoChapterUsage : topicUsage.videoChapterUsages) {
      if (videoChapterUsage.chapterId.equals(chapterId)) {
        Integer uniqueWatchedSeconds = videoCommit.params.videoTotalSecondsWatchedUniq;
        // Update the unique watched seconds.
        if (uniqueWatchedSeconds != null) {
          videoChapterUsage.videoTotalSecondsWatchedUniq = uniqueWatchedSeconds;
          topicUsage.setChapterUsage(videoChapterUsage);
        }
        Integer totalDuration = videoCommit.params.videoTotalDuration;
        // Update the video duration.
        if (totalDuration != null) {
          videoChapterUsage.videoTotalDuration = totalDuration;
          topicUsage.setChapterUsage(videoChapterUsage);
        }
      }
    }
  }

  public void markLessonViewed(Commit commit, LessonUsage lesson) {
    if (lesson == null) return;
    // A null or false watched value leaves viewed unchanged; this method never resets viewed to
    // false.
    if (commit.params.watched == Boolean.TRUE) {
      lesson.viewed = true;
    }
  }

  public boolean isVideoAttempt(Commit commit) {
    // Rejects null commits, other actions and commits without params, so the helpers can read
    // params without null checks.
    return commit != null
        && commit.action == Commit.Action.VIDEO_ATTEMPT
        && commit.params != null;
  }
}
