/*
 * Static setters that assign a supplied UserSpecificValuePreference and a TopicDownloadHelper to
 * the matching fields of a TopicStatusItemView, one field per method.
 */
package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.model.TopicDownloadHelper;

public abstract class TopicStatusItemView_MembersInjector {
  public static void injectUserSpecificValuePreference(TopicStatusItemView instance,
      UserSpecificValuePreference userSpecificValuePreference) {
    instance.userSpecificValuePreference = userSpecificValuePreference;
  }

  public static void injectTopicDownloadHelper(TopicStatusItemView instance,
      TopicDownloadHelper topicDownloadHelper) {
    instance.topicDownloadHelper = topicDownloadHelper;
  }
}
