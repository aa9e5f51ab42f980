/*
 * Static setters that write the video manager, repository, preference and user provider into
 * DownloadVideoService's package-visible fields. onStartCommand reads the preference and user
 * provider and startDownload reads the preference again, so all of them must be assigned before
 * the first start command arrives.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.model.VideoManager;
import com.meldenor.school.assignment.model.repository.VideoRepository;

public abstract class DownloadVideoService_MembersInjector {
  public static void injectVideoManager(DownloadVideoService instance, VideoManager videoManager) {
    instance.videoManager = videoManager;
  }

  public static void injectVideoRepository(DownloadVideoService instance,
      VideoRepository videoRepository) {
    instance.videoRepository = videoRepository;
  }

  public static void injectPreference(DownloadVideoService instance,
      AcrossAccountSwitchValuePreference preference) {
    instance.preference = preference;
  }

  public static void injectUserProvider(DownloadVideoService instance,
      AuthenticatedUserProvider userProvider) {
    instance.authenticatedUserProvider = userProvider;
  }
}
