/*
 * Static setters that write a settings store and a video manager into a VideoPreferenceFragment's
 * package-visible fields. The fragment needs both before its preference setup runs.
 */
package com.meldenor.school.assignment.ui.settings.video;

import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.model.AcrossAccountVideoManager;

public abstract class VideoPreferenceFragment_MembersInjector  {
  public static void injectSwitchValuePreference(VideoPreferenceFragment instance,
      AcrossAccountSwitchValuePreference switchValuePreference) {
    instance.switchValuePreference = switchValuePreference;
  }

  public static void injectVideoManager(VideoPreferenceFragment instance,
      AcrossAccountVideoManager videoManager) {
    instance.videoManager = videoManager;
  }
}
